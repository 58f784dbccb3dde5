/*
 * Builds styled text in which chosen substrings are drawn in another font. The single-string form
 * wraps its string in a list and defers to the collection form. The collection form resolves the
 * typeface once and spans the first match of each non-empty string.
 */
package com.valmefen.library.widget.textView.spannable

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.valmefen.library.extension.SpannableExtension
import com.valmefen.library.widget.InterparkFont

object InterparkSpannable {
    /** text with the first occurrence of bindString drawn in bindFontType; null without context. */
    fun toSpannableString(text: String, context: Context?, bindString: String?, bindFontType: InterparkFont.FontType): SpannableStringBuilder? =
        toSpannableString(text, context, listOfNotNull(bindString), bindFontType)

    /** Every string of bindStrings (first occurrence each) drawn in bindFontType. */
    fun toSpannableString(text: String, context: Context?, bindStrings: Collection<String>, bindFontType: InterparkFont.FontType): SpannableStringBuilder? {
        context ?: return null
        val builder = SpannableStringBuilder(text)
        val typeface = InterparkFont.getFontByCode(context, bindFontType.code)
        bindStrings.filter { it.isNotEmpty() }.forEach { bind ->
            val start = text.indexOf(bind)
            // A string that is not found (index -1) is skipped. Only the first match is styled, so
            // "AB AB" with "AB" spans characters 0 to 2 only.
            if (start >= 0) builder.setSpan(SpannableExtension.FontSpan("", typeface), start, start + bind.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
