/*
 * A WebView that slides a footer bar in or out based on how the page is scrolled. Each scroll
 * change records the offset and checks top, bottom and direction against the offset saved at the
 * last finger lift or at the top. showHideToolBar then waits two seconds and starts
 * ToolBarAnimateWebView and ToolBarAnimateFooterView. The animations only start when the view's
 * height matches the expected state. setHeaderBottomView must be called first, because without a
 * footer no toolbar logic runs.
 */
package com.valmefen.tour.mobile.main.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmefen.tour.mobile.main.util.ToolBarAnimateFooterView;
import com.valmefen.tour.mobile.main.util.ToolBarAnimateWebView;

public class TourWebView extends WebView {
    private int newY = 0;
    private int oldY = 0;
    /**
     * 99999 marks the height as not yet captured; scrollCheck replaces it with the first real
     * height.
     */
    private int initWebViewHeight = 99999;
    private boolean isScrolledTop;
    private boolean isScrolledBottom;
    private boolean isUpScrolling;
    private Context context;
    private View webView;
    private View viewHeader;
    private View viewFooter;
    private boolean isToolBarAnimating = false;

    public TourWebView(Context context) {
        super(context);
    }

    public TourWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TourWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // An exception from the platform check is reported to Crashlytics and treated as "not a
        // text editor".
        try {
            return super.onCheckIsTextEditor();
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {

            case MotionEvent.ACTION_UP: {
                // The offset at finger lift becomes the base for judging direction in the next
                // gesture.
                oldY = newY;
                break;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // newY must be set before scrollCheck, which reads it.
        newY = t;
        scrollCheck();
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void scrollCheck() {
        if (initWebViewHeight == 99999) {
            initWebViewHeight = this.getHeight();
        }
        // Any offset within 5 px of the top counts as top and resets the direction base.
        isScrolledTop = (newY <= 5);
        if (isScrolledTop) {
            oldY = getScrollY();
        }
        // Example: content 2000 at scale 1.5 gives 3000; minus scrollY 1800 and twice a 50 px
        // footer leaves 1100, so a 1200 px tall view is at the bottom.
        int bottom = (int) Math.floor(this.getContentHeight() * this.getScale()) - this.getScrollY() - ((viewFooter != null ? viewFooter.getHeight() : 0) * 2);
        isScrolledBottom = (bottom <= this.getHeight());

        // True when the offset has not shrunk since oldY. For oldY 100 and newY 400 away from the
        // bottom, this gives false for show and the footer hides; any shrink, top or bottom shows
        // it.
        isUpScrolling = ((newY - oldY) >= 0);
        if (isScrolledTop) {
            showHideToolBar(true);
        } else if (isUpScrolling && isScrolledBottom) {
            showHideToolBar(true);
        } else if (isUpScrolling && !isScrolledBottom) {
            showHideToolBar(false);
        } else {
            showHideToolBar(true);
        }
    }

    public static boolean IS_FOOTER_UP = true;
    private boolean isFooterUp = true;

    public void setHeaderBottomView(Context context, View webView, View viewHeader, View viewFooter) {
        this.context = context;
        this.webView = webView;
        this.viewHeader = viewHeader;
        this.viewFooter = viewFooter;

        // viewHeader and viewFooter must be non-null here, as they are measured right away.
        webView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        viewHeader.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        viewFooter.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    private boolean isFooterForceUp = false;

    public TourWebView setIsFooterForceUp(boolean isFooterForceUp) {
        this.isFooterForceUp = isFooterForceUp;
        return this;
    }

    /**
     * A forced show puts a hidden footer straight back by resetting its translation, then clears
     * the force flag. Resetting the sentinel makes the next scrollCheck capture the height again,
     * and the web view is placed between header and footer. This assumes its parent is a
     * RelativeLayout.
     */
    public void setInitWebViewHeight() {
        if(viewFooter == null) return;

        if (isFooterForceUp && !isFooterUp) {
            viewFooter.setTranslationY(0f);
            isFooterForceUp = false;
        }

        initWebViewHeight = 99999;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, viewHeader.getId());
        params.addRule(RelativeLayout.ABOVE, viewFooter.getId());
        webView.setLayoutParams(params);
    }

    private void showHideToolBar(final boolean show) {
        if(viewFooter == null) return;

        // Every scroll event posts its own delayed task and none are cancelled, so the height and
        // animating checks are what stop repeated tasks from animating again.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final ToolBarAnimateWebView anim_webView = new ToolBarAnimateWebView(show, webView, viewHeader, viewFooter, initWebViewHeight);
                final ToolBarAnimateFooterView anim_Footer = new ToolBarAnimateFooterView(show, viewFooter);
                if (show) {
                    // Showing only starts when the view is expanded to its base height plus the
                    // footer height and no animation is running.
                    if (!isToolBarAnimating && getHeight() == initWebViewHeight + viewFooter.getHeight()) {
                        isFooterUp = true;
                        anim_Footer.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                isToolBarAnimating = true;
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                isToolBarAnimating = false;
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        webView.startAnimation(anim_webView);
                        viewFooter.startAnimation(anim_Footer);
                    }

                } else {
                    // Hiding only starts at the base height, meaning the footer is currently
                    // shown.
                    if (!isToolBarAnimating && getHeight() == initWebViewHeight) {

                        isFooterUp = false;
                        anim_Footer.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                isToolBarAnimating = true;
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                isToolBarAnimating = false;
                                // If the page reached the bottom while hiding, the footer is shown
                                // again once the hide finishes.
                                if (isScrolledBottom) {
                                    showHideToolBar(true);
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        webView.startAnimation(anim_webView);
                        viewFooter.startAnimation(anim_Footer);
                    }
                }

            }
        }, 2000);
    }
}
