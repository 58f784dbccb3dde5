/*
 * Caps its measured height by replacing the parent's height spec before measuring.
 */
package com.valmefen.library.widget.scrollview

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** A ScrollView that never grows past maxHeight pixels (0 = no limit). */
class MaxHeightScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {
    private var maxHeight = 0

    fun setMaxHeight(height: Int) {
        maxHeight = height
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST lets short content stay short: with maxHeight 500, 300 px of content measures
        // 300 and 800 px measures 500. The parent's own height limit is not used in that case.
        val spec = if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, spec)
    }
}
