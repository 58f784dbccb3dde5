/*
 * A Brightcove media controller that swaps a zero layout id for an empty controller layout before
 * the base class builds its controls, keeping the given video view in a field.
 */
package com.valmefen.library.tv.pip

import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.view.BaseVideoView
import com.valmefen.library.tv.R

class PipVideoMediaController : BrightcoveMediaController {
    private var videoView: BaseVideoView? = null

    constructor(videoView: BaseVideoView?) : super(videoView) {
    }
    constructor(videoView: BaseVideoView?, layoutResourceId: Int) : super(videoView, layoutResourceId) {
    }

    /**
     * Example: a layout id of 0 becomes R.layout.v_tv_controller_empty, while any other id passes
     * to the base class unchanged.
     */
    override fun init(videoView: BaseVideoView?, layoutResourceId: Int) {
        this.videoView = videoView
        super.init(
            videoView,
            if (layoutResourceId == 0) R.layout.v_tv_controller_empty else layoutResourceId
        )
    }
}
