/*
 * A Brightcove texture video view that turns the player's custom and lifecycle events into calls
 * on one OnVideoMediaClickListener, and places its video surface according to a ScaleType. The
 * scale type comes from an XML attribute during construction, or from setScaleType later, and it
 * steers setChildLayoutParams, onMeasure and whether the texture view is swapped. onMeasure
 * reports through OnLandVideoBottomPoint whether the video is wider than tall and, once, where its
 * bottom edge falls. LANDSCAPE mode also keeps the hosting Activity's system bars hidden.
 */
package com.valmefen.library.tv.player

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.media.MediaPlayer
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.event.EventType
import com.brightcove.player.event.ListensFor
import com.brightcove.player.view.BrightcoveExoPlayerTextureVideoView
import com.valmefen.library.tv.R
import com.valmefen.library.utility.DeviceUtil

/**
 * Declares to the Brightcove event system which event types this view handles; the handlers
 * themselves are registered in initListeners.
 */
@ListensFor(events = ["interparkFullscreen", "interparkFloating", "interparkClose",
	"interparkPreviousMessage", "interparkSendMessage", "interparkNickName", "interparkProduct", "interparkShare", "interparkHeart",
	"interparkMute", "interparkLandScape", "interparkPortrait", EventType.DID_CHANGE_LIST,
	EventType.SOURCE_NOT_PLAYABLE, "interparkStartStop"
])
class InterparkVideoView : BrightcoveExoPlayerTextureVideoView {
	companion object {
		const val KEY_URL = "URL"
		const val KEY_PUBLISHER_ID = "PUBLISHER_ID"
		const val KEY_TYPE = "KEY_TYPE"

		const val TYPE_LIVE = "LIVE"
		const val TYPE_VOD = "VOD"

		/**
		 * Returns true only when the message contains both substrings, so a message with "error"
		 * but without the onPlayerError marker gives false, and so does null.
		 */
		fun isExoPlayerError(msg: String?): Boolean {
			return if (msg == null) {
				false
			} else {
				msg.contains("error") && msg.contains("errorMessage: onPlayerError")
			}
		}

		/**
		 * Needs "error" plus at least one of the four listed error_code markers; null gives false.
		 */
		fun isInvalidVideoId(msg: String?): Boolean {
			return if (msg == null) {
				false
			} else {
				msg.contains("error") && (msg.contains("error_code: ACCESS_DENIED") || msg.contains("error_code: VIDEO_NOT_FOUND") || msg.contains("error_code: INVALID_POLICY_KEY") || msg.contains("error_code: RESOURCE_NOT_FOUND"))

			}
		}
	}

	/**
	 * The ids are the integer values read from the interparkTV_scaleType attribute in
	 * initScaleType.
	 */
	enum class ScaleType(val id: Int) {
		CENTER(0),
		CENTER_CROP(1),
		TOP(2),
		BOTTOM(4),
		LANDSCAPE(5);


		companion object {
			/**
			 * Any unknown id falls back to CENTER, including null (no context) and 3, which no
			 * entry uses.
			 */
			fun getScaleType(id: Int?): ScaleType {
				return when (id) {
					CENTER_CROP.id -> CENTER_CROP
					TOP.id -> TOP
					BOTTOM.id -> BOTTOM
					LANDSCAPE.id -> LANDSCAPE
					else -> CENTER
				}
			}
		}
	}

	interface OnVideoMediaClickListener {
		fun clickFullscreen()
		fun clickFloating()
		fun clickClose()
		fun loadPreviousMessage(event: Event?)
		fun clickSendMessage(event: Event?)
		fun clickNickName()
		fun clickProduct(event: Event?)
		fun clickShare()
		fun clickHeart()
		fun clickLandScape()
		fun clickPortrait()
		fun setMute(mute: Boolean)
		fun notPlayable()
		fun setDidVideo()
		fun setDidPlay()
		fun setDidPause()
		fun setDidStop()
		fun endVOD()
		fun clickStartStop()


	}

