package com.valmefen.library.tv

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpHandler
import com.valmefen.library.chat.Mosquitto
import com.valmefen.library.tv.chat.LiveChatManager
import com.valmefen.library.tv.fullscreen.FullscreenTvActivity
import com.valmefen.library.tv.minipreview.LiveMiniPreView
import com.valmefen.library.tv.minipreview.LiveMiniPreviewUiListener
import com.valmefen.library.tv.pip.InterparkTv
import com.valmefen.library.tv.pip.InterparkTvService
import com.valmefen.library.tv.player.InterparkVideoView
import com.valmefen.library.tv.test.TestListActivity
import com.valmefen.stub.StubServers
import com.valmefen.stub.app.AppData
import com.valmefen.stub.tv.BroadcastServer
import com.valmefen.stub.tv.LiveChatUserServer
import com.valmefen.stub.tv.PlaybackServer
import com.valmefen.stub.tv.TvData
import com.valmefen.tour.mobile.main.AndroidRetrofit
import com.valmefen.tour.mobile.main.activity.LoginActivity
import com.valmefen.tour.mobile.main.activity.MainActivity
import com.valmefen.tour.mobile.main.await
import com.valmefen.tour.mobile.main.screenFaults
import com.valmefen.tour.mobile.main.tapAt
import com.valmefen.tour.mobile.main.wordOf
import com.valmefen.tour.mobile.main.chat.UtilCommon
import com.valmefen.tour.mobile.main.createManifestProviders
import com.valmefen.tour.mobile.main.tv.InterparkTvKo
import com.valmefen.tour.mobile.main.util.SessionDBSingleton
import com.valmefen.tour.mobile.main.web.WebBaseScriptInterface
import org.eclipse.paho.android.service.MqttService
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch

/** Live TV as the app runs it: its Application, its TV interface, its web page starting a channel. */
@RunWith(RobolectricTestRunner::class)
class TvJobsTest {
    @get:Rule val retrofit = AndroidRetrofit()
    private val app get() = RuntimeEnvironment.getApplication()
    private val home by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    private val main get() = home.get()
    private val players = ArrayList<ActivityController<FullscreenTvActivity>>()

