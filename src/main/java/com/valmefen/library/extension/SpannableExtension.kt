/*
 * Builds SpannableStrings that style one or more substrings of a text, where the text is given as
 * a String or as a string resource id. Every public setSpan overload resolves its resources to
 * strings and passes them to the private setStringToSpannableString. That method finds each target
 * by its first occurrence and adds a typeface, color, relative size, underline or strikethrough
 * span over that range for each option that is set. FontSpan applies a given Typeface and fakes
 * any bold or italic that the previous typeface had but the new one lacks.
 */
package com.valmefen.library.extension

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import java.util.ArrayList

object SpannableExtension {

    /**
     * The family passed to TypefaceSpan does not affect drawing, because both update methods are
     * overridden to apply newType directly.
     */
    class FontSpan(family: String, private var newType: Typeface) : TypefaceSpan(family) {
        override fun updateDrawState(ds: TextPaint) {
            applyCustomTypeFace(ds, newType)
        }

        override fun updateMeasureState(paint: TextPaint) {
            applyCustomTypeFace(paint, newType)
        }

        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            // A paint with no typeface counts as style 0, so nothing is faked.
            val oldStyle = paint.typeface?.style ?: 0

            // Keeps only the style bits the old typeface had and the new one lacks. Old
            // BOLD|ITALIC (3) with new BOLD (1) gives 3 and not 1 = 2, so only italic is faked by
            // skewing.
            val fakeStyle = oldStyle and tf.style.inv()

            if (fakeStyle and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }

            if (fakeStyle and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }

