/*
 * Robolectric tests drive OpenIdManager and its helpers against a LoginServer and an event server
 * bound to host names. They cover password login and its logged event, raw event posts, token
 * storage and migration, member status, the join web view, biometric login and app-to-app login.
 * setUp installs FakeAndroidKeyStore so encrypted preferences and token encryption have keys,
 * blanks the cached id token, and sets the client id and device info. tearDown removes the
 * provider again. Asynchronous answers are waited for by draining the main looper, and Result
 * records whichever of success or failure arrives first.
 */
package com.valmefen.library.openid

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.webkit.WebView
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.valmefen.library.openid.apptoapplogin.AppToAppIdManager
import com.valmefen.library.openid.biometricLogin.BiometricIdManager
import com.valmefen.library.openid.biometricLogin.BiometricIdPref
import com.valmefen.library.openid.biometricLogin.InterparkBiometricLoginEnableWhileLoggedInListener
import com.valmefen.library.openid.biometricLogin.InterparkBiometricLoginListener
import com.valmefen.library.openid.joinwebview.JoinWebViewActivity
import com.valmefen.library.openid.joinwebview.client.JoinWebViewClient
import com.valmefen.library.openid.network.HTTPMethod
import com.valmefen.library.openid.network.NetworkAsyncTask
import com.valmefen.library.openid.network.OnNetworkListener
import com.valmefen.library.openid.security.OpenIdSecurityDigest
import com.valmefen.library.openid.token.OpenIdClientId
import com.valmefen.library.openid.token.OpenIdTokenPref
import com.valmefen.library.openid.token.model.OpenIdMember
import com.valmefen.stub.StubServers
import com.valmefen.stub.openid.KibanaServer
import com.valmefen.stub.openid.LoginServer
import java.security.Security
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
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

