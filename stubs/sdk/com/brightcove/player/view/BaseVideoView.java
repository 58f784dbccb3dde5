// Plain stand-in for the Brightcove player SDK's video view (a renderer; nothing is decoded or drawn).
// It keeps a play list, a play state and a position, and reports each change as an event; a video's
// picture size (its source's, from the catalog), learnt when the video is set or started, is kept in videoWidth/videoHeight
// and the picture fitted to it.
package com.brightcove.player.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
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
    private int pictureWidth;
    private int pictureHeight;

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
            learnPictureSize(video);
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
        Video video = getCurrentVideo();
        if (video == null) return;
        playing = true;
        learnPictureSize(video);
        eventEmitter.emit(EventType.DID_PLAY);
        eventEmitter.emit(EventType.PROGRESS, Collections.singletonMap("playheadPosition", (Object) position));
    }

    /** As the player learns it from the stream it prepares or starts; a bare stream link's stays unknown (0). */
    private void learnPictureSize(Video video) {
        if (video.getWidth() != videoWidth || video.getHeight() != videoHeight) {
            videoWidth = video.getWidth();
            videoHeight = video.getHeight();
            requestLayout();
        }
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

    /** The picture keeps the video's shape, as large as the view holds it; its layout is set again only when that size changes. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
            float scale = Math.min((float) width / videoWidth, (float) height / videoHeight);
            int w = Math.round(videoWidth * scale);
            int h = Math.round(videoHeight * scale);
            if (w != pictureWidth || h != pictureHeight) {
                pictureWidth = w;
                pictureHeight = h;
                setChildLayoutParams(new LayoutParams(w, h, Gravity.CENTER));
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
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
