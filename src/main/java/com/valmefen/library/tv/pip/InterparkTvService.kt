/*
 * Shows a floating video player as an overlay window from a bound Android service and plays a live
 * broadcast or a VOD through the Brightcove Catalog. createView must run first, because it builds
 * the views, the three handlers and the window layout params that play, show, hide and the touch
 * listener all use. Clients reach the instance through the binder that onBind returns. Dragging
 * the control view moves the window, keeps a description balloon beside it and fades the video
 * near a side edge. On release the drag opens fullscreen, snaps the window to a corner through
 * VideoMoveHandler, or closes the player. BroadcastEndTimer pauses live playback at the scheduled
 * end, and LiveHandler restarts it when a live stream reports it cannot play.
 */
package com.valmefen.library.tv.pip

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventLogger
import com.brightcove.player.event.EventType
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.valmefen.library.extension.setVisible
import com.valmefen.library.tv.InterparkTVManager
import com.valmefen.library.tv.R
import com.valmefen.library.tv.model.ResponseInterparkTv
import com.valmefen.library.tv.player.InterparkVideoView
import com.valmefen.library.tv.util.InterparkTvPreference
import com.valmefen.library.utility.DeviceUtil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * All view, window and playback state is filled in by createView, so before that call most fields
 * are null and the null-safe calls skip the view work.
 */
class InterparkTvService : Service() {
    private var mContext: Context? = null
    private var mVideoView: InterparkVideoView? = null
    private var mTvView: View? = null
    private var mViewDescription: View? = null
    private var mWindowManager: WindowManager? = null
    /**
     * Set by onBind, cleared by onUnbind and reset in onCreate, so it is true only while a client
     * is bound.
     */
    private var mIsBinded: Boolean = false
    /**
     * Set during a drag once at least half the view has passed the left or right screen edge.
     * Releasing in that state closes the player, and a later show() sees the flag and rebuilds the
     * layout params so the window returns to its default bottom-right spot.
     */
    private var isOutSide = false
    /**
     * True when the view's centre lies right of the vertical middle line, which puts the balloon
     * on the player's left side.
     */
    private var isOverHalfLine = false
    private var mFloatingDescParam: WindowManager.LayoutParams? = null
    private var mTvParam: WindowManager.LayoutParams? = null
    /**
     * A null brdcstVodId marks a live broadcast; play, show, notPlayable, clickFullscreen and the
     * prepared listener all branch on it.
     */
    var broadcastInfo: ResponseInterparkTv.BroadcastInfo? = null
    private var videoControlView: PipControlView? = null
    /**
     * Created in initView; play schedules its single message for the broadcast end time and
     * cancels it on each new call.
     */
    var broadcastEndTimer: BroadcastEndTimer? = null
    var liveHandler: LiveHandler? = null
    /**
     * Replaced on every initView and reconfigured on each drag release that ends in a snap.
     */
    var mVideoMoveHandler: VideoMoveHandler? = null

    val isBinded: Boolean
        get() = mIsBinded

    /** Time of the last touch down */
    private var startClickTime: Long = 0
    /** Raw position of the touch down */
    private var pressedX: Float = 0.toFloat()
    private var pressedY: Float = 0.toFloat()
    /** Touch position inside the touched view */
    private var childX: Float = 0.toFloat()
    private var childY: Float = 0.toFloat()

    /** Device width & height px */
    private var deviceWidth: Int = 0
    /**
     * Read only in initView, so the layout ratios and the drag bounds keep the sizes from the time
     * createView ran.
     */
    private var deviceHeight: Int = 0

    /** Quadrant of the view: LT, RT, LB or RB */
    private var viewPosition: String? = null

    /** Values about margin on view */
    private var viewLeftRightPadding: Double = 0.toDouble()
    /**
     * Set in initParam as fractions of the device size; they fix both the default window position
     * and the corner targets of the snap.
     */
    private var viewTopBottomPadding: Double = 0.toDouble()

