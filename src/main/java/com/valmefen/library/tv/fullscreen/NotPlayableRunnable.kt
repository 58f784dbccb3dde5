package com.valmefen.library.tv.fullscreen

class NotPlayableRunnable(val outer: FullscreenTvActivityInitView) : Runnable {
    override fun run() {
        // Restart a stalled video during the broadcast and jump to the live edge once it progresses
        if (outer.activity.baseVideoView?.currentVideo != null) {
            if (outer.activity.baseVideoView?.isPlaying == false) {
                outer.activity.broadcastInfo?.let {
                    // A null result from the broadcast-date check counts as outside the broadcast,
                    // so no restart happens.
                    if (it.isInBroadcastDate() == true) {
                        outer.activity.baseVideoView?.start()
                        // A one-time listener seeks to live only after playback has actually
                        // resumed. Each run adds a new one.
                        outer.activity.baseVideoView?.playbackController?.addOnceListener(
                            "progress",
                            SeekToLiveEventListener(this)
                        )
                    }
                }
            }
        }
    }
}
