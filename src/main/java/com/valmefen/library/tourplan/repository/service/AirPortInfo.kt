/*
 * Parcelable airport details filled by Gson from the JSON keys shown; every field is a nullable
 * string defaulting to null, so a missing key leaves null instead of failing.
 */
package com.valmefen.library.tourplan.repository.service

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AirPortInfo (
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("name_en")
    val name_en: String? = null,
    @SerializedName("terminal")
    val terminal: String? = null,
    @SerializedName("mode")
    val mode: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("coord")
    val coord: String? = null
) : Parcelable
