/*
 * setView styles the text view and builds one Spannable: the text, followed by one non-breaking
 * space per badge, each replaced by a BadgeSpan. Because each badge is an ordinary character of
 * the text, line breaking and the END ellipsis treat it like text. Each span measures its width in
 * getSize and draws its background drawable and label in draw, both from the same BadgeData
 * margins and paddings.
 */
package com.valmefen.library.widget.textView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.InterparkFont
import com.valmefen.library.widget.textView.base.BadgeData

/** A text followed by badges (small labels on a background) that wrap with the text. */
class EndBadgeWrapTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * @param gravity text gravity, 0 keeps the current one
     * @param badgeGravity vertical badge alignment as DynamicDrawableSpan: 0 bottom, 1 baseline, 2 centre
     */
    fun setView(line: Int, gravity: Int, text: String, textSp: Int, @ColorRes textColor: Int, textFont: Int,
                badgeList: ArrayList<BadgeData>, badgeGravity: Int) {
        maxLines = line
        // With maxLines set, badges past the last visible line are cut off by the ellipsis like
        // any other text.
        ellipsize = TextUtils.TruncateAt.END
        if (gravity != 0) this.gravity = gravity
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSp.toFloat())
        setTextColor(ContextCompat.getColor(context, textColor))
        typeface = InterparkFont.getFontByCode(context, textFont)
        val builder = SpannableStringBuilder(text)
        badgeList.forEach { badge ->
            val start = builder.length
            // One character per badge gives the span something to replace; that character's own
            // glyph is never drawn.
            builder.append("\u00A0")
            builder.setSpan(BadgeSpan(badge, badgeGravity), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setText(builder)
    }

    private inner class BadgeSpan(private val badge: BadgeData, private val align: Int) : ReplacementSpan() {
        /**
         * A null badge text draws an empty label but keeps the margins and paddings.
         */
        private val label = badge.text?.toString() ?: ""
        private val badgePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            // The size defaults to 11sp and is converted using the display metrics.
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (badge.textSp ?: 11).toFloat(), resources.displayMetrics)
            // Without a textColor, the paint keeps its default colour.
            badge.textColor?.let { color = ContextCompat.getColor(context, it) }
            typeface = InterparkFont.getFontByCode(context, badge.textFont ?: InterparkFont.FontType.BOLD.code)
        }

        private fun px(dp: Float) = DeviceUtil.dpToPx(context, dp)

        /**
         * The width is start margin + start padding + label width + end padding; for example, a
         * 4dp margin and 6dp paddings at density 2 with a 40 px label give 8 + 12 + 40 + 12 = 72
         * px. fm is left unchanged, so a badge taller than the text does not enlarge the line.
         */
        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
            DeviceUtil.dpToPx(context, badge.marginStart) + px(badge.paddingStart) + badgePaint.measureText(label).toInt() + px(badge.paddingEnd)

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            val left = x + DeviceUtil.dpToPx(context, badge.marginStart)
            val right = x + getSize(paint, text, start, end, null)
            val fm = badgePaint.fontMetrics
            // The badge height is the label font's ascent-to-descent span plus the vertical
            // paddings, regardless of the line height.
            val height = fm.descent - fm.ascent + px(badge.paddingTop) + px(badge.paddingBottom)
            val badgeTop = when (align) {
                // Puts the label's baseline exactly on the line's baseline y, since badgeTop +
                // paddingTop − ascent works out to y.
                DynamicDrawableSpan.ALIGN_BASELINE -> y - height + fm.descent + px(badge.paddingBottom)
                // Centres the badge box within the line's top and bottom.
                DynamicDrawableSpan.ALIGN_CENTER -> top + (bottom - top - height) / 2
                else -> bottom - height
            }
            // With no background drawable, only the label is drawn.
            badge.bdDrawable?.let { ContextCompat.getDrawable(context, it) }?.let {
                it.setBounds(left.toInt(), badgeTop.toInt(), right.toInt(), (badgeTop + height).toInt())
                it.draw(canvas)
            }
            // Adding the top padding and −ascent places the label's baseline inside the box.
            canvas.drawText(label, left + px(badge.paddingStart), badgeTop + px(badge.paddingTop) - fm.ascent, badgePaint)
        }
    }
}
