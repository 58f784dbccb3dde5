// Plain stand-in for the Brightcove player SDK's catalog: no video service is reached. A video id with an
// account and a policy key is answered with a video of that id; otherwise the look-up fails with the error
// line the SDK would log (emitted as an "error" event).
package com.brightcove.player.edge;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;

import java.util.Collections;

public class Catalog {
    private final EventEmitter emitter;
    private final String accountId;
    private final String policyKey;

    public Catalog(EventEmitter emitter, String accountId, String policyKey) {
        this.emitter = emitter;
        this.accountId = accountId;
        this.policyKey = policyKey;
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        if (videoId == null || videoId.isEmpty() || accountId == null || accountId.isEmpty() || policyKey == null || policyKey.isEmpty()) {
            String error = "error_code: " + (policyKey == null || policyKey.isEmpty() ? "INVALID_POLICY_KEY" : "VIDEO_NOT_FOUND");
            if (emitter != null) emitter.emit(EventType.ERROR, Collections.singletonMap("errorMessage", (Object) error));
            listener.onError(error);
        } else {
            listener.onVideo(new Video(videoId, null));
        }
    }
}
