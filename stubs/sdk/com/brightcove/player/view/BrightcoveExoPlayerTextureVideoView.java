// Plain stand-in for the Brightcove ExoPlayer texture video view: a BaseVideoView holding a texture view.
package com.brightcove.player.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

public class BrightcoveExoPlayerTextureVideoView extends BaseVideoView {
    protected TextureView textureView;
    protected TextureView brightcoveTextureView;
    /**
     * All callbacks are empty and nothing draws on the texture, unlike the Brightcove view, which
     * renders the video frames there.
     */
    protected TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override public void onSurfaceTextureAvailable(SurfaceTexture s, int w, int h) {}
        @Override public void onSurfaceTextureSizeChanged(SurfaceTexture s, int w, int h) {}
        @Override public boolean onSurfaceTextureDestroyed(SurfaceTexture s) { return true; }
        @Override public void onSurfaceTextureUpdated(SurfaceTexture s) {}
    };

    public BrightcoveExoPlayerTextureVideoView(Context context) { this(context, null); }

    public BrightcoveExoPlayerTextureVideoView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public BrightcoveExoPlayerTextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(textureListener);
        brightcoveTextureView = textureView;
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
