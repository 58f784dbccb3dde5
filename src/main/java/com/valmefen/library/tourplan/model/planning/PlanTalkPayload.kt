/*
 * Bundles a city plan, travellers, rooms and preference for JSON under the SerializedName keys,
 * and for Parcelable passing between Android components.
 */
package com.valmefen.library.tourplan.model.planning

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.model.mioji.Room
import com.valmefen.library.tourplan.model.mioji.Traveler

import kotlinx.android.parcel.Parcelize

/**
 * Every field may be null; only prefer can be reassigned after construction.
 */
@Parcelize
data class PlanTalkPayload(
    @SerializedName("plan")
    val plan: Plan.CityPlan?,
    @SerializedName("traveller")
    val traveller: List<Traveler>?,
    @SerializedName("room")
    val room: List<Room>?,
    @SerializedName("prefer")
    var prefer: PreferVersion?
) : Parcelable
