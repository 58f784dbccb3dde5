/*
 * Lets animators move this frame by a fraction of its own size through xFraction and yFraction
 * properties. The getters divide the current x or y by the width or height, and the setters
 * multiply. Example: with a width of 400, setXFraction(0.5f) sets x to 200, and getXFraction then
 * returns 0.5.
 */
package com.valmefen.tour.mobile.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

@SuppressWarnings({"SuspiciousNameCombination", "unused"})
public class CustomFrameLayout extends FrameLayout {
    public CustomFrameLayout(Context context) {
        super(context);
    }

    public CustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getXFraction() {
        // Before layout the width is 0, so the raw position is returned to avoid dividing by zero.
        if (getWidth() == 0) {
            return getX();
        }
        return this.getX() / this.getWidth();
    }

    public float getYFraction() {
        if (getHeight() == 0) {
            return getY();
        }
        return this.getY() / this.getHeight();
    }

    public void setXFraction(float xFraction) {
        // Before layout the width is 0 and x is put at -9999, far past the left edge. The vertical
        // setter falls back to 0 in the same case.
        final float width = this.getWidth() > 0 ? xFraction * this.getWidth() : -9999;
        this.setX(width);
    }

    public void setYFraction(float yFraction) {
        final float height = this.getHeight() > 0 ? yFraction * this.getHeight() : 0;
        this.setY(height);
    }
}
