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
import com.valmefen.library.chat.activity.tour.TourChatActivity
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

    private fun openTour(user: MqttUserInfo): TourChatActivity {
        val bundle = Bundle()
        bundle.putParcelable(ChatIntentConfig.EXTRA_USER_INFO, user)
        bundle.putParcelable(ChatIntentConfig.EXTRA_SERVER_INFO, MqttServerTour(MqttServer.Type.REAL))
        bundle.putParcelable(ChatIntentConfig.EXTRA_API_INFO, MqttApiTour())
        val intent = Intent(app, TourChatActivity::class.java).putExtra(ChatIntentConfig.EXTRA_BUNDLE, bundle)
        val c = Robolectric.buildActivity(TourChatActivity::class.java, intent).setup()
        controller = c
        return c.get()
    }

    private fun joined(a: BaseChatActivity) = waitFor("room joined and list loaded") {
        a.mChatManager?.mRoomId != null && (a.mChatAdapter?.itemCount ?: 0) > 0
    }

    @Test fun tourChatConnectsJoinsSendsAndReceives() {
        val a = openTour(user("m1"))
        joined(a)
        val room = server.roomOf("m1")
        assertEquals(room.id, a.mChatManager?.mRoomId)

        a.findViewById<EditText>(R.id.et_input).setText("hello")
        a.findViewById<View>(R.id.iv_post).performClick()
        waitFor("text stored by the server and echo received") {
            room.messages.any { it.getAsJsonObject("message")["body"].asString == "hello" } && a.mChatManager!!.mSendMessageList.isEmpty()
        }
        server.agentSays("m1", "agent here")
        waitFor("agent message shown") { a.mChatManager!!.mChatMessageList!!.any { it.body?.asString == "agent here" } }
        assertTrue(room.readUpTo != null)
    }
}
