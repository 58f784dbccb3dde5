/*
 * Holds one page of push messages with its page, limit and total counts.
 */
package com.valmefen.library.noticenter.model

data class PushMessage(
    var list: List<PushMessageItem>? = null,
    var params: Params? = null,
    var message: String? = null
) {
    data class Params(
        var page: Int = 0,
        var limit: Int = 0,
        var total: Int = 0
    )
}
