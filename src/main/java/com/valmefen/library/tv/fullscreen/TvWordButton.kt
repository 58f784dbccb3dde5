package com.valmefen.library.tv.fullscreen

import android.content.Context
import android.util.AttributeSet
import com.valmefen.library.tv.R
import com.valmefen.library.widget.WordImageButton

/**
 * The player's icon button drawn as a plain block with its word on it: the content description, or
 * app:selectedWord while selected (muted, paused). The screens still find it as an ImageButton.
 */
class TvWordButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WordImageButton(context, attrs) {
    private val word: CharSequence? = contentDescription
    private val selectedWord: CharSequence? = context.obtainStyledAttributes(attrs, R.styleable.TvWordButton).run {
        getText(R.styleable.TvWordButton_selectedWord).also { recycle() }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        contentDescription = if (selected) selectedWord ?: word else word
    }
}
