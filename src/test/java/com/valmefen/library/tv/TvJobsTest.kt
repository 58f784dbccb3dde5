package com.valmefen.library.tv

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.chat.Mosquitto
import com.valmefen.library.tv.chat.LiveChatManager
import com.valmefen.library.tv.fullscreen.FullscreenTvActivity
import com.valmefen.library.tv.minipreview.LiveMiniPreView
import com.valmefen.library.tv.minipreview.LiveMiniPreviewUiListener
import com.valmefen.library.tv.model.ResponseInterparkTv
import com.valmefen.library.tv.pip.InterparkTv
import com.valmefen.library.tv.pip.InterparkTvService
import com.valmefen.library.tv.player.InterparkVideoView
import com.valmefen.library.tv.test.TestListActivity
import com.valmefen.stub.StubServers
import com.valmefen.stub.tv.BroadcastServer
import com.valmefen.stub.tv.LiveChatUserServer
import com.valmefen.stub.tv.TvData
import org.eclipse.paho.android.service.MqttService
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TvJobsTest {
    /** The host app's side of the library, as the app registers it. */
    class Host : InterparkTvInterface {
        override val isShowLog = false
        override val isMiniPreviewTest = false
        override val isChatMqttServerDev = false
        override val isChatUserServerStage = false
        override val enablePipMode = true
        override val miniPreviewTestData: ResponseInterparkTv? = null
        override fun getUserId(context: Context?) = if (memNo.isEmpty()) "" else "user-$memNo"
        override fun getMemberNo(context: Context?) = memNo
        override fun getDeviceId(context: Context?) = device
        override fun goToInterparkTv(activity: Activity) {}
        override fun clickLiveMiniPreview(context: Context?, channelCode: String?) { clicked = channelCode }
        override fun clickLogin(activity: Activity, requestCode: Int) { clicked = "login:$requestCode" }
        override fun clickProduct(activity: Activity, product: ResponseInterparkTv.BroadcastProduct?) { clicked = product?.prdNo }

        companion object {
            var memNo = "M1"
            var clicked: String? = null
            var device = ""
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Before
    fun init() {
        InterparkTVManager.init(app, Host::class.java)
        // Paho's Android client works through its bound MqttService.
        val mqtt = Robolectric.setupService(MqttService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MqttService::class.java), mqtt.onBind(Intent()))
        Host.memNo = "M1"
        Host.clicked = null
        // Each test's MQTT client has its own id, so a broker session left by an earlier test is not taken over.
        Host.device = "device-" + System.nanoTime()
    }

    private val players = ArrayList<org.robolectric.android.controller.ActivityController<FullscreenTvActivity>>()

    @After
    fun clear() {
        // Closing the player ends its live chat connection, as leaving the screen does.
        players.forEach { it.pause().stop().destroy() }
        InterparkTVManager.clearPip()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** Starts TV from the app with a channel and waits for the player screen to load its broadcast. */
    private fun open(channel: String): FullscreenTvActivity {
        InterparkTVManager.startInterparkTV(host, channel, true)
        val intent = shadowOf(host).nextStartedActivity
        val tv = Robolectric.buildActivity(FullscreenTvActivity::class.java, intent).also { players.add(it) }.setup().get()
        waitFor { tv.broadcastInfo != null || ShadowDialog.getLatestDialog()?.isShowing == true }
        return tv
    }

    private fun video(tv: FullscreenTvActivity): InterparkVideoView = tv.baseVideoView!!

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString().replace("\u200B", "").replace('\u00A0', ' '))
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun startTvWithChannelOpensLivePlayerWithProducts() {
        val tv = open("LIVE01")
        assertEquals("vid-live01", video(tv).currentVideo.id)
        assertTrue(video(tv).isPlaying)
        assertEquals("Jeju 3 days", tv.findViewById<TextView>(R.id.tv_product_name).text.toString())
        assertEquals(View.GONE, tv.findViewById<View>(R.id.tv_not_playable).visibility)
    }

    @Test
    fun broadcastWindowRuleLiveReplayNotYet() {
        val soon = open("SOON01")
        assertNull(video(soon).currentVideo)
        assertEquals(soon.getString(R.string.interpark_tv_live_yet), soon.findViewById<TextView>(R.id.tv_not_playable).text.toString())
        val ended = open("END01")
        assertEquals(ended.getString(R.string.interpark_tv_vod_yet), ended.findViewById<TextView>(R.id.tv_not_playable).text.toString())
        val replay = open("VOD01")
        assertEquals("vid-vod01", video(replay).currentVideo.id)
        assertTrue(video(replay).isPlaying)
    }

    @Test
    fun unknownChannelShowsFailureAndCloses() {
        val tv = open("NONE")
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(tv.isFinishing)
    }

    @Test
    fun nicknameCheckRefusesDuplicateThenSetsFreeName() {
        Host.memNo = "M2"
        val tv = open("LIVE01")
        video(tv).eventEmitter.emit("interparkNickName")
        val dialog = ShadowDialog.getLatestDialog()
        val name = dialog.findViewById<EditText>(R.id.et_nickname)
        val alert = dialog.findViewById<TextView>(R.id.tv_alert)
        val check = dialog.findViewById<View>(R.id.btn_nickname_check)
        val submit = dialog.findViewById<View>(R.id.btn_nickname_submit)
        submit.performClick()
        assertEquals(tv.getString(R.string.interpark_tv_nickname_not_exist), alert.text.toString())
        name.setText("x")
        check.performClick()
        assertEquals(tv.getString(R.string.interpark_tv_nickname_rule), alert.text.toString())
        name.setText("jejulover")
        check.performClick()
        waitFor { alert.text.isNotEmpty() }
        assertEquals(tv.getString(R.string.interpark_tv_nickname_duplicate), alert.text.toString())
        submit.performClick()
        assertEquals(tv.getString(R.string.interpark_tv_nickname_check), alert.text.toString())
        name.setText("newbie")
        check.performClick()
        waitFor { alert.text.isNotEmpty() }
        assertTrue(tv.checkValid)
        submit.performClick()
        waitFor { !dialog.isShowing }
        assertEquals("newbie", LiveChatManager.getNickName())
    }

    @Test
    fun liveChatMessageComesBackThroughBroker() {
        val tv = open("LIVE01")
        waitFor { tv.findViewById<EditText>(R.id.et_message).isEnabled }
        val list = tv.findViewById<RecyclerView>(R.id.rv_message)
        waitFor { texts(list).contains("price?") }
        video(tv).eventEmitter.emit("interparkSendMessage", mapOf<String, Any>("message" to "hello broker"))
        waitFor { texts(list).contains("hello broker") }
    }

    @Test
    fun nonMemberSendAsksHostToLogIn() {
        Host.memNo = ""
        val tv = open("LIVE01")
        video(tv).eventEmitter.emit("interparkSendMessage", mapOf<String, Any>("message" to ""))
        assertEquals("login:2872", Host.clicked)
    }

    @Test
    fun heartFliesUp() {
        val tv = open("LIVE01")
        tv.findViewById<View>(R.id.btn_heart).performClick()
        assertEquals(1, tv.findViewById<FrameLayout>(R.id.fl_heart).childCount)
    }

    @Test
    fun floatingWindowNeedsOverlayPermissionThenPipShowsAndHides() {
        val tv = open("LIVE01")
        ShadowSettings.setCanDrawOverlays(false)
        video(tv).eventEmitter.emit("interparkFloating")
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val ask = shadowOf(tv).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.action)
        assertFalse(tv.isFinishing)

        ShadowSettings.setCanDrawOverlays(true)
        val service = Robolectric.setupService(InterparkTvService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, InterparkTvService::class.java), service.onBind(Intent()))
        InterparkTVManager.initPipContext(host)
        shadowOf(tv).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE))
        val shown = { windows.views.any { it.findViewById<View>(R.id.video_floating) != null } }
        waitFor { shown() }
        assertTrue(tv.isFinishing && InterparkTv.isPreviousFloating())
        InterparkTVManager.hidePip()
        assertFalse(shown())
        InterparkTVManager.showPip()
        assertTrue(shown())
        InterparkTVManager.hidePip()
        idle()
    }

    @Test
    fun miniPreviewShowsLiveBroadcastAndOpensIt() {
        val view = LiveMiniPreView(host).apply { visibility = View.GONE }
        host.setContentView(view)
        var exposed = 0
        InterparkTVManager.initMiniPreview(host, view, object : LiveMiniPreviewUiListener {
            override fun forceHideMoveToTopButton() {}
            override fun exposedLiveMiniPreview() { exposed++ }
            override fun removedLiveMiniPreview() {}
            override fun todayBroadcastCount(today: Int, coming: Int, isLive: Boolean) {}
        })
        InterparkTVManager.showMiniPreviewIfLive(host, view, true, "LIVE01", null)
        waitFor { view.findViewById<TextView>(R.id.tv_live_title).text.toString() == "LIVE now" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, view.visibility)
        assertTrue(exposed > 0)
        assertTrue(view.findViewById<InterparkVideoView>(R.id.brightcoveVideoView).isPlaying)
        view.findViewById<View>(R.id.cl_desc).performClick()
        assertEquals("LIVE01", Host.clicked)
        InterparkTVManager.onDestroyMiniPreview(view)
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun broadcastAndTestLists() {
        val today = SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(Date())
        var list: List<ResponseInterparkTv.BroadcastInfo>? = null
        InterparkTVManager.getBroadcastList(null, today) { list = it }
        waitFor { list != null }
        assertTrue(list!!.any { it.chnelCd == "LIVE01" })

        val screen = Robolectric.buildActivity(TestListActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.et_date).setText(today)
        screen.findViewById<View>(R.id.btn_search).performClick()
        val rows = screen.findViewById<RecyclerView>(R.id.rv_test_list)
        waitFor { texts(rows).contains("Jeju live tour") }
        rows.getChildAt(0).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(shadowOf(screen).nextStartedActivity.getBooleanExtra("is_test", false))
    }

    companion object {
        /**
         * Retrofit picks its platform once per JVM from the VM name; as on a device, its callbacks must reach the
         * main thread, whichever test class used Retrofit first.
         */
        private var jvmPlatform: Any? = null

        /** Sets Retrofit's platform (Android's when android is true) and returns the one it had. */
        private fun retrofitPlatform(android: Boolean, use: Any? = null): Any? {
            val vm = System.getProperty("java.vm.name")
            if (android) System.setProperty("java.vm.name", "Dalvik")
            try {
                val platform = Class.forName("retrofit2.Platform")
                val field = platform.getDeclaredField("PLATFORM").apply { isAccessible = true }
                val old = field.get(null)
                val chosen = use ?: platform.getDeclaredMethod("findPlatform").apply { isAccessible = true }.invoke(null)
                val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
                val u = unsafe.javaClass
                u.getMethod("putObject", Any::class.java, Long::class.javaPrimitiveType, Any::class.java).invoke(unsafe,
                    u.getMethod("staticFieldBase", java.lang.reflect.Field::class.java).invoke(unsafe, field),
                    u.getMethod("staticFieldOffset", java.lang.reflect.Field::class.java).invoke(unsafe, field), chosen)
                return old
            } finally {
                System.setProperty("java.vm.name", vm)
            }
        }

        private val broker = Mosquitto("chat-mqtt.example")

        @JvmStatic
        @BeforeClass
        fun servers() {
            // The stand-ins' TLS (the JDK's) sets itself up before Robolectric puts Conscrypt first.
            javax.net.ssl.SSLContext.getDefault().createSSLEngine()
            jvmPlatform = retrofitPlatform(true)
            val data = TvData.load()
            StubServers.serve("m.shop.example", BroadcastServer(data))
            StubServers.serve("live-chat.example", LiveChatUserServer(data))
            broker.start()
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            StubServers.reset()
            broker.stop()
            retrofitPlatform(false, jvmPlatform)
        }
    }
}
