/*
 * Gives the system-check library its app-side hooks: log switches, Firebase error and event
 * reporting, and a token check routed through the application object. It holds no state. The
 * inspection settings are fixed values returned on every call.
 */
package com.valmefen.tour.mobile.main.interfaceImpl

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmefen.library.systemcheck.SystemCheckInterface
import com.valmefen.tour.mobile.main.application.AnalyticsApplication

/**
 * SystemCheckLibrary 에서 라이브러리 client 앱에 대한 Access 를 위한 Implementation
 *
 */
class TourSystemCheckInterfaceImpl : SystemCheckInterface {
    override fun isShowLog(): Boolean {
        return false
    }

    /**
     * The as? cast yields null when the application is not an AnalyticsApplication, and then the
     * token check is skipped. Each call also writes a debug line with the tag "TEST".
     */
    override fun checkTokenValidation(activity: Activity) {
        Log.d("TEST", "checkTokenValidation in")
        (activity.application as? AnalyticsApplication)?.checkTokenValidationOnForeground(activity)
    }

    override fun isCheckWebUseAble(): Boolean {
        return false
    }

    /**
     * Records the exception in Crashlytics, then adds the message to the Crashlytics log.
     */
    override fun sendFirebaseErrorLog(e: java.lang.Exception, message: String?) {
        FirebaseCrashlytics.getInstance().recordException(e)
        FirebaseCrashlytics.getInstance().log("sendFirebaseErrorLog message = $message")
    }

    override fun sendFirebaseEventLog(
        context: Context?,
        eventName: String,
        data: Bundle?
    ) {
        // A null context drops the event. The data bundle is passed on as given, and it may be
        // null.
        context?.let {
            FirebaseAnalytics.getInstance(it).logEvent(eventName, data)
        }
    }

    /**
     * Returns an empty string, not null.
     */
    override fun mobileWebUrl(): String? = ""

    /**
     * No periodic inspection flags are supplied.
     */
    override fun getPeriodicInspectionFlag(): Array<String>? = null

    override fun sendFirebaseErrorLog(t: Throwable, message: String?) {
        FirebaseCrashlytics.getInstance().recordException(t)
        FirebaseCrashlytics.getInstance().log("sendFirebaseErrorLog message = $message")
    }

    /**
     * No inspection base URL is supplied, even though isCheckPeriodicInspection returns true.
     */
    override fun getInspectionBaseUrl(): String? = null

    override fun isCheckPeriodicInspection(): Boolean = true
}
