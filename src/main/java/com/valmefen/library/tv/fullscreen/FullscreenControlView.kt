/*
 * Draws the control layer over a fullscreen video: a portrait or landscape layout, chosen once
 * from the orientation attribute, with buttons, a chat field and list, a product card and a VOD
 * seek bar. Most user actions are not handled here but emitted as named events through the event
 * emitter of the InterparkVideoView passed to initVideoView, so nothing is emitted before that
 * call or after releaseVideoView. The host pushes state in through public calls: isLive switches
 * between VOD and live layouts, setChannel and setProduct fill the info areas, and the
 * addRecentMessage and addOldMessage methods feed the chat adapter, with checkScroll keeping the
 * newest message in view unless the user is dragging. The height of v_message_bottom also serves
 * as a flag for active typing: touching the field sets it to 8 dp, and the key receiver and
 * checkScroll(true) set it back to 15 dp.
 */
package com.valmefen.library.tv.fullscreen

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.valmefen.library.extension.hideKeyboard
import com.valmefen.library.extension.isVisible
import com.valmefen.library.extension.setInVisible
import com.valmefen.library.extension.setVisible
import com.valmefen.library.tv.R
import com.valmefen.library.tv.interpolator.HeartFlowInterpolator
import com.valmefen.library.tv.model.ChatMessage
import com.valmefen.library.tv.model.ResponseInterparkTv
import com.valmefen.library.tv.player.InterparkVideoView
import com.valmefen.library.tv.util.MemberUtil
import com.valmefen.library.tv.util.StringFormatUtil
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.FadingEdgeLayout
import com.valmefen.library.widget.shadow.ShadowImageView
import com.valmefen.library.widget.textView.ExEditText

import java.util.ArrayList
import java.util.Random

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlin.math.sqrt

class FullscreenControlView : FrameLayout {

    /**
     * The ids match the integer read from the FullscreenControlView_orientation styleable
     * attribute in initView.
     */
    enum class Orientation(val id: Int) {
        PORTRAIT(0),
        LANDSCAPE(1);

        companion object {
            /**
             * Null or an unknown id falls back to PORTRAIT, so 1 gives LANDSCAPE while 7 or null
             * gives PORTRAIT.
             */
            fun getOrientation(integer: Int?) = if (integer == PORTRAIT.id) PORTRAIT
            else if (integer == LANDSCAPE.id) LANDSCAPE
            else PORTRAIT
        }
    }

    private val heartClickAnimation = AnimationUtils.loadAnimation(context, R.anim.tv_heart_flow)
        .apply {
            duration = 1000
            interpolator = HeartFlowInterpolator(0.2, 20.0)
        }
    private val random = Random()
    /**
     * Gates the request for older messages in onScrolled; it changes only through
     * setRoomInfoSuccess.
     */
    private var isRoomInfoSuccess: Boolean = false
    /**
     * When true, touching the message field emits the nickname event instead of marking input as
     * active; it is set by needSettingNickName.
     */
    private var needSettingNickName: Boolean = false
    /**
     * True from SCROLL_STATE_DRAGGING until SCROLL_STATE_IDLE; while true, checkScroll(false)
     * leaves the list where the user put it.
     */
    private var isScrolling: Boolean = false
    /**
     * Keeps the relative +7 dp margin in drawVodMode from stacking on repeated calls; drawLiveMode
     * clears it.
     */
    private var isVodMarginApplied: Boolean = false

    private var messageAdapter: FullscreenTvMessageAdapter? = null
    private var productAdapter: FullscreenTvProductAdapter? = null

    /**
     * Root of the inflated layout and the only child this view adds, so lookups through it and
     * through this view's own findViewById reach the same children.
     */
    private var controlView: View? = null
    private var orientation = Orientation.PORTRAIT
    private var isLive: Boolean = false
    /**
     * Last seek bar position, updated on every progress change and used as the seek target when
     * the thumb is released.
     */
    private var videoProgress: Int = 0
    /**
     * Stored as given; a null total is shown as 0 on the seek bar and in the label.
     */
    private var totalVideoTime: Int? = 0
    private var interparkVideoView: InterparkVideoView? = null

