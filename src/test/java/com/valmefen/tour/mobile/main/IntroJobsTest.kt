/*
 * Runs IntroActivity on chosen intents against stub servers and checks where each start ends: the
 * main screen's intent with the extras a deep link, chat link or shortcut carries, or a dialog or
 * alert fragment that stops the start. intro() builds the activity and drives the main looper
 * until the intro starts something or shows a dialog. setUp must run in its order: stub data
 * served first, then the manifest's SDK initialiser, a granted phone-state permission, the
 * PermissionNoti property and the Play services shadow. tearDown resets the stub servers so one
 * test's servers and edits do not reach the next.
 */
package com.valmefen.tour.mobile.main

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import com.valmefen.stub.StubServers
import com.valmefen.stub.app.AppData
import com.valmefen.stub.noticenter.PushApiServer
import com.valmefen.stub.openid.LoginServer
import com.valmefen.tour.mobile.main.activity.LoginActivity
import com.valmefen.tour.mobile.main.consts.GCMConst
import com.valmefen.tour.mobile.main.util.SessionDBSingleton
import com.valmefen.tour.mobile.main.activity.IntroActivity
import com.valmefen.tour.mobile.main.consts.ActionConst
import com.valmefen.tour.mobile.main.consts.UrlConst
import com.valmefen.tour.mobile.main.util.Property
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** The intro's gates and how it routes a launch, a deep link or a shortcut to the main screen. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(shadows = [ShadowPlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
class IntroJobsTest {
    /**
     * JUnit needs the rule as a public property; it makes Retrofit's callbacks land on the main
     * looper that intro() and await() drive.
     */
    @get:org.junit.Rule val retrofit = AndroidRetrofit()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The stub data the servers answer from; a test edits its JSON root before starting the intro
     * to change what the servers send.
     */
    private lateinit var data: AppData

    @Before
    fun setUp() {
        // Served before any activity or provider starts, so the first network call already finds
        // the stub servers.
        data = AppData.serveAll()
        createManifestProviders()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        Property.setValue(app, "PermissionNoti", "EmitFirst", true)
        // Installs the store package and the ad id binder that the shadow named in the class's
        // Config relies on.
        ShadowPlayServices.install()
    }

    @After
    fun tearDown() = StubServers.reset()

    /** Runs the intro on the intent; the intent it starts, or null when it stops with a dialog. */
    private fun intro(intent: Intent): Intent? {
        // setup() takes the activity through create, start and resume before the loop looks for
        // its result.
        val intro = Robolectric.buildActivity(IntroActivity::class.java, intent).setup().get()
        var next: Intent? = null
        // After 20 s the loop gives up and returns null, the same as a dialog; message() then
        // throws if no dialog was shown.
        val end = System.currentTimeMillis() + 20000
        while (next == null && ShadowDialog.getLatestDialog()?.isShowing != true && System.currentTimeMillis() < end) {
            // One call idles the main looper for 20 ms of shadow time and returns at once, since
            // its condition is already true.
            await { true }
            Thread.sleep(20)
            // Reading nextStartedActivity also takes that intent off the shadow's queue.
            next = shadowOf(intro).nextStartedActivity
        }
        return next
    }

    /**
     * Reads the message text of the latest dialog; it throws when no dialog, or no message view,
     * exists.
     */
    private fun message() = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message).text.toString()

    @Test
    fun deepLinkAndShortcutReachMain() {
        // The url query parameter of the deep link comes out as the url extra of the started
        // intent, with isDeepLink set to 1.
        val link = intro(Intent(Intent.ACTION_VIEW, Uri.parse("interparktourmain://main?url=https://mtour.tourapp.example/tour/list")))!!
        assertEquals("https://mtour.tourapp.example/tour/list", link.getStringExtra("url"))
        assertEquals(1, link.getIntExtra("isDeepLink", 0))
        // Each intro() call builds a fresh activity, so this intent belongs to the second start
        // only; its tourTalk extra holds the word tourTalk.
        assertEquals("tourTalk", intro(Intent(Intent.ACTION_VIEW, Uri.parse("interparkapp://chat")))!!.getStringExtra("tourTalk"))
        val shortcut = intro(Intent(ActionConst.SHORTCUT_SEARCH))!!
        assertEquals(UrlConst.URL_SEARCH, shortcut.getStringExtra("url"))
    }

    @Test
    fun aLoginLastsIntoTheNextStartWithPushOn() {
        StubServers.serve("api.example", LoginServer())
        val push = PushApiServer().also { StubServers.serve("push-api.example", it) }
        // The token is handed to the messaging service before the login, so the login has a device
        // token to register with the push server.
        Robolectric.buildService(com.valmefen.library.noticenter.FCMListenerService::class.java).create().get().onNewToken("fcm-1")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<android.widget.EditText>(R.id.et_id).setText("tourer01")
        login.findViewById<android.widget.EditText>(R.id.et_pw).setText("trip#2024")
        login.findViewById<android.view.View>(R.id.login_btn_login).also { assertTrue(it.isShown && it.isEnabled) }.performClick()
        // Waits for all three: the login screen finishing, notifications switched on and the push
        // server holding a device.
        await { login.isFinishing && GCMConst.isNotificationStatus(app) && push.devices.isNotEmpty() }
        // single() requires exactly one registered device; removing push_cfg means the await below
        // passes only once the next start writes it again.
        val device = push.devices.values.single().apply { remove("push_cfg") } // the next start's device check writes it again
        // A plain launch intent, as the launcher sends; a non-null result means the start reached
        // another screen.
        assertNotNull(intro(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        assertTrue(SessionDBSingleton.getInstance(app).sessionDBQuery.isExist)
        await { device.containsKey("push_cfg") }
        assertFalse(device["push_cfg"]!!.contains("false"))
        assertTrue(GCMConst.isNotificationStatus(app))
    }

    @Test
    fun invalidDeepLinkOpensMainWithoutUrl() {
        val next = intro(Intent(Intent.ACTION_VIEW, Uri.parse("interparkapp://nowhere")))!!
        assertNull(next.getStringExtra("url"))
    }

    @Test
    fun forcedUpdateStopsTheStart() {
        // Raises the served minimum version to 9.0.0, which the test expects to be above the
        // installed version, so the intro shows the forced-update message and starts nothing.
        data.root.getAsJsonObject("versions").addProperty("min", "9.0.0")
        assertNull(intro(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        assertEquals(app.getString(R.string.intro_msg_update_force), message())
    }

    @Test
    fun rootedDeviceIsBlocked() {
        // Build.TAGS of test-keys is the build signature the intro is expected to treat as a
        // rooted device.
        ReflectionHelpers.setStaticField(Build::class.java, "TAGS", "test-keys")
        assertNull(intro(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        assertEquals(app.getString(R.string.intro_msg_is_rooted), message())
    }

    @Test
    fun noNetworkEndsTheIntro() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // A null active network reads as no connection at all.
        shadowOf(cm).setActiveNetworkInfo(null)
        val intro = Robolectric.buildActivity(IntroActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        await { true }
        assertNull(shadowOf(intro).nextStartedActivity)
        // single() fails unless exactly one fragment is attached, and it must be the alert
        // fragment.
        assertTrue(intro.supportFragmentManager.fragments.single() is com.valmefen.tour.mobile.main.widget.AlertDialogFragment)
    }
}
