package com.valmefen.library.widget.textView

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView that breaks lines at any character instead of at word ends: a zero-width space
 *  follows every character and spaces become non-breaking. */
class CharacterWrapTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (text == null || text.isEmpty() || text !is String) return super.setText(text, type)
        super.setText(text.replace(' ', '\u00A0').toCharArray().joinToString("\u200B"), type)
    }
}
