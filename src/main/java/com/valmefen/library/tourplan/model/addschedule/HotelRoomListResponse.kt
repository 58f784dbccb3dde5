/*
 * Gson-mapped room entry whose price getter reads the first room's TotalRate as a float string.
 */
package com.valmefen.library.tourplan.model.addschedule

import com.google.gson.annotations.SerializedName

data class HotelRoomListResponse(
    @SerializedName("Code")
    val Code: String,
    @SerializedName("Room")
    val room: HotelRoom? = null
) {
    val price: String
        get() {
            return try {
                (room?.rooms?.getOrNull(0)?.price?.toFloat() ?: 0F).toString()
            } catch (e: Exception) {
                "0"
            }
        }

    data class HotelRoom(
        @SerializedName("Rooms")
        val rooms: List<HotelRoomDetail>? = null
    )

    data class HotelRoomDetail(
        @SerializedName("TotalRate")
        val price: String? = null
    )
}
