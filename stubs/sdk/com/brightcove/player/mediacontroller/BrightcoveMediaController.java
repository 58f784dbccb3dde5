// Plain stand-in for the Brightcove media controller: remembers its video view and controller layout.
package com.brightcove.player.mediacontroller;

import com.brightcove.player.view.BaseVideoView;

public class BrightcoveMediaController {
    protected int layoutId;

    public BrightcoveMediaController(BaseVideoView videoView) { this(videoView, 0); }

    public BrightcoveMediaController(BaseVideoView videoView, int layoutId) { init(videoView, layoutId); }

    protected void init(BaseVideoView videoView, int layoutId) { this.layoutId = layoutId; }
}