            paint.typeface = tf
        }
    }

    @JvmStatic
    fun Int.setSpan(context: Context, @StringRes spanString: Int? = null,
                                    typeface: Typeface? = null, @ColorRes color: Int? = null, sizeRate: Float? = null,
                                    isUnderLine:Boolean? = false, isCancelLine: Boolean? = false): SpannableString {
        // Both the text and the target come from resources. When spanString is null the target is
        // the whole text, so every requested style covers all of it.
        return context.getString(this).setSpan(context, context.getString(spanString ?: this), typeface, color, sizeRate, isUnderLine, isCancelLine)
    }

    @JvmStatic
    fun Int.setSpan(context: Context, spanString: String? = null,
                             typeface: Typeface? = null, @ColorRes color: Int? = null, sizeRate: Float? = null,
                            isUnderLine:Boolean? = false, isCancelLine: Boolean? = false): SpannableString {
        // Same as above, but the target is a literal string that is searched for in the resolved
        // text.
        return context.getString(this).setSpan(context, spanString ?: context.getString(this), typeface, color, sizeRate, isUnderLine, isCancelLine)
    }

    @JvmStatic
    fun String.setSpan(context: Context, @StringRes spanString: Int,
                       typeface: Typeface? = null, @ColorRes color: Int? = null, sizeRate: Float? = null,
                       isUnderLine:Boolean? = false, isCancelLine: Boolean? = false): SpannableString {
        // Resolves the target resource and delegates to the String-target overload.
        return setSpan(context, context.getString(spanString), typeface, color, sizeRate, isUnderLine, isCancelLine)
    }

    @JvmStatic
    fun String.setSpan(context: Context, spanString: String? = null,
                       typeface: Typeface? = null, @ColorRes color: Int? = null, sizeRate: Float? = null,
                       isUnderLine:Boolean? = false, isCancelLine: Boolean? = false): SpannableString {
        // indexOf finds only the first occurrence and returns -1 when the target is absent; in
        // that case no span is added and the text comes back unstyled. A null target gives start 0
        // and the full length.
        val startPosition = indexOf(spanString ?: this)
        val spanStringLength = spanString?.length ?: this.length

        return setStringToSpannableString(context, startPosition, spanStringLength, typeface, color, sizeRate, isUnderLine, isCancelLine)
    }

    /** The receiver-first form: spannableText in text is styled with typeface and the
     *  spannableColor resource. */
    @JvmStatic
    fun setSpan(text: String, context: Context, spannableText: String?, typeface: Typeface? = null,
                @ColorRes spannableColor: Int? = null): SpannableString =
        text.setSpan(context, spannableText, typeface, spannableColor)

    //multi spans
    @JvmStatic
    fun Int.setSpan(context: Context, spanStrings: ArrayList<String>,
                             typeface: Typeface? = null, @ColorRes color: Int? = null, sizeRate: Float? = null,
                             isUnderLine:Boolean? = false, isCancelLine: Boolean? = false): SpannableString {
        // Resolves the text resource, then styles each listed substring of it.
        return context.getString(this).setSpan(context, spanStrings, typeface, color, sizeRate, isUnderLine, isCancelLine)
    }

    @JvmStatic
    fun String.setSpan(context: Context, spanStrings: ArrayList<String>,
                typeface: Typeface? = null, @ColorRes color: Int? = null, sizeRate: Float? = null,
                       isUnderLine: Boolean? = false, isCancelLine: Boolean? = false): SpannableString {

        return setStringToSpannableString(context, spanStrings, typeface, color, sizeRate, isUnderLine, isCancelLine)
    }

    private fun String.setStringToSpannableString(context: Context, startPosition: Int, spanStringLength: Int,
                                                  typeface: Typeface?, @ColorRes color: Int?, sizeRate: Float?,
                                                  isUnderLine:Boolean?, isCancelLine: Boolean?): SpannableString {

        // Wraps the plain text in a new SpannableString before styling it.
        return SpannableString(this).setStringToSpannableString(context, startPosition, spanStringLength, typeface, color, sizeRate, isUnderLine, isCancelLine)
    }

    private fun String.setStringToSpannableString(context: Context, spanStrings: ArrayList<String>,
                                                  typeface: Typeface?, @ColorRes color: Int?, sizeRate: Float?,
                                                  isUnderLine:Boolean?, isCancelLine: Boolean?): SpannableString {

        var spannableString = SpannableString(this)
        // Each target is searched for in the original String. A target that occurs several times
        // is styled only at its first occurrence, and a duplicate in the list stacks a second set
        // of spans on the same range.
        spanStrings.forEach { spanString ->
            val startPosition = this.indexOf(spanString)
            val spanStringLength = spanString.length
            // The reassignment keeps the same object, since the SpannableString overload adds
            // spans to its receiver and returns it.
            spannableString = spannableString.setStringToSpannableString(context, startPosition, spanStringLength, typeface, color, sizeRate, isUnderLine, isCancelLine)
        }

        return spannableString
    }

    private fun SpannableString.setStringToSpannableString(context: Context, startPosition: Int, spanStringLength: Int,
                                                  typeface: Typeface?, @ColorRes color: Int?, sizeRate: Float?,
                                                  isUnderLine:Boolean?, isCancelLine: Boolean?): SpannableString {

        // For example, a target at index 4 with length 3 gives an end of 7, covering characters 4
        // to 6.
        val endPosition = startPosition + spanStringLength

        // Skips a target that was not found (start -1). Both callers take start from indexOf on
        // this same text.
        if(startPosition >= 0 && spanStringLength >= 0) {
            typeface?.let {
                setSpan(FontSpan("", typeface), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            color?.let {
                // color is a resource id, resolved through ContextCompat.getColor at this point,
                // so it must name a color resource.
                setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            sizeRate?.let {
                // sizeRate scales the range relative to its current text size; for example, 1.5
                // makes it half again as large.
                setSpan(RelativeSizeSpan(sizeRate), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The flag parameters are nullable. Only an explicit true adds the span, and null
            // counts as false.
            if(isUnderLine == true) {
                setSpan(UnderlineSpan(), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if(isCancelLine == true) {
                setSpan(StrikethroughSpan(), startPosition, endPosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        // Returns the same instance, now styled, so the multi-target loop can keep adding spans to
        // it.
        return this
    }
}