	/**
	 * Fed from onMeasure and setLandLayoutParams so a caller can place other views relative to the
	 * video.
	 */
	interface OnLandVideoBottomPoint {
		fun isLandVideo(isLand: Boolean)
		fun getLandVideoBottomPoint(bottomPoint: Int)
	}

	/**
	 * No-op adapter, so a subclass overrides only the callbacks it needs.
	 */
	open class SimpleVideoMediaClickListener : OnVideoMediaClickListener {
		override fun clickFullscreen() {}
		override fun clickFloating() {}
		override fun clickClose() {}
		override fun loadPreviousMessage(event: Event?) {}
		override fun clickSendMessage(event: Event?) {}
		override fun clickNickName() {}
		override fun clickProduct(event: Event?) {}
		override fun clickShare() {}
		override fun clickHeart() {}
		override fun clickLandScape() {}
		override fun clickPortrait() {}
		override fun setMute(mute: Boolean) {}
		override fun notPlayable() {}
		override fun setDidVideo() {}
		override fun setDidPlay() {}
		override fun setDidPause() {}
		override fun setDidStop() {}
		override fun endVOD() {}
		override fun clickStartStop() {}

	}

	private var scaleType: ScaleType = ScaleType.CENTER
	private var mediaClickListener: OnVideoMediaClickListener? = null
	private var mLandVideoBottomPoint: OnLandVideoBottomPoint? = null
	/**
	 * Set true by setLandLayoutParams, so the top margin is applied once; a caller can reset it to
	 * false to have the next measure pass apply it again.
	 */
	var isSetTopMargin: Boolean = false


	constructor(context: Context?) : super(context) {
		// Each constructor makes the surface non-opaque before reading the scale type, then
		// applies it through setScaleType.
		textureView?.isOpaque = false
		initScaleType(context, null)
	}

	constructor(context: Context?, attr: AttributeSet?) : super(context, attr) {
		textureView?.isOpaque = false
		initScaleType(context, attr)

	}

	constructor(context: Context?, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
		textureView?.isOpaque = false
		initScaleType(context, attr)

	}