    /**
     * Each constructor ends in initView, so layout and listeners exist as soon as the view is
     * built; without attrs the default id selects the portrait layout.
     */
    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    /**
     * Order matters: orientation must be known before inflating, and the layout must be added
     * before initListener and initMessage look up its children.
     */
    fun initView(attrs: AttributeSet?) {
        this.setBackgroundColor(Color.TRANSPARENT)
        // Orientation is read only here, so a different layout needs a new view instance.
        val array: TypedArray? = context?.obtainStyledAttributes(attrs, R.styleable.FullscreenControlView)
        val orientationId = array?.getInteger(R.styleable.FullscreenControlView_orientation, Orientation.PORTRAIT.id)
        array?.recycle()
        orientation = Orientation.getOrientation(orientationId)
        controlView = if (orientation == Orientation.PORTRAIT) {
            LayoutInflater.from(context).inflate(R.layout.v_tv_controller_fullscreen, this, false)
        } else {
            LayoutInflater.from(context).inflate(R.layout.v_tv_controller_fullscreen_land, this, false)
        }

        // Inflated without attaching, then added with match-parent size in both directions.
        addView(controlView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Pins the inner container to the display height taken at construction; later changes in
        // display height are not picked up.
        controlView?.findViewById<ConstraintLayout>(R.id.cl_controller_match)?.layoutParams?.let {
            it.height = DeviceUtil.getDisplayHeight(context)
        }
        // A clickable view consumes the touches it receives, so taps do not pass through to views
        // beneath it.
        isClickable = true
        // A tap on empty space resolves by priority: active typing only hides the keyboard;
        // otherwise an open product list is dismissed; otherwise an expanded channel info is
        // collapsed through its own click; otherwise the control group is toggled.
        controlView?.setOnClickListener {
            controlView?.findViewById<View>(R.id.v_message_bottom)?.layoutParams?.let {
                // 8 dp is the height set when the message field is touched, so equality means the
                // user is typing.
                if (it.height == DeviceUtil.dpToPx(context, 8)) {
                    controlView?.findViewById<ExEditText>(R.id.et_message)?.hideKeyboard()
                    return@setOnClickListener
                }
            }
            // The product list is looked up without null checks, so the layout must contain
            // v_tv_product_list.
            if (findViewById<TvProductListView>(R.id.v_tv_product_list).isShowing()) {
                findViewById<TvProductListView>(R.id.v_tv_product_list).dismiss()
            } else if (controlView?.findViewById<ConstraintLayout>(R.id.cl_channel_info)?.isSelected == true) {
                controlView?.findViewById<ConstraintLayout>(R.id.cl_channel_info)?.performClick()
            } else {
                setControlViewVisible(!isControlViewShowing())
            }
        }
        initListener()
        initMessage(context)
    }

    /**
     * Selecting a product emits "interparkProduct" with the product under the key "product", the
     * same payload as a tap on the representative product in setProduct.
     */
    fun initListener() {
        findViewById<TvProductListView>(R.id.v_tv_product_list).setOnTvProductItemListener(object : TvProductListView.OnTvProductItemListener {
            override fun onItemSelect(product: ResponseInterparkTv.BroadcastProduct) {
                val map = HashMap<String, Any>().apply {
                    put("product", product)
                }
                // Emits nothing until initVideoView has supplied the video view.
                interparkVideoView?.eventEmitter?.emit("interparkProduct", map)
            }
        })
    }

    /**
     * Binds the player, installs the action listeners through addAction and empties the message
     * field; releaseVideoView detaches them again.
     */
    fun initVideoView(video: InterparkVideoView?) {
        interparkVideoView = video
        // The player reports the bottom edge of a landscape video, and the fullscreen button is
        // placed 40 dp above it; with bottomPoint 900 px and 40 dp coming to 120 px, topMargin
        // becomes 780.
        video?.setVideoLandDrawListener(object : InterparkVideoView.OnLandVideoBottomPoint {
            override fun getLandVideoBottomPoint(bottomPoint: Int) {
                // Ignored unless the context is a FullscreenTvActivity that is not in
                // picture-in-picture mode at this moment.
                if (context !is FullscreenTvActivity || (context as? FullscreenTvActivity)?.isInPipModeRealTime() == true) return
                (findViewById<ImageButton>(R.id.img_full_screen).findViewById<ImageButton>(R.id.img_full_screen).layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.topMargin = bottomPoint - (DeviceUtil.dpToPx(context, 40))
                    findViewById<ImageButton>(R.id.img_full_screen).requestLayout()
                }
            }

            override fun isLandVideo(isLand: Boolean) {
                if (context !is FullscreenTvActivity || (context as? FullscreenTvActivity)?.isInPipModeRealTime() == true) return
                // The fullscreen button is shown only while the player reports a landscape video.
                findViewById<ImageButton>(R.id.img_full_screen).setVisible(isLand)
            }
        })

        addAction()
        controlView?.findViewById<ExEditText>(R.id.et_message)?.setText("")
    }

    /**
     * Most listeners only emit a named event; keys and payloads are read by whoever listens on the
     * player's emitter.
     */
    private fun addAction() {
        controlView?.findViewById<ImageButton>(R.id.btn_mute)?.setOnClickListener { v: View ->
            val map = HashMap<String, Any>()
            // The payload names its own key: "mute" holds the key string, and that key holds the
            // requested state, the inverse of the button's selection, so an unselected button asks
            // for true.
            map["mute"] = "FULLSCREEN_TV_MUTE"
            map["FULLSCREEN_TV_MUTE"] = !v.isSelected
            interparkVideoView?.eventEmitter?.emit("interparkMute", map)
        }

        controlView?.findViewById<ImageButton>(R.id.btn_close)?.setOnClickListener {
            interparkVideoView?.eventEmitter?.emit("interparkClose")
        }

        // The second close button replays btn_close's click, so both emit the same event.
        controlView?.findViewById<ImageButton>(R.id.btn_close_)?.setOnClickListener {
            controlView?.findViewById<ImageButton>(R.id.btn_close)?.performClick()
        }

        controlView?.findViewById<ImageButton>(R.id.btn_floating)?.setOnClickListener {
            interparkVideoView?.eventEmitter?.emit("interparkFloating")
        }

        controlView?.findViewById<ImageButton>(R.id.img_full_screen_off)?.setOnClickListener {
            interparkVideoView?.eventEmitter?.emit("interparkPortrait")
        }

        controlView?.findViewById<ImageButton>(R.id.img_full_screen)?.setOnClickListener {
            interparkVideoView?.eventEmitter?.emit("interparkLandScape")
        }

        // On touch down a guest emits a send event with an empty message, a member still missing a
        // nickname emits the nickname event, and anyone else gets the 8 dp active-typing mark;
        // returning false lets the field still handle the touch.
        controlView?.findViewById<ExEditText>(R.id.et_message)?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (!MemberUtil.isLoginMember(context)) {
                    callSendMessage("")
                } else if (needSettingNickName) {
                    callChangeNickname()
                } else {
                    controlView?.findViewById<View>(R.id.v_message_bottom)?.layoutParams?.let {
                        it.height = DeviceUtil.dpToPx(context, 8)
                    }
                }
            }
            return@setOnTouchListener false
        }

