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
import com.valmefen.tour.mobile.main.fragment.NotificationsFragment
import com.valmefen.tour.mobile.main.record.RecordMenu
import com.valmefen.tour.mobile.main.util.LeftMenuSingleton
import com.valmefen.tour.mobile.main.util.SessionDBSingleton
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

/** Menus from the server, app info, customer service and the notification list. */
@RunWith(RobolectricTestRunner::class)
class ScreensJobsTest {
    @get:org.junit.Rule val retrofit = AndroidRetrofit()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppData.serveAll()
        createManifestProviders()
    }

    @After
    fun tearDown() = StubServers.reset()

    @Test
    fun leftMenuAndMyMenuComeFromTheServer() {
        var menus: List<RecordMenu>? = null
        LeftMenuSingleton.getInstance(app) { state, data -> if (state == 2) menus = data }.getLeftMenuData()
        await { menus != null }
        assertTrue(menus!!.any { it.title == "항공" })
        assertTrue(menus!!.none { it.style == 9999 })

        SessionDBSingleton.getInstance(app).sessionDBQuery.insert("tourer01", "Tourer", "MTAwMDAx", "1000001", "tempinterparkGUEST=1000001")
        val my = Robolectric.buildActivity(MyActivity::class.java).setup().get()
        val list = my.findViewById<RecyclerView>(R.id.recyclerView)
        await { list.adapter!!.itemCount > 10 }
        // the header's push and settings blocks read their words; a tap on 설정 opens the settings
        tapWord(my.window.decorView, "설정")
        assertEquals(com.valmefen.tour.mobile.main.activity.SettingActivity::class.java.name, shadowOf(my).nextStartedActivity.component!!.className)
    }

    @Test
    fun appInfoOffersTheStoresNewerVersion() {
        val info = Robolectric.buildActivity(AppInfoActivity::class.java).setup().get()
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
        shadowOf(app.packageManager).addIntentFilterForActivity(dialer, android.content.IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        val cs = Robolectric.buildActivity(CustomerServiceActivity::class.java).setup().get()
        val list = cs.findViewById<RecyclerView>(R.id.recyclerView)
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
    fun notificationListShowsTheMessages() {
        StubServers.serve("push-api.example", PushApiServer())
        SessionDBSingleton.getInstance(app).sessionDBQuery.insert("tourer01", "Tourer", "MTAwMDAx", "100001", "")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = NotificationsFragment()
        main.addFragment(fragment, null)
        await { fragment.view?.findViewById<RecyclerView>(R.id.rv_notification)?.adapter?.itemCount ?: 0 > 0 }
    }
}
