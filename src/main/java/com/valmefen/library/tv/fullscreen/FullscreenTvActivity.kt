/*
 * Plays one channel's broadcast. onCreate wires the player and the control view, registers this
 * activity as the chat callback and requests the broadcast info. The answer picks an entry, and
 * setBroadcast loads its video, connects chat when it is live and may move it to the floating
 * window. Chat callbacks run on the UI thread and update isChatConnected, isBan and isBlackList,
 * which updateMessaging combines into whether input is allowed. The seek position and paused state
 * survive recreation. Playback pauses unless in picture-in-picture, and onDestroy releases the
 * handler, chat and player.
 */
package com.valmefen.library.tv.fullscreen

import android.app.Dialog
import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.Event
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video
import com.valmefen.library.extension.setVisible
import com.valmefen.library.tv.InterparkTVManager
import com.valmefen.library.tv.R
import com.valmefen.library.tv.chat.LiveChatInterface
import com.valmefen.library.tv.chat.LiveChatManager
import com.valmefen.library.tv.model.ChatMessage
import com.valmefen.library.tv.model.ResponseInterparkTv
import com.valmefen.library.tv.network.LiveChatNetworkService
import com.valmefen.library.tv.pip.InterparkTv
import com.valmefen.library.tv.player.InterparkVideoView
import com.valmefen.library.tv.util.InterparkTvPreference
import com.valmefen.library.tv.util.MemberUtil
import java.util.Random

/**
 * Player screen: the channel's broadcast (live with live chat, or its replay), products, hearts,
 * nickname, share, mute, floating window and picture-in-picture.
 */
class FullscreenTvActivity : AppCompatActivity(), LiveChatInterface {
    /**
     * Reset to false each time showNicknameDialog opens a dialog.
     */
    var checkValid = false
    /**
     * The product passed to the host on a product click; setBroadcast starts it at the first
     * listed product.
     */
    var product: ResponseInterparkTv.BroadcastProduct? = null
    var baseVideoView: InterparkVideoView? = null
    /**
     * Null until the info request answers; until then, the brdcstVodId == null checks treat the
     * broadcast as live.
     */
    var broadcastInfo: ResponseInterparkTv.BroadcastInfo? = null
    /**
     * Set before each request for older messages, so a second request waits; this class never
     * clears it.
     */
    var previousMessageListLoading = false

