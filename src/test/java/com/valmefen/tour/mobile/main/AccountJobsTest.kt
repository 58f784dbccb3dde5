/*
 * Drives the tour app's account flows end to end under Robolectric: password login and logout,
 * failed logins, the push switch in settings, login and links from the join screen, and the token
 * check when the app returns to the foreground. `setUp` registers the app data and the fake login
 * and push servers by host, and `tearDown` resets them, so each test starts with fresh servers.
 * Most tests tap real views and then `await` a condition, because requests finish asynchronously.
 * Results are read from the session database, the latest toast, activity results and the push
 * server's device list.
 */
package com.valmefen.tour.mobile.main

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import com.valmefen.library.openid.joinwebview.JoinWebViewActivity
import com.valmefen.library.openid.joinwebview.client.JoinWebViewClient
import com.valmefen.stub.StubServers
import com.valmefen.stub.app.AppData
import com.valmefen.stub.noticenter.PushApiServer
import com.valmefen.stub.openid.LoginServer
import com.valmefen.tour.mobile.main.activity.LoginActivity
import com.valmefen.tour.mobile.main.activity.MainActivity
import com.valmefen.tour.mobile.main.activity.SettingActivity
import com.valmefen.tour.mobile.main.application.AnalyticsApplication
import com.valmefen.tour.mobile.main.consts.GCMConst
import com.valmefen.tour.mobile.main.util.LoginManager
import com.valmefen.tour.mobile.main.util.SessionDBSingleton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Login and logout, the push setting and the session check when the app comes back. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:org.junit.Rule val retrofit = AndroidRetrofit()
    /**
     * These are getters, so each use fetches the current application and its session query rather
     * than a value captured when the test was constructed.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val session get() = SessionDBSingleton.getInstance(app).sessionDBQuery
    /**
     * A new instance per test, which `setUp` registers under its host, so devices and one-time
     * passwords never carry over between tests.
     */
    private val push = PushApiServer()
    private val loginServer = LoginServer()

    @Before
    fun setUp() {
        AppData.serveAll()
        createManifestProviders()
        StubServers.serve("api.example", loginServer)
        StubServers.serve("push-api.example", push)
    }

    @After
    fun tearDown() = StubServers.reset()

    /**
     * Opens the login screen with a return URL, types the credentials and taps login. It returns
     * at once without waiting, so callers `await` whatever outcome they expect.
     */
    private fun login(id: String, pw: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java).putExtra("RETURN_URL", "https://mtour.tourapp.example/tour/list")).setup().get()
        login.findViewById<EditText>(R.id.et_id).setText(id)
        login.findViewById<EditText>(R.id.et_pw).setText(pw)
        // The button must be visible and enabled before the tap, so a hidden or disabled button
        // fails the test here rather than silently doing nothing.
        tapAt(login.findViewById<android.view.View>(R.id.login_btn_login).also { assertTrue(it.isShown && it.isEnabled) })
        return login
    }

    @Test
    fun loginWithIdAndPasswordThenLogout() {
        val login = login("tourer01", "trip#2024")
        await { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // The return URL passed in is handed back unchanged in the result intent.
        assertEquals("https://mtour.tourapp.example/tour/list", shadowOf(login).resultIntent.getStringExtra("RETURN_URL"))
        assertTrue(session.isExist)
        assertEquals("tourer01", session.select().userId)
        // Logout must delete the stored session.
        LoginManager.logout(login)
        assertFalse(session.isExist)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w540dp-h960dp") // the window is the 540x960 screen the tests draw
    fun emptyIdOrWrongPasswordLogsNobodyIn() {
        val first = login("", "trip#2024")
        // An empty id or password is rejected without a server call: the toast is already there
        // right after the tap, with no wait.
        assertFalse(first.isFinishing)
        assertEquals("아이디를 입력해 주세요.", ShadowToast.getTextOfLatestToast())
        val empty = login("tourer01", "")
        assertFalse(empty.isFinishing)
        assertEquals("비밀번호를 입력해 주세요.", ShadowToast.getTextOfLatestToast())
        val wrong = login("tourer01", "nope")
        // A wrong password needs the server's answer, so this check polls until the matching toast
        // appears.
        await { ShadowToast.getTextOfLatestToast() == "아이디 또는 비밀번호가 일치하지 않습니다." }
        assertFalse(wrong.isFinishing)
        assertEquals(emptyList<String>(), screenFaults(wrong.window.decorView, "login", R.id.tv_login_header))
        // 아이디 찾기 and 비밀번호 찾기 have no page to open: they don't show
        assertFalse(wrong.findViewById<android.view.View>(R.id.login_btn_lost_id).isShown || wrong.findViewById<android.view.View>(R.id.login_btn_lost_pass).isShown)
        assertFalse(session.isExist)
        // a login server out of reach is no wrong password
        StubServers.stop("api.example")
        login("tourer01", "trip#2024")
        await { ShadowToast.getTextOfLatestToast() == app.getString(R.string.toast_msg_fail_request_data) }
        // Closing the earlier screen finishes it.
        tapWord(wrong.window.decorView, "닫기")
        assertTrue(wrong.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w540dp-h960dp") // the window is the 540x960 screen the tests draw
    fun pushSwitchAndLogoutGoThroughTheNotificationCentre() {
        // A token is delivered before the login, so the login has one to register.
        Robolectric.buildService(com.valmefen.library.noticenter.FCMListenerService::class.java).create().get().onNewToken("fcm-1")
        val login = login("tourer01", "trip#2024")
        // the login registers the device with push on, and the app's push status follows
        await { login.isFinishing && GCMConst.isNotificationStatus(app) }
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val switch = settings.findViewById<SwitchCompat>(R.id.gcm_main_switch)
        assertTrue(switch.isShown && switch.isChecked)
        // Switching off is awaited before switching back on, so the two requests cannot overlap.
        // Switching on must register a device again.
        switch.performClick()
        await { !GCMConst.isNotificationStatus(app) }
        switch.performClick()
        await { GCMConst.isNotificationStatus(app) && push.devices.isNotEmpty() }
        assertEquals(emptyList<String>(), screenFaults(settings.window.decorView, "settings", R.id.tv_header_close))
        // logout unlinks this device from the member in the push stand-in
        tapWord(settings.window.decorView, app.getString(R.string.setting_status_logout))
        // Logout asks for confirmation in a dialog, and the affirmative button is tapped there.
        tapWord(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.yes))
        assertFalse(session.isExist)
        await { push.devices.isEmpty() }
        tapWord(settings.window.decorView, "닫기")
        assertTrue(settings.isFinishing)
    }

    /** The login screen's join button opens the join screen, whose page then follows [link] (the join screen's scheme). */
    private fun joinScreenFollows(link: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<android.view.View>(R.id.login_btn_join).also { assertTrue(it.isShown) }.performClick()
        // The intent the join button started is captured, so the join screen can be built from it
        // and its result fed back later.
        val started = shadowOf(login).nextStartedActivityForResult
        // the join screen shows the app's icon as its home button (Robolectric's default icon is no bitmap)
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, android.graphics.drawable.BitmapDrawable(app.resources, null as android.graphics.Bitmap?))
        val join = Robolectric.buildActivity(JoinWebViewActivity::class.java, started.intent).setup().get()
        val web = join.findViewById<android.webkit.WebView>(R.id.mWebView)
        // The client is called directly with the link, as if the page had navigated to it.
        JoinWebViewClient(join, "60", "20", null).shouldOverrideUrlLoading(web, link)
        await { join.isFinishing }
        // Delivers the join screen's result code and intent to the login screen as an activity
        // result.
        shadowOf(login).receiveResult(started.intent, shadowOf(join).resultCode, shadowOf(join).resultIntent)
        return login
    }

    @Test
    fun snsLoginInTheJoinScreenStoresTheSession() {
        // the SNS login page hands its one-time password over by the join screen's scheme
        val login = joinScreenFollows("interparkopenid://sns?otp=${loginServer.issueOtp("100001")}&snsTp=20")
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals("tourer01", session.select().userId)
    }

    @Test
    fun joinScreensLinkOpensItsPage() {
        val login = joinScreenFollows("interparkopenid://goto?url=" + android.net.Uri.encode("https://mtour.tourapp.example/event/welcome"))
        // The page screen is built from the intent the login screen started after the join result
        // came back.
        val page = Robolectric.buildActivity(com.valmefen.tour.mobile.main.widget.SubWebActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        assertEquals("https://mtour.tourapp.example/event/welcome", shadowOf(page.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun foregroundCheckLogsOutARejectedSession() {
        session.insert("someone", "Someone", "MTAwMDAx", "100001", "tempinterparkGUEST=100001")
        // The server never issued this token, so the foreground check gets a rejection.
        com.valmefen.library.openid.token.OpenIdTokenPref.setCurrentIdToken(app, "token-this-server-never-issued", "test")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AnalyticsApplication.checkMemberStatus = true
        (app as AnalyticsApplication).checkTokenValidationOnForeground(main)
        // The rejection must clear the stored session. The check is asynchronous, hence the wait.
        await { !session.isExist }
    }
}
