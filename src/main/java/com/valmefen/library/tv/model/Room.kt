/*
 * Maps a room record from upper-case JSON keys, keeping status, usability and dates as unparsed
 * strings.
 */
package com.valmefen.library.tv.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Gson can use the no-arg constructor and absent keys stay empty.
 */
data class Room(
    @SerializedName("ROOM_ID")
    var roomId: String?="",
    @SerializedName("ROOM_NM")
    var roomNm: String?="",
    @SerializedName("STATUS")
    var status: String?="",
    @SerializedName("USABLE")
    var usable: String?="",
    @SerializedName("AG_ID")
    var agId: String?="",
    @SerializedName("REG_DATE")
    var regDate: String?="",
    @SerializedName("START_DATE")
    var startDate: String?="",
    @SerializedName("END_DATE")
    var endDate: String?=""
)
