/*
 * Keeps the allowed range, the requested start values and the gap rule in private fields; apply()
 * turns them into selectedMin and selectedMax, then redraws and notifies the listener. Drawing and
 * touch handling both go through xOf and valueOf, which map values to x positions inset by one
 * thumb width at each end. A touch picks the nearer thumb on finger-down and moves it on each move
 * while keeping the gap. The range is reported only on finger-up or cancel.
 */
package com.valmefen.library.widget.seekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.R
import kotlin.math.abs

/**
 * A bar with two thumbs choosing a range between minValue and maxValue. The thumbs stay at least
 * gap apart; with fixGap they keep exactly gap apart and move together.
 * Setters take effect on apply().
 */
class InterparkRangeSeekbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var minValue = 0f
    private var maxValue = 100f
    private var minStart = 0f
    private var maxStart = 100f
    private var gap = 0f
    private var fixGap = false
    var selectedMin = 0f
        private set
    var selectedMax = 100f
        private set
    /**
     * 0 while no thumb is held, 1 for the lower thumb and 2 for the upper one.
     */
    private var dragging = 0
    private var listener: OnRangeSeekbarChangeListener? = null
    private val thumb = DeviceUtil.dpToPx(context, 12).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = DeviceUtil.dpToPx(context, 3).toFloat() }

    fun setMinValue(value: Float): InterparkRangeSeekbar = apply { minValue = value }
    fun setMaxValue(value: Float): InterparkRangeSeekbar = apply { maxValue = value }
    fun setMinStartValue(value: Float): InterparkRangeSeekbar? = apply { minStart = value }
    fun setMaxStartValue(value: Float): InterparkRangeSeekbar? = apply { maxStart = value }
    fun setGap(value: Float, isFixGap: Boolean): InterparkRangeSeekbar? = apply { gap = value; fixGap = isFixGap }

    fun setOnRangeSeekbarChangeListener(l: OnRangeSeekbarChangeListener) {
        listener = l
    }

    fun apply() {
        // Start values are clamped into the range, with the upper one no lower than the lower one;
        // for example, range 0–100 with starts 30 and 35 and gap 10 gives 30 and 40.
        selectedMin = minStart.coerceIn(minValue, maxValue)
        selectedMax = maxStart.coerceIn(selectedMin, maxValue)
        // The upper value stops at maxValue, so the gap can end up smaller here: a lower value of
        // 95 with gap 10 gives 95 and 100.
        if (fixGap || selectedMax - selectedMin < gap) selectedMax = (selectedMin + gap).coerceAtMost(maxValue)
        invalidate()
        listener?.valueChanged(selectedMin, selectedMax)
    }

    /**
     * When max is not above min, every value maps to the left end instead of dividing by zero.
     */
    private fun xOf(value: Float) = thumb + (width - 2 * thumb) * if (maxValue > minValue) (value - minValue) / (maxValue - minValue) else 0f
    /**
     * Positions outside the track clamp to the ends; for example, width 224 px, thumb 24 px and x
     * 124 give (124 − 24)/176 ≈ 0.57 of the range.
     */
    private fun valueOf(x: Float) = minValue + ((x - thumb) / (width - 2 * thumb)).coerceIn(0f, 1f) * (maxValue - minValue)

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        paint.color = ContextCompat.getColor(context, R.color.interlib_grey_ddd)
        canvas.drawLine(thumb, y, width - thumb, y, paint)
        paint.color = ContextCompat.getColor(context, R.color.interlib_puple)
        canvas.drawLine(xOf(selectedMin), y, xOf(selectedMax), y, paint)
        canvas.drawCircle(xOf(selectedMin), y, thumb / 2, paint)
        canvas.drawCircle(xOf(selectedMax), y, thumb / 2, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Ties go to the lower thumb, so when both thumbs sit on the same spot, the lower one
            // is taken.
            MotionEvent.ACTION_DOWN -> dragging = if (abs(event.x - xOf(selectedMin)) <= abs(event.x - xOf(selectedMax))) 1 else 2
            MotionEvent.ACTION_MOVE -> moveTo(valueOf(event.x))
            // The listener hears only the final range of each gesture, not every move.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = 0
                listener?.valueChanged(selectedMin, selectedMax)
            }
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true
    }

    private fun moveTo(value: Float) {
        if (dragging == 1) {
            // The lower thumb leaves room for the gap below maxValue; valueOf has already kept the
            // value inside the range.
            selectedMin = value.coerceAtMost(maxValue - gap)
            // Pushing into the gap drags the upper thumb along; with fixGap, the upper thumb
            // follows every move.
            if (fixGap || selectedMax - selectedMin < gap) selectedMax = selectedMin + gap
        } else if (dragging == 2) {
            selectedMax = value.coerceAtLeast(minValue + gap)
            if (fixGap || selectedMax - selectedMin < gap) selectedMin = selectedMax - gap
        }
        invalidate()
    }
}
