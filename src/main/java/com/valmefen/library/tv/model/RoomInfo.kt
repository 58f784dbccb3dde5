/*
 * Gson-mapped room state: a Room, its chat list, a notice and two boolean flags, which stay false
 * when absent.
 */
package com.valmefen.library.tv.model

import com.google.gson.annotations.SerializedName

data class RoomInfo(
    @SerializedName("banFlag")
    var banFlag: Boolean?=false,
    @SerializedName("blacklist")
    var blacklist: Boolean?=false,
    @SerializedName("chat")
    var chat: List<ChatMessage>?=null,
    @SerializedName("notice")
    var notice: ChatMessage?=null,
    @SerializedName("room")
    var room: Room?=null
)
