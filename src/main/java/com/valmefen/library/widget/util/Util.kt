package com.valmefen.library.widget.util

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import com.valmefen.library.widget.InterparkFont

object Util {
    /** Width in pixels of text drawn in the regular font at textSizeOfDp. */
    fun getTextWidth(context: Context, text: String, textSizeOfDp: Int): Float = Paint().run {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSizeOfDp.toFloat(), context.resources.displayMetrics)
        typeface = InterparkFont.getRegular(context)
        measureText(text)
    }
}
