/*
 * Draws its children into an offscreen layer, then paints up to four gradient rectangles over them
 * with DST_IN. That mode keeps the content scaled by the gradient's alpha: transparent at the
 * outer edge, opaque at the inner end. setFadeSizes stores the sizes in top, left, bottom, right
 * order and redraws.
 */
package com.valmefen.library.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

/** Fades its content out towards the edges; each fade size is in pixels (0 = no fade). */
class FadingEdgeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val sizes = IntArray(4)
    private val paint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) }

    init {
        setWillNotDraw(false)
    }

    fun setFadeSizes(top: Int, left: Int, bottom: Int, right: Int) {
        sizes[0] = top; sizes[1] = left; sizes[2] = bottom; sizes[3] = right
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (sizes.all { it == 0 } || width == 0 || height == 0) return super.dispatchDraw(canvas)
        // The layer confines DST_IN to this view's own pixels; without it the gradients would also
        // cut into whatever is drawn beneath.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas)
        val w = width.toFloat(); val h = height.toFloat()
        fade(canvas, 0f, 0f, 0f, sizes[0].toFloat(), 0f, 0f, w, sizes[0].toFloat())
        fade(canvas, 0f, 0f, sizes[1].toFloat(), 0f, 0f, 0f, sizes[1].toFloat(), h)
        // Example: with height 400 and a bottom size of 40, the gradient runs from y 400
        // (transparent) to 360 (opaque) over the rectangle from 360 to 400.
        fade(canvas, 0f, h, 0f, h - sizes[2], 0f, h - sizes[2], w, h)
        fade(canvas, w, 0f, w - sizes[3], 0f, w - sizes[3], 0f, w, h)
        canvas.restoreToCount(layer)
    }

    private fun fade(c: Canvas, x0: Float, y0: Float, x1: Float, y1: Float, l: Float, t: Float, r: Float, b: Float) {
        if (r - l <= 0f || b - t <= 0f) return
        paint.shader = LinearGradient(x0, y0, x1, y1, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP)
        c.drawRect(l, t, r, b, paint)
    }
}
