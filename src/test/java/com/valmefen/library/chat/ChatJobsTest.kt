/*
 * Robolectric tests of the tour, shop, pet, ticket and consult chat screens, run against a local
 * MQTT broker and a chat server started for each test. The tests drive the screens as a user
 * would: typing, tapping shown words, dragging card rows, and answering the camera and gallery
 * screens the chat opens. Each test opens a screen through the app's own entry points or through
 * an intent carrying user, server and API info, then waits until it has joined its room. It then
 * checks the server's recorded actions and room messages, and what the screen draws at 540x960.
 * setUp clears stores that outlive a test's app and binds the MQTT service, and tearDown closes
 * the last opened screen through its shared controller and stops the server.
 */
package com.valmefen.library.chat

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.valmefen.tour.mobile.main.AndroidRetrofit
import com.valmefen.tour.mobile.main.await
import com.valmefen.tour.mobile.main.screenFaults
import com.valmefen.tour.mobile.main.wordOf
import com.valmefen.tour.mobile.main.tapAt
import com.valmefen.tour.mobile.main.drag
import com.valmefen.tour.mobile.main.tapWord
import com.valmefen.tour.mobile.main.createManifestProviders
import com.valmefen.tour.mobile.main.chat.ChatUtil
import com.valmefen.tour.mobile.main.record.RecordTourTalk
import com.valmefen.tour.mobile.main.util.ActivityManager
import com.valmefen.tour.mobile.main.util.SessionDBSingleton
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.valmefen.library.chat.activity.base.BaseChatActivity
import com.valmefen.library.cameraview.camera.view.InterparkCameraActivity
import com.valmefen.library.cameraview.gallery.view.InterparkGalleryActivity
import org.robolectric.shadows.ShadowDialog
import com.valmefen.library.chat.activity.consult.ConsultChatActivity
import com.valmefen.library.chat.activity.pet.PetChatActivity
import com.valmefen.library.chat.activity.shop.ChatShopRecentProductActivity
import com.valmefen.library.chat.activity.shop.ShopChatActivity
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
import java.net.URLEncoder
import com.valmefen.library.noticenter.util.security.SecurityDigest
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import android.widget.ImageView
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w540dp-h960dp") // the window is the 540x960 screen the tests draw
class ChatJobsTest {
    @get:org.junit.Rule val retrofit = AndroidRetrofit()
    companion object {
        // One broker for the whole class, started before the first test and stopped after the
        // last; reconnectsAfterTheBrokerRestarts stops and restarts it in the middle of a test.
        private val broker = Mosquitto("mqtts-chat.example")
        // Action of the intent Host.openGalleryVideo starts; pickVideo answers a result for an
        // intent with this action.
        private const val PICK_VIDEO = "pick.video"
        // Opaque colours painted into test photos; photosShown compares them again after JPEG
        // compression.
        private const val RED = 0xFFE02020.toInt()
        private const val GREEN = 0xFF20A060.toInt()
        private const val BLUE = 0xFF2060E0.toInt()

        @BeforeClass @JvmStatic fun startBroker() { broker.start() }

        @AfterClass @JvmStatic fun stopBroker() = broker.stop()
    }

    private lateinit var server: ChatServer
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Controller of the screen start opened last, kept so tearDown can close it; it stays null
     * when a test opened none.
     */
    private var controller: ActivityController<out BaseChatActivity>? = null

    @Before fun setUp() {
        createManifestProviders()
        SessionDBSingleton.getInstance(app).sessionDBQuery.delete() // the session store outlives a test's app
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear() // as does FileProvider's folder of the last app
        // A fresh chat server for each test on the host and port the chat connects to; tearDown
        // stops it.
        server = ChatServer().start("mqtts-chat.example", 443)
        // Robolectric binds services only when told which binder a component gives.
        val service = Robolectric.setupService(MqttService::class.java)
        // Any bindService call for MqttService now gets this service's binder, so the chat's MQTT
        // client connects inside the test process.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MqttService::class.java), service.onBind(Intent()))
    }

