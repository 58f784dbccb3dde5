/*
 * Shows a splash image described by a JSON setting over an activity, then reports through
 * SplashCallBack.onStop that the splash is done. onStart stores the callback and runs initLayout,
 * initVariable and showSplash in that order. showSplash reads the setting, picks a phone or tablet
 * image URL by screen size and calls loadImage. loadImage first tries Picasso's cache only and, on
 * failure or an empty URL, tries the network. After a successful load it sets which views are
 * visible, waits 500 ms and runs a 2-second slide before closing. Each failure path ends in close.
 */
package com.valmefen.tour.mobile.main.util;

import android.animation.Animator;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.valmefen.library.utility.DeviceUtil;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.consts.SplashConst;
import com.valmefen.tour.mobile.main.widget.SplashHorizontalScrollView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.Map;

import org.json.JSONObject;

public class Splash {

    private static final String LOG_TAG = "Splash";

    private AppCompatActivity activity;

    /**
     * Assigned in onStart; close dereferences it, so it must be set before any path can reach
     * close.
     */
    private SplashCallBack splashCallBack;

    View                    defaultSplash;
    ImageView               normalSplash;
    ImageView               animationSplash;
    SplashHorizontalScrollView animationScroll;

    /**
     * Width taken from Utils.getScreenSize; the animated slide distance is worked out from it.
     */
    int screenWidth = 0;

    /**
     * Compared against 7.0 to choose between the phone and tablet image keys.
     */
    private double screenInch = 0f;

    /**
     * Set in showSplash before loadImage runs; when true it turns animation off and keeps
     * defaultSplash visible.
     */
    boolean isMultiWindow = false;

    public Splash(AppCompatActivity activity) {
        this.activity = activity;
    }

    final void close() {
        splashCallBack.onStop();
    }

    private void initLayout() {

        if(activity != null) {
            // Stays 0 when there is no soft navigation bar, so the margin and padding below become
            // no-ops.
            int navibarHeight = 0;

            DeviceUtil.getStatusBarHeight(activity);

            if(DeviceUtil.isSoftNavigationBar(activity)) {
                navibarHeight = DeviceUtil.getNavigationBarHeight(activity);
            }

            defaultSplash = activity.findViewById(R.id.default_splash);
            normalSplash = activity.findViewById(R.id.normal_splash);
            animationSplash = activity.findViewById(R.id.animation_splash);
            animationScroll = activity.findViewById(R.id.animation_scroll);

            // The negative bottom margin extends defaultSplash under the navigation bar, and equal
            // bottom padding moves its content back up; for a 126 px bar, the margin is -126 and
            // the padding is 126. setLayoutParams is called again so that the margin change gets
            // laid out.
            if(defaultSplash.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams)defaultSplash.getLayoutParams()).bottomMargin = -navibarHeight;
                defaultSplash.setLayoutParams(defaultSplash.getLayoutParams());
                defaultSplash.setPadding(0, 0, 0, navibarHeight);
            }

