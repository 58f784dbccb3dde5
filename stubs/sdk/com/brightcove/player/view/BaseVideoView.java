// Plain stand-in for the Brightcove player SDK's video view (a renderer; nothing is decoded or drawn).
// It keeps a play list, a play state and a position, and reports each change as an event.
package com.brightcove.player.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.EventType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;
import com.brightcove.player.playback.PlaybackController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseVideoView extends FrameLayout {
    private final EventEmitter eventEmitter = new EventEmitter();
    private final PlaybackController playbackController = new PlaybackController(eventEmitter);
    private final List<Video> videos = new ArrayList<>();
    private int currentIndex = -1;
    private int position;
    private boolean playing;
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnCompletionListener completionListener;
    private BrightcoveMediaController mediaController;
    protected int videoWidth;
    protected int videoHeight;

    public BaseVideoView(Context context) { this(context, null); }

    public BaseVideoView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListeners();
    }

    protected void initListeners() {}

    protected void addListener(String type, EventListener listener) { eventEmitter.on(type, listener); }

    protected void setChildLayoutParams(ViewGroup.LayoutParams params) {}

    public boolean canShowMediaControls() { return true; }

    public EventEmitter getEventEmitter() { return eventEmitter; }

    public PlaybackController getPlaybackController() { return playbackController; }

    public void setMediaController(BrightcoveMediaController controller) { mediaController = controller; }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) { preparedListener = listener; }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) { completionListener = listener; }

    public void add(Video video) {
        if (video == null) return;
        videos.add(video);
        eventEmitter.emit(EventType.DID_CHANGE_LIST);
        if (currentIndex < 0) {
            currentIndex = 0;
            position = 0;
            eventEmitter.emit(EventType.DID_SET_VIDEO);
            if (preparedListener != null) preparedListener.onPrepared(null);
        }
    }

    public void remove(int index) {
        videos.remove(index);
        if (index == currentIndex) {
            playing = false;
            currentIndex = videos.isEmpty() ? -1 : 0;
        }
        eventEmitter.emit(EventType.DID_CHANGE_LIST);
    }

    public void clear() {
        stopPlayback();
        videos.clear();
        currentIndex = -1;
        eventEmitter.emit(EventType.DID_CHANGE_LIST);
    }

    public Video getCurrentVideo() { return currentIndex < 0 ? null : videos.get(currentIndex); }

    public int getCurrentIndex() { return currentIndex; }

    public List<Video> getList() { return Collections.unmodifiableList(videos); }

    public boolean isPlaying() { return playing; }

    public int getCurrentPosition() { return position; }

    public void start() {
        if (getCurrentVideo() == null) return;
        playing = true;
        eventEmitter.emit(EventType.DID_PLAY);
        eventEmitter.emit(EventType.PROGRESS, Collections.singletonMap("playheadPosition", (Object) position));
    }

    public void pause() {
        if (!playing) return;
        playing = false;
        eventEmitter.emit(EventType.DID_PAUSE);
    }

    public void stopPlayback() {
        if (!playing) return;
        playing = false;
        eventEmitter.emit(EventType.DID_STOP);
    }

    public void seekTo(int msec) {
        position = Math.max(0, msec);
        eventEmitter.emit(EventType.DID_SEEK_TO, Collections.singletonMap("seekPosition", (Object) position));
    }

    /** A live stream's edge: the stand-in has no stream, so the position it reached stays. */
    public void seekToLive() {
        eventEmitter.emit(EventType.DID_SEEK_TO, Collections.singletonMap("seekPosition", (Object) position));
    }

    /** Reports the end of the current video, as the player does when a stream ends. */
    public void complete() {
        playing = false;
        eventEmitter.emit(EventType.COMPLETED);
        if (completionListener != null) completionListener.onCompletion(null);
    }
}
