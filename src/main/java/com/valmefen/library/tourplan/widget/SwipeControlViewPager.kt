/*
 * A ViewPager whose swiping can be switched off: while disable is set, both touch hooks return
 * false, so the pager neither intercepts nor consumes gestures; otherwise ViewPager handles them
 * as usual.
 */
package com.valmefen.library.tourplan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeControlViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    private var disable = false

    fun disableScroll(disable: Boolean?) {
        // A null argument throws NullPointerException here, leaving the flag unchanged.
        this.disable = disable!!
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return if (disable) {
            false
        } else {
            super.onInterceptTouchEvent(event)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (disable) {
            false
        } else {
            super.onTouchEvent(event)
        }
    }
}
