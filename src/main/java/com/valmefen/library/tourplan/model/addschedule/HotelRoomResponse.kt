/*
 * Gson-mapped holder for the optional list of room entries with prices.
 */
package com.valmefen.library.tourplan.model.addschedule

import com.google.gson.annotations.SerializedName

data class HotelRoomResponse(
    @SerializedName("list")
    val list: List<HotelRoomListResponse>? = null
)
