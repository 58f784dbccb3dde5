/*
 * A transparent, clickable overlay that hosts the picture-in-picture control layout and turns its
 * actions into events on a Brightcove video view. initVideoView stores the view and wires the
 * close button to emit "interparkClose"; fullscreen emits "interparkFullscreen" the same way.
 * releaseVideoView removes the listener and drops the view, so until initVideoView runs the close
 * button does nothing.
 */
package com.valmefen.library.tv.pip

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton

import com.brightcove.player.view.BaseVideoView
import com.valmefen.library.extension.isVisible
import com.valmefen.library.extension.setVisible
import com.valmefen.library.tv.R

class PipControlView : FrameLayout {
    private var controlView: View? = null
    private var interparkVideoView: BaseVideoView? = null

    /**
     * Each constructor inflates the same layout without attaching it, then adds it filling the
     * frame; being clickable lets the frame consume touches instead of passing them to views
     * behind it.
     */
    constructor(context: Context) : super(context) {
        setBackgroundColor(Color.TRANSPARENT)
        controlView = LayoutInflater.from(context).inflate(R.layout.v_tv_controller_pip, this, false)
        addView(controlView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        isClickable = true
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context, attributeSet
    ) {
        setBackgroundColor(Color.TRANSPARENT)
        controlView =
            LayoutInflater.from(context).inflate(R.layout.v_tv_controller_pip, this, false)
        addView(controlView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        isClickable = true
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context, attributeSet, defStyle
    ) {
        setBackgroundColor(Color.TRANSPARENT)
        controlView =
            LayoutInflater.from(context).inflate(R.layout.v_tv_controller_pip, this, false)
        addView(controlView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        isClickable = true
    }

    /**
     * The listener reads interparkVideoView at click time, so a later releaseVideoView or a null
     * emitter makes a click emit nothing.
     */
    private fun addAction() {
        controlView?.run {
            val btnClose = findViewById<ImageButton>(R.id.btn_close)
            btnClose?.run {
                setOnClickListener(object : OnClickListener {
                    override fun onClick(v: View) {
                        interparkVideoView?.run { eventEmitter?.emit("interparkClose") }
                    }
                })
            }
        }
    }

    /**
     * Removing the listener keeps the close button from holding a path to the released video view.
     */
    private fun removeAction() {
        controlView?.run {
            val btnClose = findViewById<ImageButton>(R.id.btn_close)
            btnClose?.run {
                setOnClickListener(null)
            }
        }
    }

    private fun setControlViewVisible(visible: Boolean) {
        controlView?.setVisible(visible)
    }

    fun fullscreen() {
        interparkVideoView?.run { eventEmitter?.emit("interparkFullscreen") }
    }

    fun hideControlView() {
        setControlViewVisible(false)
    }

    fun initVideoView(video: BaseVideoView?) {
        interparkVideoView = video
        addAction()
    }

    /**
     * False when no control layout was inflated, as well as when it is hidden.
     */
    val isControlViewShowing: Boolean
        get() = controlView?.isVisible ?: false

    fun releaseVideoView() {
        removeAction()
        interparkVideoView = null
    }

    fun showControlView() {
        setControlViewVisible(true)
    }
}
