package com.valmefen.library.tourplan.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * RecyclerView that takes over a touch gesture only when it moves along the list's own
 * orientation, so nested lists that scroll the other way keep their gestures.
 */
class TourPlanOrientationAwareRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var lastX = 0f
    private var lastY = 0f
    private var scrolling = false

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrolling = newState != SCROLL_STATE_IDLE
            }
        })
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val lm = layoutManager ?: return super.onInterceptTouchEvent(e)
        var allowScroll = true
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = e.x
                lastY = e.y
                // A fling in progress stops at the touch, as in the plain RecyclerView.
                if (scrolling) {
                    val up = MotionEvent.obtain(e).apply { action = MotionEvent.ACTION_UP }
                    super.onInterceptTouchEvent(up)
                    up.recycle()
                    return false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.x - lastX)
                val dy = abs(e.y - lastY)
                allowScroll = if (lm.canScrollHorizontally()) dx > dy else dy > dx
            }
        }
        return allowScroll && super.onInterceptTouchEvent(e)
    }
}
