/*
 * Declares what a host app supplies to the system-check code: logging and inspection switches,
 * inspection URL and flags, WebView checking, token validation, a mobile web URL and event and
 * error reporting. SystemCheckManager builds the implementation by class name, so it needs a
 * public no-argument constructor.
 */
package com.valmefen.library.systemcheck

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.NonNull
import androidx.annotation.Size

interface SystemCheckInterface {
    fun isShowLog(): Boolean
    fun getInspectionBaseUrl(): String?
    fun isCheckPeriodicInspection(): Boolean;
    fun getPeriodicInspectionFlag(): Array<String>?
    fun isCheckWebUseAble(): Boolean
    fun checkTokenValidation(activity: Activity)
    fun sendFirebaseEventLog(
        context: Context?, @NonNull @Size(min = 1, max = 40) eventName: String, data: Bundle? = null
    )

    fun sendFirebaseErrorLog(t: Throwable, message: String?)
    fun sendFirebaseErrorLog(e: Exception, message: String?)

    fun mobileWebUrl(): String?
}