/** Member login jobs against the login, Kibana stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenIdJobsTest {
    private val ctx: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Created in setUp, after the key store is installed, so each test starts with an empty token
     * list.
     */
    private lateinit var server: LoginServer
    private val kibana = KibanaServer()

    class Result : InterparkAPIListener {
        var map: Map<String, String>? = null
        var code: Int? = null
        // A success with no map is recorded as an empty map, so done() can still tell that an
        // answer arrived.
        override fun onSuccess(resultMap: Map<String, String>?, resultString: String?) { map = resultMap ?: emptyMap() }
        override fun onFailed(errCode: Int) { code = errCode }
    }

    @Before
    fun setUp() {
        // Must come before anything that touches encrypted preferences or token encryption.
        FakeAndroidKeyStore.install()
        server = LoginServer()
        StubServers.serve("api.example", server)
        StubServers.serve("es.valmefen.com", kibana)
        // The token tests also blank this after writing, so the read that follows comes from
        // preferences.
        OpenIdTokenPref.mIdToken = ""
        OpenIdManager.clientId = OpenIdClientId.TOUR_APP
        OpenIdManager.setEgsInfo("device-1", "60")
    }

    @After
    fun tearDown() {
        StubServers.reset()
        // Removing the provider lets install in the next setUp register it again.
        Security.removeProvider("AndroidKeyStore")
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * Returns the same Result after waiting until either success or failure is recorded.
     */
    private fun Result.done() = also { r -> await { r.map != null || r.code != null } }

    /** Id and password go out SEED-encrypted with the app key, as the login callers send them. */
    private fun login(id: String, pw: String) = Result().also {
        // Id and password are both encrypted with the same key and UTF-8.
        val enc = { s: String -> OpenIdSecurityDigest.encrypt(s, "YOUR_APP_KEY", Charsets.UTF_8) }
        OpenIdManager.interparkLogin(ctx, enc(id), enc(pw), "device-1", true, it)
    }.done()

    private fun token() = OpenIdTokenPref.getCurrentIdToken(ctx, "test")

    @Test
    fun loginWithPasswordFillsMemberKeepsTokenAndPostsKibanaEvent() {
        assertEquals("tourer01", login("tourer01", "trip#2024").map!!["USER_ID"])
        assertEquals("김여행", OpenIdManager.member.name)
        assertEquals("100001", OpenIdManager.member.no)
        // The token kept on the device must be one the server issued at this login.
        assertTrue(server.idTokens.containsKey(token()))
        await { kibana.events.isNotEmpty() }
        // The login is expected to post one event naming the action, site and device id given in
        // setUp.
        val event = kibana.events[0]
        assertEquals("tour.event.click", event["_type"].asString)
        assertEquals("login", event["action"].asString)
        assertEquals("tour.app", event["site"].asString)
        assertEquals("device-1", event["device_id"].asString)
    }

    @Test
    fun eventPostAnswersItsBodyAndAConnectionFailureAsFailed() {
        fun post(url: String): Pair<String?, Int?> {
            var body: String? = null
            var code: Int? = null
            NetworkAsyncTask(HTTPMethod.POST).apply {
                setParam(hashMapOf("json" to "{}"))
                setListener(object : OnNetworkListener {
                    override fun onSuccess(result: String?) { body = "onSuccess $result" }
                    override fun onFailed(responseCode: Int) { code = responseCode }
                })
            }.execute(url)
            await { body != null || code != null }
            return body to code
        }
        // The listener prefixes the body with "onSuccess ", and the event server's reply is
        // expected to report a count of 1.
        assertTrue(post("http://es.valmefen.com/elog/tour.event.click").first!!.contains("\"count\":1"))
        // A refused connection reaches onFailed with -1 and never calls onSuccess.
        assertEquals(null to -1, post("http://localhost:1/elog/tour.event.click")) // nothing listens there
    }

    @Test
    fun wrongPasswordIsRefused() {
        // A refused login reports 401 and leaves no token stored.
        assertEquals(401, login("tourer01", "wrong").code)
        assertEquals("", token())
    }

    @Test
    fun tokenIsStoredEncryptedReadBackAndRemoved() {
        OpenIdTokenPref.setCurrentIdToken(ctx, "h.p.s", "test")
        OpenIdTokenPref.mIdToken = ""
        assertEquals("h.p.s", token())
        // Reading back works, yet no plain preference value equals the token, so it is stored only
        // in encrypted form.
        assertFalse(ctx.getSharedPreferences("openIdPreference", 0).all.values.contains("h.p.s"))
        OpenIdManager.removeTokenFromSharedPreference(ctx)
        OpenIdTokenPref.mIdToken = ""
        assertFalse(OpenIdManager.isLoggedIn(ctx))
    }

    @Test
    fun tokensOfAnOlderVersionAreMovedAndStayGoneOnceCleared() {
        val plain = ctx.getSharedPreferences("openIdPreference", 0)
        // Package-prefixed plain entries are the older layout. Reading them must return both
        // tokens, and after removal neither may come back.
        plain.edit().putString("${ctx.packageName}_SAVED_CURRENT_ID_TOKEN", "h.p.s")
            .putString("${ctx.packageName}_INTERNAL_STORAGE_TOKEN", "r.p.s").commit()
        assertEquals("h.p.s", token())
        assertEquals("r.p.s", BiometricIdManager.getIdTokenByBiometricLogin(ctx))
        OpenIdManager.removeTokenFromSharedPreference(ctx)
        BiometricIdManager.removeIdTokenForBiometricLogin(ctx)
        OpenIdTokenPref.mIdToken = ""
        assertFalse(OpenIdManager.isLoggedIn(ctx))
        assertEquals("", BiometricIdManager.getIdTokenByBiometricLogin(ctx))
    }

    @Test
    fun memberStatusKeepsActiveMemberAndEndsUnknownOrDormantSession() {
        val act = Robolectric.buildActivity(Activity::class.java).setup().get()
        fun status() = Result().also { OpenIdManager.interparkMemberStatus(act, "100001", "device-1", it) }.done().map!!
        // With nobody logged in, the status call succeeds with no result, which Result turns into
        // an empty map.
        assertEquals(emptyMap<String, String>(), status())
        login("tourer01", "trip#2024")
        val ok = status()
        assertEquals("00", ok["RES_CODE"])
        assertEquals("tempinterparkGUEST=100001|ID_TOKEN=" + token(), ok["COOKIE_VAL"]) // the token's cookie list, then the token
        // Once the server forgets every token, status answers 409 and the local session is ended.
        server.idTokens.clear()
        assertEquals("409", status()["RES_CODE"])
        assertFalse(OpenIdManager.isLoggedIn(act))
        login("sleeper02", "zzz#2024")
        // A dormant member's status answers 410.
        assertEquals("410", status()["RES_CODE"])
    }

    @Test
    fun joinWebViewOpensSignupAndItsSnsLinkLogsInByOtp() {
        val main = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(ctx.packageManager).setApplicationIcon(ctx.packageName, BitmapDrawable(ctx.resources, null as Bitmap?))
        OpenIdManager.startInterparkJoinWebView(main, "60")
        val join = shadowOf(main).nextStartedActivity
        // The started intent is replayed to build a real JoinWebViewActivity.
        val act = Robolectric.buildActivity(JoinWebViewActivity::class.java, Intent(join)).setup().get()
        val web = act.findViewById<WebView>(R.id.mWebView)
        // The signup URL carries the site type passed in, an empty join id, isApp=Y and the
        // library version.
        assertEquals("https://member.company.example/signup?join_site_tp=60&join_ipp_id=&isApp=Y&ver=2.3.6", shadowOf(web).lastLoadedUrl)
        val otp = server.issueOtp("100001")
        // The OTP is issued for member 100001. The client claims the sns link (returns true), then
        // logs in asynchronously and finishes the activity, asking the caller to move home.
        assertTrue(JoinWebViewClient(act, "60", "20", null).shouldOverrideUrlLoading(web, "interparkopenid://sns?otp=$otp&snsTp=20"))
        await { act.isFinishing }
        assertEquals("tourer01", OpenIdManager.member.id)
        assertTrue(OpenIdTokenPref.isSnsLogin(act))
        assertTrue(shadowOf(act).resultIntent.getBooleanExtra("MOVE_TO_HOME", false))

        // The same intent with SNS_TYPE 20 opens the login page for that channel instead of
        // signup.
        val event = Robolectric.buildActivity(JoinWebViewActivity::class.java, join.putExtra("SNS_TYPE", "20")).setup().get()
        assertTrue(shadowOf(event.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl.endsWith("loginNaverAuth&loginTp=609120&isApp=Y&ver=2.3.6"))
        // The goto link's url parameter is decoded (%3A%2F%2F becomes ://) and returned in the
        // result intent as "url".
        JoinWebViewClient(event, "60", "20", null).shouldOverrideUrlLoading(web, "interparkopenid://goto?url=https%3A%2F%2Fmtour.tourapp.example%2Fevent")
        assertEquals("https://mtour.tourapp.example/event", shadowOf(event).resultIntent.getStringExtra("url"))
    }

    @Test
    fun biometricLoginUsesStoredTokenAndLocksAfterTooManyFailures() {
        login("tourer01", "trip#2024")
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Reports biometrics as available so enabling can proceed to its confirm dialog.
        Shadow.extract<ShadowBiometricManager>(ctx.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        var enabled = false
        BiometricIdManager.setEnableBiometricLogin(act, object : InterparkBiometricLoginEnableWhileLoggedInListener {
            override fun unAvailableBiometric(unAvailableCode: Int) {}
            override fun onEnable() { enabled = true }
            override fun onDisable() {}
        })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { enabled && BiometricIdManager.getIdTokenByBiometricLogin(act).isNotEmpty() }
        // Clears the current token, so the biometric login below must rely on its separately
        // stored token.
        OpenIdTokenPref.setCurrentIdToken(act, "", "logout")

        val listener = object : InterparkBiometricLoginListener() {
            var map: Map<String, String>? = null
            var lock = 0
            override fun successLogin(resultMap: Map<String, String>?, resultString: String?) { map = resultMap }
            override fun isLockAuth(maxTryBiometricLoginCount: Int) { lock = maxTryBiometricLoginCount }
        }
        // With a limit of 5 tries, a successful prompt logs in with the stored token.
        BiometricIdManager.startBiometricAuthorization(act, 5, null, "device-1", true, listener)
        shadowOf(Looper.getMainLooper()).idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        await { listener.map != null }
        assertEquals("tourer01", listener.map!!["USER_ID"])

        BiometricIdManager.startBiometricAuthorization(act, 5, null, "device-1", true, listener)
        shadowOf(Looper.getMainLooper()).idle()
        // Four failures stay under the limit of 5, so no lock is reported. The fifth reports the
        // limit.
        repeat(4) { ShadowBiometricPrompt.failCurrentSessionOnce() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, listener.lock)
        ShadowBiometricPrompt.failCurrentSessionOnce()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, listener.lock)
        // Reset so the lockout case below has to report on its own.
        listener.lock = 0

        BiometricIdManager.startBiometricAuthorization(act, 5, null, "device-1", true, listener)
        shadowOf(Looper.getMainLooper()).idle()
        // A lockout error reports the limit at once and sets the stored lock flag.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_LOCKOUT, "locked")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, listener.lock)
        assertTrue(BiometricIdPref.isLockBiometricAuthorization(act))
    }

    @Test
    fun appToAppLoginFindsTheMemberOfAnotherAppThroughItsProvider() {
        login("tourer01", "trip#2024")
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(ctx).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppToAppIdManager.setEnableAppToAppLogin(act, null)
        // Enabling stores the most recent login token, which the next step reads.
        await { OpenIdTokenPref.getMostRecentlyLoginIdToken(act).isNotEmpty() }
        addShopAppsProvider()

        var found: List<OpenIdMember>? = null
        var disabled = false
        val listener = object : InterparkAppToAppLoginListener {
            override fun disableAppToAppLogin() { disabled = true }
            override fun notFoundToken() { found = emptyList() }
            override fun getMemberInfo(memberList: ArrayList<OpenIdMember>) { found = memberList }
            override fun notFoundMemberInfo() {}
            override fun cancelAppToAppLogin() {}
            override fun onLoading() {}
            override fun onFailed(errCode: Int) {}
            override fun onSuccess(resultMap: Map<String, String>?, resultString: String?) {}
        }
        // only the members: under a JVM Retrofit answers off the main thread, where the picker dialog can't be made
        AppToAppIdManager.startAppToAppLogin(act, false, "device-1", true, listener, true)
        await { found != null }
        assertEquals(listOf("tourer01"), found!!.map { it.id })
        // The member comes through the shop app's provider and is tagged with SHOP_APP.
        assertEquals(OpenIdClientId.SHOP_APP, found!![0].appId)
        // The found member's id token alone is enough to log in.
        val loggedIn = Result().also { OpenIdManager.interparkLogin(act, found!![0].idToken!!, "device-1", true, it) }
        assertEquals("tourer01", loggedIn.done().map!!["USER_ID"])

        AppToAppIdManager.setDisableAppToAppLogin(act, null)
        AppToAppIdManager.startAppToAppLogin(act, false, "device-1", true, listener)
        // Asserted without await: when app-to-app login is disabled, start reports it before
        // returning.
        assertTrue(disabled)
    }

    /** The shop app, installed with its login provider. */
    private fun addShopAppsProvider() {
        // Registered with the package manager and created under the same authority, so a resolver
        // query for it reaches OpenIdContentProvider in this process.
        val authority = "com.valmefen.shop.mobile.openid.provider"
        shadowOf(ctx.packageManager).addOrUpdateProvider(ProviderInfo().apply {
            this.authority = authority
            packageName = "com.valmefen.shop.mobile"
            name = OpenIdContentProvider::class.java.name
        })
        Robolectric.buildContentProvider(OpenIdContentProvider::class.java).create(authority)
    }

    @Test
    fun appToAppLoginTellsNoMemberWhenNoFoundAppMayLogIn() {
        // A recent token exists, but only TOUR_APP may log in, so the shop app's member is left
        // out and notFoundMemberInfo is reported.
        OpenIdTokenPref.setMostRecentlyLoginIdToken(ctx, "h.p.s")
        addShopAppsProvider()
        var notFound = false
        val listener = object : InterparkAppToAppLoginListener {
            override fun disableAppToAppLogin() {}
            override fun notFoundToken() {}
            override fun getMemberInfo(memberList: ArrayList<OpenIdMember>) {}
            override fun notFoundMemberInfo() { notFound = true }
            override fun cancelAppToAppLogin() {}
            override fun onLoading() {}
            override fun onFailed(errCode: Int) {}
            override fun onSuccess(resultMap: Map<String, String>?, resultString: String?) {}
        }
        AppToAppIdManager.setAppToAppLoginAbleAppList(listOf(OpenIdClientId.TOUR_APP))
        try {
            AppToAppIdManager.startAppToAppLogin(ctx, false, "device-1", true, listener)
            await { notFound }
        } finally {
            // The allowed list is static, so it is restored to every client id even if the wait
            // fails.
            AppToAppIdManager.setAppToAppLoginAbleAppList(OpenIdClientId.values().toList())
        }
    }
}
