package com.valmefen.library.widget.textView.base

import com.valmefen.library.widget.InterparkFont
import com.valmefen.library.widget.R

/**
 * +------------------------------------+
 * | padding +-------------+    padding|
 * |         |  Text       |           |
 * |         +-------------+           |
 * +------------------------------------+
 */
data class BadgeData(
    var text: CharSequence? = "",
    var textSp: Int? = 11,
    var textColor: Int? = R.color.interlib_grey_666,
    var textFont: Int? = InterparkFont.FontType.BOLD.code,
    var imageResId: Int? = null,
    var bdDrawable: Int? = null,

    var width: Int? = null,
    var height: Int? = null,
    var paddingTop: Float = 0f,
    var paddingBottom: Float = 0f,
    val paddingStart: Float = 0f,
    val paddingEnd: Float = 0f,
    var marginStart: Int = 0
) {
    /**
     * Prints only text and imageResId, so badges differing in size, colour or padding log
     * identically; equals and hashCode still compare every constructor property.
     */
    override fun toString(): String {
        return "BadgeData(text=$text, imageResId=$imageResId)"
    }
}
