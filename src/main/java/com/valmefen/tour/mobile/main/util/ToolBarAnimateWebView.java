/*
 * Resizes a web view's height frame by frame to follow the footer's slide, keeping the view below
 * the header. The height is the given base plus a share of the footer height. Showing shrinks that
 * extra from the full footer height to zero, and hiding grows it from zero to the full height.
 */
package com.valmefen.tour.mobile.main.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public class ToolBarAnimateWebView extends Animation {

    private View webView;
    private View viewHeader;
    private View viewFooter;
    private boolean isShow;
    private int webViewHeight;

    public ToolBarAnimateWebView(boolean isShow, View webView, View headerView, View footerView, int webViewHeight) {
        super();

        this.isShow = isShow;

        this.webView = webView;
        this.viewHeader = headerView;
        this.viewFooter = footerView;
        this.webViewHeight = webViewHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        int marginBottom;
        if(isShow) {
            marginBottom = (int)(viewFooter.getHeight() * (1 - interpolatedTime));
        } else {
            marginBottom = (int)(viewFooter.getHeight() * (interpolatedTime));
        }

        // Fresh params replace the old ones each frame, so only the below-header rule is kept.
        // Example: base 800, footer 120, hiding at 0.5 gives 800 + 60 = 860.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, webViewHeight+marginBottom);
        params.addRule(RelativeLayout.BELOW, viewHeader.getId());

        webView.setLayoutParams(params);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);

        if(isShow) {
            //애니메이션 시간 설정
            this.setDuration(300);
        } else {
            // Hiding takes 30 ms, a tenth of the 300 ms used for showing.
            this.setDuration(30);
        }
    }
}
