package com.valmefen.library.chat

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.valmefen.library.chat.activity.base.BaseChatActivity
import com.valmefen.library.chat.activity.consult.ConsultChatActivity
import com.valmefen.library.chat.activity.consult.ConsultChatWebViewActivity
import com.valmefen.library.chat.activity.pet.PetChatActivity
import com.valmefen.library.chat.activity.shop.ShopChatActivity
import com.valmefen.library.chat.activity.ticket.TicketChatWebViewActivity
import com.valmefen.library.chat.activity.tour.TourChatActivity
import com.valmefen.library.chat.listener.OnActivityBackgroundListener
import com.valmefen.library.chat.listener.TalkListener
import com.valmefen.library.chat.listener.TalkListenerImpl
import com.valmefen.library.chat.models.RecentlyProduct
import com.valmefen.library.chat.models.ServerRecent
import com.valmefen.library.chat.utils.ChatVideoPreferenceManager
import com.valmefen.library.chat.mqtt.info.shop.MqttApiPet
import com.valmefen.library.chat.mqtt.info.shop.MqttApiShop
import com.valmefen.library.chat.mqtt.info.shop.MqttServerPet
import com.valmefen.library.chat.mqtt.info.shop.MqttServerShop
import com.valmefen.library.chat.mqtt.info.ticket.MqttApiTicket
import com.valmefen.library.chat.mqtt.info.ticket.MqttServerTicket
import com.valmefen.library.chat.activity.ticket.TicketChatActivity
import android.app.Activity
import android.webkit.WebView
import java.io.File
import org.robolectric.shadows.ShadowToast
import com.valmefen.library.chat.config.ChatIntentConfig
import com.valmefen.library.chat.mqtt.info.MqttServer
import com.valmefen.library.chat.mqtt.info.MqttUserInfo
import com.valmefen.library.chat.mqtt.info.tour.MqttApiTour
import com.valmefen.library.chat.mqtt.info.tour.MqttServerTour
import com.valmefen.stub.chat.ChatServer
import org.eclipse.paho.android.service.MqttService
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatJobsTest {
    companion object {
        private val broker = Mosquitto("mqtts-chat.example")
        private const val PICK_VIDEO = "pick.video"

        @BeforeClass @JvmStatic fun startBroker() { broker.start() }

        @AfterClass @JvmStatic fun stopBroker() = broker.stop()
    }

    private lateinit var server: ChatServer
    private val app: Application = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<out BaseChatActivity>? = null

    @Before fun setUp() {
        server = ChatServer().start("mqtts-chat.example", 443)
        // Robolectric binds services only when told which binder a component gives.
        val service = Robolectric.setupService(MqttService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MqttService::class.java), service.onBind(Intent()))
    }

    @After fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun user(memNo: String) = MqttUserInfo().apply {
        this.memNo = memNo; devId = "dev-$memNo"; userId = "u$memNo"; userName = "user $memNo"
        appInfo = MqttUserInfo.APP.TOUR; appVersion = "3.2.0"; appDomain = MqttUserInfo.APP_DOMAIN_TOUR
    }

    private fun <T : BaseChatActivity> open(cls: Class<T>, user: MqttUserInfo, server: MqttServer, api: com.valmefen.library.chat.mqtt.info.MqttApi, extra: Intent.() -> Unit = {}): T {
        val bundle = Bundle()
        bundle.putParcelable(ChatIntentConfig.EXTRA_USER_INFO, user)
        bundle.putParcelable(ChatIntentConfig.EXTRA_SERVER_INFO, server)
        bundle.putParcelable(ChatIntentConfig.EXTRA_API_INFO, api)
        val c = Robolectric.buildActivity(cls, Intent(app, cls).putExtra(ChatIntentConfig.EXTRA_BUNDLE, bundle).apply(extra)).setup()
        controller = c
        return c.get()
    }

    private fun openTour(user: MqttUserInfo) = open(TourChatActivity::class.java, user, MqttServerTour(MqttServer.Type.REAL), MqttApiTour())

    private fun typeAndPost(a: Activity, text: String) {
        a.findViewById<EditText>(R.id.et_input).setText(text)
        a.findViewById<View>(R.id.iv_post).performClick()
    }

    /** What the host app gives the chat screens: recent products, and nothing else here. */
    private class Host(private val prdNos: String) : TalkListener {
        var updated: ArrayList<ServerRecent>? = null
        override fun bulkRecentUpdate(result: ArrayList<ServerRecent>?) { updated = result }
        override fun getRecentList(): ArrayList<RecentlyProduct>? = null
        override fun getRecentlyPrdNos(): String = prdNos
        override fun setBackgroundListener(context: android.content.Context?, listener: OnActivityBackgroundListener?) {}
        override fun onShouldOverrideUrl(webView: WebView?, url: String?) = false
        override fun openCamera(context: android.content.Context?) {}
        override fun openGallery(context: android.content.Context?, pickImages: ArrayList<String>?) {}
        override fun openGalleryVideo(context: android.content.Context?) = (context as Activity).startActivityForResult(Intent(PICK_VIDEO), 7)
        override fun openVideoCamera(context: android.content.Context?) {}
        override fun openWebActivity(context: android.content.Context?, url: String?) {}
        override fun readPushCount() {}
    }

    private fun joined(a: BaseChatActivity) = waitFor("room joined and list loaded") {
        a.mChatManager?.mRoomId != null && (a.mChatAdapter?.itemCount ?: 0) > 0
    }

    @Test fun tourChatConnectsJoinsSendsAndReceives() {
        val a = openTour(user("m1"))
        joined(a)
        val room = server.roomOf("m1")
        assertEquals(room.id, a.mChatManager?.mRoomId)

        typeAndPost(a, "hello")
        waitFor("text stored by the server and echo received") {
            room.messages.any { it.getAsJsonObject("message")["body"].asString == "hello" } && a.mChatManager!!.mSendMessageList.isEmpty()
        }
        server.agentSays("m1", "agent here")
        waitFor("agent message shown") { a.mChatManager!!.mChatMessageList!!.any { it.body?.asString == "agent here" } }
        assertTrue(room.readUpTo != null)
    }

    @Test fun emptyMessageIsNotSent() {
        val a = openTour(user("m2"))
        joined(a)
        typeAndPost(a, "")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(1, server.roomOf("m2").messages.size)
        assertTrue(a.mChatManager!!.mSendMessageList.isEmpty())
    }

    @Test fun tourChatLoadsEarlierMessagesPageByPage() {
        val room = server.roomFor("m3", "/member/m3")
        repeat(24) { server.store(room, ChatServer.agentMessage("old $it")) }
        val a = openTour(user("m3"))
        joined(a)
        val list = a.mChatManager!!.mChatMessageList!!
        assertEquals(21, list.size) // the room notice and the newest 20
        a.mChatListListener.onMoreData()
        waitFor("earlier page") { list.size == 26 }
        assertEquals("안녕하세요, 무엇을 도와드릴까요?", list[1].body.asString)
    }

    @Test fun bottomMenuSendsTheItemsAction() {
        val a = openTour(user("m4"))
        joined(a)
        assertEquals("자주 묻는 질문", a.mChatManager!!.mHomeMenu!![0]["title"].asString)
        a.mBottomClickListner.buttonClick(0)
        waitFor("menu action at the server") { server.actions.any { it["cmd"].asString == "node.faq" } }
    }

    @Test fun reconnectsAfterTheBrokerRestarts() {
        val a = openTour(user("m5"))
        joined(a)
        broker.stop()
        waitFor("network banner") { a.findViewById<View>(R.id.ll_network_state).visibility == View.VISIBLE }
        broker.start()
        waitFor("server back") { server.connected() && a.mChatManager?.mRoomId != null && com.valmefen.library.chat.mqtt.ChatMqttMgrImpl.getInstance(a)!!.isConnected() }
        Thread.sleep(500)
        server.agentSays("m5", "still here")
        waitFor("message after reconnect") { a.mChatManager!!.mChatMessageList!!.any { it.body?.asString == "still here" } }
        assertEquals(View.GONE, a.findViewById<View>(R.id.ll_network_state).visibility)
    }

    @Test fun nonMemberJoinsThroughTheSiteTopicWithoutHomeMenu() {
        val a = openTour(user("m6").apply { isUser = false; siteId = "s1"; userHp = "01000000000" })
        joined(a)
        assertEquals("/member/s1/m6", server.roomOf("m6").topic)
        assertEquals(0.5f, a.findViewById<View>(R.id.iv_home).alpha)
    }

    @Test fun shopChatShowsRecentProductsFromTheShop() {
        val host = Host("1001,1003")
        TalkListenerImpl.getTalkListenerMap()["shop"] = host
        server.serveShop()
        val a = open(ShopChatActivity::class.java, user("m7").apply { appId = "shop" }, MqttServerShop(MqttServer.Type.REAL), MqttApiShop())
        joined(a)
        waitFor("recent products") { host.updated != null }
        assertEquals(listOf("여행용 캐리어 24인치", "멀티 어댑터"), host.updated!!.map { it.name })
    }

    private fun openPet(memNo: String): PetChatActivity {
        TalkListenerImpl.PROVIDER_NAME = "com.valmefen.tour.mobile.main.provider"
        TalkListenerImpl.REQUEST_VIDEO_PICK = 7
        TalkListenerImpl.SINGLE_PICK_DATA = "pick"
        TalkListenerImpl.getTalkListenerMap()["pet"] = Host("")
        // these stores outlive a test's app
        ChatVideoPreferenceManager.getInstance(app)?.setUploadVideoInfo(null)
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        return open(PetChatActivity::class.java, user(memNo).apply { appId = "pet" }, MqttServerPet(MqttServer.Type.REAL), MqttApiPet()).also { joined(it) }
    }

    private fun pickVideo(a: PetChatActivity): File {
        val video = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(300_000) { it.toByte() }) }
        a.findViewById<View>(R.id.bottom_video).performClick()
        shadowOf(a).receiveResult(Intent(PICK_VIDEO), Activity.RESULT_OK, Intent().putStringArrayListExtra("pick", arrayListOf(video.path)))
        return video
    }

    @Test fun petChatUploadsAVideoResumably() {
        val a = openPet("m8")
        val video = pickVideo(a)
        waitFor("video at the upload server") { (1..200).any { server.videoBytes("v$it") == video.length().toInt() } }
        val status = { a.mChatManager!!.mSendMessageList.lastOrNull()?.message?.get("uploadStatus")?.asString }
        waitFor("upload ended") { status() == "finish" || status() == "fail" }
        assertEquals("finish", status())
    }

    @Test fun failedVideoUploadIsReported() {
        val a = openPet("m9")
        server.videoFailure = 500
        pickVideo(a)
        waitFor("failure toast") { ShadowToast.getTextOfLatestToast() == a.getString(R.string.chat_re_send_message4) }
    }

    @Test fun ticketAndConsultWebViewsLoadAndCloseOnAppLinks() {
        val url = "https://mpet.example/talk/faq_pop"
        val ticket = Robolectric.buildActivity(TicketChatWebViewActivity::class.java, Intent().putExtra(ChatIntentConfig.WEBVIEW_URL, url)).setup().get()
        val web = ticket.findViewById<WebView>(R.id.chat_webview)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "interparkapp://closepopup"))
        assertTrue(ticket.isFinishing)
        val consult = Robolectric.buildActivity(ConsultChatWebViewActivity::class.java, Intent().putExtra(ChatIntentConfig.WEBVIEW_URL, url)).setup().get()
        assertEquals(url, shadowOf(consult.findViewById<WebView>(R.id.chat_webview)).lastLoadedUrl)
    }

    @Test fun ticketChatPostsThePreselectedTicketOnItsOwnBroker() {
        val entBroker = Mosquitto("mqtts-chat-ent.example").start()
        val ent = ChatServer().start("mqtts-chat-ent.example", 443)
        try {
            val ticket = "{\"type\":\"reserved\",\"r_title\":\"뮤지컬\",\"r_no\":\"T1\"}"
            val a = open(TicketChatActivity::class.java, user("m10").apply { appInfo = MqttUserInfo.APP.TICKET }, MqttServerTicket(MqttServer.Type.REAL), MqttApiTicket()) {
                putExtra(ChatIntentConfig.TICKET_PRODUCT_JSON, ticket)
            }
            joined(a)
            waitFor("ticket in the room") { ent.roomOf("m10").messages.any { it.getAsJsonObject("message")["r_no"]?.asString == "T1" } }
        } finally {
            controller?.pause()?.stop()?.destroy()
            controller = null
            ent.stop()
            entBroker.stop()
        }
    }

    @Test fun consultChatIsTitledByItsAppAndJoins() {
        val a = open(ConsultChatActivity::class.java, user("m11"), MqttServerTour(MqttServer.Type.REAL), MqttApiTour()) {
            putExtra(ChatIntentConfig.CHAT_CONSULT_APP_ID, "life")
        }
        joined(a)
        assertEquals(a.getString(R.string.consult_talkzipsa, "생활"), a.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
    }
}
