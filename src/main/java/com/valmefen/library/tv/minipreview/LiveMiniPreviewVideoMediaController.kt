/*
 * Swaps in the empty controller layout whenever no layout id is given, so the mini preview shows
 * no player controls.
 */
package com.valmefen.library.tv.minipreview

import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.view.BaseVideoView
import com.valmefen.library.tv.R

/**
 * Mini preview media controller: the player's own controls stay empty.
 */
class LiveMiniPreviewVideoMediaController(videoView: BaseVideoView?) : BrightcoveMediaController(videoView) {
    override fun init(videoView: BaseVideoView?, layoutResourceId: Int) {
        // A nonzero layout id passes through unchanged.
        super.init(videoView, if (layoutResourceId == 0) R.layout.v_tv_controller_empty else layoutResourceId)
    }
}
