/*
 * Robolectric tests that build several of the app's screens against stub servers, check what each
 * screen shows and follow where its taps lead. Before each test AppData.serveAll serves the app's
 * stub data and createManifestProviders runs, and after each test StubServers.reset resets the
 * stub servers. Tests that show a member first insert a session row through SessionDBSingleton,
 * before the activity is built. Each test then waits with await for content that appears later and
 * checks the screen with screenFaults. It taps words and reads the result from the next started
 * intent, from isFinishing or from the WebView's last loaded URL.
 */
package com.valmefen.tour.mobile.main

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.stub.StubServers
import com.valmefen.stub.app.AppData
import com.valmefen.stub.noticenter.PushApiServer
import com.valmefen.tour.mobile.main.activity.AppInfoActivity
import com.valmefen.tour.mobile.main.activity.CustomerServiceActivity
import com.valmefen.tour.mobile.main.activity.MainActivity
import com.valmefen.tour.mobile.main.activity.MyActivity
import com.valmefen.tour.mobile.main.consts.UrlConst
import com.valmefen.tour.mobile.main.fragment.NotificationsFragment
import com.valmefen.tour.mobile.main.util.SessionDBSingleton
import com.valmefen.tour.mobile.main.widget.SubWebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The My page, app info, customer service, the planner's web page and the notification list. */
@RunWith(RobolectricTestRunner::class)
class ScreensJobsTest {
    @get:org.junit.Rule val retrofit = AndroidRetrofit()
    /**
     * A getter, so each use reads the application Robolectric made for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppData.serveAll()
        createManifestProviders()
    }

    /**
     * Runs after every test, including the notification test, which serves the push API on top of
     * the usual data.
     */
    @After
    fun tearDown() = StubServers.reset()

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w540dp-h960dp") // the window is the 540x960 screen the tests draw
    fun myPageShowsTheMemberWithEachCountBesideItsLabel() {
        SessionDBSingleton.getInstance(app).sessionDBQuery.insert("tourer01", "Tourer", "MTAwMDAx", "1000001", "tempinterparkGUEST=1000001")
        val my = Robolectric.buildActivity(MyActivity::class.java).setup().get()
        val list = my.findViewById<RecyclerView>(R.id.recyclerView)
        // The ?. lets the wait run before the member row is bound: a missing view gives the text
        // "null", which fails the check instead of throwing.
        await { list.findViewById<TextView>(R.id.member_info)?.text.toString() == "Tourer (VIP)" && list.findViewById<TextView>(R.id.coupon_count).text.isNotEmpty() }
        assertEquals(emptyList<String>(), screenFaults(my.window.decorView, "my-page", R.id.tv_header_back, R.id.tv_header_push, R.id.tv_header_setting))
        // each label reads with its number on its line
        fun texts(v: android.view.View): List<TextView> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else listOfNotNull((v as? TextView)?.takeIf { it.isShown })
        // texts walks the tree depth first and keeps the shown TextViews in child order. line
        // finds the first text equal to the label and joins every shown text under that text's
        // parent. So the label 쿠폰 beside a count 3 gives "쿠폰 3", and a count placed in another row
        // would not match.
        fun line(label: String) = texts(texts(list).first { it.text.toString() == label }.parent as android.view.View).joinToString(" ") { it.text }
        assertEquals("쿠폰 3", line("쿠폰"))
        assertEquals("포인트 1,200", line("포인트"))
        assertEquals("전체 3건", line("전체"))
        assertEquals("해외 항공 1건", line("해외 항공"))
        // the header's 설정 opens the settings, its 뒤로 closes the page
        tapWord(my.window.decorView, "설정")
        // nextStartedActivity gives the intent the tap started, so only its target is checked and
        // the settings screen is never built.
        assertEquals(com.valmefen.tour.mobile.main.activity.SettingActivity::class.java.name, shadowOf(my).nextStartedActivity.component!!.className)
        tapWord(my.window.decorView, "뒤로")
        assertTrue(my.isFinishing)
    }

