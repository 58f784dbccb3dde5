/*
 * Callbacks for notice-center results: badge counts keyed by push group, the device after a config
 * edit, and a push message, the last two also reporting failures.
 */
package com.valmefen.library.noticenter.util

import com.valmefen.library.noticenter.model.PushMessage
import com.valmefen.library.noticenter.model.ResponsePushDevice

interface BadgeCountListener {
    fun onSuccess(badge: Map<String, String>)
}

interface EditConfigListener {
    fun onSuccess(response: ResponsePushDevice)
    fun onFailed(code: Int, throwable: Throwable)
}

interface MessageListListener {
    fun onSuccess(message: PushMessage)
    fun onFailed(code: Int, throwable: Throwable)
}
