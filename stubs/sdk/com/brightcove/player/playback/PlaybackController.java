// Plain stand-in for the Brightcove player SDK: playback event subscriptions on the video view's emitter.
package com.brightcove.player.playback;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;

public class PlaybackController {
    private final EventEmitter emitter;

    public PlaybackController(EventEmitter emitter) { this.emitter = emitter; }

    public void addListener(String type, EventListener listener) { emitter.on(type, listener); }

    public void addOnceListener(String type, EventListener listener) { emitter.once(type, listener); }
}
