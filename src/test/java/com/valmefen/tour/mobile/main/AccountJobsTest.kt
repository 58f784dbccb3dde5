package com.valmefen.tour.mobile.main

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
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
import org.robolectric.shadows.ShadowToast

/** Login and logout, the push setting and the session check when the app comes back. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:org.junit.Rule val retrofit = AndroidRetrofit()
    private val app get() = RuntimeEnvironment.getApplication()
    private val session get() = SessionDBSingleton.getInstance(app).sessionDBQuery
    private val push = PushApiServer()

    @Before
    fun setUp() {
        AppData.serveAll()
        createManifestProviders()
        StubServers.serve("api.example", LoginServer())
        StubServers.serve("push-api.example", push)
    }

    @After
    fun tearDown() = StubServers.reset()

    private fun login(id: String, pw: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java).putExtra("RETURN_URL", "https://mtour.tourapp.example/tour/list")).setup().get()
        login.findViewById<EditText>(R.id.et_id).setText(id)
        login.findViewById<EditText>(R.id.et_pw).setText(pw)
        login.findViewById<android.view.View>(R.id.login_btn_login).performClick()
        return login
    }

    @Test
    fun loginWithIdAndPasswordThenLogout() {
        val login = login("tourer01", "trip#2024")
        await { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals("https://mtour.tourapp.example/tour/list", shadowOf(login).resultIntent.getStringExtra("RETURN_URL"))
        assertTrue(session.isExist)
        assertEquals("tourer01", session.select().userId)
        LoginManager.logout(login)
        assertFalse(session.isExist)
    }

    @Test
    fun emptyIdOrWrongPasswordLogsNobodyIn() {
        assertFalse(login("", "trip#2024").isFinishing)
        assertEquals("Please enter your ID.", ShadowToast.getTextOfLatestToast())
        val empty = login("tourer01", "")
        assertFalse(empty.isFinishing)
        assertEquals("Please enter your password.", ShadowToast.getTextOfLatestToast())
        val wrong = login("tourer01", "nope")
        await { ShadowToast.getTextOfLatestToast() == app.getString(R.string.toast_msg_fail_request_data) }
        assertFalse(wrong.isFinishing)
        assertFalse(session.isExist)
    }

    @Test
    fun pushSwitchGoesThroughTheNotificationCentre() {
        Robolectric.buildService(com.valmefen.library.noticenter.FCMListenerService::class.java).create().get().onNewToken("fcm-1")
        val login = login("tourer01", "trip#2024")
        await { login.isFinishing }
        GCMConst.setLogInOutCompleted(app, false)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val switch = settings.findViewById<SwitchCompat>(R.id.gcm_main_switch)
        switch.performClick()
        await { GCMConst.isNotificationStatus(app) && push.devices.isNotEmpty() }
        switch.performClick()
        await { !GCMConst.isNotificationStatus(app) }
    }

    @Test
    fun foregroundCheckLogsOutARejectedSession() {
        session.insert("someone", "Someone", "MTAwMDAx", "100001", "tempinterparkGUEST=100001")
        com.valmefen.library.openid.token.OpenIdTokenPref.setCurrentIdToken(app, "token-this-server-never-issued", "test")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AnalyticsApplication.checkMemberStatus = true
        (app as AnalyticsApplication).checkTokenValidationOnForeground(main)
        await { !session.isExist }
    }
}
