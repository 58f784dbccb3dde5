/*
 * Styles a TextView from plain arguments and decides at each measure whether the stored text fits
 * on one line. setView keeps the unbroken text in fullText and requests layout. onMeasure then
 * derives the shown text from fullText and the width it is offered, so a later, wider measure puts
 * the text back on one line.
 */
package com.valmefen.library.widget.textView

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.valmefen.library.widget.InterparkFont

/** Shows "A - B" on one line; when that does not fit, it breaks after the dash ("A -" / "B"). */
class SingleLineDashWrapTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Holds the unbroken source text. While it is empty, onMeasure changes nothing, so plain
     * setText calls are left alone.
     */
    private var fullText = ""

    /** gravity 0 keeps the current gravity; lineSpacing is extra dp between the two lines. */
    fun setView(gravity: Int, text: String, textSize: Int, @ColorRes textColor: Int, textFont: Int, lineSpacing: Int) {
        if (gravity != 0) this.gravity = gravity
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
        setTextColor(ContextCompat.getColor(context, textColor))
        typeface = InterparkFont.getFontByCode(context, textFont)
        setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineSpacing.toFloat(), resources.displayMetrics), 1f)
        fullText = text
        setText(text)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val available = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // Only the first dash and the spaces after it change. For example, a too-wide "Seoul -
        // Busan" becomes "Seoul -\nBusan". An offered width of 0 or less keeps one line.
        val wrapped = if (available > 0 && paint.measureText(fullText) > available) fullText.replaceFirst(Regex("-\\s*"), "-\n") else fullText
        // Setting text only when it differs avoids asking for another layout on every measure
        // pass.
        if (fullText.isNotEmpty() && text.toString() != wrapped) text = wrapped
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