    @After fun tearDown() {
        // The null-safe chain skips closing when no screen was opened.
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    /**
     * A user for the shop, pet, ticket and consult tests; the member number also builds the device
     * id, user id and name, so "m7" gives "dev-m7", "um7" and "user m7".
     */
    private fun user(memNo: String) = MqttUserInfo().apply {
        this.memNo = memNo; devId = "dev-$memNo"; userId = "u$memNo"; userName = "user $memNo"
        appInfo = MqttUserInfo.APP.TOUR; appVersion = "3.2.0"; appDomain = MqttUserInfo.APP_DOMAIN_TOUR
    }

    /**
     * Packs user, server and API info into the bundle the chat screens read, and EXTRA lets a test
     * add more extras before the screen starts.
     */
    private fun <T : BaseChatActivity> open(cls: Class<T>, user: MqttUserInfo, server: MqttServer, api: com.valmefen.library.chat.mqtt.info.MqttApi, extra: Intent.() -> Unit = {}): T {
        val bundle = Bundle()
        bundle.putParcelable(ChatIntentConfig.EXTRA_USER_INFO, user)
        bundle.putParcelable(ChatIntentConfig.EXTRA_SERVER_INFO, server)
        bundle.putParcelable(ChatIntentConfig.EXTRA_API_INFO, api)
        return start(Intent(app, cls).putExtra(ChatIntentConfig.EXTRA_BUNDLE, bundle).apply(extra))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : BaseChatActivity> start(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().also { controller = it }.get()

    /** Tour chat as the app opens it for a signed-in member (optionally about a reservation). */
    private fun openTour(memNo: String, systemType: String? = null, reservationNo: String? = null): TourChatActivity {
        // The session row must be in place before the call below, which starts the tour chat;
        // start then builds that chat from the app's last started intent.
        SessionDBSingleton.getInstance(app).sessionDBQuery.insert("tourer01", "Tourer", "MTAwMDAx", memNo, "tempinterparkGUEST=$memNo")
        ActivityManager.callTalkActivity(app, null, false, systemType, reservationNo, null, null, true)
        return start(shadowOf(app).nextStartedActivity)
    }

    /** Types into the input as a user can (only while it is on) and taps send when it shows. */
    private fun typeAndPost(a: Activity, text: String) {
        val input = a.findViewById<EditText>(R.id.et_input)
        // Fails rather than types when the input is hidden, disabled or covered by the
        // not-supported overlay.
        assertTrue("input is off", input.isShown && input.isEnabled && !a.findViewById<View>(R.id.v_not_supported_input).isShown)
        input.requestFocus()
        input.setText(text)
        // If the send button is not shown, nothing is tapped and the call returns without posting.
        a.findViewById<View>(R.id.iv_post).takeIf { it.isShown }?.performClick()
    }

    /** The member writes three messages in a row; after each returns, input again follows the room's state (on). */
    private fun writeThree(a: BaseChatActivity, room: ChatServer.Room, name: String) {
        for (text in listOf("first", "second", "third")) {
            typeAndPost(a, text)
            // Each message must reach the room and leave the send queue before the next is typed,
            // so the three arrive in order.
            await { room.messages.any { it.getAsJsonObject("message")["body"]?.asString == text } && a.mChatManager!!.mSendMessageList.isEmpty() }
            await { a.findViewById<View>(R.id.et_input).isEnabled && !a.findViewById<View>(R.id.v_not_supported_input).isShown }
        }
        shown(a, name)
    }

    /** Taps the view reading TEXT that a user sees: shown, enabled and on screen (the menu pager keeps copies of its pages off screen). */
    private fun tapText(a: Activity, text: String) {
        // Depth-first search for a leaf that reads TEXT and has a visible rectangle, which skips
        // the pager's off-screen copies.
        fun find(v: View): View? = if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else v.takeIf { wordOf(it) == text && it.isShown && it.isEnabled && it.getGlobalVisibleRect(android.graphics.Rect()) }
        var v: View? = null
        await { find(a.window.decorView).also { v = it } != null } // a menu may still be sliding open
        // Walks up from the leaf to the first clickable view, itself included, and clicks that, as
        // a finger on the text would; first throws if no view up to the root takes clicks.
        generateSequence(v!!) { it.parent as? View }.first { it.isClickable }.also { assertTrue(it.isEnabled) }.performClick()
    }

    /** Shown controls that take taps but show no word (in themselves or in what they hold). */
    private fun blank(v: View): List<String> {
        // the input's overlay only tells why input is off; the recent products are their own pictures
        if (!v.isShown || v.id == R.id.v_not_supported_input || v.id == R.id.rv_recent_product) return emptyList()
        // A view counts as worded when it, or any shown child, has text or a hint.
        fun worded(x: View): Boolean = x.isShown && (!wordOf(x).isNullOrEmpty() || !(x as? TextView)?.hint.isNullOrEmpty()
            || x is ViewGroup && (0 until x.childCount).any { worded(x.getChildAt(it)) })
        // A clickable view without words is reported by its resource entry name, or by its class
        // name when it has no id.
        val own = if (v.isClickable && !worded(v)) listOf(if (v.id > 0) v.resources.getResourceEntryName(v.id) else v.javaClass.simpleName) else emptyList()
        // Children are checked even under a reported parent, so each nested blank control is
        // listed.
        return own + if (v is ViewGroup) (0 until v.childCount).flatMap { blank(v.getChildAt(it)) } else emptyList()
    }

    /**
     * Collects the text of each shown TextView leaf in tree order; hidden ones drop out.
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())

    /** The chat screen drawn at 540x960 as NAME: nothing unreadable, header, messages, input and menu on screen; gives the menu's texts. */
    private fun shown(a: Activity, name: String): List<String> {
        assertEquals(emptyList<String>(), screenFaults(a.window.decorView, name, R.id.v_not_supported_input))
        assertEquals(emptyList<String>(), blank(a.window.decorView))
        // Each of the four main parts must be shown, have height and fit inside the 960-high
        // window: a view at y 900 with height 80 fails, as 980 is more than 960.
        for (id in intArrayOf(R.id.v_header, R.id.rv_chat, R.id.et_input, R.id.bottom_layout)) {
            val v = a.findViewById<View>(id)
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            assertTrue("${a.resources.getResourceEntryName(id)} is not on screen", v.isShown && v.height > 0 && at[1] >= 0 && at[1] + v.height <= 960)
        }
        // Returns the shown texts under the bottom layout, which callers search for menu words.
        return texts(a.findViewById(R.id.bottom_layout))
    }

    /** What the shop and pet hosts give their chat screens (this app registers only the tour listener): recent products, a video pick, the project's camera and gallery screens. */
    private class Host(private val prdNos: String) : TalkListener {
        /**
         * Last list passed to bulkRecentUpdate; null until the chat calls it.
         */
        var updated: ArrayList<ServerRecent>? = null
        override fun bulkRecentUpdate(result: ArrayList<ServerRecent>?) { updated = result }
        /**
         * Maps each reported item to a RecentlyProduct with id, name and final sell price; null
         * until bulkRecentUpdate has run.
         */
        override fun getRecentList(): ArrayList<RecentlyProduct>? = updated?.mapTo(ArrayList()) { RecentlyProduct(it.id, it.name, price = it.ma_final_sell_price) }
        /**
         * Product numbers handed to the chat as one string: "1001,1003" in the shop test, which
         * then expects those two products reported back.
         */
        override fun getRecentlyPrdNos(): String = prdNos
        override fun setBackgroundListener(context: android.content.Context?, listener: OnActivityBackgroundListener?) {}
        override fun onShouldOverrideUrl(webView: WebView?, url: String?) = false
        /**
         * Starts the camera screen with TalkListenerImpl's camera request code, so
         * answerPhotoScreen finds it as the chat's next started activity.
         */
        override fun openCamera(context: android.content.Context?) = InterparkCameraActivity.Builder(context!!).start(TalkListenerImpl.REQ_CAMERA)
        override fun openGallery(context: android.content.Context?, pickImages: ArrayList<String>?) =
            InterparkGalleryActivity.Builder(context!!).multiPic(true).setPickData(pickImages).start(TalkListenerImpl.REQUEST_MULTI_PICK)
        /**
         * Request code 7 matches the REQUEST_VIDEO_PICK that openPet sets.
         */
        override fun openGalleryVideo(context: android.content.Context?) = (context as Activity).startActivityForResult(Intent(PICK_VIDEO), 7)
        override fun openVideoCamera(context: android.content.Context?) {}
        override fun openWebActivity(context: android.content.Context?, url: String?) {}
        override fun readPushCount() {}
    }

    /**
     * Joined means a room id is known and at least one row, such as the room notice, is listed.
     */
    private fun joined(a: BaseChatActivity) = await {
        a.mChatManager?.mRoomId != null && (a.mChatAdapter?.itemCount ?: 0) > 0
    }

    /**
     * True once the server has recorded a node.reserved.list action whose message names this
     * reservation number.
     */
    private fun counselled(reservationNo: String) = server.actions.any {
        it["cmd"].asString == "node.reserved.list" && it.getAsJsonObject("message")?.get("r_no")?.asString == reservationNo
    }

    @Test fun tourChatOpensOnAReservationJoinsSendsAndReceives() {
        // System type and reservation number as a reservation page passes them.
        val a = openTour("1000001", "005001", "R100")
        joined(a)
        shown(a, "chat-tour-open")
        val room = server.roomOf("1000001")
        assertEquals(room.id, a.mChatManager?.mRoomId)
        await { counselled("R100") }
        await { a.findViewById<View>(R.id.et_input).isEnabled } // the room now waits for a counsellor

        // With empty text, after a second of main-looper time the room still holds one message and
        // nothing waits in the send queue.
        typeAndPost(a, "")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(1, room.messages.size)
        assertTrue(a.mChatManager!!.mSendMessageList.isEmpty())

        for (text in listOf("hello", "are you there")) { // the member's own returned message leaves input on
            typeAndPost(a, text)
            await {
                room.messages.any { it.getAsJsonObject("message")["body"].asString == text } && a.mChatManager!!.mSendMessageList.isEmpty()
            }
        }
        shown(a, "chat-tour-sent")
        server.agentSays("1000001", "agent here")
        await { a.mChatManager!!.mChatMessageList!!.any { it.body?.asString == "agent here" } }
        shown(a, "chat-tour-counsellor")
        // Input stays on while a counsellor is talking.
        assertTrue(a.findViewById<View>(R.id.et_input).isEnabled)
        // The room has recorded a read position for the member.
        assertTrue(room.readUpTo != null)
    }

    @Test fun tourChatLoadsEarlierMessagesPageByPage() {
        val room = server.roomFor("1000003", "/member/1000003", "tour")
        // 24 agent messages are stored before the chat opens, more than one page holds.
        repeat(24) { server.store(room, ChatServer.agentMessage("old $it")) }
        val a = openTour("1000003")
        joined(a)
        val list = a.mChatManager!!.mChatMessageList!!
        assertEquals(21, list.size) // the room notice and the newest 20
        // Asks for the older page as scrolling to the top would. 26 is the 21 already listed plus
        // 5 older messages, and the earliest of them, a greeting, lands at index 1 right after the
        // notice.
        a.mChatListListener.onMoreData()
        await { list.size == 26 }
        assertEquals("안녕하세요, 무엇을 도와드릴까요?", list[1].body.asString)
    }

    @Test fun bottomMenuSendsTheItemsAction() {
        val a = openTour("1000004")
        joined(a)
        assertFalse(a.findViewById<View>(R.id.et_input).isEnabled) // menu only until counselling is asked
        assertTrue("자주 묻는 질문" in shown(a, "chat-tour-menu-only"))
        // The first item of the home menu the chat received is that same FAQ item, and tapping its
        // word sends node.faq.
        assertEquals("자주 묻는 질문", a.mChatManager!!.mHomeMenu!![0]["title"].asString)
        tapText(a, "자주 묻는 질문")
        await { server.actions.any { it["cmd"].asString == "node.faq" } }
    }

    /** An agent's bubble with buttons, as the stand-in writes it into the member's room. */
    private fun agentBubble(memNo: String, type: String, text: String, items: String, state: String = "ing") {
        val msg = ChatServer.agentMessage(text)
        // Turns the plain agent message into a button bubble by setting its type and parsing ITEMS
        // as its JSON item array.
        msg.getAsJsonObject("message").apply { addProperty("type", type); add("items", com.google.gson.JsonParser.parseString(items)) }
        // STATE is written along with the message; "ing" is the default.
        server.agentWrites(memNo, msg, state)
    }

    @Test fun bubbleButtonsOpenTheBrowserTheDialerAndSendTheirAction() {
        val a = openTour("1000006")
        joined(a)
        agentBubble("1000006", "link", "예약하신 여행을 안내해 드려요.", """[
            {"title": "여행지 안내", "target": "out", "url": "https://travel.tourapp.example/guide"},
            {"title": "전화 상담", "target": "web.up", "url": "interparkapp://call?no=1588-0000"},
            {"title": "상담원 전화", "target": "in", "url": "interparkapp://call?no=1544-1555"},
            {"title": "예약 안내", "target": "in", "url": "https://travel.tourapp.example/notice"},
            {"title": "예약 내역 보기", "target": "bot", "action": [{"type": "${'$'}NODE", "cmd": "node.reserved.list", "message": {"type": "text", "body": "예약 내역 보기"}}]}]""")
        await { "전화 상담" in texts(a.findViewById(R.id.rv_chat)) }
        shown(a, "chat-tour-buttons")
        tapWord(a.window.decorView, "여행지 안내") // the outside browser
        shadowOf(app).nextStartedActivity.run { assertEquals(Intent.ACTION_VIEW to "https://travel.tourapp.example/guide", action to dataString) }
        tapWord(a.window.decorView, "전화 상담") // the dialer
        // The call link's dash is dropped: 1588-0000 dials tel:15880000.
        shadowOf(app).nextStartedActivity.run { assertEquals(Intent.ACTION_DIAL to "tel:15880000", action to dataString) }
        tapWord(a.window.decorView, "상담원 전화") // target in: a call link dials
        shadowOf(app).nextStartedActivity.run { assertEquals(Intent.ACTION_DIAL to "tel:15441555", action to dataString) }
        tapWord(a.window.decorView, "예약 안내") // target in: a page opens in the chat's web screen
        shadowOf(app).nextStartedActivity.run { assertEquals("https://travel.tourapp.example/notice", getStringExtra(ChatIntentConfig.WEBVIEW_URL)) }
        tapWord(a.window.decorView, "예약 내역 보기") // its action goes to the server
        await { server.actions.any { it["cmd"].asString == "node.reserved.list" } }
    }

    @Test fun bubbleButtonWhoseActionHasNoMessageSendsIt() {
        val a = openTour("1000009")
        joined(a)
        // The bot action carries only type and cmd; the tap must still send node.zipsa.ask.
        agentBubble("1000009", "link", "상담원을 연결할까요?", """[{"title": "상담원 연결", "target": "bot", "action": [{"type": "${'$'}NODE", "cmd": "node.zipsa.ask"}]}]""")
        await { "상담원 연결" in texts(a.findViewById(R.id.rv_chat)) }
        tapWord(a.window.decorView, "상담원 연결")
        await { server.actions.any { it["cmd"].asString == "node.zipsa.ask" } }
    }

    @Test fun counsellingEndOffersTheEvaluationAndTheRatingReachesTheServer() {
        val a = openTour("1000007")
        joined(a)
        server.agentSays("1000007", "상담사입니다")
        await { a.findViewById<View>(R.id.et_input).isEnabled }
        server.agentEnds("1000007")
        // Ending the counselling puts the evaluation button in the chat list and turns input off.
        await { "상담 평가하기" in texts(a.findViewById(R.id.rv_chat)) && !a.findViewById<View>(R.id.et_input).isEnabled }
        tapWord(a.window.decorView, "상담 평가하기")
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val window = dialog.window!!.decorView
        assertEquals(emptyList<String>(), screenFaults(window, "chat-tour-evaluate", width = window.width, height = window.height))
        // The dialog's texts in order: the question, four ratings from best to worst, then cancel
        // and confirm.
        assertEquals(listOf("상담은 만족스러우셨나요?", "매우 만족", "만족", "보통", "불만족", "취소", "확인"), texts(window))
        tapWord(window, "만족")
        tapWord(window, "확인")
        // The second-best of the four ratings reaches the room as "3", and confirming closes the
        // dialog.
        await { server.roomOf("1000007").rating == "3" }
        assertFalse(dialog.isShowing)
    }

    @Test fun menuItemForANewerAppPostsTheServersUpdateMessage() {
        val a = openTour("1000008")
        joined(a)
        // Tapping this item posts the update message into the chat list; its node.plan action is
        // never sent.
        tapWord(a.window.decorView, "여행 계획 만들기")
        await { "새 버전의 앱에서 쓸 수 있는 메뉴예요. 앱을 업데이트해 주세요." in texts(a.findViewById(R.id.rv_chat)) }
        assertFalse(server.actions.any { it["cmd"].asString == "node.plan" })
    }

    @Test fun reconnectsAfterTheBrokerRestarts() {
        val a = openTour("1000005")
        joined(a)
        // Losing the broker shows the network-state bar.
        broker.stop()
        await { a.findViewById<View>(R.id.ll_network_state).visibility == View.VISIBLE }
        broker.start()
        // Waits until the server sees a connection, a room id is known and the MQTT manager
        // reports connected.
        await { server.connected() && a.mChatManager?.mRoomId != null && com.valmefen.library.chat.mqtt.ChatMqttMgrImpl.getInstance(a)!!.isConnected() }
        Thread.sleep(500)
        server.agentSays("1000005", "still here")
        await { a.mChatManager!!.mChatMessageList!!.any { it.body?.asString == "still here" } }
        // The bar hides again once the reconnected chat receives messages.
        assertEquals(View.GONE, a.findViewById<View>(R.id.ll_network_state).visibility)
    }

    @Test fun nonMemberJoinsThroughTheSiteTopicAndIsCounselledOnTheSyncedAirBooking() {
        // the booking as the reservation page hands it over: the customer fields encrypted and URL-encoded
        val enc = { s: String -> URLEncoder.encode(SecurityDigest.encrypt(s, "YOUR_SECRET_KEY_"), "utf-8") }
        // Each customer field is encrypted with SecurityDigest and then URL-encoded; the name is
        // URL-encoded once more before encryption.
        val booking = RecordTourTalk().apply {
            systemType = "005005"; reservationNo = "A200"; siteId = "s1"
            customerNO = enc("guest01"); customerNM = enc(URLEncoder.encode("홍길동", "utf-8")); hpNO = enc("01012345678")
        }
        // Starts the intent the app builds from the booking record, with no member session stored.
        val a = start<TourChatActivity>(ChatUtil.getTalkIntent(app, null, null, null, booking))
        joined(a)
        // The chat turns each field back into its plain value.
        assertEquals(listOf("guest01", "홍길동", "01012345678"), a.mMqttUserInfo!!.run { listOf(userId, userName, userHp) })
        // A non-member's room topic is built from site id and reservation number: s1 and A200 give
        // /member/s1/A200.
        assertEquals("/member/s1/A200", server.roomOf("A200").topic)
        // The home button is drawn at half opacity for this user.
        assertEquals(0.5f, a.findViewById<View>(R.id.iv_home).alpha)
        await { counselled("KE2001") }
    }

    /** The reserved tour card showing TITLE among the chat's cards. */
    private fun card(a: Activity, title: String): View {
        // A card is a direct child of the horizontal card row (rv_horizontal) and holds TITLE
        // among its texts.
        fun find(v: View): View? = if (v.parent is androidx.recyclerview.widget.RecyclerView && (v.parent as View).id == R.id.rv_horizontal && title in texts(v)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(a.findViewById(R.id.rv_chat)) ?: throw AssertionError("no card \"$title\"")
    }

    /**
     * Waits until TEXT is among the chat list's shown texts.
     */
    private fun says(a: Activity, text: String) = await { text in texts(a.findViewById(R.id.rv_chat)) }

    @Test fun reservedListShowsTheMembersReservationsAndOneIsCounselledByFinger() {
        val a = openTour("1000021")
        joined(a)
        tapText(a, "예약/취소내역")
        says(a, "예약/취소내역이에요. 상담할 예약을 골라 주세요.")
        await { listOf("다낭 5일 자유여행", "속초 오션뷰 호텔").all { it in texts(a.findViewById(R.id.rv_chat)) } }
        assertEquals(emptyList<String>(), screenFaults(a.window.decorView, "chat-tour-reserved", R.id.v_not_supported_input))
        assertEquals(emptyList<String>(), blank(a.window.decorView))
        assertFalse(a.getString(R.string.tour_reserved_select) in texts(card(a, "속초 오션뷰 호텔"))) // cancelled: nothing to counsel
        tapWord(card(a, "다낭 5일 자유여행"), a.getString(R.string.tour_reserved_select))
        await { counselled("T300") }
        // The counselling request for T300 carries the account kind "overseas_tour".
        assertEquals("overseas_tour", server.actions.last { it.getAsJsonObject("message")?.get("r_no")?.asString == "T300" }["message"].asJsonObject["oa_account"].asString)
        await { a.findViewById<View>(R.id.et_input).isEnabled } // the room now waits for a counsellor
    }

    @Test fun reservedListOfAMemberWithoutReservationsShowsItsLineAndNoCardRow() {
        val a = openTour("1000023")
        joined(a)
        tapText(a, "예약/취소내역")
        says(a, "예약/취소내역이 없어요.")
        assertEquals(emptyList<String>(), screenFaults(a.window.decorView, "chat-tour-reserved-none", R.id.v_not_supported_input))
        val rows = a.findViewById<ViewGroup>(R.id.rv_chat).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        // The reply row for an empty list hides its card row.
        assertFalse(rows.first { "예약/취소내역이 없어요." in texts(it) }.findViewById<View>(R.id.rv_horizontal).isShown)
    }

    @Test fun counsellingIsRefusedWithItsMessageWhereTheRulesRefuse() {
        val a = openTour("1000022", "005001", "C600") // from a cancelled booking's page
        joined(a)
        says(a, "취소된 예약은 상담할 수 없어요.")
        tapText(a, "예약/취소내역")
        await { "제주 3일 버스투어" in texts(a.findViewById(R.id.rv_chat)) }
        tapWord(card(a, "경주 한옥 스테이"), a.getString(R.string.tour_reserved_select)) // no trip status
        says(a, "채팅 상담을 지원하지 않는 예약이에요.")
        tapWord(card(a, "김포-부산 항공"), a.getString(R.string.tour_reserved_select)) // an infant alone
        says(a, "성인이나 소아 탑승객이 없는 항공 예약은 채팅으로 상담할 수 없어요.")
        tapAt(a.findViewById(R.id.iv_home))
        tapText(a, "여행일정 상담") // travelling, but in Jeju: no local guide
        says(a, "여행 중인 예약 상품은 현지 여행일정 상담을 지원하지 않아요.")
        // None of the refused bookings produced a counselling request, and no counsellor was asked
        // for.
        assertFalse(listOf("C600", "N400", "F500").any { counselled(it) } || server.actions.any { it["cmd"].asString == "node.zipsa.ask" })
        assertEquals("bot", server.roomOf("1000022").state) // no counselling: menu only
    }

    @Test fun shopChatShowsRecentProductsAndPostsOneIntoTheRoom() {
        val host = Host("1001,1003")
        // Registers the host under "shop", the appId the shop user below carries.
        TalkListenerImpl.getTalkListenerMap()["shop"] = host
        server.serveShop()
        val a = open(ShopChatActivity::class.java, user("m7").apply { appId = "shop" }, MqttServerShop(MqttServer.Type.REAL), MqttApiShop())
        joined(a)
        await { host.updated != null }
        // The two products named in "1001,1003" come back by name, in that order.
        assertEquals(listOf("여행용 캐리어 24인치", "멀티 어댑터"), host.updated!!.map { it.name })
        assertTrue("주문/배송 조회" in shown(a, "chat-shop"))
        a.onMoveWebActivity(true, "interparkapp://recent_product?keyword=travel") // a card's link to the recent products
        // Builds the recent-products screen from the intent the chat started.
        val recent = Robolectric.buildActivity(ChatShopRecentProductActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        assertEquals(emptyList<String>(), screenFaults(recent.window.decorView, "chat-shop-recent"))
        // Choosing product 1003 posts it into the room, and the posted message carries g_no 1003
        // and disp_no D12.
        a.onClickRecentProductItem(RecentlyProduct(productno = "1003", title = "멀티 어댑터"))
        await { server.roomOf("m7").messages.any { it.getAsJsonObject("message").run { get("g_no")?.asString == "1003" && get("disp_no")?.asString == "D12" } } }
        tapText(a, "검색") // the search button: what is typed then opens the product search page
        typeAndPost(a, "캐리어")
        // The word typed after tapping search opens the chat's web screen with that word already
        // in its search field.
        val search = Robolectric.buildActivity(com.valmefen.library.chat.activity.base.ChatWebViewActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        assertEquals("캐리어", search.findViewById<EditText>(R.id.et_search).text.toString())
        assertEquals(emptyList<String>(), screenFaults(search.window.decorView, "chat-shop-search"))
        assertEquals(emptyList<String>(), blank(search.window.decorView))
    }

    @Test fun shopSearchSuggestsWordsAsTheyAreTyped() {
        // A local HTTP server on port 8080 at the address StubServers gives for the suggestion
        // host.
        val suggest = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress(com.valmefen.stub.StubServers.address("searchcloud.shop.example"), 8080), 0)
        suggest.createContext("/") { ex -> // the shop's search suggestions: the word typed, with a size
            val q = java.net.URLDecoder.decode(ex.requestURI.rawQuery.substringAfter("q="), "UTF-8")
            // Length 0 makes the reply chunked, so the body can be written after the headers.
            ex.sendResponseHeaders(200, 0)
            ex.responseBody.use { it.write("""{"all":[{"searchquery_raw":"$q 24인치"}]}""".toByteArray()) }
        }
        suggest.start()
        try {
            // SEARCH_TYPE true opens the web screen in its search mode, with the suggestion list.
            val intent = Intent(app, com.valmefen.library.chat.activity.base.ChatWebViewActivity::class.java).putExtra(com.valmefen.library.chat.config.ChatConfig.SEARCH_TYPE, true)
            val search = Robolectric.buildActivity(com.valmefen.library.chat.activity.base.ChatWebViewActivity::class.java, intent).setup().get()
            search.findViewById<EditText>(R.id.et_search).setText("캐리어")
            val list = search.findViewById<View>(R.id.rv_auto_complete)
            await { list.isShown && texts(list) == listOf("캐리어 24인치") }
        } finally {
            // Stopped in finally, so a failed wait does not leave the port bound for later tests.
            suggest.stop(0)
        }
    }

    private fun openPet(memNo: String): PetChatActivity {
        // Sets the static provider name, request codes and extra keys TalkListenerImpl takes from
        // its host: 7 matches Host.openGalleryVideo, and "pick" is the extra pickVideo answers
        // with.
        TalkListenerImpl.PROVIDER_NAME = "com.valmefen.tour.mobile.main.provider"
        TalkListenerImpl.REQUEST_VIDEO_PICK = 7
        TalkListenerImpl.SINGLE_PICK_DATA = "pick"
        TalkListenerImpl.REQ_CAMERA = 8
        TalkListenerImpl.REQUEST_MULTI_PICK = 9
        TalkListenerImpl.IMAGE_PATH = InterparkCameraActivity.IMAGE_PATH
        TalkListenerImpl.MULTI_PICK_DATA = InterparkGalleryActivity.MULTI_PICK_DATA
        // A pet host with no recent product numbers.
        TalkListenerImpl.getTalkListenerMap()["pet"] = Host("")
        // these stores outlive a test's app
        ChatVideoPreferenceManager.getInstance(app)?.setUploadVideoInfo(null)
        // Returns only once the room is joined.
        return open(PetChatActivity::class.java, user(memNo).apply { appId = "pet" }, MqttServerPet(MqttServer.Type.REAL), MqttApiPet()).also { joined(it) }
    }

    private fun pickVideo(a: PetChatActivity, size: Int = 300_000): File {
        // SIZE bytes of a repeating 0 to 255 pattern, as toByte wraps each index.
        val video = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(size) { it.toByte() }) }
        // what the device's decoder reads from the clip: a 2-second 64x64 video and its middle frame
        for ((key, value) in mapOf(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "64",
                android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "64", android.media.MediaMetadataRetriever.METADATA_KEY_DURATION to "2000"))
            ShadowMediaMetadataRetriever.addMetadata(video.path, key, value)
        // A red frame at 1,000,000 microseconds, the middle of the 2-second clip; the sent video's
        // thumbnail must show it.
        ShadowMediaMetadataRetriever.addFrame(video.path, 1_000_000L, android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFE53935.toInt()) })
        tapText(a, "수의사 상담") // asks a vet: the room waits for counselling, input is on
        await { !a.findViewById<View>(R.id.v_not_supported_input).isShown }
        tapText(a, "+") // opens the menu bar (picture, camera, video)
        // Gives the menu bar 300 ms of looper time to open before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertTrue(shown(a, "chat-pet-menu-bar").containsAll(listOf("장바구니", "동영상", "자주 묻는 질문")))
        // Tapping video calls Host.openGalleryVideo, and the result below answers it with the
        // clip's path under "pick".
        a.findViewById<View>(R.id.bottom_video).also { assertTrue(it.isShown) }.performClick()
        shadowOf(a).receiveResult(Intent(PICK_VIDEO), Activity.RESULT_OK, Intent().putStringArrayListExtra("pick", arrayListOf(video.path)))
        return video
    }

    @Test fun petChatMemberWritesThreeMessagesAfterAskingAVet() {
        val a = openPet("m12")
        assertFalse(a.findViewById<View>(R.id.iv_search).isShown) // no search button in the pet chat
        tapAt(a.findViewById(R.id.et_input)) // input is off until a vet is asked: a tap says so
        assertEquals("지금은 이 채팅에서 입력할 수 없어요.", ShadowToast.getTextOfLatestToast())
        tapText(a, "수의사 상담") // asks a vet: the room waits for counselling, input is on
        await { !a.findViewById<View>(R.id.v_not_supported_input).isShown }
        writeThree(a, server.roomOf("m12"), "chat-pet-sent")
    }

    @Test fun petChatUploadsAVideoResumably() {
        val a = openPet("m8")
        assertTrue("수의사 상담" in shown(a, "chat-pet"))
        server.videoHold = java.util.concurrent.CountDownLatch(1) // a slow network: the upload server holds its answer to the first 10 MB
        // 12 shl 20 is 12 MB.
        val video = pickVideo(a, 12 shl 20)
        // The percentage is shown as a whole number: 8 MB of 12 is 66.67%, shown as 66.
        await { a.getString(R.string.chat_video_uploading, "66") in texts(a.findViewById(R.id.rv_chat)) } // 8 of 12 MB sent (2 MB a chunk)
        assertEquals(emptyList<String>(), screenFaults(a.window.decorView, "chat-pet-video-uploading", R.id.v_not_supported_input))
        server.videoHold.countDown()
        // The upload's id is not known here, so ids v1 to v200 are tried until one holds exactly
        // the clip's byte count.
        await { (1..200).any { server.videoBytes("v$it") == video.length().toInt() } }
        // the sent video shows its thumbnail, loaded from the address the picture upload gave
        fun thumbnail(v: View): ImageView? = if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { thumbnail(v.getChildAt(it)) }
            else (v as? ImageView)?.takeIf { it.id == R.id.iv_image && it.isShown && it.drawable != null }
        await { a.mChatManager!!.mSendMessageList.isEmpty() && thumbnail(a.findViewById(R.id.rv_chat)) != null }
        // Samples the centre of the 64x64 thumbnail.
        val pixel = (thumbnail(a.findViewById(R.id.rv_chat))!!.drawable as android.graphics.drawable.BitmapDrawable).bitmap.getPixel(32, 32)
        assertTrue("the clip's red frame", android.graphics.Color.red(pixel) > 200 && android.graphics.Color.green(pixel) < 100)
        tapText(a, "+") // the bar opens again after its item was used
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertTrue(a.findViewById<View>(R.id.bottom_video).isShown)
        shown(a, "chat-pet-video-sent")
    }

    @Test fun failedVideoUploadIsReported() {
        val a = openPet("m9")
        // The server answers video uploads with HTTP 500.
        server.videoFailure = 500
        pickVideo(a)
        // The failure shows as the resend toast.
        await { ShadowToast.getTextOfLatestToast() == a.getString(R.string.chat_re_send_message4) }
    }

    /** Taps WORD in the list of the dialog in front (a list item takes its tap once its press has shown). */
    private fun choose(word: String) {
        // Runs pending main-thread work first, so the dialog is showing before its window is
        // searched.
        shadowOf(Looper.getMainLooper()).idle()
        tapWord(ShadowDialog.getLatestDialog().window!!.decorView, word)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
    }

    /** A photo of COLOR, as the camera app or the gallery keeps it: a JPEG file. */
    private fun photo(file: File, color: Int) = file.apply {
        // A 64x64 bitmap of one colour, compressed to JPEG at quality 90.
        outputStream().use { android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** The device answers the camera or gallery screen the chat opened (the camera app writes a photo of COLORS[0]; the picker gives photos of COLORS), and the screen answers the chat. */
    @Suppress("UNCHECKED_CAST")
    private fun answerPhotoScreen(chat: Activity, vararg colors: Int) {
        val started = shadowOf(chat).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().get()
        // The screen's own request to the camera app or the picker.
        val asked = shadowOf(screen).nextStartedActivityForResult.intent
        val output = asked.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT) // where the camera app writes
        // With an output URI this is the camera: the photo is written into the screen's cache
        // folder and no result data is given. Otherwise each colour becomes a temp file, and their
        // URIs go into the clip data, the first as the raw URI and the rest added as items.
        val picked = if (output != null) null.also { photo(File(screen.cacheDir, output.path!!.removePrefix("/cache/")), colors[0]) }
            else colors.map { android.net.Uri.fromFile(photo(File.createTempFile("pick", ".jpg"), it)) }.let { uris ->
                Intent().apply { clipData = android.content.ClipData.newRawUri("", uris[0]).apply { uris.drop(1).forEach { addItem(android.content.ClipData.Item(it)) } } }
            }
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, picked)
        // Passes the screen's result code and data back to the chat under the request the chat
        // started it with.
        shadowOf(chat).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** Each sent photo is uploaded once and shows in the room (the colours of the pictures shown, in order). */
    private fun photosShown(a: BaseChatActivity, colors: List<Int>) {
        fun pictures(v: View): List<ImageView> = if (v is ViewGroup) (0 until v.childCount).flatMap { pictures(v.getChildAt(it)) }
            else listOfNotNull((v as? ImageView)?.takeIf { it.id == R.id.iv_image && it.isShown && it.drawable is android.graphics.drawable.BitmapDrawable })
        // Waits for one upload per colour, an empty send queue and one shown picture per colour.
        await { server.uploads.size == colors.size && a.mChatManager!!.mSendMessageList.isEmpty() && pictures(a.findViewById(R.id.rv_chat)).size == colors.size }
        val shown = pictures(a.findViewById(R.id.rv_chat)).map { (it.drawable as android.graphics.drawable.BitmapDrawable).bitmap.run { getPixel(width / 2, height / 2) } }
        // Masking each colour channel to its top two bits (0xC0) absorbs JPEG drift: a red of 0xE0
        // read back as 0xDB still masks to 0xC0.
        assertEquals(colors.map { it and 0xFFC0C0C0.toInt() }, shown.map { it and 0xFFC0C0C0.toInt() }) // as near as a JPEG keeps them
    }

    @Test fun photosFromTheCameraAndTheGalleryReachTheTourRoom() {
        val a = openTour("1000001", "005001", "R100")
        joined(a)
        await { a.findViewById<View>(R.id.et_input).isEnabled } // the room waits for a counsellor: input and camera are on
        // The camera icon opens a choice dialog, which choose answers.
        tapAt(a.findViewById(R.id.iv_camera))
        choose("카메라")
        answerPhotoScreen(a, RED)
        photosShown(a, listOf(RED))
        tapAt(a.findViewById(R.id.iv_camera))
        choose("갤러리")
        answerPhotoScreen(a, GREEN, BLUE) // two picked at once
        photosShown(a, listOf(RED, GREEN, BLUE))
        // Three room messages carry an uploaded file's address.
        assertEquals(3, server.roomOf("1000001").messages.count { it.getAsJsonObject("message")["url"]?.asString?.startsWith("https://file-chat.example/") == true })
        shown(a, "chat-tour-photos")
    }

    @Test fun chatWebPageGetsThePhotoPickedFromTheGallery() {
        val a = openTour("1000010")
        joined(a)
        val page = openWebPage(a, "https://travel.tourapp.example/review")
        val web = page.findViewById<WebView>(R.id.chat_webview)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(web).getJavascriptInterface("android").run { javaClass.getMethod("imageUploadTrigger").apply { isAccessible = true }.invoke(this) } // the page's upload button, as its script calls it
        choose("갤러리")
        val asked = shadowOf(page).nextStartedActivityForResult.intent
        shadowOf(page).receiveResult(asked, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo(File.createTempFile("pick", ".jpg"), RED))))
        // The picked photo reaches the page through a javascript: URL that calls GetImgFromApp.
        await { shadowOf(web).lastLoadedUrl.startsWith("javascript:GetImgFromApp('") }
    }

