/*
 * Tests the system-check library's three jobs under Robolectric. An OkHttp interceptor turns a
 * page carrying a given meta tag into an HtmlException and opens SystemCheckActivity, and while
 * that screen tops the app's task, other screens cannot be opened. A WebView check opens
 * ErrorWebViewActivity when no WebView package is present. Urgency pushes run their actions once
 * per date, or queue them while the app is in the background. The test doubles Checks and Urgency
 * keep their counters and call logs in companion objects. Those values outlive each instance, so
 * the tests compare deltas or clear the log themselves.
 */
package com.valmefen.library.systemcheck

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.valmefen.library.systemcheck.periodicinspection.HtmlException
import com.valmefen.library.systemcheck.periodicinspection.HtmlInterceptor
import com.valmefen.library.systemcheck.periodicinspection.SystemCheckActivity
import com.valmefen.library.systemcheck.periodicinspection.SystemCheckerActivity
import com.valmefen.library.systemcheck.urgency.UrgencyNotiActivity
import com.valmefen.library.systemcheck.urgency.UrgencyStateCheckInterface
import com.valmefen.library.systemcheck.urgency.UrgencyStateChecker
import com.valmefen.library.systemcheck.webview.ErrorWebViewActivity
import com.valmefen.tour.mobile.main.screenFaults
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppTask
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import java.io.File

