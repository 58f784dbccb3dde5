/*
 * Shows a live-broadcast mini preview inside this LinearLayout. setBroadcastData stores the
 * broadcast, decides whether the view hides, shows or slides up, and calls setPlayView.
 * setPlayView wires the player's controller, click callbacks and error logging and binds the
 * control view; getVideo then asks the Brightcove Catalog for the video, and playVideo adds the
 * result to the player. playVideoByNetworkState starts or pauses playback based on the auto-play
 * flag and Wi-Fi, and marks first setup done, which later setBroadcastData and changeNetworkState
 * calls read. Playback failures schedule a 10-second retry through LiveHandler, and onDestroy
 * clears it.
 */
package com.valmefen.library.tv.minipreview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventLogger
import com.brightcove.player.event.EventType
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.valmefen.library.extension.LogExtension
import com.valmefen.library.extension.setVisible
import com.valmefen.library.tv.InterparkTVManager
import com.valmefen.library.tv.R
import com.valmefen.library.tv.model.ResponseInterparkTv
import com.valmefen.library.tv.pip.InterparkTv
import com.valmefen.library.tv.player.InterparkVideoView
import com.valmefen.library.utility.DeviceUtil
import java.lang.ref.WeakReference

class LiveMiniPreView : LinearLayout {
    /**
     * Runs on the main looper and holds the view only through a WeakReference, so a pending
     * delayed message does not keep the view strongly reachable; if the view is gone, the message
     * does nothing.
     */
    open class LiveHandler(view : LiveMiniPreView) : Handler(Looper.getMainLooper()) {
        private val mView = WeakReference<LiveMiniPreView>(view)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            val mainView = mView.get()
            mainView?.findViewById<InterparkVideoView>(R.id.brightcoveVideoView)?.apply {
                val broadcastData = msg.obj as? ResponseInterparkTv.BroadcastInfo
                // Retries only when a video is loaded but not playing and the broadcast in msg.obj
                // is still within its broadcast date; in any other case the message is dropped and
                // nothing is rescheduled.
                if(this.currentVideo != null && !this.isPlaying && broadcastData != null && broadcastData.isInBroadcastDate()) {
                    if (LogExtension.debug) Log.d("InterparkTvLog :: $TAG", "LiveHandler in")
                    this.start()
                    // The seek to the live edge runs once, on the first PROGRESS event after
                    // start, so it happens after playback has begun reporting progress.
                    this.playbackController?.addOnceListener(EventType.PROGRESS) {
                        this.seekToLive()
                    }
                }
            }
        }
        /**
         * Queues a message with what = 0 and the broadcast as obj, delivered after 10000 ms;
         * notPlayable clears earlier messages first, so only one retry is pending.
         */
        fun sendMessageLiveErrorHandle(broadcastInfo : ResponseInterparkTv.BroadcastInfo?) {
            val msg = obtainMessage(0, broadcastInfo)
            sendMessageDelayed(msg, 10000)
        }
    }

    companion object {
        private const val TAG = "LiveMiniPreView"
    }

    constructor(context: Context?) : super(context) {
        initView()
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * False until playVideoByNetworkState first finishes, and false again after
     * removeCurrentVideo; it chooses between showView and the first-time slide-up in
     * setBroadcastData and gates changeNetworkState.
     */
    private var isFinishFirstSetting: Boolean = false
    /**
     * The current broadcast; the EventLogger callback, thumbnail loading and click handling read
     * this field, not the parameter passed to setPlayView.
     */
    private var broadcastInfo : ResponseInterparkTv.BroadcastInfo? = null
    private var miniPreviewVisibilityListener: LiveMiniPreviewVisibilityListener? = null

    private var liveHandler : LiveHandler = LiveHandler(this)

    /**
     * The catalog result, reset to null at each lookup; while it is null, playVideo uses the HLS
     * video built from brdcstLink.
     */
    private var saveVideo : Video? = null

    /**
     * When true, playback starts on any network; when false, only on Wi-Fi. onResume and
     * setEnableAlwaysAutoPlay update it.
     */
    private var isEnableAlwaysAutoPlay = true

    /**
     * setPlayView runs on every setBroadcastData, and this flag keeps it from attaching a second
     * EventLogger to the same emitter.
     */
    private var isEventLoggerRegistered = false

    /**
     * An asynchronous lookup by the broadcast's id with its account id and policy; only onVideo
     * continues to playVideo, and onError just calls super, so a failed lookup adds no video.
     */
    private fun getVideo(broadcastInfo : ResponseInterparkTv.BroadcastInfo?) {
        saveVideo = null
        val catalog = Catalog(
            findViewById<InterparkVideoView>(R.id.brightcoveVideoView)?.eventEmitter,
            broadcastInfo?.brdcstAccountId,
            broadcastInfo?.brdcstPolicy
        )

        catalog.findVideoByID(
            broadcastInfo?.getId() ?: "",
            object : VideoListener() {
                override fun onError(error: String?) {
                    super.onError(error)
                }
                // video may be null here; playVideo then falls back to the HLS video from
                // brdcstLink.
                override fun onVideo(video: Video?) {
                    saveVideo = video
                    playVideo()
                }
            })
    }

    /**
     * Inflates with attachToRoot false and adds the result explicitly, so the layout becomes this
     * view's child; every findViewById in this class depends on it.
     */
    private fun initView() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).let {
            addView(it.inflate(R.layout.v_interpark_live_tv_mini_pre, this, false))
        }

    }

    /**
     * Passes the channel code, which may be null, to the manager's interface; nothing happens if
     * getInterface returns null.
     */
    private fun moveToFullScreenTvActivity() {
        InterparkTVManager.getInterface(context)?.clickLiveMiniPreview(context, broadcastInfo?.chnelCd)
    }

    private fun playVideo() {
        // Example: the catalog returned video V, so V is used; there is no result yet, so a new
        // HLS Video is built from brdcstLink.
        val loadVideo = saveVideo ?: getVideo()
        // The video is added only when its id differs from the current one, so repeated playVideo
        // calls from error callbacks do not add the same id again.
        val isPlay = (findViewById<InterparkVideoView>(R.id.brightcoveVideoView).currentVideo?.id == loadVideo.id)
        if(!isPlay) findViewById<InterparkVideoView>(R.id.brightcoveVideoView).add(loadVideo)

        playVideoByNetworkState()
    }

    private fun playVideoByNetworkState() {
        if (LogExtension.debug) Log.d("InterparkTvLog :: $TAG",
            "playVideoByNetworkState isEnableAlwaysAutoPlay = $isEnableAlwaysAutoPlay" +
            ", isWifi = ${DeviceUtil.isWifi(context)}, isFinishFirstSetting = $isFinishFirstSetting")
        // Example: auto-play is off and the device is on mobile data, so onPause pauses if playing
        // and shows the controls; a later network change can re-enter here through
        // changeNetworkState.
        if(isEnableAlwaysAutoPlay) {
            findViewById<InterparkVideoView>(R.id.brightcoveVideoView).start()
            findViewById<LiveMiniPreviewControlView>(R.id.videoControlView).hideControlView()
        } else {
            if(DeviceUtil.isWifi(context)) {
                findViewById<InterparkVideoView>(R.id.brightcoveVideoView).start()
                findViewById<LiveMiniPreviewControlView>(R.id.videoControlView).hideControlView()
            } else {
                onPause()
            }
        }

        // Set after every branch, including the paused one, so later network changes are acted on.
        isFinishFirstSetting = true
    }

    private fun setPlayView(broadcastData : ResponseInterparkTv.BroadcastInfo?) {
        findViewById<InterparkVideoView>(R.id.brightcoveVideoView).apply {
            this.setMediaController(LiveMiniPreviewVideoMediaController(this))
            this.setOnPreparedListener {
                // A broadcast without a VOD id is treated as live and jumps to the live edge once
                // prepared; with a VOD id no seek is made.
                if (broadcastData?.brdcstVodId == null) {
                    this.seekToLive()
                }
            }

            // 끊김에 대한 처리 핸들링
            this.setMediaClickListener(object : InterparkVideoView.SimpleVideoMediaClickListener(){

                override fun clickStartStop() {
                    moveToFullScreenTvActivity()
                }

                override fun notPlayable() {
                    // A finished broadcast is hidden instead of retried, with false, the same flag
                    // the close button passes.
                    if(broadcastData != null && broadcastData.isFinishBroadcast()) {
                        miniPreviewVisibilityListener?.hideView(broadcastData, false)
                        return
                    }

                    // 10초 후 재시도
                    liveHandler.removeCallbacksAndMessages(null)
                    liveHandler.sendMessageLiveErrorHandle(broadcastData)
                }

                // Once playback begins, the product thumbnail and the controls are hidden;
                // setDidStop shows the controls again.
                override fun setDidPlay() {
                    this@LiveMiniPreView.findViewById<ConstraintLayout>(R.id.productImgContainer).setVisible(false)
                    this@LiveMiniPreView.findViewById<LiveMiniPreviewControlView>(R.id.videoControlView).hideControlView()
                }

                override fun setDidStop() {
                    this@LiveMiniPreView.findViewById<LiveMiniPreviewControlView>(R.id.videoControlView).showControlView()
                }

                override fun setDidVideo() {
                    // Every video set into the preview is muted.
                    this@LiveMiniPreView.findViewById<InterparkVideoView>(R.id.brightcoveVideoView).setMute(true)
                }
            })

            if (!isEventLoggerRegistered) {
                isEventLoggerRegistered = true
                EventLogger(this.eventEmitter, true, "InterparkTvLog :: $TAG", object: EventLogger.LoggerCallback {
                    override fun logError(message: String?, throwable: Throwable?) {}
                    override fun logMessage(message: String?) {
                        // Invalid-id messages retry playVideo only when the current broadcast has
                        // a non-blank link, the source of the HLS fallback.
                        if (InterparkVideoView.isInvalidVideoId(message)) {
                            broadcastInfo?.let {
                                if (it.brdcstLink.isNullOrBlank()) return@let

                                if (LogExtension.debug) Log.d("InterparkTvLog :: $TAG", "setPlayView start ... error : $message")
                                playVideo()
                            }
                        }

                        // Player errors show the thumbnail even while playing (force = true) and
                        // then retry playVideo.
                        if (InterparkVideoView.isExoPlayerError(message)) {
                            if (LogExtension.debug) Log.d("InterparkTvLog :: $TAG", "setPlayView start ... player error : $message")
                            setProductImageThumbnailView(true)
                            playVideo()
                        }
                    }
                })
            }
        }
        findViewById<LiveMiniPreviewControlView>(R.id.videoControlView).apply {
            // Releases any earlier binding before binding the control view to the video view
            // again, since this runs on each setBroadcastData.
            releaseVideoView()
            initVideoView(this@LiveMiniPreView.findViewById<InterparkVideoView>(R.id.brightcoveVideoView))
            setOnClickListener {
                moveToFullScreenTvActivity()
            }
        }
        // The lookup runs last, after the listeners above are attached, so callbacks for the new
        // video reach them.
        getVideo(broadcastData)
    }

    private fun setProductImageThumbnailView(force: Boolean) {
        var viewVisibility = false
        // Without force, the thumbnail loads only while the player is not playing; otherwise the
        // container is hidden.
        if (force || !findViewById<InterparkVideoView>(R.id.brightcoveVideoView).isPlaying) {
            // let runs even when broadcastInfo is null, so the null-or-empty check inside covers
            // both a missing broadcast and a missing URL.
            broadcastInfo?.getProductThumbnailUrl().let {
                if (it.isNullOrEmpty().not()) {
                    val glide = Glide.with(context.applicationContext).load(it)

                    // Requests an 88 dp square, center-cropped image with a white placeholder and
                    // high priority, using the application context rather than the view's.
                    val size = DeviceUtil.dpToPx(context, 88)
                    val asSuccess = glide.apply(RequestOptions().override(size, DeviceUtil.dpToPx(context, 88))
                        .placeholder(R.color.white)
                        .centerCrop()
                        .priority(Priority.HIGH)
                    )
                        .into(findViewById<ImageView>(R.id.ivProduct))

                    if (asSuccess != null) viewVisibility = true
                }
            }
        }
        if (viewVisibility) {
            findViewById<ConstraintLayout>(R.id.productImgContainer).setVisible(true)
        } else {
            findViewById<ConstraintLayout>(R.id.productImgContainer).setVisible(false)
        }
    }

    internal fun changeNetworkState(isConnected : Boolean) {
        // Only two transitions get past these checks: connected while not playing, which may start
        // playback, and disconnected while playing, which pauses unless auto-play is on.
        if (isConnected && findViewById<InterparkVideoView>(R.id.brightcoveVideoView).isPlaying) return
        if (!isConnected && !findViewById<InterparkVideoView>(R.id.brightcoveVideoView).isPlaying) return

        // Ignored before first setup, so a network event cannot start a broadcast that has not
        // been loaded yet.
        if (broadcastInfo != null && isFinishFirstSetting) {
            playVideoByNetworkState()
        }
    }

    internal fun getBroadcastData(): ResponseInterparkTv.BroadcastInfo? {
        return broadcastInfo
    }

    internal fun init(miniPreviewVisibilityListener: LiveMiniPreviewVisibilityListener?) {
        this.miniPreviewVisibilityListener = miniPreviewVisibilityListener
    }

    /**
     * Drops pending retry messages so none fires after the owner is destroyed.
     */
    internal fun onDestroy() {
        liveHandler.removeCallbacksAndMessages(null)
    }

    internal fun onPause() {
        // Pauses only when playing, but the controls are shown in either case.
        if (findViewById<InterparkVideoView>(R.id.brightcoveVideoView).isPlaying) {
            findViewById<InterparkVideoView>(R.id.brightcoveVideoView)?.pause()
        }
        findViewById<LiveMiniPreviewControlView>(R.id.videoControlView)?.apply {
            showControlView()
        }
    }

    internal fun onResume(xStartTime : String?, xEndTime : String?, isEnableAlwaysAutoPlay : Boolean) {
        this.isEnableAlwaysAutoPlay = isEnableAlwaysAutoPlay
        // Hides with true when there is no broadcast, when it is outside its date or the
        // xStartTime to xEndTime window, or when a floating player was previous; otherwise it
        // resumes through the network and auto-play rule.
        if(broadcastInfo == null
            || !broadcastInfo!!.isInBroadcastDate()
            || broadcastInfo == null
            || !broadcastInfo!!.isInBroadcastTime(xStartTime, xEndTime)
            || InterparkTv.isPreviousFloating()) {
            miniPreviewVisibilityListener?.hideView(broadcastInfo, true)
            return
        }

        playVideoByNetworkState()
    }

    internal fun removeCurrentVideo() {
        (findViewById<InterparkVideoView>(R.id.brightcoveVideoView)?.currentIndex?.takeIf { it > -1 })?.let {
            try { findViewById<InterparkVideoView>(R.id.brightcoveVideoView)?.remove(it) } catch(e : Exception) {}
        }

        // Resetting makes the next setBroadcastData take the first-time thumbnail and slide-up
        // path when the view is not visible.
        isFinishFirstSetting = false
    }

    internal fun setBroadcastData(broadcastData : ResponseInterparkTv.BroadcastInfo?) {
        broadcastInfo = broadcastData

        // With a floating player previously active, the preview hides and pauses and no player
        // setup happens, though broadcastInfo is already stored.
        if (InterparkTv.isPreviousFloating()) {
            miniPreviewVisibilityListener?.hideView(broadcastData, true)
            onPause()
            return
        }
        if (visibility != View.VISIBLE) {
            if (isFinishFirstSetting) {
                miniPreviewVisibilityListener?.showView(broadcastData)
            }
            else {
                setProductImageThumbnailView(false)
                // INVISIBLE keeps the view laid out while hidden, and slideUpView is requested one
                // second later.
                visibility = View.INVISIBLE

                Handler().postDelayed({
                    miniPreviewVisibilityListener?.slideUpView()
                }, 1000)
            }
        }

        // Runs whether or not the view was visible, so the player is prepared before the slide-up
        // or showView.
        setPlayView(broadcastData)

        findViewById<TextView>(R.id.tv_live_title).text = broadcastData?.floatingTitle ?: ""
        findViewById<TextView>(R.id.tv_live_sub_title).text = broadcastData?.floatingMsg ?: ""

        findViewById<ConstraintLayout>(R.id.cl_desc).setOnClickListener {
            moveToFullScreenTvActivity()
        }
        // Close hides with false, matching the finished-broadcast case in notPlayable.
        findViewById<LinearLayout>(R.id.ll_close).setOnClickListener {
            miniPreviewVisibilityListener?.hideView(broadcastData, false)
        }
    }

    internal fun setEnableAlwaysAutoPlay(isEnableAlwaysAutoPlay: Boolean) {
        this.isEnableAlwaysAutoPlay = isEnableAlwaysAutoPlay
    }

    // Fallback video built from the broadcast link as an HLS stream
    private fun getVideo(): Video {
        // playVideo uses this whenever no catalog result is saved.
        return Video.createVideo(broadcastInfo?.brdcstLink ?: "", DeliveryType.HLS)
    }

}
