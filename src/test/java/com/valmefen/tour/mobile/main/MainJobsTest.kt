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

/** The web shell: its page, the script bridge, the fragments over it, sharing, uploads, in-app messages. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    @get:org.junit.Rule val retrofit = AndroidRetrofit()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppData.serveAll()
        createManifestProviders()
    }

    @After
    fun tearDown() = StubServers.reset()

    private fun main(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { await { true } }

    private fun bridge(main: MainActivity) = shadowOf(main.webView).getJavascriptInterface("android") as WebBaseScriptInterface

    @Test
    fun scriptBridgeOpensScreens() {
        val main = main()
        val js = bridge(main)
        js.appSetting()
        assertEquals(SettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        js.appInAppBrowser("interparkapp://inapp?url=" + Uri.encode("https://www.example.org/"))
        await { true }
        val inApp = shadowOf(main).nextStartedActivityForResult
        assertEquals(InAppBrowserActivity::class.java.name, inApp.intent.component!!.className)
        assertEquals(9987, inApp.requestCode)
        js.openWebBrowser("https://mtour.tourapp.example/tour/list", 1)
        await { true }
        assertEquals(SubWebActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun shareCopiesTheLink() {
        val js = bridge(main())
        js.appShare("interparkapp://share?type=clipboard&msg=Trip&url=" + Uri.encode("https://mtour.tourapp.example/tour/list"))
        await { true }
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("https://mtour.tourapp.example/tour/list", clip.getItemAt(0).text.toString())
    }

    @Test
    fun popupAndPushAgreementShowOverTheHome() {
        GCMConst.setPushAgreement(app, true)
        val main = main(Intent(app, MainActivity::class.java).putExtra("popupUrl", "https://mtour.tourapp.example/app/popup/summer.html"))
        val popup = main.supportFragmentManager.findFragmentByTag(PopupFragment::class.java.name)!!
        assertEquals("https://mtour.tourapp.example/app/popup/summer.html", shadowOf(popup.requireView().findViewById<WebView>(R.id.popup_webview)).lastLoadedUrl)
        val agreement = main.supportFragmentManager.findFragmentByTag(PushAgreementFragment::class.java.name)!!
        agreement.requireView().findViewById<android.view.View>(R.id.pushAgreementYesBtn).performClick()
        assertFalse(GCMConst.getPushAgreement(app))
    }

    @Test
    fun onePayPageLoadsInItsFragment() {
        val main = main()
        val fragment = OnePayFragment()
        fragment.setWebViewUrl(null, "https://mtour.tourapp.example/tour/list")
        main.addFragment(fragment, null)
        await { fragment.view != null }
        assertEquals("https://mtour.tourapp.example/tour/list", shadowOf(fragment.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun uploadGoesThroughTheGallery() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        val main = main()
        main.imageUploadTrigger()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 1, 1)
        val gallery = shadowOf(main).nextStartedActivityForResult
        assertEquals(InterparkGalleryActivity::class.java.name, gallery.intent.component!!.className)
        val file = java.io.File(app.cacheDir, "pick.jpg").apply { writeBytes(ByteArray(10)) }
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().putExtra("image_path", file.path))
        assertEquals(app.getString(R.string.media_msg_image_preview_title), shadowOf(ShadowDialog.getLatestDialog()).title)
    }

    @Test
    fun inAppMessageClickOpensItsLink() {
        val main = main()
        (app as AnalyticsApplication).setAppboyInAppMesssageWebView(main.webView)
        (app as AnalyticsApplication).setAppboyInAppMessageIntro(false)
        val message = InAppMessageSlideup().apply { setClickAction(ClickAction.URI, Uri.parse("https://mtour.tourapp.example/tour/list")) }
        AppboyInAppMessageManager.getInstance().addInAppMessage(message)
        assertTrue(AppboyInAppMessageManager.getInstance().clickCurrentInAppMessage())
        assertEquals("https://mtour.tourapp.example/tour/list", shadowOf(main.webView).lastLoadedUrl)
    }
}
