/*
 * Keeps horizontal scrolling while refusing to take a gesture at its first touch, so taps and
 * drags that begin on it are not claimed by this view. Interception and touch handling both return
 * false on ACTION_DOWN and pass every other action to HorizontalScrollView.
 */
package com.valmefen.tour.mobile.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class SplashHorizontalScrollView extends HorizontalScrollView {
    public SplashHorizontalScrollView(Context context) {
        super(context);
    }

    public SplashHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplashHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting on ACTION_DOWN lets a child receive the press first; later actions use
        // the normal drag detection.
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                return false;
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false on ACTION_DOWN means Android delivers no later events of that gesture to
        // this view's onTouchEvent.
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                return false;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