    private val initView = FullscreenTvActivityInitView(this)
    /**
     * Holds only the delayed NotPlayableRunnable, which notPlayable and onDestroy clear.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val random = Random()
    private var controlView: FullscreenControlView? = null
    private var isTest = false
    private var isFloating = false
    private var seekPosition = 0
    /**
     * True once connectChat has run, which happens only for live broadcasts. It gates the
     * reconnect after login and the disconnect in onDestroy.
     */
    private var isChatStarted = false
    /**
     * updateMessaging combines these three flags: input needs a connection and neither a ban nor
     * the blacklist.
     */
    private var isChatConnected = false
    private var isBan = false
    private var isBlackList = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullscreen_tv)
        isTest = intent.getBooleanExtra("is_test", false)
        isFloating = intent.getBooleanExtra("is_floating", false)
        // A turn of the screen makes it anew: the replay goes on from where it was, still paused (재생 shown) if it was.
        seekPosition = savedInstanceState?.getInt("seek_position") ?: intent.getIntExtra("seek_position", 0)

        baseVideoView = findViewById(R.id.video_fullscreen)
        controlView = findViewById(R.id.v_interpark_controlview)
        if (savedInstanceState?.getBoolean("paused") == true) controlView?.drawStop(true, seekPosition)
        baseVideoView?.setMediaController(FullscreenVideoMediaController(baseVideoView))
        baseVideoView?.setMediaClickListener(mediaClickListener)
        // A live stream seeks to its live edge; a replay seeks to the position copied into the
        // info, which is 0 on a fresh start.
        baseVideoView?.setOnPreparedListener {
            if (broadcastInfo?.brdcstVodId == null) baseVideoView?.seekToLive()
            else baseVideoView?.seekTo(broadcastInfo?.seekPosition ?: 0)
        }
        controlView?.initVideoView(baseVideoView)
        findViewById<View>(R.id.btn_heart).setOnClickListener { baseVideoView?.eventEmitter?.emit("interparkHeart") }

        // Without a host interface, both chat server test flags are false.
        val host = InterparkTVManager.getInterface(this)
        LiveChatManager.setTest(host?.isChatMqttServerDev ?: false, host?.isChatUserServerStage ?: false)
        LiveChatManager.initInterface(this)

        // The answer can arrive after the screen has closed, and is dropped then.
        InterparkTVManager.getBroadcastInfo(intent.getStringExtra("tv_channel_code"), null) { response ->
            if (isFinishing || isDestroyed) return@getBroadcastInfo
            val list = response?.tvList
            // Marking each entry as a test makes notPlayableMessage return 0, so test entries play
            // outside their dates.
            list?.forEach { it.isTest = isTest }
            // Example: entries A (outside its date) and B (inside) give B; with none inside, A. An
            // empty or missing list leads to the failure dialog.
            val info = list?.firstOrNull { it.isInBroadcastDate() } ?: list?.firstOrNull()
            if (info == null) {
                // finish runs from the dismiss listener, so the screen closes whether the dialog
                // is dismissed by OK or another way.
                AlertDialog.Builder(this).setMessage(R.string.interpark_tv_live_api_fail)
                    .setPositiveButton(R.string.interpark_tv_btn_ok, GetTvDatasDismissListener)
                    .setOnDismissListener { finish() }
                    .show()
            } else {
                // The start position travels in the info so the prepared listener can seek there.
                info.seekPosition = seekPosition
                setBroadcast(info)
            }
        }
    }

    /** Live before its start or after its end shows why it can't play; a replay always plays. */
    private fun notPlayableMessage(info: ResponseInterparkTv.BroadcastInfo): Int = when {
        // Example: a live entry before its start gives interpark_tv_live_yet, and one after its
        // end gives interpark_tv_vod_yet. A result of 0 hides the message and lets the video load.
        info.brdcstVodId != null || info.isTest -> 0
        info.isNextToBeBroadcast() -> R.string.interpark_tv_live_yet
        info.isFinishBroadcast() -> R.string.interpark_tv_vod_yet
        else -> 0
    }

    /**
     * The controls are filled first, so a broadcast that cannot play still shows its channel and
     * products. The return on a message skips the video, chat and floating steps.
     */
    private fun setBroadcast(info: ResponseInterparkTv.BroadcastInfo) {
        broadcastInfo = info
        val isLive = info.brdcstVodId == null
        controlView?.setChannel(info.chnelNm, info.chnelDetail, info.chnelImg)
        // Copied into an ArrayList, which is empty when the info has no products.
        controlView?.setProduct(ArrayList(info.productList ?: emptyList()))
        product = info.productList?.firstOrNull()
        controlView?.isLive(isLive)

        val message = notPlayableMessage(info)
        findViewById<TextView>(R.id.tv_not_playable).apply {
            setVisible(message != 0)
            if (message != 0) setText(message)
        }
        if (message != 0) return

        // Live looks up brdcstVideoId and a replay looks up brdcstVodId; a missing id is sent as
        // an empty string.
        Catalog(baseVideoView?.eventEmitter, info.brdcstAccountId, info.brdcstPolicy)
            .findVideoByID((if (isLive) info.brdcstVideoId else info.brdcstVodId) ?: "", object : VideoListener() {
                override fun onVideo(video: Video?) {
                    if (isDestroyed) return
                    controlView?.totalVideotime(video?.duration)
                    baseVideoView?.add(video)
                    // A missing control view counts as playing, so the video starts.
                    if (controlView?.isPlaying() != false) baseVideoView?.start()
                    // A paused replay's bar now knows its length: it shows where the player was kept, as a progress event would.
                    else controlView?.drawStop(true, baseVideoView?.currentPosition ?: 0)
                }

                // If the link is also blank or missing, nothing is loaded.
                override fun onError(error: String?) {
                    if (isDestroyed) return
                    // Without a catalog video the broadcast's own stream link is played.
                    info.brdcstLink?.takeIf { it.isNotBlank() }?.let {
                        baseVideoView?.add(Video.createVideo(it, DeliveryType.HLS))
                        baseVideoView?.start()
                    }
                }
            })
        // Chat and the floating move start right after the lookup is requested, not when the video
        // arrives.
        if (isLive) connectChat()
        if (isFloating) floating()
    }

    private fun connectChat() {
        val info = broadcastInfo ?: return
        // Set before connecting, so a login result or onDestroy handles this chat even if it never
        // connects.
        isChatStarted = true
        updateMessaging()
        // The chat link is set on the shared network service before connecting; a missing chatId
        // is sent as an empty string.
        LiveChatNetworkService.url = info.chatLink
        LiveChatManager.connect(this, info.chatId ?: "", MemberUtil.getMemberNo(this), MemberUtil.getUserId(this), MemberUtil.getDeviceId(this))
    }

    private fun updateMessaging() {
        controlView?.setMessagingAble(isChatConnected, !isBan && !isBlackList)
    }

    /**
     * Returns the message to show, not a flag. Example: "" gives the missing-name text, "a" (under
     * two characters) gives the rule text, and "tour99" gives the valid text.
     */
    fun checkValidNickName(nickname: String): String = getString(
        when {
            nickname.isEmpty() -> R.string.interpark_tv_nickname_not_exist
            !NICKNAME_RULE.matches(nickname) -> R.string.interpark_tv_nickname_rule
            else -> R.string.interpark_tv_nickname_valid
        }
    )

    fun showNickNameDes(type: String) {
        // Only the type nickname_change shows the changed text with the current nickname; any
        // other type shows the nickname-needed text.
        val text = if (type == "nickname_change") getString(R.string.interpark_tv_nickname_changed, LiveChatManager.getNickName())
        else getString(R.string.interpark_tv_nickname_need)
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Always false below API 24.
     */
    fun isInPipModeRealTime(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode

    private fun showNicknameDialog() {
        checkValid = false
        Dialog(this).apply {
            setContentView(R.layout.dialog_tv_nickname)
            // The text watcher and the check and submit buttons get initView and this dialog;
            // cancel gets only the dialog.
            findViewById<EditText>(R.id.et_nickname).addTextChangedListener(NicknameTextWatcher(initView, this))
            findViewById<View>(R.id.btn_nickname_check).setOnClickListener(NicknameCheckClickListener(initView, this))
            findViewById<View>(R.id.btn_nickname_submit).setOnClickListener(NicknameSubmitClickListener(initView, this))
            findViewById<View>(R.id.btn_nickname_cancel).setOnClickListener(ClickNickNameDismissListener(this))
            // A plain Dialog wraps its content: without a width the name field and OK button get none.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }.show()
    }

    /** Moves the broadcast into the floating window, once drawing over other apps is allowed. */
    private fun floating() {
        val info = broadcastInfo ?: return
        // Without overlay permission, a dialog asks for it. A later REQ_OVERLAY result with the
        // permission granted calls floating again.
        if (!InterparkTv.isDrawable(this)) {
            AlertDialog.Builder(this).setMessage(R.string.interpark_tv_floating_permission)
                .setPositiveButton(R.string.interpark_tv_btn_ok, ClickFloatingOverlayPermissionListener(initView))
                .setNegativeButton(R.string.interpark_tv_btn_cancel, null)
                .show()
            return
        }
        // The current position goes with the info so the floating window can continue from it.
        info.seekPosition = baseVideoView?.currentPosition
        // The screen closes only when showFloatingView returns true.
        if (InterparkTv.showFloatingView(info)) finish()
    }

    private fun flyHeart() {
        val container = findViewById<FrameLayout>(R.id.fl_heart)
        val heart = ImageView(this).apply { setImageResource(R.drawable.tv_heart) }
        container.addView(heart, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        // A random horizontal end offset within half the container width either way. Example:
        // width 400 and nextFloat 0.8 give (0.8 - 0.5) × 400 = 120.
        val toX = (random.nextFloat() - 0.5f) * container.width
        heart.startAnimation(TvHeartAnimation(Animation.ABSOLUTE, 1f, Animation.ABSOLUTE, toX, Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_PARENT, -1f).apply {
            // Each heart is a new view, removed when its two-second animation ends.
            duration = 2000
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    // Posted, so the view is removed after the current draw pass rather than from
                    // inside the animation callback.
                    container.post { container.removeView(heart) }
                }
            })
        })
    }

    private val mediaClickListener = object : InterparkVideoView.SimpleVideoMediaClickListener() {
        override fun clickClose() = finish()

        override fun clickFloating() = floating()

        override fun clickProduct(event: Event?) {
            // If the event carries no product, the click is ignored and product keeps its value.
            product = event?.getProperty("product") as? ResponseInterparkTv.BroadcastProduct ?: return
            // Without overlay permission the dialog offers it, and cancel goes to
            // ClickFloatingProductListener.
            if (!InterparkTv.isDrawable(this@FullscreenTvActivity)) {
                AlertDialog.Builder(this@FullscreenTvActivity).setMessage(R.string.interpark_tv_floating_permission)
                    .setPositiveButton(R.string.interpark_tv_btn_ok, ClickFloatingOverlayPermissionListener(initView))
                    .setNegativeButton(R.string.interpark_tv_btn_cancel, ClickFloatingProductListener(initView))
                    .show()
            } else {
                // The broadcast goes on in the floating window while the product page opens.
                floating()
                InterparkTVManager.getInterface(this@FullscreenTvActivity)?.clickProduct(this@FullscreenTvActivity, product)
            }
        }

        override fun clickSendMessage(event: Event?) {
            val message = event?.getProperty("message") as? String
            // The checks run in order: login, then a nickname, then a non-blank message. A blank
            // message from a logged-in member with a nickname sends nothing.
            when {
                !MemberUtil.isLoginMember(this@FullscreenTvActivity) -> InterparkTVManager.invokeLogin(this@FullscreenTvActivity)
                LiveChatManager.getNickName().isEmpty() -> showNicknameDialog()
                !message.isNullOrBlank() -> LiveChatManager.sendMessage(this@FullscreenTvActivity, message)
            }
        }

        override fun clickNickName() = showNicknameDialog()

        override fun loadPreviousMessage(event: Event?) {
            // Older messages load from the given message id, one request at a time.
            val messageId = event?.getProperty("messageId") as? String ?: return
            if (previousMessageListLoading) return
            previousMessageListLoading = true
            LiveChatManager.getBeforeChat(this@FullscreenTvActivity, messageId, PreviousMessageLoadedCallback(initView))
        }

        override fun clickShare() {
            val info = broadcastInfo ?: return
            // A missing name or link is left out; with both missing, the text is empty.
            val text = listOfNotNull(info.chnelShareNm, info.chnelShareLink).joinToString(" ")
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
        }

        override fun clickHeart() = flyHeart()

        override fun clickLandScape() {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }

        override fun clickPortrait() {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        override fun setMute(mute: Boolean) {
            // Saved so that setDidVideo applies the same mute to the next video.
            InterparkTvPreference.setFullscreenTvMute(this@FullscreenTvActivity, mute)
            baseVideoView?.setMute(mute)
            findViewById<View>(R.id.btn_mute)?.isSelected = mute
        }

        override fun setDidVideo() = setMute(InterparkTvPreference.getFullscreenTvMute(this@FullscreenTvActivity))

        override fun notPlayable() {
            // Clearing first keeps at most one retry pending. Only live schedules
            // NotPlayableRunnable, three seconds later.
            handler.removeCallbacksAndMessages(null)
            if (broadcastInfo?.brdcstVodId == null) handler.postDelayed(NotPlayableRunnable(initView), 3000)
        }

        override fun endVOD() {
            // A replay starts again from its start (the controls' completed handling): the button shows what the player does.
            controlView?.drawStop(baseVideoView?.isPlaying != true, 0)
        }
    }

    override fun recentMessageReceived(message: ChatMessage) = runOnUiThread { controlView?.addRecentMessage(message) }

    override fun oldMessageReceived(message: List<ChatMessage>) = runOnUiThread { controlView?.addOldMessage(message) }

    override fun getRoomInfoSuccess() = runOnUiThread { controlView?.setRoomInfoSuccess(true) }

    /**
     * Input opens and room info is requested. A logged-in member without a nickname gets the
     * prompt, and the toast shows only while the shared InterparkTv flag is unset.
     */
    override fun onConnectionSuccess() = runOnUiThread {
        isChatConnected = true
        updateMessaging()
        LiveChatManager.getRoomInfo(this)
        if (MemberUtil.isLoginMember(this) && LiveChatManager.getNickName().isEmpty()) {
            controlView?.needSettingNickName(true)
            if (!InterparkTv.isShowNickNameToast) {
                InterparkTv.isShowNickNameToast = true
                showNickNameDes("nickname_need")
            }
        }
    }

    override fun onConnectionFail() = runOnUiThread {
        isChatConnected = false
        updateMessaging()
    }

    /**
     * A lost connection is handled as a failed one, so input turns off.
     */
    override fun onConnectionLost() = onConnectionFail()

    override fun setBlackList(isFlag: Boolean) = runOnUiThread {
        isBlackList = isFlag
        updateMessaging()
    }

    override fun setBanFlag(isFlag: Boolean) = runOnUiThread {
        isBan = isFlag
        updateMessaging()
    }

    override fun noticeMessageReceived(message: ChatMessage) = runOnUiThread {
        controlView?.setNoticeMessage(message.data?.message?.firstOrNull()?.body ?: "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only a started chat with a member now logged in triggers the reconnect, which
            // carries the member's own identity.
            InterparkTVManager.REQ_LOGIN -> if (isChatStarted && MemberUtil.isLoginMember(this)) {
                LiveChatManager.disconnect(this)
                // Input stays off until the member's own connection is up (onConnectionSuccess).
                isChatConnected = false
                // The member's connection brings the room's history anew: the shown messages go first.
                controlView?.clearMessage()
                connectChat()
            }
            InterparkTVManager.REQ_OVERLAY -> if (InterparkTv.isDrawable(this)) floating()
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Picture-in-picture needs API 26, a playing video and the host's enablePipMode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && baseVideoView?.isPlaying == true &&
            InterparkTVManager.getInterface(this)?.enablePipMode == true) {
            enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Entering picture-in-picture calls checkNdismissPrList and hides the controls.
        if (isInPictureInPictureMode) {
            controlView?.checkNdismissPrList()
            controlView?.hideControlView()
        } else controlView?.showControlView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Before the catalog's video is set, the player has no position yet: the start position stays.
        outState.putInt("seek_position", baseVideoView?.takeIf { it.currentVideo != null }?.currentPosition ?: seekPosition)
        outState.putBoolean("paused", controlView?.isPlaying() == false)
    }

    override fun onPause() {
        super.onPause()
        // Keeps playing in picture-in-picture; otherwise it pauses.
        if (!isInPipModeRealTime()) baseVideoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        // A replay paused by the viewer (재생 shown) stays paused on coming back.
        if (controlView?.isPlaying() != false) baseVideoView?.start()
    }

    override fun onDestroy() {
        // The pending retry and the chat callback are removed before disconnecting, and disconnect
        // runs only for a started chat.
        handler.removeCallbacksAndMessages(null)
        LiveChatManager.initInterface(null)
        if (isChatStarted) LiveChatManager.disconnect(this)
        controlView?.releaseVideoView()
        baseVideoView?.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * Two to ten characters, each a Hangul syllable, Latin letter or digit; spaces and symbols
         * fail.
         */
        private val NICKNAME_RULE = Regex("^[가-힣a-zA-Z0-9]{2,10}$")
    }
}
