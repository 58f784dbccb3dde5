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
    var labelText: CharSequence? = "",
    var labelTextSize: Int? = 11,
    var labelTextColor: Int? = R.color.interlib_grey_666,
    var labelTextFont: Int? = InterparkFont.FontType.BOLD.code,
    var imageResId: Int? = null,
    var background: Int? = null,

    var width: Int? = null,
    var height: Int? = null,
    var topPadding: Float = 0f,
    var bottomPadding: Float = 0f,
    val leftPadding: Float = 0f,
    val rightPadding: Float = 0f,
    var gapMargin: Int = 0
) {
    /**
     * Prints only labelText and imageResId, so badges differing in size, colour or padding log
     * identically; equals and hashCode still compare every constructor property.
     */
    override fun toString(): String {
        return "BadgeData(labelText=$labelText, imageResId=$imageResId)"
    }
}
