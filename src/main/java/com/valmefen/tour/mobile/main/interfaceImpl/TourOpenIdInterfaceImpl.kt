/*
 * Lets the OpenID library reach app-side helpers. App info and the device id come from Utils and
 * UtilCommon, errors go to Firebase Crashlytics, and events go to Firebase Analytics or
 * GoogleAnalyticsUtil. The class holds no state, so its methods can be called in any order.
 */
package com.valmefen.tour.mobile.main.interfaceImpl

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmefen.library.openid.OpenIdInterface
import com.valmefen.tour.mobile.main.chat.UtilCommon
import com.valmefen.tour.mobile.main.ga.GoogleAnalyticsUtil
import com.valmefen.tour.mobile.main.util.Utils

/**
 *  OpenIdLibrary 에서 공통 클래스 Access 를 위한 Implementation
 */
class TourOpenIdInterfaceImpl : OpenIdInterface {
    override fun getAppInfo(context: Context?): String {
        return Utils.getAI(context)
    }

    override fun getDeviceId(context: Context?): String {
        return UtilCommon.getDeviceID(context)
    }

    /**
     * Records the exception in Crashlytics, then adds the message to the Crashlytics log. The
     * context is not used.
     */
    override fun sendFirebaseErrorLog(context: Context?, e: java.lang.Exception, message: String?) {
        FirebaseCrashlytics.getInstance().recordException(e)
        FirebaseCrashlytics.getInstance().log("sendFirebaseErrorLog message = $message")
    }

    override fun sendFirebaseEventLog(
        context: Context?,
        eventName: String,
        message: String
    ) {
        // A null context drops the event, because FirebaseAnalytics needs a context to get its
        // instance.
        context?.let { ctx ->
            val data = Bundle()
            // The message goes into the event bundle under the key "message".
            data.putString("message", message)

            FirebaseAnalytics.getInstance(ctx).logEvent(eventName, data)
        }
    }

    override fun sendGtmEvent(context: Context?, action: String?, label: String?) {
        // Every event is sent with the fixed category "ATT-Common".
        GoogleAnalyticsUtil.sendEvent(context, "ATT-Common", action, label)
    }

    /**
     * The Throwable overload does the same two Crashlytics steps as the Exception one.
     */
    override fun sendFirebaseErrorLog(context: Context?, t: Throwable, message: String?) {
        FirebaseCrashlytics.getInstance().recordException(t)
        FirebaseCrashlytics.getInstance().log("sendFirebaseErrorLog message = $message")
    }

    /**
     * Always returns false.
     */
    override fun isJoinStagingMode(): Boolean {
        return false
    }
}
