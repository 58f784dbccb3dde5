/*
 * Gson-mapped wrapper whose optional data field holds the hotel room list.
 */
package com.valmefen.library.tourplan.model.addschedule

import com.google.gson.annotations.SerializedName

data class HotelPriceResponse(
    @SerializedName("data")
    val `data`: HotelRoomResponse? = null
)
