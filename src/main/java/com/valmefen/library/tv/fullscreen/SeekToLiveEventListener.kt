/*
 * Listener that NotPlayableRunnable registers for one progress event; it moves the restarted
 * stream to the live edge and hides the end-live controller panel.
 */
package com.valmefen.library.tv.fullscreen

import androidx.constraintlayout.widget.ConstraintLayout
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.valmefen.library.extension.setVisible
import com.valmefen.library.tv.R

class SeekToLiveEventListener(val runnable: NotPlayableRunnable) : EventListener {
    override fun processEvent(event: Event?) {
        runnable.outer.activity.baseVideoView?.seekToLive()
        // Null-safe lookups skip the hiding when either view is missing.
        runnable.outer.activity.findViewById<FullscreenControlView>(R.id.v_interpark_controlview)?.let { cv ->
            cv.findViewById<ConstraintLayout>(R.id.cl_controller_end_live)?.let {
                it.setVisible(false)
            }
        }
    }
}
