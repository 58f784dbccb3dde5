/*
 * Offers two ways to send an analytics event. sendEvent builds the hit with HitBuilders and sends
 * it through the application's Tracker. sendGtmEvent hands the work to DlkrGA, first setting the
 * member number as both cd1 and uid.
 */
package com.valmefen.tour.mobile.main.ga

import android.content.Context
import com.google.android.gms.analytics.HitBuilders
import com.valmefen.tour.mobile.main.application.AnalyticsApplication
import com.valmefen.tour.mobile.main.util.LoginManager
import kotlin.jvm.JvmStatic

object GoogleAnalyticsUtil {
    /* Google Analytics Tracking ID */
    const val GOOGLE_ANALYTICS_ID = "UA-00000000-2"
    const val CATEGORY_TOURPLAN = "ATT-Plan" //일정표
    const val CATEGORY_COMMON = "ATT-Common"

    @JvmStatic
    fun sendEvent(
        context: Context?,
        category: String? = "",
        action: String? = "",
        label: String? = ""
    ) {
        // The context is nullable and is passed through unchanged to getApplication.
        with(context) {
            AnalyticsApplication.getApplication(this) //구글 애널리틱스 매니저
                .gaTracker.send(
                    HitBuilders.EventBuilder()
                        .setCategory(category)
                        .setAction(action)
                        .setLabel(label).build()
                )
        }

    }

    @JvmStatic
    fun sendGtmEvent(
        context: Context?,
        category: String = "",
        action: String = "",
        label: String = ""
    ) {
        with(DlkrGA) {
            val tracker = AnalyticsApplication.getApplication(context)
                .gaTracker
            val encodedMemNo = LoginManager.getEncodedMemNo(context)
            // DlkrGA keeps cd1 and uid between calls, so a blank member number must clear them
            // explicitly. Otherwise the previously logged-in member's id would still be sent.
            if (encodedMemNo.isNotBlank()) {
                setCustomValue("cd1", encodedMemNo)
                setUID(encodedMemNo)
            } else {
                setCustomValue("cd1", "")
                setUID("")
            }
            // An empty page name sends an empty dt and a dp of "/app/".
            sendEvent(tracker, "", category, action, label)
        }
    }
}
