package com.valmefen.library.openid

import android.content.Context

/**
 * Implemented by the client app and registered by class name through OpenIdManager.init.
 */
interface OpenIdInterface {
    fun getAppInfo(context: Context?): String
    fun getDeviceId(context: Context?): String
    fun sendFirebaseErrorLog(context: Context?, e: Exception, message: String? = null)
    fun sendFirebaseErrorLog(context: Context?, t: Throwable, message: String? = null)
    fun sendFirebaseEventLog(context: Context?, eventName: String, message: String)
    fun sendGtmEvent(context: Context?, action: String?, label: String?)
    fun isJoinStagingMode(): Boolean
}
