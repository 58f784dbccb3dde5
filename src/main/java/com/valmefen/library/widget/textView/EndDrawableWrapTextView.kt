/*
 * Removes the end compound drawable in init, then appends it as an ImageSpan after every non-empty
 * text that is set.
 */
package com.valmefen.library.widget.textView

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView whose end drawable (drawableEnd) follows the last character of the text, also when
 *  the text wraps, instead of sitting at the view's edge. */
class EndDrawableWrapTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private var endDrawable: Drawable? = null

    init {
        // Index 2 of the relative array is the end drawable; the start, top and bottom drawables
        // are kept.
        val d = compoundDrawablesRelative
        endDrawable = d[2]
        if (endDrawable != null) {
            setCompoundDrawablesRelative(d[0], d[1], null, d[3])
            // Setting the current text again reruns setText now that endDrawable is known; the
            // call made from the superclass constructor ran while it was still null.
            text = text
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val drawable = endDrawable
        if (drawable == null || text.isNullOrEmpty()) return super.setText(text, type)
        // The non-breaking space keeps the icon on the same line as the last word, and the final
        // space is the character the ImageSpan replaces.
        val builder = SpannableStringBuilder(text).append("\u00A0 ")
        builder.setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER), builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        super.setText(builder, type)
    }
}