            // Measured with an unspecified size so that getMeasuredWidth later gives the view's
            // natural width, which the slide distance needs.
            animationSplash.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }
        else {
            close();
        }
    }

    private void initVariable() {
        // The casts expect "screenInch" to hold a Double and "width" to hold an Integer; other
        // types throw ClassCastException.
        Map<String, Object> screenSize = Utils.getScreenSize(activity);
        screenInch = (double)screenSize.get("screenInch");
        screenWidth = (int)screenSize.get("width");
    }

    final void loadImage(final String url, final NetworkPolicy policy, final boolean animation) {

        // Index 2 of the stack trace is the method that called loadImage, so the log names the
        // caller.
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName());

        final ImageView target;

        // 스플래시 처리
        // SAMSUNG 멀티윈도우 및 자유형과 같이 splash1, splash2 가 있는 화면 처리
        if(animation) {
            target = animationSplash;
        }
        else if(isMultiWindow) {
            target = normalSplash;
        }
        else {
            target = normalSplash;
        }

        // An empty URL on the cache pass is retried with NO_CACHE, where the next check closes it,
        // so an empty URL always ends in close after two calls.
        if(policy == NetworkPolicy.OFFLINE && url.isEmpty()) {
            loadImage(url, NetworkPolicy.NO_CACHE, animation);
            return;
        }

        if(policy == NetworkPolicy.NO_CACHE && url.isEmpty()) {
            close();
            return;
        }

        String model = Build.MODEL;
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();

        // Turning indicators off hides Picasso's debug ribbons that mark where an image came from.
        Picasso picasso = Picasso.with(activity);
        picasso.setIndicatorsEnabled(false);

        // OFFLINE reads only from the disk cache, and NO_CACHE skips the cache and loads from the
        // network; onError below chains the two.
        picasso.load(url).networkPolicy(policy).into(target, new Callback() {
            @Override
            public void onSuccess() {

                // In multi-window mode, defaultSplash stays as the visible layer and both image
                // containers are hidden.
                if(isMultiWindow) {
                    defaultSplash.setVisibility(View.VISIBLE);
                }
                else {
                    defaultSplash.setVisibility(View.GONE);
                }

                if(animation) {
                    normalSplash.setVisibility(View.GONE);
                    animationScroll.setVisibility(View.VISIBLE);
                }
                else if(isMultiWindow) {
                    normalSplash.setVisibility(View.GONE);
                    animationScroll.setVisibility(View.GONE);
                }
                else {
                    normalSplash.setVisibility(View.VISIBLE);
                    animationScroll.setVisibility(View.GONE);
                }

                // Waits 500 ms on the main thread after the image is shown before the slide
                // starts.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Without animation, toRight stays 0, so the 2-second animation moves
                        // nothing and only delays close. With animation, target slides; otherwise
                        // target slides outside multi-window and defaultSplash inside it.
                        int toRight =0;
                        if(animation) {
                            int spMeasuredWidth = animationSplash.getMeasuredWidth();
                            // The slide aligns the image's right edge with the screen's; for a
                            // 1080 px screen and a 1620 px image, toRight is -540. An unmeasured
                            // width of 0 gives no movement.
                            toRight = spMeasuredWidth == 0 ? 0 : (screenWidth - spMeasuredWidth);
                        }

                        (animation || !isMultiWindow ? target : defaultSplash)
                                .animate()
                                .translationX(toRight)
                                .setInterpolator(new DecelerateInterpolator())
                                .setDuration(2000)
                                .setListener(new Animator.AnimatorListener() {
                                    // Belongs to this one listener, so each animation can close
                                    // only once.
                                    private boolean closed = false;

                                    // Android calls both end and cancel for a cancelled animation;
                                    // close runs on the first of them only.
                                    private void closeOnce() {
                                        if(!closed) {
                                            closed = true;
                                            close();
                                        }
                                    }

                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // Closing on both end and cancel ensures the callback
                                        // fires once either way.
                                        closeOnce();
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {
                                        closeOnce();
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {
                                    }
                                }).start();
                    }
                }, 500);
            }

            @Override
            public void onError() {

                // A cache miss on the OFFLINE pass retries from the network, and a failure on any
                // other policy closes the splash.
                if(policy == NetworkPolicy.OFFLINE) {
                    loadImage(url, NetworkPolicy.NO_CACHE, animation);
                }
                else if(policy == NetworkPolicy.NO_CACHE) {
                    close();
                }
                else {
                    close();
                }
            }
        });
    }

    private void showSplash() {

        // The JSON setting holding the animation flag and the image URLs.
        String splashData = SplashConst.getSplashData(activity);
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName() + " - " + splashData);

        String model = Build.MODEL;
        Logger.d(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName() + "model = " + model);

        // No setting means no splash, and the callback fires at once.
        if(splashData == null || splashData.isEmpty()) {
            close();
            return;
        }

        try {
            JSONObject object = new JSONObject(splashData);
            // getString throws JSONException when the key is missing, which the catch below turns
            // into close; parseBoolean gives true only for "true", ignoring case.
            boolean useAni = Boolean.parseBoolean(object.getString("UseAndAnimation"));

            String imageUrl = "";

            if (screenInch < 7.0) {
                imageUrl = object.getString("ANDXXXHDPI");
            } else if (screenInch >= 7.0) {
                imageUrl = object.getString("ANDTablet");
            }

            isMultiWindow = Utils.isInMultiWindowMode(activity);

            // Multi-window always uses the non-animated path, whatever the setting says.
            if(isMultiWindow) {
                useAni = false;
            }

            // Models whose name contains either of these substrings skip the image and close at
            // once.
            if (!model.contains("SM-T") && !model.contains("SM-F90")) {
                loadImage(imageUrl, NetworkPolicy.OFFLINE, useAni);
            }
            else {
                close();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            close();
        }
    }

    /**
     * The callback is stored before the init steps because initLayout and showSplash can call
     * close.
     */
    public void onStart(SplashCallBack callback) {
        splashCallBack = callback;

        initLayout();
        initVariable();
        showSplash();
    }

    /**
     * onStop is the only signal that the splash has finished, whether it played, failed or was
     * skipped.
     */
    public interface SplashCallBack {
        void onStop();
    }
}
