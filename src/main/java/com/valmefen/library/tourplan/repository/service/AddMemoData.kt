/*
 * Describes one memo entry sent inside an AddAMemoRequest. Gson maps each property to its JSON
 * key, and @Parcelize generates the Parcelable code so entries can be passed in a Bundle or
 * Intent.
 */
package com.valmefen.library.tourplan.repository.service

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmefen.library.tourplan.model.mioji.RouteItem
import kotlinx.android.parcel.Parcelize

/**
 * Only mode has no default. editYn and user_created default to "N", and modeType is nullable yet
 * defaults to an empty string.
 */
@Parcelize
data class AddMemoData(
    @SerializedName("mode") val mode: String,
    @SerializedName("name") val name: String = "",
    @SerializedName("cityId") val cityId: String? = null,
    @SerializedName("poiIdx") val poiIdx: Int? = null,
    @SerializedName("itemPath") val itemPath: String? = null,
    @SerializedName("editYn") var editYn: String = "N",
    @SerializedName("id") var id: String = "",
    @SerializedName("user_created") var user_created: String = "N",
    @SerializedName("user_selected") var user_selected: String? = null,
    @SerializedName("custom_info") var customInfo: RouteItem.CustomInfo? = null,
    @SerializedName("mode_type") val modeType: String? = "",
    @SerializedName("coord") val coordinate: String = ""
) : Parcelable