    /**
     * A main-looper handler that notPlayable triggers 500 ms after a live stream fails. On each
     * message it restarts a loaded video that is not playing, but only while the broadcast is
     * within its date range.
     */
    open class LiveHandler(private val service: InterparkTvService?,
                      private val mTvView: View?, private val mVideoView: BaseVideoView?) : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if(mVideoView?.currentVideo != null && mVideoView.isPlaying != true){
                if (service != null){
                    service.broadcastInfo?.let {
                        if (it.isInBroadcastDate()) {
                            mVideoView.start()
                            // The notice is swapped for the live badge on the first progress event
                            // only, so the badge appears once playback really advances, not when
                            // start() is called.
                            mVideoView.playbackController?.addOnceListener(EventType.PROGRESS) { event ->
                                Log.d("TEST2", "progress")
                                mTvView?.findViewById<View>(R.id.tv_floating_not_playable)?.setVisible(false)
                                mTvView?.findViewById<View>(R.id.btn_close)?.setVisible(false)
                                mTvView?.findViewById<View>(R.id.tv_floating_live)?.setVisible(true)
                            }
                        }
                    }
                }
            }

            Log.d("TEST2", "live check handler : ${mVideoView?.isPlaying}")
        }
    }

    /**
     * Any exception from addView is caught and logged, for example when mTvView is already
     * attached, so repeated show() calls don't crash.
     */
    private fun addViews(context: Context) {
        mContext = context
        try {
            mWindowManager?.addView(mTvView, mTvParam)
            Log.d("TV_SERVICE", "v count : ${mVideoView?.childCount}")
        } catch (e: Exception) {
            Log.w("TV SERVICE", "View is already added")
        }

    }

    /**
     * Both handlers are cleared first so no pending message restarts or pauses the player after it
     * is cleared. An exception is caught and logged, so hide() and onDestroy can each run after
     * the window is gone.
     */
    private fun removeViews() {
        try {
            Log.w("TEST2", "pause remove view ${mVideoView==null}")
            broadcastEndTimer?.removeCallbacksAndMessages(null)
            liveHandler?.removeCallbacksAndMessages(null)
            mVideoView?.pause()
            mVideoView?.clear()
            mWindowManager?.removeView(mTvView)

        } catch (e: Exception) {
            Log.w("TV SERVICE", "View is already removed")
        }

    }

    /**
     * The order matters: initView builds the views, handlers and device sizes; initListener needs
     * videoControlView; initParam needs the sizes; show adds the window with mTvParam.
     */
    internal fun createView(context: Context) {
        mContext = context
        mWindowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        initView()
        initListener()
        initParam()
        show(context)
    }

    internal fun hide() {
        removeViews()
    }

    /**
     * Each bind returns a new binder, and every binder exposes this same service instance.
     */
    override fun onBind(intent: Intent): IBinder? {
        mIsBinded = true
        return InterparkTvBinder()
    }

    override fun onCreate() {
        super.onCreate()
        mIsBinded = false
    }

    inner class InterparkTvBinder : Binder() {
        val service: InterparkTvService
            get() = this@InterparkTvService
    }

    /**
     * Removes the overlay window and stops playback, so no floating view outlives the service.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeViews()
    }

    override fun onUnbind(intent: Intent): Boolean {
        mIsBinded = false
        return super.onUnbind(intent)
    }

    /**
     * Stores info and cancels any pending end message. A null brdcstVodId takes the live path,
     * which is gated by the broadcast time window; otherwise the VOD path resumes at the saved
     * seekPosition.
     */
    fun play(info: ResponseInterparkTv.BroadcastInfo?) {
        broadcastInfo = info
        broadcastEndTimer?.removeCallbacksAndMessages(null)


        if (info?.brdcstVodId == null) {
            var type = 0
            // Broadcast times are 14-digit year-to-second strings; the current time is read once,
            // so every comparison below uses the same instant.
            val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA)
            val now = System.currentTimeMillis()

            // A missing or unparsable start time falls back to the current time, and a missing or
            // unparsable end time leaves the end open, instead of failing play().
            val startTime: Date = try {
                sdf.parse(broadcastInfo?.brdcstStrDts)
            } catch (e: Exception) {
                Date()
            }

            val endTime: Date? = try {
                sdf.parse(broadcastInfo?.brdcstEndDts)
            } catch (e: Exception) {
                null
            }


            // type holds a string resource id, with 0 meaning playable. A start in the future
            // picks the live-yet id, and an end already passed picks the vod-yet id; with no known
            // end, a live broadcast that has started stays playable.
            if (now < startTime.time) {
                type = R.string.interpark_tv_live_yet
            } else if (endTime != null && endTime.time < now) {
                type = R.string.interpark_tv_vod_yet
            }

            // Test broadcasts skip the time window and always load.
            if (broadcastInfo != null && broadcastInfo!!.isTest) {
                type = 0
            }
            // Here a non-zero type only acts as a flag: it shows the not-playable notice and the
            // close button and returns before any video is loaded.
            if (type != 0) {
                mTvView?.findViewById<View>(R.id.tv_floating_not_playable)?.setVisible(true)
                mTvView?.findViewById<View>(R.id.btn_close)?.setVisible(true)
                mTvView?.findViewById<View>(R.id.tv_floating_live)?.setVisible(false)

                return
            } else {
                // The Catalog is built from the player's event emitter with the broadcast's
                // account id and policy. A null video id is looked up as an empty string, and
                // onVideo adds the result and starts playback.
                Catalog(mVideoView?.eventEmitter, broadcastInfo?.brdcstAccountId, broadcastInfo?.brdcstPolicy)
                        .findVideoByID(broadcastInfo?.brdcstVideoId
                        ?: "", object : VideoListener() {
                    override fun onVideo(video: Video?) {
                        mVideoView?.add(video)
                        mVideoView?.start()
                    }
                })

                // SystemClock.uptimeMillis() + (end − now) turns the wall-clock gap into the
                // uptime base that the handler uses. For example, an end 90,000 ms after now fires
                // after 90 s of uptime.
                if (broadcastInfo != null && !broadcastInfo!!.isTest && endTime != null) {
                    broadcastEndTimer?.sendEmptyMessageAtTime(0, SystemClock.uptimeMillis() + endTime.time - now)
                }
            }
        } else {
            // The VOD path has no time check; it seeks to the position kept by saveSeekPosition,
            // or 0 when none, before starting.
            Catalog(mVideoView?.eventEmitter, broadcastInfo?.brdcstAccountId, broadcastInfo?.brdcstPolicy)
                    .findVideoByID(broadcastInfo?.brdcstVodId
                    ?: "", object : VideoListener() {
                override fun onVideo(video: Video?) {
                    mVideoView?.add(video)
                    mVideoView?.seekTo(broadcastInfo?.seekPosition ?: 0)
                    mVideoView?.start()

                }
            })
        }
    }

    /**
     * Handles the end-of-broadcast message: it pauses playback and shows the not-playable notice
     * with the close button in place of the live badge.
     */
    open class BroadcastEndTimer(private val mTvView: View?, private val mVideoView: BaseVideoView?) : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            Log.d("TEST2", "end")
            mVideoView?.pause()
            mTvView?.findViewById<View>(R.id.tv_floating_not_playable)?.setVisible(true)
            mTvView?.findViewById<View>(R.id.btn_close)?.setVisible(true)
            mTvView?.findViewById<View>(R.id.tv_floating_live)?.setVisible(false)
        }
    }

    /**
     * The stored position is read back only by the VOD path of play(), which seeks to it.
     */
    internal fun saveSeekPosition() {
        if (broadcastInfo != null && broadcastInfo != null) {
            broadcastInfo!!.seekPosition = mVideoView?.currentPosition
        }
    }

    internal fun setBroadcaseInfo(info: ResponseInterparkTv.BroadcastInfo?) {
        broadcastInfo = info
    }

    /**
     * Both layouts are inflated without a parent because each becomes the root of its own overlay
     * window.
     */
    private fun initView() {
        Log.e("test", "initView")
        mTvView = LayoutInflater.from(mContext).inflate(R.layout.v_interpark_tv_pip, null)
        mViewDescription = LayoutInflater.from(mContext).inflate(R.layout.v_interpark_tv_pip_desc, null)
        mVideoView = mTvView?.findViewById(R.id.video_floating)
        mVideoView?.setMediaController(PipVideoMediaController(mVideoView))
        mVideoView?.setMediaClickListener(object : InterparkVideoView.SimpleVideoMediaClickListener() {
            // Closing clears the floating flag and removes the window, which stops playback.
            override fun clickClose() {
                InterparkTv.setIsFloating(false)
                hide()
            }

            // A live broadcast opens with the channel code, and a VOD also passes the current
            // position. mContext and chnelCd must be non-null here, because of the `!!` operators.
            override fun clickFullscreen() {
                Log.d("TEST2", "click : ${mVideoView?.currentPosition}")
                if (broadcastInfo?.brdcstVodId == null) {
                    InterparkTVManager.startInterparkTV(
                        mContext!!,
                        broadcastInfo?.chnelCd!!,
                        false
                    )
                } else {
                    InterparkTVManager.callInterparkTv(
                        mContext!!,
                        broadcastInfo?.chnelCd!!,
                        false,
                        mVideoView?.currentPosition ?: 0
                    )
                }
                InterparkTv.setIsFloating(false)
                hide()
            }

            // This acts only for live broadcasts. Inside the date range it shows the live badge
            // and schedules one LiveHandler retry in 500 ms, dropping any earlier pending retry;
            // outside the range it shows the notice and the close button.
            override fun notPlayable() {
                if (broadcastInfo?.brdcstVodId == null) {
                    val available = broadcastInfo?.isInBroadcastDate() ?: false
                    Log.d("TEST2", "not playable : $available")
                    mTvView?.findViewById<View>(R.id.tv_floating_not_playable)?.setVisible(!available)
                    mTvView?.findViewById<View>(R.id.btn_close)?.setVisible(!available)
                    mTvView?.findViewById<View>(R.id.tv_floating_live)?.setVisible(available)
                    if (available) {
                        liveHandler?.removeCallbacksAndMessages(null)
                        liveHandler?.sendEmptyMessageDelayed(0, 500L)
                    }
                }
            }

            // Each newly set video gets the mute state saved in preferences for the fullscreen
            // player.
            override fun setDidVideo() {
                mVideoView?.setMute(InterparkTvPreference.getFullscreenTvMute(mVideoView?.context))
            }
        })
        // A live stream jumps to the live edge once it is prepared; a VOD keeps the position it
        // was sought to.
        mVideoView?.setOnPreparedListener {
            Log.e("TEST2", "prerpared")
            if (broadcastInfo?.brdcstVodId == null) {
                mVideoView?.seekToLive()
            }
        }
        // When a logged message is recognised as an invalid video id, the player falls back to the
        // broadcast's direct link as HLS, but only if that link is not blank.
        EventLogger(mVideoView?.eventEmitter, true, "FullscreenTvActivity", object : EventLogger.LoggerCallback {
            override fun logMessage(msg: String?) {
                if (InterparkVideoView.isInvalidVideoId(msg)) {
                    if (broadcastInfo != null && !broadcastInfo!!.brdcstLink.isNullOrBlank()) {
                        mVideoView?.add(Video.createVideo(broadcastInfo?.brdcstLink!!, DeliveryType.HLS))
                        mVideoView?.start()
                    }
                }
            }

            override fun logError(err: String?, e: Throwable?) {}
        })


        // The control view is released before being bound, so it drives the newly inflated player
        // and not an earlier one.
        videoControlView = mTvView?.findViewById(R.id.v_interpark_floating_controlview)
        videoControlView?.releaseVideoView()
        videoControlView?.initVideoView(mVideoView)

        deviceWidth = DeviceUtil.getDeviceWidth(mContext)
        deviceHeight = DeviceUtil.getDeviceHeight(mContext)
        // The handlers are built after the views so they hold the current view references; older
        // handler instances are simply replaced.
        broadcastEndTimer = BroadcastEndTimer(mTvView, mVideoView)
        liveHandler = LiveHandler(this,mTvView,mVideoView)
        mVideoMoveHandler = VideoMoveHandler()
    }

    /**
     * Android O and later requires TYPE_APPLICATION_OVERLAY, and earlier versions use TYPE_PHONE.
     * On a 1080×1920 device the margins are 44.928 and 168.576 and the view is 239.76×378.24,
     * giving a 239×378 window at x = 1080 − 44.928 − 239.76 → 795 and y = 1920 − 168.576 − 378.24
     * → 1373, the bottom-right corner.
     */
    private fun initParam() {
        val type: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            type = WindowManager.LayoutParams.TYPE_PHONE
        }
        /* Declare margin values */
        viewLeftRightPadding = deviceWidth * VIEW_LEFT_RIGHT_PADDING_RATIO
        viewTopBottomPadding = deviceHeight * VIEW_TOP_BOTTOM_PADDING_RATIO

        /* Declare view's width & height */
        val viewWidth = deviceWidth * VIEW_WIDTH_RATIO
        val viewHeight = deviceHeight * VIEW_HEIGHT_RATIO
        val viewWidthDesc: Double = deviceWidth * VIEW_WIDTH_DESC_RATIO
        val viewHeightDesc: Double = deviceWidth * VIEW_HEIGHT_DESC_RATIO


        /* mTvView init */
        mTvParam = WindowManager.LayoutParams(viewWidth.toInt(), viewHeight.toInt(),
                (deviceWidth - viewLeftRightPadding - viewWidth).toInt(), (deviceHeight - viewTopBottomPadding - viewHeight).toInt(),
                type, flag, PixelFormat.TRANSLUCENT)
        // LEFT|TOP gravity makes x and y offsets from the screen's top-left corner, matching the
        // raw touch coordinates used while dragging.
        mTvParam!!.gravity = Gravity.LEFT or Gravity.TOP

        /* mViewDescription init */
        mFloatingDescParam = WindowManager.LayoutParams(viewWidthDesc.toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT,
                (deviceWidth - viewLeftRightPadding - viewWidth - viewWidthDesc).toInt(),
                (deviceHeight - viewTopBottomPadding - viewHeight - viewHeightDesc).toInt(), type, flag, PixelFormat.TRANSLUCENT)
        mFloatingDescParam!!.gravity = Gravity.LEFT or Gravity.TOP
    }

    /**
     * After a drag that left the view half off screen, the params are rebuilt so the window comes
     * back at its default corner. The notice and close button start hidden, and the live badge
     * shows only for live broadcasts.
     */
    internal fun show(context: Context) {
        if (isOutSide) {
            initParam()
        }
        addViews(context)

        mTvView?.findViewById<View>(R.id.tv_floating_not_playable)?.setVisible(false)
        mTvView?.findViewById<View>(R.id.btn_close)?.setVisible(false)
        if (broadcastInfo?.brdcstVodId == null) {
            mTvView?.findViewById<View>(R.id.tv_floating_live)?.setVisible(true)
        } else {
            mTvView?.findViewById<View>(R.id.tv_floating_live)?.setVisible(false)
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        // The listener returns true only for a drag step and for a release that fullscreens or
        // snaps; other events return false.
        videoControlView?.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) { // When fingure touched on video view
                startClickTime = System.currentTimeMillis() // Set time for handling Click
                pressedX = event.rawX // Keep real position of touch event
                pressedY = event.rawY
                childX = event.x
                childY = event.y
                isOutSide = false
                mVideoView?.alpha = 1f;
                // The balloon window is added on every touch down, parked at the bottom-right
                // screen corner until the first move places it, and removed again on up or cancel.
                mFloatingDescParam?.x = deviceWidth
                mFloatingDescParam?.y = deviceHeight
                mWindowManager?.addView(mViewDescription, mFloatingDescParam)
            } else if (event.action == MotionEvent.ACTION_MOVE) { // When fingers move around over screen
                // Moves within 15 px of the press point are ignored, so a tap with a slight jitter
                // still counts as a click.
                if (distance(pressedX, pressedY, event.rawX, event.rawY) <= MAX_CLICK_DISTANCE) { // Ignore slight moving
                    return@setOnTouchListener false
                }
                // Subtracting the touch offset inside the view keeps the same spot of the view
                // under the finger.
                var newX = event.rawX - childX
                var newY = event.rawY - childY

                var alpha = 1F

                // With a view 240 px wide on a 1080 px screen and newX = 960, the overflow is 120,
                // and 120 ≥ 240 / 2 sets isOutSide with alpha 0.5. The half-width uses integer
                // division.
                if (deviceWidth < newX + view.width )
                {
                    val viewOverRight = 0F + (newX + view.width) - deviceWidth
                    isOutSide = viewOverRight >= view.width / 2
                    alpha = 1F - (viewOverRight / view.width)
                    mVideoView?.alpha = alpha;
                }
                else if (0 > newX)
                {
                    val viewOverLeft = Math.abs(newX)
                    isOutSide = Math.abs(viewOverLeft) >= view.width / 2
                    alpha = 1F - (Math.abs(viewOverLeft) / view.width)
                    mVideoView?.alpha = alpha;
                }


                // Vertically the view stays between 10% from the top and 5% from the bottom; on
                // 1920 px that is y ≥ 192 and y + height ≤ 1824. Horizontally it is not clamped.
                if (newY + view.height > deviceHeight - deviceHeight * .05) {
                    newY = (deviceHeight - deviceHeight * .05 - view.height).toFloat()
                } else if (newY < deviceHeight * .1) {
                    newY = (deviceHeight * .1).toFloat()
                }
                // The centre comes from mTvParam before this move updates it, so the quadrant
                // reflects the previous position.
                val centerXPosition = (mTvParam?.x ?: 0) + (mTvView?.width ?: 0) / 2
                val centerYPosition = (mTvParam?.y ?: 0) + (mTvView?.height ?: 0) / 2
                val lineX = deviceWidth / 2
                val lineY = deviceHeight / 2
                //Check Area with seperating two lines
                if (lineX >= centerXPosition && lineY >= centerYPosition) {
                    viewPosition = "LT"
                    isOverHalfLine = false
                } else if (lineX < centerXPosition && lineY > centerYPosition) {
                    viewPosition = "RT"
                    isOverHalfLine = true
                } else if (lineX >= centerXPosition && lineY <= centerYPosition) {
                    viewPosition = "LB"
                    isOverHalfLine = false
                } else if (lineX < centerXPosition && lineY < centerYPosition) {
                    viewPosition = "RB"
                    isOverHalfLine = true
                }
                mTvParam?.x = newX.toInt()
                mTvParam?.y = newY.toInt()
                // In a left quadrant the balloon sits right of the player, vertically centred,
                // with the flipped background; in a right quadrant it sits to the left with the
                // normal background.
                if (!isOverHalfLine) {
                    mFloatingDescParam?.x = newX.toInt() + (mTvParam?.width ?: 0)
                    mFloatingDescParam?.y = newY.toInt() + (mTvParam?.height ?: 0) / 2 - (mViewDescription?.height ?: 0) / 2

                    (mViewDescription as? ViewGroup)?.findViewById<TextView>(R.id.tv_floating_desc_balloon)
                            ?.setBackgroundResource(R.drawable.icon_floating_desc_flip)
                } else {
                    mFloatingDescParam?.x = newX.toInt() - (mFloatingDescParam?.width ?: 0)
                    mFloatingDescParam?.y = newY.toInt() + (mTvParam?.height ?: 0) / 2 - (mViewDescription?.height ?: 0) / 2

                    (mViewDescription as? ViewGroup)?.findViewById<TextView>(R.id.tv_floating_desc_balloon)
                            ?.setBackgroundResource(R.drawable.icon_floating_desc)
                }
                // Skip layout updates once the view is detached from its window
                if (mTvView?.windowToken != null) {
                    mWindowManager?.updateViewLayout(mViewDescription, mFloatingDescParam)
                    mWindowManager?.updateViewLayout(mTvView, mTvParam)
                }
                return@setOnTouchListener true
            } else if (event.action == MotionEvent.ACTION_UP) {
                // Alpha is reset and the balloon removed on every release, whatever the outcome.
                mVideoView?.alpha = 1f;  // reset:alpha
                mWindowManager?.removeView(mViewDescription)
                // A release counts as a click only if it is under 15 px from the press point and
                // under 200 ms after it; otherwise the window snaps to the corner of its last
                // quadrant.
                if (!isOutSide) {
                    if (distance(pressedX, pressedY,
                                    event.rawX, event.rawY) < MAX_CLICK_DISTANCE && System.currentTimeMillis() - startClickTime < MAX_CLICK_DURATION) {
                        videoControlView?.fullscreen()
                    } else {                       // Auto Fitting when finished moving
                        // With no quadrant recorded yet, the handler reuses its previous target,
                        // which starts at (0, 0).
                        mVideoMoveHandler?.initHandler(mContext, deviceWidth, deviceHeight, viewLeftRightPadding, viewTopBottomPadding, viewPosition, mTvView, mTvParam, mWindowManager)
                        mVideoMoveHandler?.sendMessage()
                    }
                    return@setOnTouchListener true
                }
                // Released while dragged half off the screen: close the floating player
                InterparkTv.setIsFloating(false)
                hide()
            } else if (event.action == MotionEvent.ACTION_CANCEL) {
                mVideoView?.alpha = 1f
                mWindowManager?.removeView(mViewDescription)
            }
            return@setOnTouchListener false
        }

    }

    /**
     * Returns the straight-line distance between the two points in pixels.
     */
    private fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val dx = x1 - x2
        val dy = y1 - y2
        return Math.sqrt((dx * dx + dy * dy).toDouble()).toFloat()
    }

    /**
     * Animates the snap to a corner by adding a fixed step to mTvParam on each queued message and
     * relaying out the window after each step.
     */
    class VideoMoveHandler : Handler(Looper.getMainLooper()) {
        var mContext: Context? = null
        var objectXPosition = 0.0
        var objectYPosition = 0.0
        var ticX = 0.0
        var ticY = 0.0
        var disX = 0.0
        var disY = 0.0
        var ticX40 = 0.0
        var ticY40 = 0.0
        var ticXInteger = 0
        var ticYInteger = 0
        var ticYFloat = 0.0
        var ticXFloat = 0.0
        var count = 0
        var mTvView: View? = null
        var mWindowManager: WindowManager? = null
        var mTvParam: WindowManager.LayoutParams? = null

        /**
         * Any earlier snap is cancelled and the step count reset before a new one is planned. The
         * target is the chosen corner inset by the margins.
         */
        fun initHandler(context: Context?, deviceWidth: Int, deviceHeight: Int, viewLeftRightPadding: Double, viewTopBottomPadding: Double, viewPoint: String?, tvView: View?, tvParam: WindowManager.LayoutParams?, windowManager: WindowManager?) {
            mContext = context
            count = 0
            removeCallbacksAndMessages(null)
            mWindowManager = windowManager
            mTvParam = tvParam
            mTvView = tvView
            if (viewPoint != null) {
                when (viewPoint) {
                    "LT" -> {
                        objectXPosition = 0 + viewLeftRightPadding
                        objectYPosition = 0 + viewTopBottomPadding
                    }
                    "RT" -> {
                        objectXPosition = deviceWidth - viewLeftRightPadding - (mTvView?.width ?: 0)
                        objectYPosition = 0 + viewTopBottomPadding
                    }
                    "LB" -> {
                        objectXPosition = 0 + viewLeftRightPadding
                        objectYPosition = deviceHeight - viewTopBottomPadding - (mTvView?.height ?: 0)
                    }
                    "RB" -> {
                        objectXPosition = deviceWidth - viewLeftRightPadding - (mTvView?.width ?: 0)
                        objectYPosition = deviceHeight - viewTopBottomPadding - (mTvView?.height ?: 0)
                    }
                }
            }
            disX = objectXPosition - (mTvParam?.x ?: 0)
            disY = objectYPosition - (mTvParam?.y ?: 0)
            // The distance is split into 40 equal steps. The integer part moves the view on each
            // regular step, and the lost fractions are added in one step. For example, disX = 103
            // gives ticX 2.575, which moves 2 px per step, and ticX40 = 0.575 × 40 = 23 px, added
            // on the step where count is 40. Negative distances split the same way.
            ticX = disX / DIV_FOURTY
            ticY = disY / DIV_FOURTY
            ticXInteger = ticX.toInt()
            ticXFloat = ticX - ticXInteger
            ticYInteger = ticY.toInt()
            ticYFloat = ticY - ticYInteger
            ticX40 = ticXFloat * DIV_FOURTY
            ticY40 = ticYFloat * DIV_FOURTY
            // This posts 41 steps, with i running from 0 to 40 inclusive and delays of 0, 3, …,
            // 120 ms.
            var i = ZERO
            while (i <= DIV_FOURTY) {
                postDelayed({ sendMessage() }, (i * MOVE_DELAY).toLong())
                if (i == DIV_FOURTY) {
                    break
                }
                ++i
            }
        }

        /**
         * Only move messages are handled. The remainder step happens at most once, on the message
         * where count equals 40.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MESSAGE_MOVE_VIEW) {
                if (count == DIV_FOURTY) {
                    if (mTvParam != null) {
                        mTvParam!!.x = mTvParam!!.x + ticX40.toInt()
                    }
                    if (mTvParam != null) {
                        mTvParam!!.y = mTvParam!!.y + ticY40.toInt()
                    }
                    // Skip layout updates once the view is detached from its window
                    if (mTvView?.windowToken != null) {
                        if (mWindowManager != null) {
                            mWindowManager!!.updateViewLayout(mTvView, mTvParam)
                        }
                    }
                } else {
                    if (mTvParam != null) {
                        mTvParam!!.x = mTvParam!!.x + ticX.toInt()
                    }
                    if (mTvParam != null) {
                        mTvParam!!.y = mTvParam!!.y + ticY.toInt()
                    }
                    // Skip layout updates once the view is detached from its window
                    if (mTvView?.windowToken != null) {
                        if (mWindowManager != null) {
                            mWindowManager!!.updateViewLayout(mTvView, mTvParam)
                        }
                    }
                }
                count++
            }
        }

        fun removeMessage() {
            removeMessages(MESSAGE_MOVE_VIEW)
        }

        fun sendMessage() {
            val message = obtainMessage(MESSAGE_MOVE_VIEW)
            sendMessage(message)
        }
    }

    /** Window flags of the floating views */
    private val flag: Int
        get() = (WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

    /**
     * The ratios are fractions of device width or height. The click limits are in milliseconds and
     * pixels, and MOVE_DELAY × DIV_FOURTY gives a snap of about 120 ms.
     */
    companion object {

        /** Limits for telling a click from a drag */
        private val MAX_CLICK_DURATION = 200
        private val MAX_CLICK_DISTANCE = 15
        private val ZERO = 0
        private val MOVE_DELAY = 3
        private val MESSAGE_MOVE_VIEW = 1
        private val DIV_FOURTY = 40
        private val VIEW_LEFT_RIGHT_PADDING_RATIO = 0.0416
        private val VIEW_TOP_BOTTOM_PADDING_RATIO = 0.0878
        private val VIEW_WIDTH_RATIO = 0.222
        private val VIEW_HEIGHT_RATIO = 0.197
        private val VIEW_WIDTH_DESC_RATIO = 0.4222
        private val VIEW_HEIGHT_DESC_RATIO = 0.054
    }

}
