package com.valmefen.library.openid

import android.util.Log

/**
 * Log output of the openid library, off until OpenIdManager.showLog(true). Null or empty messages are dropped.
 */
object DLog {
    @JvmField
    var showLog = false

    private const val TAG = "OpenId"

    @JvmStatic
    fun d(message: String?) {
        if (showLog && !message.isNullOrEmpty()) Log.d(TAG, message)
    }

    @JvmStatic
    fun i(message: String?) {
        if (showLog && !message.isNullOrEmpty()) Log.i(TAG, message)
    }

    @JvmStatic
    fun e(message: String?) {
        if (showLog && !message.isNullOrEmpty()) Log.e(TAG, message)
    }
}