	override fun initListeners() {
		// The base listeners are registered first. Every handler below reads mediaClickListener
		// when the event fires, so a listener set later still receives events, and while it is
		// null the events are dropped.
		super.initListeners()
		addListener("interparkFullscreen",
				object : EventListener {
					override fun processEvent(event: Event) {
						mediaClickListener?.clickFullscreen()
					}
				})

		addListener("interparkFloating",
				object : EventListener {
					override fun processEvent(event: Event) {
						mediaClickListener?.clickFloating()
					}
				})

		addListener("interparkClose",
				object : EventListener {
					override fun processEvent(event: Event) {
						mediaClickListener?.clickClose()
					}
				})

		addListener("interparkLandScape",
				object : EventListener {
					override fun processEvent(event: Event) {
						mediaClickListener?.clickLandScape()
					}
				})

		addListener("interparkPortrait",
				object : EventListener {
					override fun processEvent(event: Event) {
						mediaClickListener?.clickPortrait()
					}
				})

		addListener("interparkPreviousMessage",
				object : EventListener {
					override fun processEvent(event: Event) {
						mediaClickListener?.loadPreviousMessage(event)
					}
				})

		addListener("interparkSendMessage",
				object : EventListener {
					override fun processEvent(event: Event) {
						mediaClickListener?.clickSendMessage(event)
					}
				})

		addListener("interparkNickName",
				object : EventListener {
					override fun processEvent(event: Event) {
						mediaClickListener?.clickNickName()
					}
				})

		addListener("interparkProduct",
				object : EventListener {
					override fun processEvent(event: Event) {
						mediaClickListener?.clickProduct(event)
					}
				})

		addListener("interparkShare",
				object : EventListener {
					override fun processEvent(event: Event) {
						mediaClickListener?.clickShare()
					}
				})

		addListener("interparkHeart",
				object : EventListener {
					override fun processEvent(event: Event) {
						mediaClickListener?.clickHeart()
					}
				})
		addListener("interparkStartStop",
				object : EventListener {
					override fun processEvent(event: Event) {
						mediaClickListener?.clickStartStop()
					}
				})
		addListener(EventType.SOURCE_NOT_PLAYABLE,
				object : EventListener {
					override fun processEvent(event: Event) {
						mediaClickListener?.notPlayable()
					}
				})

		addListener(EventType.DID_SET_VIDEO,
				object : EventListener {
					override fun processEvent(event: Event) {
						mediaClickListener?.setDidVideo()
					}
				})
		addListener(EventType.DID_PLAY,
				object : EventListener {
					override fun processEvent(event: Event) {
						mediaClickListener?.setDidPlay()
					}
				})
		addListener(EventType.DID_PAUSE,
				object : EventListener {
					override fun processEvent(event: Event) {
						mediaClickListener?.setDidPause()
					}
				})
		addListener(EventType.DID_STOP,
				object : EventListener {
					override fun processEvent(event: Event) {
						mediaClickListener?.setDidStop()
					}
				})

		addListener("interparkMute",
				object : EventListener {
					override fun processEvent(event: Event) {
						val mute = event.getProperty("mute") as? String
						val isMute = if (mute == null) {
							false
						} else (event.getProperty(mute) as? Boolean) ?: false
						mediaClickListener?.setMute(isMute)
					}
				})
		// Playback completion is reported as endVOD.
		setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
			override fun onCompletion(mp: MediaPlayer?) {
				mediaClickListener?.endVOD()
			}
		})
	}

	private fun initScaleType(context: Context?, attr: AttributeSet?) {
		// With a null context the array and id are null and getScaleType gives CENTER; a missing
		// attribute yields CENTER.id. The array is recycled before the scale type is applied.
		val array: TypedArray? = context?.obtainStyledAttributes(attr, R.styleable.InterparkVideoView)
		val id: Int? = array?.getInteger(R.styleable.InterparkVideoView_interparkTV_scaleType, ScaleType.CENTER.id)
		array?.recycle()
		setScaleType(ScaleType.getScaleType(id))
	}

	override fun setChildLayoutParams(viewGroupLayoutParams: ViewGroup.LayoutParams) {
		// After the base layout, TOP, BOTTOM and LANDSCAPE replace the texture view's params with
		// the same size and their own gravity; CENTER and CENTER_CROP keep what the base set.
		super.setChildLayoutParams(viewGroupLayoutParams)
		when (scaleType) {

			ScaleType.TOP -> {
				brightcoveTextureView.layoutParams = FrameLayout.LayoutParams(viewGroupLayoutParams.width,
						viewGroupLayoutParams.height, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
			}
			ScaleType.BOTTOM -> {
				brightcoveTextureView.layoutParams = FrameLayout.LayoutParams(viewGroupLayoutParams.width,
						viewGroupLayoutParams.height, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
			}

			ScaleType.LANDSCAPE -> {
				(context as? Activity)?.window?.decorView?.setOnSystemUiVisibilityChangeListener {
					// A visibility of 0 means the system bars came back, so they are hidden again
					// 2300 ms later. The decor view holds one such listener, so each layout pass
					// replaces the previous one.
					if (it == 0) {
						Handler().postDelayed(object : Runnable {
							override fun run() {
								hideSystemUI()
							}
						}, 2300)
					}
				}
				hideSystemUI()
				brightcoveTextureView.layoutParams = FrameLayout.LayoutParams(viewGroupLayoutParams.width,
						viewGroupLayoutParams.height, Gravity.CENTER)

			}
			else -> {
			}
		}
	}


	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		val width = MeasureSpec.getSize(widthMeasureSpec)
		val height = MeasureSpec.getSize(heightMeasureSpec)
		// The size checks run only once the video's dimensions are known, that is, both positive.
		if (videoWidth > 0 && videoHeight > 0) {
			// Square video counts as landscape here. The bottom-point callback fires only the
			// first time, through isSetTopMargin.
			if (videoWidth >= videoHeight && scaleType == ScaleType.TOP) {
				mLandVideoBottomPoint?.isLandVideo(true)
				if (!isSetTopMargin)
					setLandLayoutParams(videoHeight)


			} else {
				mLandVideoBottomPoint?.isLandVideo(false)
			}
		}
		if (ScaleType.LANDSCAPE == scaleType) {

			// LANDSCAPE overrides the measured height with the full device height and keeps the
			// width from the spec.
			setMeasuredDimension(width, DeviceUtil.getDeviceHeight(context))
		}
	}

	private fun setLandLayoutParams(videoHeight: Int) {
		isSetTopMargin = true
		// The top margin is 24% of the space the video leaves free. For example, a device height
		// of 1920 and a video height of 1080 give (1920 - 1080) * 0.24 = 201.6, truncated to 201.
		// A video taller than the device gives a negative value, which becomes 0.
		var topMargin: Int = ((DeviceUtil.getDeviceHeight(context) - videoHeight) * 0.24).toInt()
		if (topMargin < 0) topMargin = 0
		// The cast assumes the texture view already has FrameLayout params, as the base layout
		// gives it.
		brightcoveTextureView.layoutParams = (brightcoveTextureView.layoutParams as FrameLayout.LayoutParams).also {
			it.topMargin = topMargin
		}
		// The bottom point is the texture view's measured height plus the margin just applied.
		mLandVideoBottomPoint?.getLandVideoBottomPoint(brightcoveTextureView.measuredHeight + topMargin)

	}


	private fun hideSystemUI() {

		(context as? Activity)?.window.also {

			// Immersive mode keeps the bars hidden until the user swipes. FLAG_FULLSCREEN then
			// hides the status bar at window level as well.
			it?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					// Set the content to appear under the system bars so that the
					// content doesn't resize when the system bars hide and show.
					or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
					or View.SYSTEM_UI_FLAG_IMMERSIVE)

			(context as? Activity)?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
		}

	}

	override fun canShowMediaControls(): Boolean {
		// Returning false keeps the base view's built-in media controls from being shown.
		return false
	}

	fun setMute(mute: Boolean) {
		// The chosen volume is sent as the "volume" property of a "setVolume" event, not set
		// directly on the player.
		val volume: Float = if (mute) {
			0f
		} else {
			100f
		}
		val properties = HashMap<String, Any>()
		properties.put("volume", volume)


		eventEmitter?.emit("setVolume", properties)
	}

	private fun setScaleTextureView() {
		// Only CENTER_CROP swaps the surface. The new texture view is given the existing
		// textureListener before it is added, so surface callbacks still reach the player.
		if (scaleType == ScaleType.CENTER_CROP) {
			removeView(brightcoveTextureView)
			brightcoveTextureView = InterparkCenterCropTextureView(context)
			brightcoveTextureView.surfaceTextureListener = textureListener
			addView(brightcoveTextureView)
		}
	}

	fun setScaleType(mScaleType: ScaleType) {
		this.scaleType = mScaleType
		setScaleTextureView()
	}

	override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
		// Headset-hook presses are consumed by returning true, so they never reach the base view.
		// Any other key, or a null event, goes to super.
		return if (event?.keyCode != KeyEvent.KEYCODE_HEADSETHOOK) {
			super.dispatchKeyEvent(event)
		} else true
	}

	/**
	 * Returns the same listener that setMediaClickListener stored.
	 */
	fun getMedialClickListener(): OnVideoMediaClickListener? {
		return mediaClickListener
	}

	fun setMediaClickListener(mediaClickListener: OnVideoMediaClickListener?) {
		this.mediaClickListener = mediaClickListener
	}

	/**
	 * Receives the onMeasure reports of landscape orientation and of the video's bottom edge.
	 */
	fun setVideoLandDrawListener(landVideoBottomPoint: OnLandVideoBottomPoint) {
		mLandVideoBottomPoint = landVideoBottomPoint
	}
}
