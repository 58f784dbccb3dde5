/*
 * Runs MainActivity and the screens it opens against stub servers, acting as the page would
 * (calling the script interface that bridge() returns, or the WebViewClient's URL hooks directly)
 * or as a user would (tapWord, list items, dialog buttons). Each test checks the intent started,
 * the URL loaded into a WebView, the dialog or toast shown, or what a stub server stored. Three
 * tests draw screens with native graphics in a 540x960 window and require screenFaults to find
 * nothing. setUp serves the stub data and creates the SDK initialiser; tearDown clears any stored
 * session before resetting the servers, so a login inserted by one test is gone in the next.
 */
package com.valmefen.tour.mobile.main

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.appboy.enums.inappmessage.ClickAction
import com.appboy.models.InAppMessageSlideup
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.valmefen.stub.StubServers
import com.valmefen.stub.app.AppData
import com.valmefen.tour.mobile.main.activity.MainActivity
import com.valmefen.tour.mobile.main.activity.SettingActivity
import com.valmefen.tour.mobile.main.application.AnalyticsApplication
import com.valmefen.tour.mobile.main.consts.GCMConst
import com.valmefen.tour.mobile.main.fragment.OnePayFragment
import com.valmefen.tour.mobile.main.fragment.PopupFragment
import com.valmefen.tour.mobile.main.fragment.PushAgreementFragment
import com.valmefen.tour.mobile.main.web.WebBaseScriptInterface
import com.valmefen.tour.mobile.main.widget.InAppBrowserActivity
import com.valmefen.tour.mobile.main.widget.SubWebActivity
import com.valmefen.library.cameraview.gallery.view.InterparkGalleryActivity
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
import org.robolectric.shadows.ShadowDialog
import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import androidx.appcompat.app.AlertDialog
import com.valmefen.library.cameraview.camera.view.InterparkCameraActivity
import com.valmefen.tour.mobile.main.activity.LoginActivity
import com.valmefen.tour.mobile.main.util.LeftMenuSingleton
import com.valmefen.tour.mobile.main.util.SessionDBSingleton
import com.valmefen.tour.mobile.main.util.UpDownloadManager
import com.valmefen.tour.mobile.main.util.Web
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals

