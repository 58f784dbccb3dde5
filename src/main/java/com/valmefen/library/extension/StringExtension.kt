/*
 * Kotlin string and number helpers, exposed to Java under the StringExtension class name. They
 * cover emoji escaping and unescaping, won price text, lenient Int conversion and a span shortcut.
 */
@file:JvmName("StringExtension")

package com.valmefen.library.extension

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import androidx.annotation.ColorRes
import java.text.DecimalFormat

private val EMOJI_REF = Regex("&#(\\d+);")

/** Characters outside the basic plane (emoji) become "&#codepoint;" references, so plain
 *  3-byte storage keeps them; decodeEmoji turns them back. */
fun String?.encodeEmoji(): String {
    if (this == null) return ""
    val sb = StringBuilder()
    var i = 0
    while (i < length) {
        val cp = codePointAt(i)
        // Example: U+1F600 is written as "&#128512;". Characters in the basic plane, including
        // lone surrogates, are copied as they are.
        if (Character.isSupplementaryCodePoint(cp)) sb.append("&#").append(cp).append(';') else sb.appendCodePoint(cp)
        i += Character.charCount(cp)
    }
    return sb.toString()
}

fun String.decodeEmoji(): String = EMOJI_REF.replace(this) { m ->
    val cp = m.groupValues[1].toIntOrNull()
    // Only references to supplementary code points are restored, so "&#65;" or an overflowing
    // number stays as text.
    if (cp != null && Character.isSupplementaryCodePoint(cp)) String(Character.toChars(cp)) else m.value
}

/** 12000 -> "12,000원". */
fun addWonWithDecimalForamt(price: Long): String = DecimalFormat("#,###").format(price) + "원"

fun addWonWithDecimalForamt(price: Int): String = addWonWithDecimalForamt(price.toLong())

/**
 * Non-numeric strings, other types and null give 0, and Numbers are truncated as by toInt.
 */
fun Any?.toSafetyInt(): Int = when (this) {
    is Number -> toInt()
    is String -> toIntOrNull() ?: 0
    else -> 0
}

fun String.setSpan(context: Context, spanString: String? = null, typeface: Typeface? = null,
                   @ColorRes color: Int? = null): SpannableString =
    SpannableExtension.setSpan(this, context, spanString, typeface, color)
