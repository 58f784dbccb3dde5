/*
 * Gson maps the capitalised "Success" and "HotelList" keys to nullable properties.
 */
package com.valmefen.library.tourplan.network.model

import com.google.gson.annotations.SerializedName

data class HotelZzimResponse(
    @SerializedName("Success")
    val Success: String?,
    @SerializedName("HotelList")
    val HotelList: List<String>?
)