    @Before
    fun init() {
        createManifestProviders()
        // Paho's Android client works through its bound MqttService.
        val mqtt = Robolectric.setupService(MqttService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MqttService::class.java), mqtt.onBind(Intent()))
        // The device id the app keeps: one a test, so no broker session of an earlier test is taken over.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(UtilCommon.DEVICE_UUID, "device-" + System.nanoTime()).commit()
    }

    @After
    fun clear() {
        catalogSlow.countDown()
        broadcastSlow.countDown()
        // Closing the player ends its live chat connection, closing the app's main screen its floating window.
        players.forEach { it.pause().stop().destroy() }
        home.pause().stop().destroy()
        // The app's session store is a process-wide singleton: no member stays signed in for the next test.
        SessionDBSingleton.getInstance(app).sessionDBQuery.delete()
    }

    /** A member session in the app, as its login leaves it. */
    private fun login(memNo: String) = SessionDBSingleton.getInstance(app).sessionDBQuery.insert("id-$memNo", "Traveler", "", memNo, "")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The app's web page starts TV with a channel; waits for the player screen to play its broadcast (or tell why it can't),
     * and a playing live show's chat to connect, its field coming on: Paho's service holds a wake lock while it reports the
     * connection, which a player closed in that moment releases as well (WakeLock under-locked).
     */
    private fun open(channel: String): FullscreenTvActivity {
        (shadowOf(main.webView).getJavascriptInterface("android") as WebBaseScriptInterface).interparktv(channel)
        val tv = Robolectric.buildActivity(FullscreenTvActivity::class.java, shadowOf(main).nextStartedActivity).also { players.add(it) }.setup().get()
        await { video(tv).isPlaying || tv.findViewById<View>(R.id.tv_not_playable).isShown || ShadowDialog.getLatestDialog()?.isShowing == true }
        tv.findViewById<EditText>(R.id.et_message).takeIf { video(tv).isPlaying && it.isShown }?.let { await { it.isEnabled } }
        return tv
    }

    /** The device turns as the player asked ([qualifiers] of the turned screen): the player's screen is made anew and gets its video. */
    private fun turn(qualifiers: String): FullscreenTvActivity {
        RuntimeEnvironment.setQualifiers(qualifiers)
        val tv = players.last().configurationChange().visible().get()
        await { video(tv).currentVideo != null }
        return tv
    }

    private fun video(tv: FullscreenTvActivity): InterparkVideoView = tv.baseVideoView!!

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString().replace("\u200B", "").replace('\u00A0', ' '))
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun startTvFromAppOpensLivePlayerWithProducts() {
        val tv = open("LIVE01")
        assertEquals("vid-live01", video(tv).currentVideo.id)
        assertTrue(video(tv).isPlaying)
        assertEquals("제주 3일", tv.findViewById<TextView>(R.id.tv_product_name).text.toString())
        assertEquals(View.GONE, tv.findViewById<View>(R.id.tv_not_playable).visibility)
        // Without the overlay permission, declining the floating window closes the player and the app opens the product.
        ShadowSettings.setCanDrawOverlays(false)
        tv.findViewById<View>(R.id.v_rep_product).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        val page = shadowOf(tv).nextStartedActivity
        assertEquals(MainActivity::class.java.name, page.component!!.className)
        assertEquals("https://m.shop.example/p/P100", page.getStringExtra("url"))
        assertTrue(tv.isFinishing)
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w540dp-h960dp")
    fun nicknameCheckRefusesDuplicateThenSetsFreeName() {
        login("M2")
        val tv = open("LIVE01")
        // the nickname button shows once the member's chat is connected
        await { find(tv.window.decorView, "닉네임") != null }
        assertEquals(emptyList<String>(), screenFaults(tv.window.decorView, "tv-player-member", R.id.v_rep_product))
        tapAt(shown(tv.window.decorView, "닉네임"))
        val dialog = ShadowDialog.getLatestDialog()
        val name = dialog.findViewById<EditText>(R.id.et_nickname)
        val alert = dialog.findViewById<TextView>(R.id.tv_alert)
        val check = dialog.findViewById<TextView>(R.id.btn_nickname_check)
        val submit = dialog.findViewById<View>(R.id.btn_nickname_submit)
        // as its own window lays it out: the field and OK have a width, the check button's word one line
        idle()
        assertTrue(name.isShown && name.isEnabled && name.width > 0 && submit.width > 0 && check.lineCount == 1)
        // the empty field shows where to type: the nickname prompt and a line across it, both readable on the dialog's white
        assertEquals(tv.getString(R.string.interpark_tv_nickname_not_exist), name.hint?.toString())
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(name.currentHintTextColor, android.graphics.Color.WHITE) >= 4.5)
        val field = android.graphics.Bitmap.createBitmap(name.width, name.height, android.graphics.Bitmap.Config.ARGB_8888)
        name.draw(android.graphics.Canvas(field.apply { eraseColor(android.graphics.Color.WHITE) }))
        assertTrue((0 until field.height).any { y -> (0 until field.width).count { x ->
            androidx.core.graphics.ColorUtils.calculateContrast(field.getPixel(x, y), android.graphics.Color.WHITE) >= 3 } > field.width * 3 / 4 })
        assertEquals(emptyList<String>(), screenFaults(dialog.window!!.decorView, "tv-nickname-empty"))
        submit.performClick()
        assertEquals(tv.getString(R.string.interpark_tv_nickname_not_exist), alert.text.toString())
        name.setText("x")
        check.performClick()
        assertEquals(tv.getString(R.string.interpark_tv_nickname_rule), alert.text.toString())
        name.setText("jejulover")
        check.performClick()
        await { alert.text.isNotEmpty() }
        assertEquals(tv.getString(R.string.interpark_tv_nickname_duplicate), alert.text.toString())
        submit.performClick()
        assertEquals(tv.getString(R.string.interpark_tv_nickname_check), alert.text.toString())
        name.setText("newbie")
        // the typed name reads on the dialog's white under the player's dark theme
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(name.currentTextColor, android.graphics.Color.WHITE) >= 4.5)
        assertEquals(emptyList<String>(), screenFaults(dialog.window!!.decorView, "tv-nickname"))
        check.performClick()
        await { alert.text.isNotEmpty() }
        assertTrue(tv.checkValid)
        submit.performClick()
        await { !dialog.isShowing }
        assertEquals("newbie", LiveChatManager.getNickName())
    }

    @Test
    fun liveChatMessageComesBackThroughBroker() {
        login("M1")
        val tv = open("LIVE01")
        val input = tv.findViewById<EditText>(R.id.et_message)
        await { input.isEnabled }
        assertTrue(tv.findViewById<View>(R.id.img_nickname).isShown)
        val list = tv.findViewById<RecyclerView>(R.id.rv_message)
        await { texts(list).contains("가격이 얼마예요?") }
        input.setText("반가워요")
        tv.findViewById<View>(R.id.btn_message_send).performClick()
        await { texts(list).contains("반가워요") }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w540dp-h960dp")
    fun nonMemberTouchingChatIsSentToAppLoginAndChatsOnceReconnected() {
        val tv = open("LIVE01")
        val input = tv.findViewById<EditText>(R.id.et_message)
        val list = tv.findViewById<RecyclerView>(R.id.rv_message)
        // the room's earlier messages show to the non-member
        val earlier = listOf("안녕하세요", "경치 좋네요", "가격이 얼마예요?")
        await { input.isEnabled && texts(list).containsAll(earlier) }
        assertFalse(tv.findViewById<View>(R.id.img_nickname).isShown)
        input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        val login = shadowOf(tv).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)
        assertEquals(2872, login.requestCode)
        // back from the login, the field waits for the member's own connection; the first message then arrives
        login("M1")
        shadowOf(tv).receiveResult(login.intent, Activity.RESULT_OK, Intent())
        assertFalse(input.isEnabled)
        await { input.isEnabled && texts(list).containsAll(earlier) }
        input.setText("로그인 후 첫 메시지")
        tv.findViewById<View>(R.id.btn_message_send).also { assertTrue(it.isShown) }.performClick()
        await { texts(list).contains("로그인 후 첫 메시지") }
        // each earlier message once, in order, then the member's own
        val shown = earlier + "로그인 후 첫 메시지"
        assertEquals(shown.size, list.adapter!!.itemCount)
        assertEquals(shown, texts(list).filter { it in shown })
        assertEquals(emptyList<String>(), screenFaults(tv.window.decorView, "tv-player-after-login", R.id.v_rep_product))
    }

    /** The shown view that reads [word]: a text, or the word an icon button draws (its content description). */
    private fun find(v: View, word: String): View? = when {
        !v.isShown -> null
        wordOf(v) == word -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), word) }
        else -> null
    }

    private fun shown(root: View, word: String): View = find(root, word) ?: throw AssertionError("$word is not shown")

    /** How many hearts have started flying in [hearts] from now on (each flies off and is gone again). */
    private fun flying(hearts: ViewGroup): () -> Int {
        var started = 0
        hearts.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) { started++ }
            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
        return { started }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w540dp-h960dp")
    fun heartFliesUpAndTapsOnThePictureHideAndShowTheControls() {
        val tv = open("LIVE01")
        val screen = tv.window.decorView
        assertEquals(emptyList<String>(), screenFaults(screen, "tv-player", R.id.v_rep_product))
        // the live show's picture is taller than wide: no 가로, no 세로
        assertNull(find(screen, "가로") ?: find(screen, "세로"))
        val hearts = flying(tv.findViewById(R.id.fl_heart))
        tapAt(shown(screen, "좋아요"))
        assertEquals(1, hearts())
        // the sound starts off; its button reads so and turns it on
        tapAt(shown(screen, "음소거"))
        shown(screen, "소리")
        val picture = tv.findViewById<View>(R.id.cl_controller_match)
        val card = tv.findViewById<View>(R.id.v_rep_product)
        assertTrue(card.isShown)
        picture.performClick()
        assertFalse(card.isShown)
        picture.performClick()
        assertTrue(card.isShown)
        tapAt(shown(screen, "닫기"))
        assertTrue(tv.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w540dp-h960dp")
    fun replayHeartAndMoreBothTakeTapsAndTheOpenListCoversTheHeart() {
        val tv = open("VOD01")
        val screen = tv.window.decorView
        // the seek bar lifts the product card; the heart stands above it, clear of 더보기
        assertEquals(emptyList<String>(), screenFaults(screen, "tv-player-replay", R.id.v_rep_product))
        val hearts = flying(tv.findViewById(R.id.fl_heart))
        tapAt(shown(screen, "좋아요"))
        assertEquals(1, hearts())
        tapAt(shown(screen, "정지"))
        assertFalse(video(tv).isPlaying)
        tapAt(shown(screen, "재생"))
        assertTrue(video(tv).isPlaying)
        // at its end the replay starts again from its start, and its button says so: a tap on it pauses it
        video(tv).complete()
        assertTrue(video(tv).isPlaying)
        assertEquals(emptyList<String>(), screenFaults(screen, "tv-replay-again", R.id.v_rep_product))
        tapAt(shown(screen, "정지"))
        assertFalse(video(tv).isPlaying)
        shown(screen, "재생")
        tapAt(shown(screen, "더보기"))
        assertTrue(tv.findViewById<View>(R.id.v_tv_product_list).isShown)
        assertEquals(emptyList<String>(), screenFaults(screen, "tv-product-list", R.id.v_rep_product))
        // where the heart stood, a tap now lands on the open list
        tapAt(tv.findViewById(R.id.btn_heart))
        assertEquals(1, hearts())
        assertTrue(tv.findViewById<View>(R.id.v_tv_product_list).isShown)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w540dp-h960dp")
    fun wideReplayTurnsToLandscapeWithItsWordAndBack() {
        // a live show turned before its broadcast comes: the turned screen shows, plays and chats it
        broadcastSlow = CountDownLatch(1)
        (shadowOf(main.webView).getJavascriptInterface("android") as WebBaseScriptInterface).interparktv("LIVE01")
        Robolectric.buildActivity(FullscreenTvActivity::class.java, shadowOf(main).nextStartedActivity).also { players.add(it) }.setup()
        RuntimeEnvironment.setQualifiers("w960dp-h540dp-land")
        val live = players.last().configurationChange().visible().get()
        broadcastSlow.countDown()
        // its room's notice shows clear of 세로
        await { video(live).isPlaying && live.findViewById<EditText>(R.id.et_message).isEnabled && live.findViewById<View>(R.id.tv_notice_message).isShown }
        assertEquals("제주 3일", live.findViewById<TextView>(R.id.tv_product_name).text.toString())
        assertEquals(emptyList<String>(), screenFaults(live.window.decorView, "tv-live-turned-early", R.id.v_rep_product, width = 960, height = 540))
        RuntimeEnvironment.setQualifiers("w540dp-h960dp-port")
        val tv = open("VOD01")
        // the replay's picture is wider than tall: 가로 shows on it
        await { find(tv.window.decorView, "가로") != null }
        // the viewer moves the replay to the middle of its seek bar
        tapAt(tv.findViewById<View>(R.id.sb_time).also { assertTrue(it.isShown) })
        val reached = video(tv).currentPosition
        assertTrue(reached > 0)
        tapAt(shown(tv.window.decorView, "가로"))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, tv.requestedOrientation)
        val land = turn("w960dp-h540dp-land")
        val screen = land.window.decorView
        assertEquals(emptyList<String>(), screenFaults(screen, "tv-player-landscape", R.id.v_rep_product, width = 960, height = 540))
        assertNull(find(screen, "가로"))
        // the turned screen goes on where the replay was, not from its start
        assertTrue(video(land).isPlaying)
        assertEquals(reached, video(land).currentPosition)
        // paused there, the replay stays paused when turned back
        tapAt(shown(screen, "정지"))
        assertFalse(video(land).isPlaying)
        tapAt(shown(screen, "세로"))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, land.requestedOrientation)
        val back = turn("w540dp-h960dp-port")
        await { find(back.window.decorView, "가로") != null }
        assertNull(find(back.window.decorView, "세로"))
        assertFalse(video(back).isPlaying)
        shown(back.window.decorView, "재생")
        assertEquals(reached, video(back).currentPosition)
        // its seek bar and time show where it was kept, not its start
        assertEquals(reached, back.findViewById<android.widget.SeekBar>(R.id.sb_time).progress)
        assertEquals(com.valmefen.library.tv.util.StringFormatUtil.convertMillisecond(reached), back.findViewById<TextView>(R.id.tv_vod_now_seek_time).text.toString())
        assertEquals(emptyList<String>(), screenFaults(back.window.decorView, "tv-replay-paused-turned", R.id.v_rep_product))
        // the viewer leaves the app and comes back: still paused
        players.last().pause().stop()
        players.last().start().resume()
        assertFalse(video(back).isPlaying)
        shown(back.window.decorView, "재생")
        // moved to the small window there, back to full screen, and turned before its picture comes: still there
        ShadowSettings.setCanDrawOverlays(true)
        val service = Robolectric.setupService(InterparkTvService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, InterparkTvService::class.java), service.onBind(Intent()))
        tapAt(shown(back.window.decorView, "작게"))
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE))
        await { windows.views.any { it.findViewById<InterparkVideoView>(R.id.video_floating)?.isPlaying == true } }
        catalogSlow = CountDownLatch(1)
        tapAt(windows.views.first { it.findViewById<View>(R.id.video_floating) != null }.findViewById(R.id.video_floating))
        val again = Robolectric.buildActivity(FullscreenTvActivity::class.java, shadowOf(main).nextStartedActivity).also { players.add(it) }.setup().get()
        await { again.broadcastInfo != null }
        assertNull(video(again).currentVideo)
        RuntimeEnvironment.setQualifiers("w960dp-h540dp-land")
        val turned = players.last().configurationChange().visible().get()
        catalogSlow.countDown()
        await { video(turned).currentVideo != null }
        assertEquals(reached, video(turned).currentPosition)
        // the screen the turn left behind plays nothing in the background
        assertFalse(video(again).isPlaying)
        InterparkTvKo.hidePip(main)
        idle()
    }

    @Test
    fun floatingWindowNeedsOverlayPermissionThenHidesAndShowsWithTheApp() {
        val tv = open("LIVE01")
        // The app turns the system picture-in-picture off: leaving the player keeps it full screen.
        players[0].userLeaving()
        assertFalse(tv.isInPictureInPictureMode)

        ShadowSettings.setCanDrawOverlays(false)
        tv.findViewById<View>(R.id.btn_floating).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val ask = shadowOf(tv).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.action)
        assertFalse(tv.isFinishing)

        ShadowSettings.setCanDrawOverlays(true)
        val service = Robolectric.setupService(InterparkTvService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, InterparkTvService::class.java), service.onBind(Intent()))
        shadowOf(tv).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE))
        val shown = { windows.views.any { it.findViewById<View>(R.id.video_floating) != null } }
        await { shown() }
        assertTrue(tv.isFinishing && InterparkTv.isPreviousFloating())

        // The app's lifecycle callback hides the window when the app's last screen stops and shows it on return.
        players.removeAt(0).pause().stop().destroy()
        assertTrue(shown())
        home.pause().stop()
        assertFalse(shown())
        home.start().resume()
        assertTrue(shown())
        // The window leaves the screen within the test (its view root belongs to this test's looper).
        InterparkTvKo.hidePip(main)
        idle()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun miniPreviewShowsLiveBroadcastAndHides() {
        val view = LiveMiniPreView(main).apply { visibility = View.GONE }
        main.setContentView(view)
        var exposed = 0
        InterparkTVManager.initMiniPreview(main, view, object : LiveMiniPreviewUiListener {
            override fun forceHideMoveToTopButton() {}
            override fun exposedLiveMiniPreview() { exposed++ }
            override fun removedLiveMiniPreview() {}
            override fun todayBroadcastCount(today: Int, coming: Int, isLive: Boolean) {}
        })
        InterparkTVManager.showMiniPreviewIfLive(main, view, true, "LIVE01", null)
        await { view.findViewById<TextView>(R.id.tv_live_title).text.toString() == "지금 라이브" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, view.visibility)
        assertTrue(exposed > 0)
        await { view.findViewById<InterparkVideoView>(R.id.brightcoveVideoView).isPlaying }
        assertEquals(emptyList<String>(), screenFaults(view, "tv-mini-preview"))
        InterparkTVManager.onDestroyMiniPreview(view)
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun broadcastAndTestLists() {
        val today = SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(Date())
        var list: List<com.valmefen.library.tv.model.ResponseInterparkTv.BroadcastInfo>? = null
        InterparkTVManager.getBroadcastList(null, today) { list = it }
        await { list != null }
        assertTrue(list!!.any { it.chnelCd == "LIVE01" })

        InterparkTvKo.startTestListActivity(main)
        val screen = Robolectric.buildActivity(TestListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        screen.findViewById<EditText>(R.id.et_date).setText(today)
        screen.findViewById<View>(R.id.btn_search).performClick()
        val rows = screen.findViewById<RecyclerView>(R.id.rv_test_list)
        await { texts(rows).contains("제주 라이브 투어") }
        rows.getChildAt(0).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(shadowOf(screen).nextStartedActivity.getBooleanExtra("is_test", false))
    }

    companion object {
        private val broker = Mosquitto("chat-mqtt.example")
        /** While shut, the playback API holds its answers (a slow network): the player's video is still on its way. */
        @Volatile private var catalogSlow = CountDownLatch(0)
        /** While shut, the broadcast schedule holds its answers: the player's broadcast is still on its way. */
        @Volatile private var broadcastSlow = CountDownLatch(0)

        @JvmStatic
        @BeforeClass
        fun servers() {
            // The stand-ins' TLS (the JDK's) sets itself up before Robolectric puts Conscrypt first.
            javax.net.ssl.SSLContext.getDefault().createSSLEngine()
            AppData.serveAll()
            val data = TvData.load()
            StubServers.serve("m.shop.example", BroadcastServer(data).let { api -> HttpHandler { broadcastSlow.await(); api.handle(it) } })
            // The live chat server the broadcasts name (chatLink).
            StubServers.serve("live-chat.example", LiveChatUserServer(data))
            // The player's catalog asks its playback API for the broadcasts' videos.
            StubServers.serve("edge.api.brightcove.com", PlaybackServer(data).let { api -> HttpHandler { catalogSlow.await(); api.handle(it) } })
            broker.start()
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            StubServers.reset()
            broker.stop()
        }
    }
}
