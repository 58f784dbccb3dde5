/*
 * Holds one centred play icon and a nullable link to a video view. initVideoView sets the link,
 * releaseVideoView clears it, and showControlView and hideControlView toggle only the icon, not
 * the frame.
 */
package com.valmefen.library.tv.minipreview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.valmefen.library.extension.setVisible
import com.valmefen.library.tv.player.InterparkVideoView

/**
 * Play sign over the paused mini preview; a tap on it reaches the player as "interparkStartStop".
 */
class LiveMiniPreviewControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val playView = ImageView(context).apply { setImageResource(android.R.drawable.ic_media_play) }
    private var videoView: InterparkVideoView? = null

    init {
        // Transparent, so whatever lies beneath the frame shows around the icon.
        setBackgroundColor(Color.TRANSPARENT)
        addView(playView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // With no video view attached, or after releaseVideoView, a tap emits nothing.
        playView.setOnClickListener { videoView?.eventEmitter?.emit("interparkStartStop") }
    }

    fun initVideoView(video: InterparkVideoView?) {
        videoView = video
    }

    fun releaseVideoView() {
        videoView = null
    }

    fun showControlView() = playView.setVisible(true)

    fun hideControlView() = playView.setVisible(false)
}
