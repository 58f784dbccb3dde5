package com.valmefen.library.tv.network

/**
 * The live chat user server (nickname, room, earlier messages). The code names no address for it: it
 * comes with the broadcast (chatLink), so isStage selects nothing here.
 */
class LiveChatNetworkService {
    fun getInstance(isStage: Boolean): ApiInterface? =
        url?.let { NetworkService.getInstance(it, NetworkService.CONVERT_TYPE_JSON) }

    companion object {
        var url: String? = null
    }
}
