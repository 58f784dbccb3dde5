/*
 * A span that swaps in a given Typeface for measuring and drawing, with static helpers that apply
 * color or font spans. Both helpers apply the span to every case-insensitive match of a pattern in
 * the builder. They change the builder in place and return the same builder.
 */
package com.valmefen.library.tourplan.ui.viewext

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan

import java.util.regex.Pattern

class CustomTypefaceSpan(private val newType:Typeface):TypefaceSpan("") {



    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    companion object {
        /**
         * The fake bits are the style bits the current typeface has but the new one lacks. For
         * example, old BOLD_ITALIC (3) with new BOLD (1) gives 3 and not 1, which is 2, so only an
         * italic skew is faked.
         */
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            val typeface: Typeface = paint.typeface ?: Typeface.DEFAULT
            val oldStyle: Int = typeface.style
            val fake = (oldStyle and tf.getStyle().inv())
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }

        /**
         * 부분 글자 컬러 변경
         */
        fun setColor(source: SpannableStringBuilder, target:String, color:Int) : SpannableStringBuilder{
            // target is compiled as a regular expression, so its metacharacters act as pattern
            // syntax.
            val p = Pattern.compile(target, Pattern.CASE_INSENSITIVE)
            val m = p.matcher(source)
            while(m.find()) {
                // Text inserted at either edge of a match takes the color too.
                source.setSpan(ForegroundColorSpan(color),m.start(), m.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
            return source
        }

        /**
         * 부분 글자 폰트 변경
         */
        fun setFont(source: SpannableStringBuilder, target:String, typeFace: Typeface) : SpannableStringBuilder{
           val p = Pattern.compile(target, Pattern.CASE_INSENSITIVE)
            val m = p.matcher(source)
            while(m.find()) {
                // Only text inserted at the end of a match takes the font.
                source.setSpan(CustomTypefaceSpan(typeFace),m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            return source
        }

    }
}