    @Test
    fun appInfoOffersTheStoresNewerVersion() {
        val info = Robolectric.buildActivity(AppInfoActivity::class.java).setup().get()
        // The installed version is there at once; the release version is awaited because it shows
        // only later.
        assertTrue(info.findViewById<TextView>(R.id.currentVersion).text.contains("3.2.0"))
        await { info.findViewById<TextView>(R.id.releaseVersion).text.contains("3.3.0") }
        assertEquals(android.view.View.GONE, info.findViewById<TextView>(R.id.latestInfo).visibility)
        info.findViewById<android.view.View>(R.id.appUpdate).performClick()
        assertEquals("market://details?id=" + app.packageName, shadowOf(info).nextStartedActivity.dataString)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun customerServiceDialsANumber() {
        val dialer = android.content.ComponentName("com.example.dialer", "Dial")
        shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
        // Registers an activity that takes ACTION_VIEW with tel data in the default category, so
        // the package manager can resolve the dial intents the screen starts.
        shadowOf(app.packageManager).addIntentFilterForActivity(dialer, android.content.IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        val cs = Robolectric.buildActivity(CustomerServiceActivity::class.java).setup().get()
        val list = cs.findViewById<RecyclerView>(R.id.recyclerView)
        // A 4000-pixel-tall layout lets the RecyclerView attach more rows than one screen holds,
        // so the await for more than two children can pass.
        list.measure(0, 0); list.layout(0, 0, 540, 4000)
        await { list.childCount > 2 }
        // the top call button reads as one and dials the main number
        assertEquals(emptyList<String>(), screenFaults(cs.window.decorView, "customer-service", R.id.tv_header_back))
        val call = cs.findViewById<TextView>(R.id.main_call)
        assertTrue(call.isShown && call.isEnabled)
        assertEquals(cs.getString(R.string.customerservice_main_call), call.text.toString())
        call.performClick()
        assertEquals("tel:" + cs.getString(R.string.customerservice_main_tel_number), shadowOf(cs).nextStartedActivity.dataString)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.number) != null }
        assertEquals("1588-0001", row.findViewById<TextView>(R.id.number).text.toString())
        row.performClick()
        val dial = shadowOf(cs).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, dial.action)
        assertEquals("tel", dial.data!!.scheme)
        // the header's back block reads 뒤로 and takes the tap on its word
        tapWord(cs.window.decorView, "뒤로")
        assertTrue(cs.isFinishing)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w540dp-h960dp") // the window is the 540x960 screen the tests draw
    fun plannersPlacePageShowsItsTitleAndSearch() {
        // the planner opens a place's page as its place card does: the sub web screen with the free-tour header
        val planner = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        com.valmefen.library.tourplan.util.webview.WebPageUrlManager.openWebView(planner, "https://mtravel.tourapp.example/place/1", "장소홈")
        // The intent that openWebView started is passed on to build SubWebActivity, so the page
        // gets exactly the extras the planner set.
        val page = Robolectric.buildActivity(SubWebActivity::class.java, shadowOf(planner).nextStartedActivity).setup().get()
        assertEquals(emptyList<String>(), screenFaults(page.window.decorView, "free-tour-page", R.id.tv_freetour_search))
        assertTrue(page.findViewById<TextView>(R.id.tv_freetour_title).let { it.isShown && it.text.toString() == "장소홈" })
        // its 검색 opens the search page in the same screen
        tapWord(page.window.decorView, "검색")
        // lastLoadedUrl is read from the page's own WebView, so the check fails if the search page
        // opened anywhere else.
        assertEquals(UrlConst.URL_SEARCH, shadowOf(page.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun notificationListShowsTheMessages() {
        StubServers.serve("push-api.example", PushApiServer())
        SessionDBSingleton.getInstance(app).sessionDBQuery.insert("tourer01", "Tourer", "MTAwMDAx", "100001", "")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = NotificationsFragment()
        main.addFragment(fragment, null)
        // A missing view or adapter counts as 0 items, so the wait goes on until the fragment's
        // list exists and holds at least one notification.
        await { fragment.view?.findViewById<RecyclerView>(R.id.rv_notification)?.adapter?.itemCount ?: 0 > 0 }
    }
}
