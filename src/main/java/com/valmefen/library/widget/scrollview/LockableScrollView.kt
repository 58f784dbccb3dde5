/*
 * Gates both its own touch handling and its interception of child touches on one flag; scrolling
 * from code still works while locked.
 */
package com.valmefen.library.widget.scrollview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/** A ScrollView whose user scrolling can be switched off. */
class LockableScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {
    var scrollingEnabled = true

    override fun onTouchEvent(ev: MotionEvent): Boolean = scrollingEnabled && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = scrollingEnabled && super.onInterceptTouchEvent(ev)

    fun scrollBottom() {
        // Posted so the child's height is read after pending layout; the target is child height
        // minus viewport height, for example 900 − 400 = 500.
        post { smoothScrollTo(0, (getChildAt(0)?.height ?: 0) - height) }
    }
}
