/*
 * Draws one dot per adapter page, centred horizontally in the view, and redraws whenever the
 * attached ViewPager selects a page.
 */
package com.valmefen.library.widget.pager.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.R

/** Page dots for a ViewPager: the current page's dot is dark, the others light. */
class DotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dot = DeviceUtil.dpToPx(context, 6).toFloat()
    private var pager: ViewPager? = null

    fun setViewPager(viewPager: ViewPager) {
        pager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = invalidate()
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // With no pager or no adapter, count is 0 and nothing is drawn.
        val count = pager?.adapter?.count ?: 0
        // Each dot is dot wide and followed by a dot-wide gap, so count dots span (2·count−1)·dot;
        // for example, 3 dots of 18 px in a 200 px view start at (200 − 90)/2 = 55, and the first
        // centre is 55 + 9 = 64.
        val start = (width - (count * 2 - 1) * dot) / 2
        for (i in 0 until count) {
            paint.color = ContextCompat.getColor(context, if (i == pager?.currentItem) R.color.interlib_grey_333 else R.color.interlib_grey_ccc)
            canvas.drawCircle(start + i * dot * 2 + dot / 2, height / 2f, dot / 2, paint)
        }
    }
}
