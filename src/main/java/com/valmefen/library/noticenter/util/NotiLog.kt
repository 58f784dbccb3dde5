/*
 * File-level logging switch for the notification centre. setDebug flips one shared flag, and each
 * logi or loge call writes under the NotiCenter tag only while that flag is on.
 */
package com.valmefen.library.noticenter.util

import android.util.Log

/** Log output of the notification centre, on only when the config says isDebug. */
private var debug = false

private const val TAG = "NotiCenter"

fun isDebug(): Boolean = debug

fun setDebug(isDebug: Boolean) {
    debug = isDebug
}

fun logi(message: String) {
    if (debug) Log.i(TAG, message)
}

/**
 * Prefixes the caller's simple class name, or "null" when there is no caller.
 */
fun logi(from: Any?, message: String) = logi("[${from?.javaClass?.simpleName}] $message")

fun loge(message: String) {
    if (debug) Log.e(TAG, message)
}

fun loge(message: String, t: Throwable) {
    if (debug) Log.e(TAG, message, t)
}

fun loge(from: Any?, message: String) = loge("[${from?.javaClass?.simpleName}] $message")

fun loge(from: Any?, message: String, t: Throwable) = loge("[${from?.javaClass?.simpleName}] $message", t)