/** The web shell: its page, the script bridge, the fragments over it, sharing, uploads, in-app messages. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    /**
     * Keeps Retrofit's callbacks on the main looper, where main() and await() let them run.
     */
    @get:org.junit.Rule val retrofit = AndroidRetrofit()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Tests edit its JSON root (the left menu) before a reload and read its uploads map
     * afterwards.
     */
    private lateinit var data: AppData

    @Before
    fun setUp() {
        data = AppData.serveAll()
        createManifestProviders()
    }

    @After
    fun tearDown() {
        SessionDBSingleton.getInstance(app).sessionDBQuery.delete()
        StubServers.reset()
    }

    /**
     * Builds and resumes the activity, then idles the looper once so the first network answers and
     * posted work are handled; the default intent carries no extras.
     */
    private fun main(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { await { true } }

    /**
     * The object the WebView registered under the name android; tests call its methods directly,
     * as page script would.
     */
    private fun bridge(main: MainActivity) = shadowOf(main.webView).getJavascriptInterface("android") as WebBaseScriptInterface

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w540dp-h960dp") // the window is the 540x960 screen the tests draw
    fun headerSearchAndBottomTabOpenTheirPages() {
        val main = main()
        // The first start asks the push question over the home; answering no removes it so the
        // next taps reach the header and the bottom tab.
        tapWord(main.window.decorView, app.getString(R.string.no)) // the first start's push question, answered
        // the header's search block reads 검색; the tap on its word reaches the block
        tapWord(main.window.decorView, "검색")
        // The search block starts a sub web screen whose subWebViewURL extra is URL_SEARCH.
        assertEquals(com.valmefen.tour.mobile.main.consts.UrlConst.URL_SEARCH, shadowOf(main).nextStartedActivity.getStringExtra("subWebViewURL"))
        tapWord(main.findViewById(R.id.view_bottom_tab), "카테고리")
        // The screen is built from the very intent the category tab started, as the system would
        // launch it.
        val sub = Robolectric.buildActivity(SubWebActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(Uri.decode(com.valmefen.tour.mobile.main.consts.UrlConst.URL_CATEGORY), shadowOf(sub.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        // the sub web screen: its header's back and close, and the bottom tab with its back tab, each with its word
        assertEquals(emptyList<String>(), screenFaults(sub.window.decorView, "sub-web", R.id.tv_history_back, R.id.tv_logo, R.id.tv_close))
        // The bottom tab's children are read in layout order; only shown text views count, so a
        // hidden tab drops out of the list.
        val tab = sub.findViewById<android.view.ViewGroup>(R.id.view_bottom_tab)
        assertEquals(listOf("뒤로", "홈", "카테고리", "최근 본", "톡", "MY"), (0 until tab.childCount).mapNotNull { (tab.getChildAt(it) as? android.widget.TextView)?.takeIf { it.isShown }?.text?.toString() })
        tapWord(tab, "최근 본")
        // On the sub screen the recent tab also starts a new screen, with the decoded
        // URL_RECENT_VIEW in subWebViewURL.
        assertEquals(Uri.decode(com.valmefen.tour.mobile.main.consts.UrlConst.URL_RECENT_VIEW), shadowOf(sub).nextStartedActivity.getStringExtra("subWebViewURL"))
        // The search is limited to the header so another close word elsewhere on screen is not
        // matched first.
        tapWord(sub.findViewById(R.id.rl_header), "닫기")
        // The header's close finishes the sub screen itself rather than starting another.
        assertTrue(sub.isFinishing)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w540dp-h960dp") // the window is the 540x960 screen the tests draw
    fun leftMenuOffersRefreshWhenItsLoadFailed() {
        // Stopped before main() so the menu's first load already fails.
        StubServers.stop("api-mobile.tourapp.example") // the menu can't be loaded
        val main = main()
        tapWord(main.window.decorView, app.getString(R.string.no))
        tapWord(main.window.decorView, "카테고리")
        val menu = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_left_menu)
        // Later taps search only the drawer, since tapWord takes the first shown match in view
        // order.
        val drawer = menu.parent as android.view.View
        await { main.findViewById<android.view.View>(R.id.ll_left_menu_fail).isShown }
        assertEquals(emptyList<String>(), screenFaults(main.window.decorView, "left-menu-failed",
            R.id.tv_left_menu_header_close, R.id.tv_left_menu_header_home, R.id.tv_left_menu_header_my_page))
        // Serving the host again over the same data lets the retry succeed.
        StubServers.serve("api-mobile.tourapp.example", com.valmefen.stub.app.MobileApiServer(data))
        tapWord(drawer, "다시 불러오기")
        // Both must hold: the adapter has rows and the failure block is hidden again.
        await { (menu.adapter?.itemCount ?: 0) > 0 && !main.findViewById<android.view.View>(R.id.ll_left_menu_fail).isShown }
        // a sub-menu opens its page, 마이페이지 the My page; 홈 closes the menu over the home page, loaded again
        tapWord(drawer, "도쿄")
        // A sub-menu row starts a sub web screen on its own page.
        assertEquals("https://mtravel.tourapp.example/hotel/tokyo", shadowOf(main).nextStartedActivity.getStringExtra("subWebViewURL"))
        tapWord(drawer, "마이페이지")
        // My page opens its own activity, not a sub web screen.
        assertEquals(com.valmefen.tour.mobile.main.activity.MyActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Counted before the tap, so the +1 below shows 홈 reloaded the home page exactly once.
        val reloads = shadowOf(main.webView).reloadInvocations
        tapWord(drawer, "홈")
        // 홈 also closes the drawer.
        assertFalse(drawer.isShown)
        assertEquals(reloads + 1, shadowOf(main.webView).reloadInvocations)
        // a reload fetches the menu again: what the server lists now comes
        data.root.getAsJsonObject("leftMenu").getAsJsonObject("AbroadHotel").getAsJsonArray("SubMenu")[0].asJsonObject.addProperty("Title", "후쿠오카")
        // The first sub-menu of AbroadHotel was renamed in the served data; only a fresh fetch can
        // bring the new title.
        LeftMenuSingleton.getInstance(app).reload()
        // Passes once any menu's sub-menus hold the new title.
        await { LeftMenuSingleton.getInstance(app).leftMenuList.any { m -> m.subMenus.orEmpty().any { it.title == "후쿠오카" } } }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w540dp-h960dp") // the window is the 540x960 screen the tests draw
    fun scriptBridgeOpensScreens() {
        // A stored session makes the start logged in; its last value is the cookie the login
        // command later hands to the page.
        SessionDBSingleton.getInstance(app).sessionDBQuery.insert("tourer01", "Tourer", "MTAwMDAx", "100001", "tempinterparkGUEST=100001")
        val main = main()
        val js = bridge(main)
        // The settings command starts SettingActivity directly.
        js.appSetting()
        assertEquals(SettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The inner url is encoded so its own characters stay inside the url parameter.
        js.appInAppBrowser("interparkapp://inapp?url=" + Uri.encode("https://www.example.org/"))
        await { true }
        // The in-app browser is started for a result, with request code 9987.
        val inApp = shadowOf(main).nextStartedActivityForResult
        assertEquals(InAppBrowserActivity::class.java.name, inApp.intent.component!!.className)
        assertEquals(9987, inApp.requestCode)
        // the in-app browser's close block reads 닫기 and takes the tap on its word
        val browser = Robolectric.buildActivity(InAppBrowserActivity::class.java, inApp.intent).setup().get()
        assertEquals(emptyList<String>(), screenFaults(browser.window.decorView, "in-app-browser", R.id.tv_close))
        tapWord(browser.window.decorView, "닫기")
        assertTrue(browser.isFinishing)
        // Opening one of the app's own pages starts a sub web screen.
        js.openWebBrowser("https://mtour.tourapp.example/tour/list", 1)
        await { true }
        assertEquals(SubWebActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The channel code reaches the started screen as the tv_channel_code extra.
        js.interparktv("CH01")
        assertEquals("CH01", shadowOf(main).nextStartedActivity.getStringExtra("tv_channel_code"))
        // Only the package prefix is checked, so any chat library screen passes.
        js.openTourTalkMain("")
        assertTrue(shadowOf(main).nextStartedActivity.component!!.className.startsWith("com.valmefen.library.chat."))
        // The WebViewClient the activity installed; calling its hook stands for a navigation the
        // page starts.
        val pages = shadowOf(main.webView).webViewClient
        pages.shouldOverrideUrlLoading(main.webView, "interparkapp://fitPlanList")
        assertTrue(shadowOf(main).nextStartedActivity.component!!.className.startsWith("com.valmefen.library.tourplan."))
        // Logged in, the login command starts no screen but loads App.auth with the cookie
        // URL-encoded: tempinterparkGUEST=100001 becomes tempinterparkGUEST%3D100001.
        pages.shouldOverrideUrlLoading(main.webView, "interparkapp://login")
        assertEquals("javascript:App.auth('tempinterparkGUEST%3D100001');", shadowOf(main.webView).lastLoadedUrl)
    }

    @Test
    fun loggedOutCommandsAskForLogin() {
        // No session is stored here, since tearDown deleted it, so every command below meets a
        // logged-out app.
        val main = main()
        val pages = shadowOf(main.webView).webViewClient
        // A logged-out login command starts LoginActivity plainly.
        pages.shouldOverrideUrlLoading(main.webView, "interparkapp://login")
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        bridge(main).openTourTalkMain("")
        // The chat command starts its login for a result with request code 70779, the plan list
        // command below with 72777.
        assertEquals(70779, shadowOf(main).nextStartedActivityForResult.requestCode)
        pages.shouldOverrideUrlLoading(main.webView, "interparkapp://fitPlanList")
        assertEquals(72777, shadowOf(main).nextStartedActivityForResult.requestCode)
    }

    @Test
    fun shareGoesToKakaoFacebookOrTheClipboard() {
        val main = main()
        val js = bridge(main)
        val url = "https://mtour.tourapp.example/tour/list"
        // For the clipboard type only the decoded url, not the msg, lands on the clipboard.
        js.appShare("interparkapp://share?type=clipboard&msg=Trip&url=" + Uri.encode(url))
        await { true }
        assertEquals(url, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        val talk = android.content.ComponentName("com.kakao.talk", "Talk")
        // Registers the chat app's launcher activity before its share, so the package manager can
        // find it.
        shadowOf(app.packageManager).addActivityIfNotPresent(talk)
        shadowOf(app.packageManager).addIntentFilterForActivity(talk, android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        js.appShare("interparkapp://share?type=kakaotalk&msg=Trip&url=" + Uri.encode(url))
        val kakao = shadowOf(main).nextStartedActivity
        assertEquals("com.kakao.talk", kakao.`package`)
        // The shared url comes back from the url query parameter of the started intent's data.
        assertEquals(url, kakao.data!!.getQueryParameter("url"))
        // INTERNET is granted before the Facebook share, which ends in FacebookActivity being
        // started.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        js.appShare("interparkapp://share?type=facebook&msg=Trip&url=" + Uri.encode(url))
        await { true }
        assertEquals("com.facebook.FacebookActivity", shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun popupAndPushAgreementShowOverTheHome() {
        // With the flag set, the home shows the push agreement fragment.
        GCMConst.setPushAgreement(app, true)
        // The popupUrl extra makes the home show PopupFragment over itself, loading that page.
        val main = main(Intent(app, MainActivity::class.java).putExtra("popupUrl", "https://mtour.tourapp.example/app/popup/summer.html"))
        // Both fragments are found by their class name used as the tag.
        val popup = main.supportFragmentManager.findFragmentByTag(PopupFragment::class.java.name)!!
        assertEquals("https://mtour.tourapp.example/app/popup/summer.html", shadowOf(popup.requireView().findViewById<WebView>(R.id.popup_webview)).lastLoadedUrl)
        val agreement = main.supportFragmentManager.findFragmentByTag(PushAgreementFragment::class.java.name)!!
        agreement.requireView().findViewById<android.view.View>(R.id.pushAgreementYesBtn).performClick()
        // Once the agreement is answered, the stored flag reads false.
        assertFalse(GCMConst.getPushAgreement(app))
    }

    @Test
    fun onePayPageLoadsInItsFragment() {
        val main = main()
        // The page URL goes in before the fragment is added; the first argument is null.
        val fragment = OnePayFragment()
        fragment.setWebViewUrl(null, "https://mtour.tourapp.example/tour/list")
        // The fragment's view comes later, once the transaction runs on the main looper, hence the
        // await.
        main.addFragment(fragment, null)
        await { fragment.view != null }
        assertEquals("https://mtour.tourapp.example/tour/list", shadowOf(fragment.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun pageUploadGoesThroughTheGalleryToTheServer() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        val main = main()
        // The page's upload request: target URL, REQ_DATA, cookie, extra form fields, the file's
        // field id, a size limit and the allowed extensions.
        val ask = JSONObject().put("REQ_URL", "https://tour.tourapp.example/app/upload").put("REQ_DATA", JSONObject().put("seq", 7))
            .put("COOKIE", "c1").put("PARAM", JSONObject().put("kind", "review")).put("FILE_ID", "photo").put("FILE_MAXSIZE", "10")
            .put("FILE_ALLOWEXT", JSONArray().put("jpg"))
        (bridge(main) as Web.WebExtendScriptInterface).responsetoApp("upload", ask.toString())
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // The chooser's item at position 1 starts the gallery for a result; the camera test picks
        // position 0.
        val gallery = shadowOf(main).nextStartedActivityForResult
        assertEquals(InterparkGalleryActivity::class.java.name, gallery.intent.component!!.className)
        // A three-byte file in the cache dir is returned as the gallery's image_path result.
        val file = java.io.File(app.cacheDir, "pick.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().putExtra("image_path", file.path))
        // The picked image is shown in a preview dialog before anything is sent.
        val preview = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.media_msg_image_preview_title), shadowOf(preview).title)
        // The positive button confirms the upload.
        preview.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The upload is over once the page gets its uploadResult call.
        await { shadowOf(main.webView).lastLoadedUrl.startsWith("javascript:uploadResult(") }
        // The server stored the bytes under the FILE_ID and the file's name.
        assertArrayEquals(byteArrayOf(1, 2, 3), data.uploads["photo/pick.jpg"])
    }

    @Test
    fun cameraOpensForAPhoto() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Both the permission and a camera feature are set, so the chooser's camera item can start
        // the camera.
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true)
        val main = main()
        // The trigger opens the same kind of chooser dialog the page upload does.
        main.imageUploadTrigger()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        val camera = shadowOf(main).nextStartedActivityForResult
        assertEquals(InterparkCameraActivity::class.java.name, camera.intent.component!!.className)
        // The camera is started with the upload manager's own request code for web image triggers.
        assertEquals(UpDownloadManager.REQ_CAMERA_WEB_IMAGE_TRIGGER, camera.requestCode)
    }

    @Test
    fun pageDownloadGoesToTheDownloadManager() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val main = main()
        // A save request: REQ_DATA is echoed back to the page, FILE_PATH is the file to fetch.
        val ask = JSONObject().put("REQ_DATA", "r1").put("FILE_PATH", "https://tour.tourapp.example/files/voucher.pdf")
        (bridge(main) as Web.WebExtendScriptInterface).responsetoApp("save", ask.toString())
        await { true }
        // The page hears back saveResult with its REQ_DATA and status 200.
        assertEquals("javascript:saveResult(\"r1\", 200);", shadowOf(main.webView).lastLoadedUrl)
        // Request 0 is the first one enqueued in the shadow download manager.
        val request = shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(0)
        assertEquals("https://tour.tourapp.example/files/voucher.pdf", shadowOf(request).uri.toString())
    }

    @Test
    fun inAppMessageClickOpensItsLink() {
        val main = main()
        (app as AnalyticsApplication).setAppboyInAppMesssageWebView(main.webView)
        (app as AnalyticsApplication).setAppboyInAppMessageIntro(false)
        // A slideup message whose click opens a URI.
        val message = InAppMessageSlideup().apply { setClickAction(ClickAction.URI, Uri.parse("https://mtour.tourapp.example/tour/list")) }
        AppboyInAppMessageManager.getInstance().addInAppMessage(message)
        // The click returns true only when a message was current; its link then loads in the main
        // WebView set just before.
        assertTrue(AppboyInAppMessageManager.getInstance().clickCurrentInAppMessage())
        assertEquals("https://mtour.tourapp.example/tour/list", shadowOf(main.webView).lastLoadedUrl)
    }

    @Test
    fun pageExternalLinkOpensItsUrl() {
        val main = main()
        // The decoded url becomes the data of the intent started for it.
        shadowOf(main.webView).webViewClient.shouldOverrideUrlLoading(main.webView, "interparkapp://external?url=" + Uri.encode("https://www.example.org/a"))
        assertEquals("https://www.example.org/a", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun uploadWithTheServerDownSaysSo() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        // The upload host is stopped before the start, so the flow runs as in the upload test but
        // the send fails.
        StubServers.stop("tour.tourapp.example")
        val main = main()
        val ask = JSONObject().put("REQ_URL", "https://tour.tourapp.example/app/upload").put("REQ_DATA", JSONObject())
            .put("COOKIE", "c1").put("PARAM", JSONObject()).put("FILE_ID", "photo").put("FILE_MAXSIZE", "10").put("FILE_ALLOWEXT", JSONArray().put("jpg"))
        (bridge(main) as Web.WebExtendScriptInterface).responsetoApp("upload", ask.toString())
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        val gallery = shadowOf(main).nextStartedActivityForResult
        val file = java.io.File(app.cacheDir, "pick.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().putExtra("image_path", file.path))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The failure reaches the user as the media_msg_exception toast.
        await { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == app.getString(R.string.media_msg_exception) }
    }

    @Test
    fun olderPushChoiceCarriesOverAtStart() {
        // The current store says the user agreed.
        GCMConst.setPushAgreement(app, true)
        // an older version kept the push choice in a file of its own, written last
        app.getSharedPreferences("pref_push_old", 0).edit().putBoolean("pushAgreementState", false).commit()
        // The older file is dated a minute ahead so it counts as the latest; its false must win at
        // start.
        java.io.File(app.dataDir, "shared_prefs/pref_push_old.xml").setLastModified(System.currentTimeMillis() + 60000)
        val main = main()
        assertFalse(GCMConst.getPushAgreement(app))
        // With the choice carried over, the agreement fragment is not shown.
        assertEquals(null, main.supportFragmentManager.findFragmentByTag(PushAgreementFragment::class.java.name))
    }

    @Test
    fun certificateErrorStopsThePageAndSaysWhy() {
        val main = main()
        var proceeded = false
        var cancelled = false
        // The handler only records which of its two calls the app made.
        val handler = object : android.webkit.SslErrorHandler() {
            override fun proceed() { proceeded = true }
            override fun cancel() { cancelled = true }
        }
        // the page's site answers with an expired certificate; the notice's only button is OK
        val error = android.net.http.SslError(android.net.http.SslError.SSL_EXPIRED, android.net.http.SslCertificate("mtour.tourapp.example", "stub", "", ""), "https://mtour.tourapp.example/tour/list")
        // The hook is called directly, as the WebView would on a certificate error.
        shadowOf(main.webView).webViewClient.onReceivedSslError(main.webView, handler, error)
        val notice = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("이 사이트의 보안 인증서가 만료되었습니다.", notice.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // OK cancels the load; the page never proceeds.
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await { true }
        assertTrue(cancelled)
        assertFalse(proceeded)
    }

    @Test
    fun pageAskingForTheLocationIsAskedAndANoRefuses() {
        val main = main()
        val answers = ArrayList<Boolean>()
        // The callback records the allow flag the app passes for the origin.
        shadowOf(main.webView).webChromeClient!!.onGeolocationPermissionsShowPrompt("https://www.example.org") { _, allow, _ -> answers.add(allow) }
        assertEquals(emptyList<Boolean>(), answers) // nothing is given before the user answers
        val ask = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals("https://www.example.org에서 현재 위치를 사용하도록 허용하시겠습니까?", ask.findViewById<android.widget.TextView>(android.R.id.message).text.toString())
        // The negative button refuses, so the callback gets false once.
        ask.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick()
        await { true }
        assertEquals(listOf(false), answers)
    }

    @Test
    fun mapLinkWithoutProviderOpensGoogleMaps() {
        val main = main()
        // Without a provider parameter the map opens in the Google Maps package.
        bridge(main).appMap("interparkapp://map?lat=37.5665&lng=126.978&title=Seoul")
        val map = shadowOf(main).nextStartedActivity
        assertEquals("com.google.android.apps.maps", map.`package`)
        // The geo URI carries lat,lng twice, the second time as the query with the title in
        // brackets.
        assertEquals("geo:37.5665,126.978?q=37.5665,126.978(Seoul)", map.dataString)
    }

    @Test
    fun pageLinkOpensOnlyOurPagesInsideTheApp() {
        val main = main()
        val js = bridge(main)
        // The page passes its url encoded; the app decodes it and opens the sub web screen on it.
        js.openWebBrowser(Uri.encode("https://mtour.tourapp.example/tour/list"), 0)
        await { true }
        assertEquals("https://mtour.tourapp.example/tour/list", shadowOf(main).nextStartedActivity.getStringExtra("subWebViewURL"))
        // a partner's page that names our host in its query opens in the in-app browser
        val partner = "https://www.example.org/hotel?ref=tour.tourapp.example"
        // Encoded the same way; the in-app browser starts with the decoded url in inappURL.
        js.openWebBrowser(Uri.encode(partner), 0)
        await { true }
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(InAppBrowserActivity::class.java.name, opened.component!!.className)
        assertEquals(partner, opened.getStringExtra("inappURL"))
    }
}
