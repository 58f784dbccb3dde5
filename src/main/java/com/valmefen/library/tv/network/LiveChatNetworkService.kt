package com.valmefen.library.tv.network

/**
 * The live chat user server (nickname, room, earlier messages), real or stage.
 */
class LiveChatNetworkService {
    fun getInstance(isStage: Boolean): ApiInterface? =
        NetworkService.getInstance(if (isStage) STAGE_URL else REAL_URL, NetworkService.CONVERT_TYPE_JSON)

    companion object {
        const val REAL_URL = "https://live-chat.example/"
        const val STAGE_URL = "https://stg-live-chat.example/"
    }
}
