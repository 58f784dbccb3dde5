/*
 * Robolectric test that starts the app as the launcher does and follows it from the intro to the
 * main screen, its home page, left menu and tabs. It serves the stub data itself and wraps the
 * mobile API server so that the left menu's request waits on a latch until the test releases it.
 * This lets the test see the menu first empty and then filled. The class config adds
 * ShadowPlayServices and instruments the Play services common package. The test installs that
 * shadow before launch, then checks the advertising id AdvertisingIdSingleton holds once the intro
 * has started main. Along the way it lays the main window out at 540 by 960, prints its visible
 * texts with the page title and writes a PNG screenshot under target.
 */
package com.valmefen.tour.mobile.main

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valmefen.library.ui.R as UiR
import com.valmefen.stub.StubServers
import com.valmefen.stub.app.AppData
import com.valmefen.tour.mobile.main.activity.IntroActivity
import com.valmefen.tour.mobile.main.activity.MainActivity
import com.valmefen.tour.mobile.main.application.AnalyticsApplication
import com.valmefen.tour.mobile.main.consts.UrlConst
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.net.URL

/** The program's start: the manifest's launcher and Application, intro to main, the home page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(shadows = [ShadowPlayServices::class], instrumentedPackages = ["com.google.android.gms.common"],
    qualifiers = "w540dp-h960dp") // the window is the 540x960 screen the tests draw
class StartAppTest {
    @get:org.junit.Rule val retrofit = AndroidRetrofit()
    @After
    fun tearDown() = StubServers.reset()

    @Test
    fun launcherOpensIntroThenMainWithHomePage() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AnalyticsApplication)
        // The served data is kept so the page view counts can be read after the home page is
        // fetched.
        val data = AppData.serveAll()
        // the menu's answer is on its way until the user has opened the menu
        val menuSent = java.util.concurrent.CountDownLatch(1)
        val api = com.valmefen.stub.app.MobileApiServer(data)
        // Only the left menu's path blocks, on menuSent, before the wrapped server answers; every
        // other request goes straight to api.
        StubServers.serve("api-mobile.tourapp.example") { if (it.requestURI.path == "/app/leftMenu/v3/tour") menuSent.await(); api.handle(it) }
        createManifestProviders()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        ShadowPlayServices.install()

        // The launch intent comes from the manifest, so the intro starts as the launcher would
        // start it; !! fails the test if there is none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val intro = Robolectric.buildActivity(IntroActivity::class.java, launch).setup().get()
        assertEquals(emptyList<String>(), screenFaults(intro.window.decorView, "splash"))
        ShadowDialog.getLatestDialog().findViewById<View>(UiR.id.tv_ok).performClick()
        var next: android.content.Intent? = null
        // nextStartedActivity hands out each started intent only once, so the intent found is kept
        // in next for building the main screen.
        await { next = shadowOf(intro).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", com.valmefen.tour.mobile.main.util.AdvertisingIdSingleton.adId)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val web = main.webView
        await { shadowOf(web).lastLoadedUrl != null }
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url.startsWith(UrlConst.URL_HOME))
        val page = URL(url).readText()
        // The page is fetched from the stub server by its URL, and the /home count must be above
        // zero after that fetch.
        assertTrue(data.pageViews["/home"]!! > 0)

        val root = main.window.decorView
        // Exact measure specs make the layout, the text walk and the drawing all use the same 540
        // by 960 area that the config names.
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 540, 960)
        val shown = ArrayList<String>()
        fun walk(v: View) {
            // A hidden view is skipped along with all its children; shown, non-empty texts are
            // collected in tree order.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) shown.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        println("Screen: ${main.javaClass.simpleName}, texts $shown, web page $url: " + Regex("<title>(.*)</title>").find(page)?.groupValues?.get(1))
        val bitmap = Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        FileOutputStream(File("target/screenshot.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(File("target/screenshot.png").length() > 0)
        assertEquals(emptyList<String>(), screenFaults(root, "main", R.id.popup_dismiss_today, R.id.popup_close))

        // the user answers the push question and closes the launch popup: the shell's header and bottom tab show,
        // each block with its word (the main screen has no back tab)
        tapWord(root, app.getString(R.string.no))
        tapWord(root, "닫기")
        assertEquals(emptyList<String>(), screenFaults(root, "main-home",
            R.id.tv_main_header_category, R.id.tv_main_header_logo, R.id.tv_main_header_search, R.id.tv_main_header_my))
        // words keeps only shown TextViews with some part on screen, in child order, so the lists
        // below fix both the labels and their order.
        fun words(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { words(v.getChildAt(it)) }
            else listOfNotNull((v as? TextView)?.takeIf { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }?.text?.toString())
        assertEquals(listOf("카테고리", app.getString(R.string.app_name), "검색", "MY"), words(main.findViewById(R.id.main_header)))
        assertEquals(listOf("홈", "카테고리", "최근 본", "톡", "MY"), words(main.findViewById(R.id.view_bottom_tab)))

        // 카테고리 lays the menu the intro loads over the main screen, its rows once they arrive; a row opens its page;
        // 닫기 closes it, MY opens the My page
        tapWord(root, "카테고리")
        val menu = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_left_menu)
        // No rows yet, since the menu request is still held by the latch.
        assertEquals(0, menu.adapter?.itemCount ?: 0)
        menuSent.countDown()
        // countDown releases the held request, and the wait then sees the rows arrive.
        await { (menu.adapter?.itemCount ?: 0) > 0 }
        assertEquals(emptyList<String>(), screenFaults(root, "left-menu",
            R.id.tv_left_menu_header_close, R.id.tv_left_menu_header_home, R.id.tv_left_menu_header_my_page))
        tapWord(menu, "해외 호텔")
        assertEquals("https://mtravel.tourapp.example/hotel", shadowOf(main).nextStartedActivity.getStringExtra("subWebViewURL"))
        // the phone's back key closes the menu over the page, which stays as it was, in the app
        for (action in intArrayOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP)) root.dispatchKeyEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(!menu.isShown && !main.isFinishing)
        // The same URL and zero goBack calls show that back closed only the menu and left the page
        // as it was.
        assertEquals(listOf(url, 0), listOf(shadowOf(web).lastLoadedUrl, shadowOf(web).goBackInvocations))
        assertEquals(emptyList<String>(), screenFaults(root, "left-menu-back",
            R.id.tv_main_header_category, R.id.tv_main_header_logo, R.id.tv_main_header_search, R.id.tv_main_header_my))
        tapWord(root, "카테고리")
        // Searching from the menu's parent keeps the tap on the menu's own 닫기.
        tapWord(menu.parent as View, "닫기")
        assertTrue(!menu.isShown)
        tapWord(root, "MY")
        assertEquals(com.valmefen.tour.mobile.main.activity.MyActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
