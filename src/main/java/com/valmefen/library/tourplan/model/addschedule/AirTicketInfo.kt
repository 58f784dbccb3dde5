/*
 * Parcelable flight ticket model read by Gson from snake_case JSON keys; every field is nullable
 * and defaults to null.
 */
package com.valmefen.library.tourplan.model.addschedule

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmefen.library.tourplan.model.mioji.RouteItem

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AirTicketInfo(
    @SerializedName("from_city_id") val from_city_id: String? = null,
    @SerializedName("to_city_id") val to_city_id: String? = null,
    @SerializedName("dur") val dur: Int? = null,
    @SerializedName("source") val source: Int? = null,
    @SerializedName("additional_info") val additionalInfo: RouteItem.Flight.FlightAdditionalInfo? = null,
    @SerializedName("over_day") val over_day: Int? = null,
    @SerializedName("price") val price: Float? = null,
    @SerializedName("section") val sectionList: List<RouteItem.Flight.Section>? = null
) :Parcelable{
    var additionalInfoMap: Map<*, *>? = null
}
