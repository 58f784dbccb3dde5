package com.valmefen.library.chat.network.retrofit.response

/** Result of one chat REST call: the parsed body, or the HTTP code (-1 when nothing came back). */
interface OnNetworkListener<T> {
    fun onSuccess(response: Any?)
    fun onFailed(responseCode: Int)
}
