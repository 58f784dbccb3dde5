/*
 * Slides a footer view vertically by setting its translationY each frame. When showing, the offset
 * falls from the footer's full height to zero; when hiding, it rises from zero to the full height.
 * The duration is fixed at 300 ms on initialize.
 */
package com.valmefen.tour.mobile.main.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ToolBarAnimateFooterView extends Animation {

    private View viewFooter;
    private boolean isShow;

    public ToolBarAnimateFooterView(boolean isShow, View footerView) {
        super();

        this.isShow = isShow;
        this.viewFooter = footerView;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float position;

        if(isShow) {
            // Example: with a footer height of 120 and interpolatedTime 0.25, the offset is 120 ×
            // 0.75 = 90 pixels below its resting place.
            position = viewFooter.getHeight() * (1 - interpolatedTime);
        } else {
            position = viewFooter.getHeight() * (interpolatedTime);
        }

        viewFooter.setTranslationY(position);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);

        //애니메이션 시간 설정
        this.setDuration(300);
    }
}
