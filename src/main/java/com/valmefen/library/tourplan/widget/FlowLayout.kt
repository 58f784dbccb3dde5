/*
 * Places children in rows. onMeasure and onLayout both walk the visible children in the same
 * order, keeping a running x, y and row height, and wrap when a child would cross the inner right
 * edge; so the rows laid out are the rows measured. A child's spacing is added after it in x and
 * below it in its row's height. With an unspecified width nothing wraps, and the width fits the
 * one row.
 */
package com.valmefen.library.tourplan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children out left to right and wraps to a new row when a child does not fit. Each
 * child's [LayoutParams] give the space kept to its right and below it.
 */
class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    /**
     * The zero size passed up is never read here: children are measured with specs built by the
     * group.
     */
    class LayoutParams(val horizontalSpacing: Int, val verticalSpacing: Int) : ViewGroup.LayoutParams(0, 0)

    private var lineHeight = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var x = paddingLeft
        var y = paddingTop
        var maxLine = 0
        var maxRight = 0
        // A child may be as wide as the inner width but no wider; with an unspecified width,
        // children pick their own widths.
        val childWidthSpec = if (unbounded) MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) else MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
        val childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            child.measure(childWidthSpec, childHeightSpec)
            val lp = child.layoutParams as? LayoutParams
            // The x > paddingLeft test keeps a first child that is wider than the row on its row
            // instead of leaving an empty row. Example: padding 10 and width 300 leave an inner
            // edge at 290; three 100-wide children with spacing 8 start at 10, 118 and 226, and
            // 226 + 100 > 290 wraps the third.
            if (!unbounded && x + child.measuredWidth > paddingLeft + width && x > paddingLeft) {
                x = paddingLeft
                y += maxLine
                maxLine = 0
            }
            maxLine = maxOf(maxLine, child.measuredHeight + (lp?.verticalSpacing ?: 0))
            maxRight = maxOf(maxRight, x + child.measuredWidth)
            x += child.measuredWidth + (lp?.horizontalSpacing ?: 0)
        }
        lineHeight = maxLine
        // Take 40-high children with spacing 6, padding 10 and one wrap: y reaches 56, and the
        // height is 56 + 46 + 10 = 112, which counts the last row's spacing.
        val height = y + maxLine + paddingBottom
        setMeasuredDimension(
            if (unbounded) maxRight + paddingRight else MeasureSpec.getSize(widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams = LayoutParams(0, 0)

    /**
     * A params object from elsewhere is replaced with one that has zero spacing.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams = LayoutParams(0, 0)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        var x = paddingLeft
        var y = paddingTop
        var maxLine = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as? LayoutParams
            if (x + child.measuredWidth > width - paddingRight && x > paddingLeft) {
                x = paddingLeft
                y += maxLine
                maxLine = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            maxLine = maxOf(maxLine, child.measuredHeight + (lp?.verticalSpacing ?: 0))
            x += child.measuredWidth + (lp?.horizontalSpacing ?: 0)
        }
    }
}
