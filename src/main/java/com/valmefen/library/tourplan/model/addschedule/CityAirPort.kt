/*
 * Gson response wrapper; data maps string keys to lists of airport tickets, and every field may be
 * null.
 */
package com.valmefen.library.tourplan.model.addschedule

import com.google.gson.annotations.SerializedName
import com.valmefen.library.tourplan.model.mioji.RouteItem

data class CityAirPort(
    @SerializedName("result") val result: Boolean? = null,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("data") val data: Map<String, List<RouteItem.AirportTicket>>? = null
)