/** Maintenance gate, WebView check and urgency actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SystemCheckJobsTest {
    /**
     * A getter rather than a stored value, because Robolectric sets up a new application for each
     * test and this always reads the current one.
     */
    private val ctx: Application get() = RuntimeEnvironment.getApplication()

    /** The app's side of the library. */
    class Checks : SystemCheckInterface {
        override fun isShowLog() = false
        override fun getInspectionBaseUrl(): String? = null
        override fun isCheckPeriodicInspection() = true
        override fun getPeriodicInspectionFlag(): Array<String>? = null
        override fun isCheckWebUseAble() = true
        // Counts each call in a static counter, which the maintenance test reads before and after
        // creating a SystemCheckerActivity subclass.
        override fun checkTokenValidation(activity: Activity) { tokenChecks++ }
        override fun sendFirebaseEventLog(context: Context?, eventName: String, data: Bundle?) {}
        override fun sendFirebaseErrorLog(t: Throwable, message: String?) {}
        override fun sendFirebaseErrorLog(e: Exception, message: String?) {}
        // The address the error screen's mobile link must open, asserted when that link is
        // clicked.
        override fun mobileWebUrl() = "https://m.tourapp.example"

        companion object {
            /**
             * Shared by every Checks instance and kept across tests in the same JVM, so tests read
             * a change in it, never an absolute count.
             */
            var tokenChecks = 0
        }
    }

    /**
     * A concrete subclass so Robolectric can build the checker activity, whose creation calls
     * checkTokenValidation and whose startActivity is gated by the maintenance screen.
     */
    class Screen : SystemCheckerActivity()

    /**
     * Records each side effect the urgency code triggers as a string in calls, in the order it
     * happens, so a test can assert both which actions ran and their sequence.
     */
    class Urgency : UrgencyStateCheckInterface {
        override fun removeAllCookie(context: Context?) { calls += "cookie" }
        override fun sendFirebaseLog(error: Throwable) {}
        override fun sendFirebaseLog(error: Exception) {}
        override fun updateFirebaseUserId(context: Context?, key: String, cookieSeedMemNo: String) {}
        override fun updateFirebaseReceivedDate(context: Context?, key: String, date: String) {}
        override fun sendFirebaseEvent(context: Context?, key: String, data: Bundle?) {}
        override fun showUrgencyNotifacation() = true
        override fun isLoggedIn(context: Context?) = true
        override fun clearGlideCache(context: Context) { calls += "glide" }
        override fun showLog() = false
        override fun removeSharedPreferenceData(context: Context?, sharedPreferenceName: String?, key: String?) {
            calls += "pref:$sharedPreferenceName/$key"
        }
        /**
         * Logged with its title only, so the test can check the completion alert's title without
         * showing anything.
         */
        override fun immediatelyDeleteCacheComplete(context: Context, title: String, description: String) { calls += "alert:$title" }
        override fun forceLogout(context: Context) { calls += "logout" }
        override fun isFirebaseRemoteConfigIntervalDebugMode() = false
        /**
         * Reads the mutable flag, so a test can switch the app to background and make pushes queue
         * instead of running.
         */
        override fun getAppLifeCycleState() = foreground

        companion object {
            /**
             * Never reset by setUp; the urgency test clears it between its steps.
             */
            val calls = mutableListOf<String>()
            var foreground = true
        }
    }

    @Before
    fun setUp() = SystemCheckManager.init(ctx, Checks::class.java)

    private fun fetch(page: String): String {
        // HtmlInterceptor sits ahead of a last interceptor that answers every request with a 200
        // text/html response holding the given page, so no network is used and only the
        // interceptor can change the result.
        val client = OkHttpClient.Builder().addInterceptor(HtmlInterceptor(ctx)).addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(page.toResponseBody("text/html".toMediaType())).build()
        }.build()
        // The URL only fills the request; the body is never null because the last interceptor
        // always sets one.
        return client.newCall(Request.Builder().url("https://mtravel.tourapp.example/home").build()).execute().body!!.string()
    }

    @Test
    fun maintenancePageOpensMaintenanceScreenThatBlocksNavigation() {
        // A page without the meta tag passes through unchanged.
        assertEquals("<p>home</p>", fetch("<p>home</p>"))
        val page = "<html><head><meta name=\"syscheck-inpark\"></head><body>점검 중</body></html>"
        // The tagged page makes the call throw, and the interceptor opens the maintenance screen
        // from the application context, which is why the started intent is read from ctx.
        assertThrows(HtmlException::class.java) { fetch(page) }
        val opened = shadowOf(ctx).nextStartedActivity
        assertEquals(SystemCheckActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(SystemCheckActivity::class.java, opened).setup().get()
        // The maintenance screen shows the intercepted page verbatim through loadDataWithBaseURL.
        assertEquals(page, shadowOf(screen.findViewById<WebView>(R.id.wv_system_check)).lastLoadDataWithBaseURL.data)

        // Snapshot first, since the counter is static.
        val checks = Checks.tokenChecks
        val other = Robolectric.buildActivity(Screen::class.java).setup().get()
        assertEquals(checks + 1, Checks.tokenChecks)
        // Fakes the recent-task list so the app's top activity looks like SystemCheckActivity.
        val task = ShadowAppTask.newInstance()
        Shadow.extract<ShadowAppTask>(task).setTaskInfo(ActivityManager.RecentTaskInfo().apply {
            topActivity = ComponentName(ctx, SystemCheckActivity::class.java)
        })
        val am = shadowOf(ctx.getSystemService(ActivityManager::class.java))
        am.setAppTasks(listOf(task))
        other.startActivity(Intent(other, Screen::class.java))
        // While the maintenance screen is on top, the launch is dropped and no intent is recorded.
        assertNull(shadowOf(other).nextStartedActivity)
        am.setAppTasks(emptyList())
        // With no tasks the gate is open and the same launch goes through.
        other.startActivity(Intent(other, Screen::class.java))
        assertEquals(Screen::class.java.name, shadowOf(other).nextStartedActivity.component!!.className)
    }

    @Test
    fun webViewCheckOpensErrorScreenWhenNoWebViewIsInstalled() {
        // A null current package makes the WebView check fail.
        ShadowWebView.setCurrentWebViewPackage(null)
        assertFalse(SystemCheckManager.checkWebView(ctx as Context))
        val opened = shadowOf(ctx).nextStartedActivity
        assertEquals(ErrorWebViewActivity::class.java.name, opened.component!!.className)
        val error = Robolectric.buildActivity(ErrorWebViewActivity::class.java, opened).setup().get()
        val mobile = error.findViewById<TextView>(R.id.tv_error_webview_mobile)
        // The mobile-web link is shown, with mobileWebUrl returning a value.
        assertEquals(View.VISIBLE, mobile.visibility)
        mobile.performClick()
        assertEquals("https://m.tourapp.example", shadowOf(error).nextStartedActivity.dataString)

        // Any PackageInfo, even an empty one, counts as an installed WebView.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo())
        assertTrue(SystemCheckManager.checkWebView(ctx as Context))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun urgencyActionRunsOncePerDateAndQueuesItsAlertInBackground() {
        UrgencyStateChecker.init(ctx, Urgency::class.java)
        // A file in the cache directory, to prove that the cache action deletes it.
        val cached = File(ctx.cacheDir, "img.tmp").apply { writeText("x") }
        // Each push carries a date, a comma-separated event list and an androidKey of the form
        // name=key; "prefA=k1" becomes the shared-preference name prefA and key k1.
        fun push(date: String, event: String) = UrgencyStateChecker.receiveUrgencyStateByBrazeSilentPush(ctx, Bundle().apply {
            putString("date", date)
            putString("event", event)
            putString("androidKey", "prefA=k1")
        })
        push("20251215", "logout,cache")
        // In the foreground the actions run at once in a fixed order, which differs from the order
        // the events were listed: logout, Glide cache, preference removal, then the completion
        // alert.
        assertEquals(listOf("logout", "glide", "pref:prefA/k1", "alert:알림"), Urgency.calls)
        assertFalse(cached.exists())
        Urgency.calls.clear()
        push("20251215", "logout,cache")
        // A second push with the same date does nothing.
        assertEquals(emptyList<String>(), Urgency.calls)

        Urgency.foreground = false
        push("20251216", "cookie,cache")
        // In the background a push with a new date runs nothing and is queued.
        assertEquals(emptyList<String>(), Urgency.calls)
        val act = Robolectric.buildActivity(Activity::class.java).setup().get()
        UrgencyStateChecker.checkUrgencyStateQueue(act)
        shadowOf(Looper.getMainLooper()).idle()
        // The queue is drained only after the main looper runs; the alert is not among the calls
        // here, because it is queued separately.
        assertEquals(listOf("glide", "cookie", "pref:prefA/k1"), Urgency.calls)
        // The queued alert is shown as UrgencyNotiActivity, started from the given activity, with
        // the title as an extra.
        UrgencyStateChecker.checkUrgencyProcessCompleteAlertQueue(act)
        val alert = shadowOf(act).nextStartedActivity
        assertEquals(UrgencyNotiActivity::class.java.name, alert.component!!.className)
        assertEquals("알림", alert.getStringExtra(UrgencyStateChecker.URGENCY_PROCESS_COMPLETE_ALERT_TITLE))
        Robolectric.buildActivity(UrgencyNotiActivity::class.java, alert).setup()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        val window = ShadowDialog.getLatestDialog().window!!.decorView // the centre alert at the size its window lays out
        // The alert's window must yield no faults from screenFaults, measured at the size the
        // window lays out.
        assertEquals(emptyList<String>(), screenFaults(window, "urgency-alert", width = window.width, height = window.height))
    }
}
