/*
 * Applies the library's regular typeface to the text field inside this NumberPicker. Each addView
 * overload lets the superclass attach the child first, then passes it to updateView, which changes
 * only EditText children.
 */
package com.valmefen.library.widget.picker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker

import com.valmefen.library.widget.InterparkFont

class InterparkNumberPicker : NumberPicker {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * If the font fails to load, the error is logged and the field keeps its existing typeface. A
     * null font changes nothing either.
     */
    private fun updateView(view: View) {
        if (view is EditText) {
            var font: Typeface? = null
            try {
                font = InterparkFont.getRegular(context)
            } catch (e: Exception) {
                Log.e("NumberPicker", "Unable to load typeface: ${e.message}")
            }

            if (font != null) {
                view.typeface = font
            }
        }
    }

    /**
     * All three overloads call super first, so the child is attached before its typeface is
     * changed.
     */
    override fun addView(child: View) {
        super.addView(child)
        updateView(child)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        updateView(child)
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
        updateView(child)
    }
}