        // Any callback from the field's key receiver restores the 15 dp height, clearing the
        // typing mark; isShow is not checked.
        controlView?.findViewById<ExEditText>(R.id.et_message)?.receiver = object : ExEditText.KeyReceiver {
            override fun onReceiverResult(isShow: Boolean) {
                controlView?.findViewById<View>(R.id.v_message_bottom)?.layoutParams?.let {
                    it.height = DeviceUtil.dpToPx(context, 15)
                }
            }
        }

        controlView?.findViewById<ImageView>(R.id.img_nickname)?.setOnClickListener {
            callChangeNickname()
        }

        // Sends on Enter key-up only, so one press sends once rather than on both down and up;
        // blank or whitespace text stays in the field unsent, and returning false lets the key
        // reach the field.
        controlView?.findViewById<ExEditText>(R.id.et_message)?.setOnKeyListener { view: View, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_UP) {
                    val result = controlView?.findViewById<ExEditText>(R.id.et_message)?.text?.toString()

                    if (!result.isNullOrBlank()) {
                        callSendMessage(result)

                        controlView?.findViewById<ExEditText>(R.id.et_message)?.setText("")
                        view.hideKeyboard()
                    }
                }
            }
            return@setOnKeyListener false
        }

        // The same textWatcher instance is removed in removeAction, which only works because it is
        // one shared field.
        controlView?.findViewById<ExEditText>(R.id.et_message)?.addTextChangedListener(textWatcher)

        // The send button replays an Enter key-up into the field, so it takes the same path and
        // blank checks as the hardware key.
        controlView?.findViewById<Button>(R.id.btn_message_send)?.setOnClickListener {
            controlView?.findViewById<ExEditText>(R.id.et_message)?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        }

        controlView?.findViewById<ImageButton>(R.id.btn_share)?.setOnClickListener {
            interparkVideoView?.eventEmitter?.emit("interparkShare")
        }

        // Passes touches on to the message list; a short tap without much movement counts as a click on the control view.
        controlView?.findViewById<View>(R.id.v_message_overlay)?.setOnTouchListener(object : OnTouchListener {
            private val MAX_CLICK_DURATION = 150
            private val MAX_CLICK_DISTANCE = 25

            var move = 0f
            var downTime: Long = 0
            var downX = 0f
            var downY = 0f

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Every event is handed to the message list first, so drag scrolling still works
                // while this overlay claims the gesture.
                controlView?.findViewById<RecyclerView>(R.id.rv_message)?.onTouchEvent(event)
                when (event?.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        downTime = event.eventTime
                        downX = event.x
                        downY = event.y
                        move = 0f
                    }
                    // Each MOVE keeps the largest distance from the down point seen so far, so the
                    // number of events does not matter.
                    MotionEvent.ACTION_MOVE -> move = maxOf(move, sqrt((event.x - downX) * (event.x - downX) + (event.y - downY) * (event.y - downY)))
                    MotionEvent.ACTION_UP -> {
                        // A tap counts only with under 25 px of movement from the down point and under 150 ms
                        // between down and up. Only then is it replayed as a click on the control
                        // view.
                        if ((move < MAX_CLICK_DISTANCE) && event.eventTime - downTime < MAX_CLICK_DURATION) {
                            controlView?.performClick()
                        }
                    }
                }
                // Returning true keeps the MOVE and UP events of the gesture coming to this
                // overlay.
                return true
            }
        })

        // The down arrow jumps to the newest message and restores the 15 dp spacer through
        // checkScroll(true).
        controlView?.findViewById<ShadowImageView>(R.id.iv_arrow_down)?.setOnClickListener {
            checkScroll(true)
        }

        // Toggles title and description between one line and up to ten; expanding is allowed only
        // when either text is cut off, while collapsing is always allowed once selected; for
        // example a fitting title with a truncated description gives maxLine 10 and expands.
        controlView?.findViewById<ConstraintLayout>(R.id.cl_channel_info)?.setOnClickListener {
            // A positive ellipsis count on the last line means truncated text; a null layout,
            // before the text is laid out, counts as not truncated.
            val maxLine = if (controlView?.findViewById<TextView>(R.id.tv_channel_title).let { (it?.layout?.getEllipsisCount(it.lineCount - 1) ?: 0) > 0 } || controlView?.findViewById<TextView>(R.id.tv_channel_desc).let { (it?.layout?.getEllipsisCount(it.lineCount - 1) ?: 0) > 0 }) 10
            else 1
            if (it.isSelected || maxLine > 1) {
                it.isSelected = !it.isSelected
                controlView?.findViewById<TextView>(R.id.tv_channel_title)?.maxLines = if (it.isSelected) 10 else 1
                controlView?.findViewById<TextView>(R.id.tv_channel_desc)?.maxLines = if (it.isSelected) 10 else 1
            }
        }
    }

    /**
     * Clears the click, key, text and touch listeners set by addAction for close, floating,
     * fullscreen, message, share, overlay and arrow; addAction installs them again on the next
     * initVideoView.
     */
    private fun removeAction() {
        controlView?.findViewById<ImageButton>(R.id.btn_close)?.setOnClickListener(null)
        controlView?.findViewById<ImageButton>(R.id.btn_floating)?.setOnClickListener(null)
        controlView?.findViewById<ImageButton>(R.id.img_full_screen)?.setOnClickListener(null)
        controlView?.findViewById<ExEditText>(R.id.et_message)?.setOnKeyListener(null)
        controlView?.findViewById<ExEditText>(R.id.et_message)?.removeTextChangedListener(textWatcher)
        controlView?.findViewById<ImageButton>(R.id.btn_share)?.setOnClickListener(null)
        controlView?.findViewById<View>(R.id.v_message_overlay)?.setOnTouchListener(null)
        controlView?.findViewById<ShadowImageView>(R.id.iv_arrow_down)?.setOnClickListener(null)
    }

    /**
     * Hiding also hides the keyboard; visibility applies to the whole grp_fullscreen constraint
     * group at once.
     */
    private fun setControlViewVisible(visible: Boolean) {
        if (!visible) controlView?.findViewById<ExEditText>(R.id.et_message)?.hideKeyboard()
        controlView?.findViewById<Group>(R.id.grp_fullscreen)?.setInVisible(visible)
        controlView?.findViewById<Group>(R.id.grp_fullscreen)?.requestLayout()
    }

    /**
     * False when the group is not in the layout.
     */
    fun isControlViewShowing(): Boolean = controlView?.findViewById<Group>(R.id.grp_fullscreen)?.isVisible() ?: false

    fun showControlView() {
        setControlViewVisible(true)
    }

    fun hideControlView() {
        setControlViewVisible(false)
    }

    /**
     * A null total becomes 0 for both the seek bar maximum and the formatted total label.
     */
    fun totalVideotime(totaltime: Int?) {
        totalVideoTime = totaltime
        findViewById<SeekBar>(R.id.sb_time).max = totalVideoTime ?: 0
        findViewById<TextView>(R.id.tv_vod_total_time).text = StringFormatUtil.convertMillisecond(totalVideoTime ?: 0)
    }

    /**
     * VOD mode also runs initVodPlay, whose player listeners are added only if initVideoView has
     * already supplied a player.
     */
    fun isLive(isLive: Boolean) {
        this.isLive = isLive
        if (!isLive) {
            drawVodMode()
            initVodPlay()
        } else {
            drawLiveMode()
        }
    }

    /**
     * Hides the chat input, shows the VOD container and, in landscape, sets both message spacers
     * to 10 dp and the mute guideline end to 65 dp.
     */
    fun drawVodMode() {
        findViewById<View>(R.id.v_bottom).visibility = View.INVISIBLE
        findViewById<ExEditText>(R.id.et_message).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.img_nickname).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.ll_vod_container).visibility = View.VISIBLE
        (controlView?.findViewById<View>(R.id.v_rep_product)?.layoutParams as? MarginLayoutParams)?.let {
            // This adds 7 dp to the current margin once, until drawLiveMode sets an absolute
            // 15 dp.
            if (!isVodMarginApplied) {
                it.bottomMargin += DeviceUtil.dpToPx(context, 7)
                isVodMarginApplied = true
            }
        }

        if (orientation == Orientation.LANDSCAPE) {
            // These absolute heights replace the 8 and 15 dp values that the typing checks compare
            // against.
            findViewById<View>(R.id.v_message_top).layoutParams?.height = DeviceUtil.dpToPx(context, 10)
            findViewById<View>(R.id.v_message_bottom).layoutParams?.height = DeviceUtil.dpToPx(context, 10)
            findViewById<Guideline>(R.id.gl_mute).setGuidelineEnd(DeviceUtil.dpToPx(context, 65))
        }
    }

    /**
     * Sets an absolute 15 dp margin, so a VOD-to-live switch cancels the +7 dp; landscape hides
     * share, chat input, message fade and background and sets the guideline end to 0, while
     * portrait shows the input again.
     */
    fun drawLiveMode() {
        (controlView?.findViewById<View>(R.id.v_rep_product)?.layoutParams as? MarginLayoutParams)?.bottomMargin = DeviceUtil.dpToPx(context, 15)
        isVodMarginApplied = false

        if (orientation == Orientation.LANDSCAPE) {
            findViewById<ImageButton>(R.id.btn_share).visibility = View.GONE
            findViewById<View>(R.id.v_bottom).visibility = View.GONE
            findViewById<ExEditText>(R.id.et_message).visibility = View.GONE
            findViewById<ImageView>(R.id.img_nickname).visibility = View.GONE
            findViewById<FadingEdgeLayout>(R.id.fading_edge_layout).visibility = View.GONE
            findViewById<View>(R.id.v_message_bg).visibility = View.GONE
            findViewById<Guideline>(R.id.gl_mute).setGuidelineEnd(DeviceUtil.dpToPx(context, 0))
        } else {
            findViewById<View>(R.id.v_bottom).visibility = View.VISIBLE
            findViewById<ExEditText>(R.id.et_message).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_nickname).visibility = View.VISIBLE
        }
        findViewById<LinearLayout>(R.id.ll_vod_container).visibility = View.GONE
    }

    /**
     * Controls follow the text: non-blank selects the field, shows send and hides share, blank
     * does the reverse, and setInVisible on the nickname icon gets true only for blank text; every
     * change is mirrored into et_message_dummy.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {}

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            controlView?.findViewById<ExEditText>(R.id.et_message)?.isSelected = !charSequence.isNullOrBlank()
            controlView?.findViewById<ImageButton>(R.id.btn_share)?.setVisible(charSequence.isNullOrBlank())
            controlView?.findViewById<ImageView>(R.id.img_nickname)?.setInVisible(charSequence.isNullOrBlank())
            controlView?.findViewById<Button>(R.id.btn_message_send)?.setVisible(!charSequence.isNullOrBlank())
            controlView?.findViewById<EditText>(R.id.et_message_dummy)?.setText(charSequence)
        }
    }

    /**
     * The nickname event carries an empty payload.
     */
    private fun callChangeNickname() {
        val map = HashMap<String, Any>()
        interparkVideoView?.eventEmitter?.emit("interparkNickName", map)
    }

    private fun callSendMessage(str: String) {
        val map = HashMap<String, Any>()
        map["message"] = str
        interparkVideoView?.eventEmitter?.emit("interparkSendMessage", map)
    }

    /**
     * The id under "messageId" is the id of the oldest message loaded, taken from item 0 in
     * onScrolled.
     */
    private fun callLoadPreviousMessage(str: String) {
        val map = HashMap<String, Any>()
        map["messageId"] = str
        interparkVideoView?.eventEmitter?.emit("interparkPreviousMessage", map)
    }

    /**
     * The list runs top to bottom, not reversed, so the newest message is the last position; item
     * animations are turned off.
     */
    private fun initMessage(context: Context) {
        controlView?.findViewById<RecyclerView>(R.id.rv_message)?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        controlView?.findViewById<RecyclerView>(R.id.rv_message)?.itemAnimator = null
        messageAdapter = FullscreenTvMessageAdapter(context, null)
        controlView?.findViewById<RecyclerView>(R.id.rv_message)?.adapter = messageAdapter
        controlView?.findViewById<RecyclerView>(R.id.rv_message)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isScrolling = true
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        isScrolling = false
                    }
                }
                // SETTLING changes nothing, so a fling started by a drag keeps isScrolling true
                // until the list is idle.
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // At the bottom the arrow is hidden and only a 40 dp top fade stays; otherwise the
                // arrow shows and a 40 dp bottom fade is added, and the visibility checks make
                // these changes only on transitions.
                if (!recyclerView.canScrollVertically(1)) {
                    if (controlView?.findViewById<ShadowImageView>(R.id.iv_arrow_down)?.visibility == View.VISIBLE) {
                        controlView?.findViewById<ShadowImageView>(R.id.iv_arrow_down)?.setVisible(false)
                        controlView?.findViewById<FadingEdgeLayout>(R.id.fading_edge_layout)?.setFadeSizes(DeviceUtil.dpToPx(context, 40), 0, 0, 0)
                    }
                } else {
                    if (controlView?.findViewById<ShadowImageView>(R.id.iv_arrow_down)?.visibility == View.GONE) {
                        controlView?.findViewById<ShadowImageView>(R.id.iv_arrow_down)?.setVisible(true)
                        controlView?.findViewById<FadingEdgeLayout>(R.id.fading_edge_layout)?.setFadeSizes(DeviceUtil.dpToPx(context, 40), 0, DeviceUtil.dpToPx(context, 40), 0)
                    }
                }
                // Older messages are requested only at the top, after room info succeeded, and
                // while top padding is under 1 px; addOldMessage with an empty list sets 50 dp
                // padding, which blocks further requests until clearMessage resets it to 0.
                if (isRoomInfoSuccess && !recyclerView.canScrollVertically(-1) && recyclerView.paddingTop < 1) {
                    if (recyclerView.adapter?.itemCount ?: 0 > 0) {
                        // An empty id from the first item sends no request.
                        messageAdapter?.getItem(0)?.id?.let { it.ifEmpty { null } }?.let {
                            callLoadPreviousMessage(it)
                        }
                    }
                }
            }
        })
        controlView?.findViewById<ExEditText>(R.id.et_message)?.setRawInputType(InputType.TYPE_CLASS_TEXT)
    }

    /**
     * Overload taking a hint resource; clearing the text also resets the buttons through the text
     * watcher.
     */
    fun setMessagingAble(able: Boolean, hint: Int) {
        controlView?.findViewById<ExEditText>(R.id.et_message)?.isEnabled = able
        controlView?.findViewById<ExEditText>(R.id.et_message)?.setText("")
        controlView?.findViewById<ExEditText>(R.id.et_message)?.setHint(hint)
    }

    /**
     * Blank text hides the notice view as well as emptying it.
     */
    fun setNoticeMessage(message: String) {
        controlView?.findViewById<TextView>(R.id.tv_notice_message)?.text = message
        controlView?.findViewById<TextView>(R.id.tv_notice_message)?.setVisible(!message.isNullOrBlank())
    }

    /**
     * Null title or description shows as empty text; the profile image is cropped and rounded by
     * 25 dp, and the !! needs iv_channel_profile in the layout.
     */
    fun setChannel(title: String?, desc: String?, imgUrl: String?) {
        controlView?.findViewById<TextView>(R.id.tv_channel_title)?.text = title ?: ""
        controlView?.findViewById<TextView>(R.id.tv_channel_desc)?.text = desc ?: ""

        Glide.with(context)
            .load(imgUrl)
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCornersTransformation(DeviceUtil.dpToPx(context, 25), 0)))
            .into(controlView?.findViewById<ImageView>(R.id.iv_channel_profile)!!)
    }

    /**
     * An empty list changes nothing, so the previous product stays; otherwise the first product
     * fills the card and the whole list goes to the product list view.
     */
    fun setProduct(list: ArrayList<ResponseInterparkTv.BroadcastProduct>) {
        if (list.size > 0) {
            val product = list[0]

            Glide.with(context)
                .load(product.prdImg)
                .apply(
                    RequestOptions()
                        .transforms(
                            CenterCrop(),
                            RoundedCornersTransformation(DeviceUtil.dpToPx(context, 10), 0, RoundedCornersTransformation.CornerType.LEFT)
                        )
                )
                .into(findViewById<ImageView>(R.id.iv_product))
            findViewById<TextView>(R.id.tv_product_name)?.text = product.prdNm
            findViewById<TextView>(R.id.tv_product_desc)?.text = ""
            findViewById<TextView>(R.id.tv_product_price_sale)?.text = product.getFinalPrice(true)
            findViewById<TextView>(R.id.tv_product_price_origin)?.text = product.getOriginPrice(false)
            // The strike-through flag is OR-ed into the existing paint flags, so repeated calls
            // keep other flags and the flag stays set.
            findViewById<TextView>(R.id.tv_product_price_origin)?.paintFlags = findViewById<TextView>(R.id.tv_product_price_origin)?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG

            // The see-more row and the card tap are re-bound on each call, so the card always
            // emits the latest first product.
            findViewById<LinearLayout>(R.id.ll_see_more_container).setOnClickListener {
                findViewById<TvProductListView>(R.id.v_tv_product_list).show()
            }

            findViewById<View>(R.id.v_rep_product).setOnClickListener {
                val map = HashMap<String, Any>().apply {
                    put("product", product)
                }
                interparkVideoView?.eventEmitter?.emit("interparkProduct", map)
            }

            findViewById<TvProductListView>(R.id.v_tv_product_list).setProduct(list)
        }
    }

    /**
     * New messages scroll into view unless the user is dragging the list.
     */
    fun addRecentMessage(message: ChatMessage) {
        messageAdapter?.addRecentMessage(message)
        checkScroll(false)
    }

    fun addRecentMessage(messages: List<ChatMessage>) {
        messageAdapter?.addRecentMessage(messages)
        checkScroll(false)
    }

    /**
     * hasPreviousMessage is read before adding; only false triggers a jump to the newest message,
     * and a missing adapter gives null and no jump.
     */
    fun addOldMessage(message: ChatMessage) {
        val atLast = messageAdapter?.hasPreviousMessage()
        messageAdapter?.addOldMessage(message)
        if (atLast == false) {
            checkScroll(true)
        }
    }

    fun addOldMessage(messages: List<ChatMessage>) {
        val atLast = messageAdapter?.hasPreviousMessage()
        messageAdapter?.addOldMessage(messages)
        // An empty reply sets 50 dp top padding, which stops onScrolled's older-message requests;
        // any non-empty reply sets 0 again.
        val upPadding = if (messages.isEmpty()) 50 else 0
        controlView?.findViewById<RecyclerView>(R.id.rv_message)?.setPadding(
            controlView?.findViewById<RecyclerView>(R.id.rv_message)?.paddingLeft ?: 0,
            DeviceUtil.dpToPx(context, upPadding),
            controlView?.findViewById<RecyclerView>(R.id.rv_message)?.paddingRight ?: 0,
            controlView?.findViewById<RecyclerView>(R.id.rv_message)?.paddingBottom ?: 0
        )
        if (atLast == false) {
            checkScroll(true)
        }
    }

    /**
     * Empties the notice, hides the arrow, clears messages and resets top padding to 0, which
     * allows older-message requests again.
     */
    fun clearMessage() {
        controlView?.findViewById<TextView>(R.id.tv_notice_message)?.text = ""
        controlView?.findViewById<TextView>(R.id.tv_notice_message)?.setVisible(false)
        controlView?.findViewById<ShadowImageView>(R.id.iv_arrow_down)?.setVisible(false)
        messageAdapter?.clear()
        controlView?.findViewById<RecyclerView>(R.id.rv_message)?.setPadding(
            controlView?.findViewById<RecyclerView>(R.id.rv_message)?.paddingLeft ?: 0,
            0,
            controlView?.findViewById<RecyclerView>(R.id.rv_message)?.paddingRight ?: 0,
            controlView?.findViewById<RecyclerView>(R.id.rv_message)?.paddingBottom ?: 0
        )
    }

    /**
     * stop true shows the play icon and selects the button, the state isPlaying reads; position
     * moves the seek bar and the time label.
     */
    fun drawStop(stop: Boolean, position: Int) {
        if (stop) {
            findViewById<ImageButton>(R.id.btn_play_stop).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tv_vod_play))
        } else {
            findViewById<ImageButton>(R.id.btn_play_stop).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tv_vod_stop))
        }
        findViewById<ImageButton>(R.id.btn_play_stop).isSelected = stop
        findViewById<SeekBar>(R.id.sb_time).progress = position
        findViewById<TextView>(R.id.tv_vod_now_seek_time).text = StringFormatUtil.convertMillisecond(position)
    }

    /**
     * Derived from the button's selection rather than from the player, so it is true until
     * drawStop(true) or a pause by the button selects it.
     */
    fun isPlaying(): Boolean {
        return !(findViewById<ImageButton>(R.id.btn_play_stop)?.isSelected ?: false)
    }

    /**
     * true always scrolls to the last item and restores the 15 dp spacer; false scrolls only when
     * the user is not dragging; with 30 items the target is position 29 at offset 0.
     */
    fun checkScroll(toLatestMessage: Boolean) {
        controlView?.findViewById<RecyclerView>(R.id.rv_message)?.also {
            if (toLatestMessage) {
                if (it.adapter?.itemCount ?: 0 > 0) {
                    (it.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(it.adapter?.itemCount!! - 1, 0)
                }
                controlView?.findViewById<View>(R.id.v_message_bottom)?.layoutParams?.let {
                    it.height = DeviceUtil.dpToPx(context, 15)
                }
            } else {
                if (!isScrolling) {
                    if (it.adapter?.itemCount ?: 0 > 0) {
                        (it.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(it.adapter?.itemCount!! - 1, 0)
                    }
                }
            }
        }
    }

    fun setRoomInfoSuccess(isRoomInfoSuccess: Boolean) {
        this.isRoomInfoSuccess = isRoomInfoSuccess
    }

    /**
     * The play button asks the player whether it is playing, then updates selection and icon
     * before calling pause or start.
     */
    fun initVodPlay() {
        findViewById<ImageButton>(R.id.btn_play_stop).findViewById<ImageButton>(R.id.btn_play_stop).setOnClickListener {
            if (interparkVideoView?.isPlaying == true) {
                findViewById<ImageButton>(R.id.btn_play_stop)?.isSelected = true
                findViewById<ImageButton>(R.id.btn_play_stop)?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tv_vod_play))
                interparkVideoView?.pause()
            } else {
                findViewById<ImageButton>(R.id.btn_play_stop)?.isSelected = false
                findViewById<ImageButton>(R.id.btn_play_stop)?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tv_vod_stop))
                interparkVideoView?.start()
            }
        }

        interparkVideoView?.playbackController?.apply {
            // A finished VOD restarts from 0; isLive is read when the event arrives, so a later
            // switch to live stops the looping.
            addListener("completed", object : EventListener {
                override fun processEvent(event: Event) {
                    if (!isLive) {
                        interparkVideoView?.seekTo(0)
                        interparkVideoView?.start()
                    }
                }
            })

            addListener("progress", object : EventListener {
                override fun processEvent(event: Event) {
                    // Setting progress on the seek bar also fires onProgressChanged with fromUser
                    // false, so videoProgress tracks playback as well as drags.
                    val progress: Int = event.getIntegerProperty("playheadPosition")
                    findViewById<SeekBar>(R.id.sb_time)?.progress = progress
                    findViewById<TextView>(R.id.tv_vod_now_seek_time)?.text = StringFormatUtil.convertMillisecond(progress)
                }
            })
        }

        findViewById<SeekBar>(R.id.sb_time).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs for both drags and playback updates and keeps the current-time label in step.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                videoProgress = progress
                findViewById<TextView>(R.id.tv_vod_now_seek_time)?.text = StringFormatUtil.convertMillisecond(videoProgress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Seeks only once the thumb is released, not on every intermediate drag position.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                findViewById<TextView>(R.id.tv_vod_now_seek_time)?.text = StringFormatUtil.convertMillisecond(videoProgress)
                interparkVideoView?.seekTo(videoProgress)
            }
        })
    }

    fun needSettingNickName(need: Boolean) {
        needSettingNickName = need
    }

    /**
     * connected and able enable the field with the able hint; able alone gives the connecting
     * hint; otherwise the disabled hint; for example connected false and able true leaves the
     * field disabled showing the connecting hint.
     */
    fun setMessagingAble(connected: Boolean, able: Boolean) {
        controlView?.findViewById<ExEditText>(R.id.et_message)?.isEnabled = connected && able
        controlView?.findViewById<ExEditText>(R.id.et_message)?.setHint(if (connected && able) R.string.interpark_tv_message_hint_able else if (able) R.string.interpark_tv_message_hint_connecting else R.string.interpark_tv_message_hint_disable)
        // The nickname icon needs messaging enabled, a logged-in member and the portrait layout.
        controlView?.findViewById<ImageView>(R.id.img_nickname)?.setInVisible(connected && able && MemberUtil.isLoginMember(context) && orientation == Orientation.PORTRAIT)
    }

    /**
     * Does nothing when the product list is not showing.
     */
    fun checkNdismissPrList() {
        if (findViewById<TvProductListView>(R.id.v_tv_product_list).isShowing()) {
            findViewById<TvProductListView>(R.id.v_tv_product_list).dismiss()
        }
    }

    /**
     * Rebinds every message row without changing the list's contents.
     */
    fun updateMessageList() {
        controlView?.findViewById<RecyclerView>(R.id.rv_message)?.adapter?.notifyDataSetChanged()
    }

    /**
     * After this every emit is skipped because the player reference is null, until initVideoView
     * binds one again.
     */
    fun releaseVideoView() {
        removeAction()
        interparkVideoView = null
    }
}
