package com.valmefen.library.tv.fullscreen

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.valmefen.library.tv.R
import com.valmefen.library.utility.DeviceUtil

/**
 * The player's icon button drawn as a plain block with its word on it: the content description, or
 * app:selectedWord while selected (muted, paused). The screens still find it as an ImageButton.
 */
class TvWordButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageButton(context, attrs) {
    private val word: CharSequence? = contentDescription
    private val selectedWord: CharSequence? = context.obtainStyledAttributes(attrs, R.styleable.TvWordButton).run {
        getText(R.styleable.TvWordButton_selectedWord).also { recycle() }
    }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = DeviceUtil.dpToPx(context, 12).toFloat()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        contentDescription = if (selected) selectedWord ?: word else word
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = contentDescription?.toString() ?: return
        canvas.drawText(text, width / 2f, (height - paint.ascent() - paint.descent()) / 2f, paint)
    }
}