    @Test fun petChatSendsPhotosFromItsOwnCameraAndGallery() {
        val a = openPet("m10")
        tapText(a, "수의사 상담") // asks a vet: the room waits for counselling, input is on
        await { !a.findViewById<View>(R.id.v_not_supported_input).isShown }
        val sent = ArrayList<Int>()
        for ((word, color) in listOf("카메라" to RED, "갤러리" to GREEN)) {
            tapText(a, "+") // the menu bar: its camera asks 카메라 or 동영상, its gallery opens the gallery
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            tapText(a, word)
            if (word == "카메라") choose("카메라") // of 카메라, 동영상, 취소
            answerPhotoScreen(a, color)
            // The expected colours grow by one each round: RED, then RED and GREEN.
            photosShown(a, sent.apply { add(color) })
        }
        assertEquals(emptyList<String>(), screenFaults(a.window.decorView, "chat-pet-photos", R.id.v_not_supported_input))
    }

    /** A chat card's web link: the chat screen opens its own web page screen on it. */
    @Suppress("UNCHECKED_CAST")
    private fun openWebPage(chat: BaseChatActivity, url: String): Activity {
        chat.onOpenWebActivity(url, true)
        val intent = shadowOf(chat).nextStartedActivity
        // Builds whichever web page activity the chat named in its intent.
        val page = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.chat_webview)).lastLoadedUrl)
        return page
    }

    @Test fun ticketChatPostsThePreselectedTicketOnItsOwnBroker() {
        // The ticket chat uses its own broker host and chat server, started here and stopped in
        // finally.
        val entBroker = Mosquitto("mqtts-chat-ent.example").start()
        val ent = ChatServer().start("mqtts-chat-ent.example", 443)
        try {
            val ticket = "{\"type\":\"reserved\",\"r_title\":\"뮤지컬\",\"r_no\":\"T1\"}"
            // The preselected ticket goes in as JSON text under TICKET_PRODUCT_JSON.
            val a = open(TicketChatActivity::class.java, user("m10").apply { appInfo = MqttUserInfo.APP.TICKET }, MqttServerTicket(MqttServer.Type.REAL), MqttApiTicket()) {
                putExtra(ChatIntentConfig.TICKET_PRODUCT_JSON, ticket)
            }
            joined(a)
            assertTrue("예매 확인/취소" in shown(a, "chat-ticket"))
            assertFalse(a.findViewById<View>(R.id.iv_search).isShown) // nor has the ticket chat
            tapAt(a.findViewById(R.id.et_input)) // input is off until a counsellor takes the room
            assertEquals(a.getString(R.string.toast_not_supported_talk), ShadowToast.getTextOfLatestToast())
            // The preselected ticket T1 reaches the room without any tap.
            await { ent.roomOf("m10").messages.any { it.getAsJsonObject("message")["r_no"]?.asString == "T1" } }
            ent.agentSays("m10", "상담사입니다") // a counsellor takes the room
            await { a.mChatManager!!.mChatMessageList!!.any { it.body?.asString == "상담사입니다" } && a.findViewById<View>(R.id.et_input).isEnabled }
            writeThree(a, ent.roomOf("m10"), "chat-ticket-sent")
            // the counsellor's row of booked tickets: 선택하기 posts the chosen one into the room
            ent.agentWrites("m10", com.google.gson.JsonParser.parseString("""{"type":"group","swipe_list":[{"type":"reserved","r_no":"T2","r_title":"뮤지컬 캣츠","r_imageurl":"http://m.shop.example/img/t2.jpg",
                "r_status":"예매 완료","r_playdatetime":"2027.01.20 19:30","r_bdate":"2026.12.10","r_cancelabledate":"2027.01.19","r_ticketno":"T2-0001","r_seatcnt":"2매","btn":[{"text":"선택"}]}]}""").asJsonObject)
            // The card row is shown once the group message is drawn.
            await { a.findViewById<View>(R.id.rv_horizontal)?.isShown == true }
            shown(a, "chat-ticket-cards")
            // The button reads 선택하기, though the card's JSON gives "선택".
            tapWord(a.findViewById(R.id.rv_horizontal), "선택하기")
            await { ent.roomOf("m10").messages.any { it.getAsJsonObject("message")["r_no"]?.asString == "T2" } }
            val page = openWebPage(a, "https://mpet.example/talk/faq_pop")
            val web = page.findViewById<WebView>(R.id.chat_webview)
            // The close link is taken by the page's client, which finishes the page.
            assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "interparkapp://closepopup"))
            assertTrue(page.isFinishing)
        } finally {
            // Closed here because ent and entBroker stop right after; controller is set to null so
            // tearDown does not close it again.
            controller?.pause()?.stop()?.destroy()
            controller = null
            ent.stop()
            entBroker.stop()
        }
    }

    @Test fun swipeCardsOfEachKindDrawAndTakeTaps() {
        val a = openTour("1000006")
        joined(a)
        val cards = """{"type":"group","swipe_list":[
            {"type":"reserved","r_no":"R300","r_goods_type":"100002","r_status":"예약 확정","r_status_code":"101","r_trip_status":"출발전","r_title":"오사카 3일 자유여행","r_desc":"2027.01.10 ~ 01.12\n성인 2명"},
            {"type":"link","icon":"keyword-more","body":"더보기","url":"https://m.tour.example/reservation/list"},
            {"type":"good","g_no":"1001","g_link":"1001","g_name":"여행용 캐리어 24인치","g_img":"http://m.shop.example/img/1001.jpg","g_sale_price":"129000","g_origin_price":"159000","total_score":"4.8"},
            {"type":"goodBtn","g_name":"목베개","g_img":"http://m.shop.example/img/1002.jpg","g_sale_price":"15900","total_score":"0","btn":[{"text":"상품 보기","target":"web","url":"https://m.shop.example/product/1002"}]},
            {"type":"multiPrdList","title":"오늘의 톡딜","prd_list":[{"g_name":"멀티 어댑터","g_origin_price":"12000","g_event_price":"9900","g_link":"https://m.shop.example/product/1003"},{"g_name":"여권 지갑","g_origin_price":"15000","g_event_price":"11000","g_link":"https://m.shop.example/product/1004"}]},
            {"type":"miniview","img":"http://m.shop.example/img/guide.jpg","desc":"여행 준비물을 골라 드려요.","btn":[{"text":"준비물 보기","target":"bot","action":{"type":"${'$'}NODE","cmd":"node.tour.guide","message":{}}}]},
            {"type":"view","img":"http://m.shop.example/img/change.jpg","title":"예약 변경 안내","desc":"변경은 출발 3일 전까지 할 수 있어요."},
            {"type":"myOrderList","icn_img_still":"http://m.shop.example/img/1001.jpg","title":"여행용 캐리어 24인치","ord_detail_cnt":0,"ord_stat_nm":"배송중","ord_date":"2026.12.01","ord_no":"A1201","tot_ord_amt":"129000","btn":[{"text":"주문 상세","target":"web","url":"https://m.shop.example/order/A1201"}]},
            {"type":"plan","header_l":"자유여행 일정","header_r":"No.1024","title":"오사카 · 교토","desc1":"2027.01.10 ~ 01.14","desc2":"성인 2명","btn":[{"text":"일정 보기","target":"web","url":"https://m.tour.example/plan/1024"}]}]}"""
        server.agentWrites("1000006", com.google.gson.JsonParser.parseString(cards).asJsonObject)
        // the shown row of these nine cards, looked up anew each time (a group row without cards holds a hidden one,
        // and the chat's rows are bound again as messages come in)
        fun cardRow(v: View): androidx.recyclerview.widget.RecyclerView? = (v as? androidx.recyclerview.widget.RecyclerView)?.takeIf { it.id == R.id.rv_horizontal && it.isShown && it.childCount > 0 && it.adapter?.itemCount == 9 }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { cardRow(g.getChildAt(it)) } }
        // Throws when no such row is bound, so each call gets the row as it is bound now.
        fun row() = cardRow(a.window.decorView) ?: throw AssertionError("no card row")
        await { cardRow(a.window.decorView) != null }
        val row = row()
        // the row drawn stretch by stretch as a finger moves it on: each card kind reads, none lies over another
        val seen = HashSet<String>()
        var step = 0
        // After the first pass, each pass drags the row on and checks the screen, collecting texts
        // until the row cannot scroll further right.
        do {
            if (step > 0) drag(row, -0.5f)
            shown(a, "chat-tour-cards-${step++}")
            seen += texts(row)
        } while (row.canScrollHorizontally(1))
        // Some expected words are not in the JSON as written: the link card's body is "더보기", but
        // the row must read "예약 더보기".
        assertTrue(seen.toString(), seen.containsAll(listOf("오사카 3일 자유여행", "예약 더보기", "여행용 캐리어 24인치", "상품 보기", "오늘의 톡딜",
            "준비물 보기", "예약 변경 안내", "배송중", "오사카 · 교토", "일정 보기")))
        // a card's control of each tap kind, tapped where its word shows whole (the row moved back to its start, then on)
        fun tapCard(word: String) {
            fun find(v: View): View? = if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else v.takeIf { wordOf(it) == word && it.isShown }
            // Drags back to the start first, so each search runs left to right.
            while (row().canScrollHorizontally(-1)) drag(row(), 0.5f)
            // Moves on until the word's view is whole: its visible rectangle has the view's full
            // width and height.
            while (find(row())?.let { val r = android.graphics.Rect(); it.getGlobalVisibleRect(r) && r.width() == it.width && r.height() == it.height } != true) {
                assertTrue("no \"$word\" in the row", row().canScrollHorizontally(1))
                drag(row(), -0.5f)
            }
            tapWord(row(), word)
        }
        tapCard("이 예약으로 상담하기") // btnClick: counselling on the reservation
        await { counselled("R300") }
        tapCard("준비물 보기") // miniViewClick: the button's bot action
        await { server.actions.any { it["cmd"].asString == "node.tour.guide" } }
        tapCard("전송") // itemClick: the product posted into the room
        await { server.roomOf("1000006").messages.any { it.getAsJsonObject("message")["g_no"]?.asString == "1001" } && a.mChatManager!!.mSendMessageList.isEmpty() }
        for ((name, link) in listOf("멀티 어댑터" to "1003", "여권 지갑" to "1004")) { // itemClick: each product of the two-product card its own page
            tapCard(name)
            // The subWebViewURL extra carries the product page link, ending in 1003 for the first
            // product and 1004 for the second.
            assertEquals("https://m.shop.example/product/$link", shadowOf(app).nextStartedActivity?.getStringExtra("subWebViewURL"))
        }
    }

    @Test fun consultChatIsTitledByItsAppJoinsAndOpensItsWebPage() {
        // The consult app id "life" picks the screen's title, and the title string is filled with
        // "생활".
        val a = open(ConsultChatActivity::class.java, user("m11").apply { appId = "life" }, MqttServerTour(MqttServer.Type.REAL), MqttApiTour()) {
            putExtra(ChatIntentConfig.CHAT_CONSULT_APP_ID, "life")
        }
        joined(a)
        assertTrue("생활 서비스 신청" in shown(a, "chat-consult"))
        assertEquals(a.getString(R.string.consult_talkzipsa, "생활"), a.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        openWebPage(a, "https://mpet.example/talk/faq_pop")
    }

    @Test fun aFailedVideoDeletedInTheRetryDialogLeavesTheNextMessageSentOnce() {
        val a = openPet("m13")
        server.videoFailure = 500
        pickVideo(a)
        await { ShadowToast.getTextOfLatestToast() == a.getString(R.string.chat_re_send_message4) }
        tapText(a, a.getString(R.string.chat_btn_cancel)) // the row's cancel: the upload has failed
        tapText(a, a.getString(R.string.chat_video_re_upload))
        choose(a.getString(R.string.chat_video_delete)) // the retry dialog's delete
        typeAndPost(a, "after the video")
        val room = server.roomOf("m13")
        fun sent() = room.messages.count { it.getAsJsonObject("message")["body"]?.asString == "after the video" }
        await { sent() > 0 && a.mChatManager!!.mSendMessageList.isEmpty() }
        // Runs the main looper 25 times over about half a second, so a second send, if any, would
        // land before the count.
        repeat(25) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        // The message reached the room exactly once.
        assertEquals(1, sent())
    }

    @Test fun cardButtonWithAnActionAndNoDeepLinkOpensItsPage() {
        val a = openTour("1000009")
        joined(a)
        // The button has no url of its own; its link sits inside its action, with target in.
        server.agentWrites("1000009", com.google.gson.JsonParser.parseString("""{"type":"group","swipe_list":[{"type":"goodBtn","g_name":"목베개","g_img":"http://m.shop.example/img/1002.jpg","g_sale_price":"15900",
            "total_score":"0","btn":[{"text":"상품 보기","target":"web","action":{"type":"link","target":"in","url":"https://m.shop.example/product/1002"}}]}]}""").asJsonObject)
        await { "상품 보기" in texts(a.findViewById(R.id.rv_chat)) }
        tapWord(a.findViewById(R.id.rv_chat), "상품 보기")
        assertEquals("https://m.shop.example/product/1002", shadowOf(app).nextStartedActivity?.getStringExtra(ChatIntentConfig.WEBVIEW_URL))
    }

    @Test fun ticketWebPageClosesOnlyOnItsClosePopupLink() {
        val intent = Intent(app, com.valmefen.library.chat.activity.ticket.TicketChatWebViewActivity::class.java).putExtra(ChatIntentConfig.WEBVIEW_URL, "https://mpet.example/talk/faq_pop")
        val page = Robolectric.buildActivity(com.valmefen.library.chat.activity.ticket.TicketChatWebViewActivity::class.java, intent).setup().get()
        val web = page.findViewById<WebView>(R.id.chat_webview)
        // A keyboard link is taken by the client but leaves the page open.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "interparkapp://keyboard?stat=off"))
        assertFalse(page.isFinishing)
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "interparkapp://closepopup"))
        assertTrue(page.isFinishing)
    }
}
