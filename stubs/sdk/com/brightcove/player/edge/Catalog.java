// Plain stand-in for the Brightcove player SDK's catalog: it asks the playback API (edge.api.brightcove.com, a
// stand-in in the tests) for a video by id with the account's policy key, off the main thread, and answers on the
// main thread with the video (its first source's link and picture size, and its length) or with the error line the SDK would log
// for the API's error code (also emitted as an "error" event).
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

public class Catalog {
    private static final String PLAYBACK_API = "https://edge.api.brightcove.com/playback/v1/accounts/";
    private final EventEmitter emitter;
    private final String accountId;
    private final String policyKey;

    public Catalog(EventEmitter emitter, String accountId, String policyKey) {
        this.emitter = emitter;
        this.accountId = accountId;
        this.policyKey = policyKey;
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Object found = lookUp(videoId);
            main.post(() -> {
                if (found instanceof Video) {
                    listener.onVideo((Video) found);
                } else {
                    if (emitter != null) emitter.emit(EventType.ERROR, Collections.singletonMap("errorMessage", found));
                    listener.onError((String) found);
                }
            });
        }).start();
    }

    /** The video, or the error line. */
    private Object lookUp(String videoId) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(PLAYBACK_API + accountId + "/videos/" + videoId).openConnection();
            if (policyKey != null) c.setRequestProperty("BCOV-Policy", policyKey);
            boolean ok = c.getResponseCode() == 200;
            String body;
            try (InputStream in = ok ? c.getInputStream() : c.getErrorStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            if (!ok) return "error_code: " + new JSONArray(body).getJSONObject(0).getString("error_code");
            JSONObject video = new JSONObject(body);
            JSONObject source = video.getJSONArray("sources").getJSONObject(0);
            return new Video(video.getString("id"), source.optString("src"), source.optInt("width"), source.optInt("height"), video.optInt("duration"));
        } catch (IOException | JSONException e) {
            return "error: " + e;
        }
    }
}
