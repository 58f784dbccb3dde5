/*
 * Robolectric tests drive NotiCenterManager against a PushApiServer bound to one host name. They
 * cover device registration and re-check, push-config edits with the consent notice, the message
 * list and reading, badge counts, and turning FCM messages into notifications. Each test starts
 * from fresh singletons, the config built in setUp and a token delivered through
 * FCMListenerService. It then registers the device and waits with await until the App callbacks or
 * a listener record the answer. Answers come asynchronously, so await keeps draining the main
 * looper while it polls.
 */
package com.valmefen.library.noticenter

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.valmefen.library.noticenter.model.PushMessage
import com.valmefen.library.noticenter.model.ResponsePushDevice
import com.valmefen.library.noticenter.ui.NotiAgreeActivity
import com.valmefen.library.noticenter.util.EditConfigListener
import com.valmefen.library.noticenter.util.MessageListListener
import com.valmefen.library.noticenter.util.NotiCenterPrefManager
import com.valmefen.library.noticenter.util.SingletonHolder
import com.valmefen.stub.StubServers
import com.valmefen.stub.noticenter.PushApiServer
import org.json.JSONObject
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Push and notification centre jobs against the push API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotiCenterJobsTest {
    private val ctx: Application get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each test, so every test gets its own server with no
     * recorded devices.
     */
    private val server = PushApiServer()
    /**
     * A getter, so each use calls getInstance again and reaches the object that fresh() lets setUp
     * create.
     */
    private val manager get() = NotiCenterManager.getInstance(ctx)

    /** The app's side, as it answers the library (its notification comes from buildNotification). */
    class App : NotiCenterInterface {
        // badges holds (badge, chatBadge) from the last count. checked stays null until
        // deviceCheck answers, so await can tell "no answer yet" from a failure.
        var badges: Pair<Int, Int>? = null
        var checked: Boolean? = null
        var dataPushes = 0
        override fun newToken(token: String) = true
        override fun badgeCount(badge: Int, chatBadge: Int) { badges = badge to chatBadge }
        // The tests read counts only through the two-number overload, so the map form is ignored.
        override fun badgeCount(badgeAll: Map<String, String>) {}
        override fun deviceCheck(isSuccess: Boolean, pushConfig: Map<String, Boolean>) { checked = isSuccess }
        override fun createNotification(remoteMessage: RemoteMessage): NotificationCompat.Builder? =
            NotiCenterManager.getInstance(RuntimeEnvironment.getApplication()).buildNotification(remoteMessage.data)
        override fun setPendingIntent(pushData: Map<String, String>): PendingIntent? = null
        override fun dataPushMessage(remoteMessage: RemoteMessage) { dataPushes++ }
    }

    private val app = App()
    /**
     * Sent as the member number. deviceIsRegisteredThenCheckedAndUpdated expects the server to
     * store this exact value.
     */
    private val MEM_NO = "MTAwMDAx"

    /**
     * Uses reflection to set the holder's private instance field to null and its creator to a
     * lambda that calls the type's Context constructor. The next getInstance then builds a new
     * object instead of reusing one configured by an earlier test. Throws NoSuchFieldException or
     * NoSuchMethodException if those members are absent.
     */
    private fun fresh(holder: SingletonHolder<*, Context>, type: Class<*>) {
        val ctor = type.getDeclaredConstructor(Context::class.java).apply { isAccessible = true }
        SingletonHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(holder, null)
        SingletonHolder::class.java.getDeclaredField("creator").apply { isAccessible = true }
            .set(holder, { c: Context -> ctor.newInstance(c) })
    }

    @Before
    fun setUp() {
        // Both holders are reset before setConfig, so the config lands on the new manager and
        // prefs.
        fresh(NotiCenterManager, NotiCenterManager::class.java)
        fresh(NotiCenterPrefManager, NotiCenterPrefManager::class.java)
        StubServers.serve("push-api.example", server)
        manager.setConfig(NotiCenterConfig.Builder().appId("tour").pushConfig(listOf("notice", "event", "chat"))
            .deviceId("dev-1").notificationChannelId("default").smallIconResName("ic_notification")
            .colorResName("colorAccent").pushAgreeForm("투어", "", true).notiCenterInterface(app).build())
        // Delivers token "fcm-1", which the registration test expects to find as the device's
        // push_key.
        Robolectric.buildService(FCMListenerService::class.java).create().get().onNewToken("fcm-1")
    }

    @After
    fun tearDown() = StubServers.reset()

    /**
     * Polls every 20 ms for up to 15 s, idling the main looper so posted callbacks run. If the
     * condition is still false at the deadline, assertTrue fails the test.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun register() {
        manager.deviceCheckFirst(MEM_NO, true, false)
        // deviceCheckFirst's success shows up only through App.deviceCheck, so registration waits
        // on that callback.
        await { app.checked == true }
    }

    @Test
    fun deviceIsRegisteredThenCheckedAndUpdated() {
        register()
        val device = server.devices["tour/dev-1"]!!
        assertEquals("fcm-1", device["push_key"])
        assertEquals(MEM_NO, device["mem_no"])
        assertEquals(mapOf("notice" to true, "event" to true, "chat" to true), NotiCenterPrefManager.getInstance(ctx).pushConfig)
        // Changing the stored key and then re-checking shows that deviceCheck sends the current
        // key. checked is cleared so await waits for the new answer, not the earlier true.
        NotiCenterPrefManager.getInstance(ctx).pushKey = "fcm-2"
        app.checked = null
        manager.deviceCheck(MEM_NO, false)
        await { app.checked == true }
        assertEquals("fcm-2", server.devices["tour/dev-1"]!!["push_key"])
    }

    @Test
    fun editingPushConfigStoresItAndShowsTheConsentNotice() {
        register()
        var result: ResponsePushDevice? = null
        val listener = object : EditConfigListener {
            override fun onSuccess(response: ResponsePushDevice) { result = response }
            override fun onFailed(code: Int, throwable: Throwable) {}
        }
        // With (true, false), the server's push_cfg gets event = false, isPushConfig turns false,
        // and the consent notice appears as a toast.
        manager.editConfigAll(true, false, listener)
        await { result != null }
        assertEquals(false, JSONObject(server.devices["tour/dev-1"]!!["push_cfg"]!!).getBoolean("event"))
        assertEquals(false, manager.isPushConfig())
        assertTrue(ShadowToast.getTextOfLatestToast().contains("수신거부일시"))

        // With the toast turned off, the test expects the consent notice to start
        // NotiAgreeActivity, carrying the text in PUSH_AGREE_MESSAGE.
        NotiCenterPrefManager.getInstance(ctx).pushAgreeToast = false
        // Cleared so await waits for the second edit's response.
        result = null
        manager.editConfigAll(true, true, listener)
        await { result != null }
        val notice = shadowOf(ctx).nextStartedActivity
        assertEquals(NotiAgreeActivity::class.java.name, notice.component!!.className)
        assertTrue(notice.getStringExtra("PUSH_AGREE_MESSAGE")!!.contains("수신동의일시"))
    }

    @Test
    fun messagesAreListedNewestFirstAndReadingOneLowersTheBadge() {
        register()
        var page: PushMessage? = null
        manager.messageList(1, 100, object : MessageListListener {
            override fun onSuccess(message: PushMessage) { page = message }
            override fun onFailed(code: Int, throwable: Throwable) {}
        })
        await { page != null }
        // Expected newest first. Index 2 is m2, which is unread ("N"), so reading it takes the
        // total badge from 4 to 3 while the chat count stays at 1.
        assertEquals(listOf("m4", "m3", "m2", "m1"), page!!.list!!.map { it.msgId })
        assertEquals("N", page!!.list!![2].readYn)
        manager.messageRead("m2")
        await { app.badges == 3 to 1 }
    }

    @Test
    fun badgesAreCountedAndReadByGroup() {
        register()
        manager.badgeCount()
        // The server counts 4 in total, including 1 chat message.
        await { app.badges == 4 to 1 }
        manager.badgeRead("chat")
        // Reading the chat group also takes one off the total: 4 to 1 becomes 3 to 0, and
        // getAllBadgeCount then returns that 3.
        await { app.badges == 3 to 0 }
        assertEquals(3, manager.getAllBadgeCount())
    }

    @Test
    fun fcmMessageBecomesNotificationOnlyForAppPushesWithPushOn() {
        register()
        val service = Robolectric.buildService(FCMListenerService::class.java).create().get()
        val notifications = shadowOf(ctx.getSystemService(NotificationManager::class.java))
        // Builds a RemoteMessage that carries only the given data pairs and hands it to the
        // service.
        fun push(vararg data: Pair<String, String>) = service.onMessageReceived(RemoteMessage.Builder("fcm").setData(mapOf(*data)).build())
        // Without app_id, this push makes neither a notification nor a data-push call. With silent
        // "E", the next one reaches dataPushMessage only, so after both there are 0 notifications
        // and 1 data push.
        push("title" to "이벤트", "body" to "특가")
        push("app_id" to "tour", "silent" to "E")
        assertEquals(0, notifications.allNotifications.size)
        assertEquals(1, app.dataPushes)
        push("app_id" to "tour", "grp_id" to "event", "title" to "이벤트", "body" to "겨울 특가")
        // single() fails unless exactly one notification exists, built from title and body through
        // App.createNotification.
        val shown = notifications.allNotifications.single()
        assertEquals("이벤트", shown.extras.getString("android.title"))
        assertEquals("겨울 특가", shown.extras.getString("android.text"))
        // Showing the push is also expected to refresh the badge count reported to the app.
        await { app.badges == 4 to 1 }

        // Turning event off in the manager's config stops the next event push from notifying, so
        // the count stays at 1.
        manager.pushConfig = mapOf("event" to false)
        push("app_id" to "tour", "grp_id" to "event", "title" to "x", "body" to "y")
        assertEquals(1, notifications.allNotifications.size)
    }

    @Test
    fun pushWhoseImageCannotBeLoadedIsStillNotifiedAsText() {
        register()
        val service = Robolectric.buildService(FCMListenerService::class.java).create().get()
        // The image URL points at a path the server does not serve. The test expects the
        // notification to be shown anyway, with its body as text.
        service.onMessageReceived(RemoteMessage.Builder("fcm").setData(mapOf("app_id" to "tour", "grp_id" to "notice",
            "title" to "공지", "body" to "점검 안내", "img" to "https://push-api.example/no-such-image.png")).build())
        val shown = shadowOf(ctx.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("점검 안내", shown.extras.getString("android.text"))
    }
}
