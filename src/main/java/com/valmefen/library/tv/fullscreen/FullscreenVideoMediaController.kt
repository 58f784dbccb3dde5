/*
 * Brightcove media controller that keeps the video view it is initialised with. When the layout
 * resource id is 0, it uses the library's empty controller layout instead of the one given.
 */
package com.valmefen.library.tv.fullscreen

import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.view.BaseVideoView
import com.valmefen.library.tv.R

class FullscreenVideoMediaController : BrightcoveMediaController {

    constructor(videoView: BaseVideoView?) : super(videoView)

    constructor(videoView: BaseVideoView?, layoutResourceId: Int) : super(
        videoView,
        layoutResourceId
    )

    private var interparkVideoView : BaseVideoView? = null

    override fun init(videoView: BaseVideoView?, layoutResourceId: Int) {
        interparkVideoView = videoView
        if (layoutResourceId == 0) {
            super.init(videoView, R.layout.v_tv_controller_empty)
        } else {
            super.init(videoView, layoutResourceId)
        }

    }
}
