package com.valmefen.library.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.ColorUtils

/**
 * An image view or button whose placeholder image or background (a plain block) carries the button's word: its contentDescription, drawn
 * over the block's middle, white on a dark block and dark on a light one (or on none), so the block's colours keep
 * telling the button's states apart. It stays the ImageView the code and the bindings hold.
 */
class WordImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawWord(canvas)
    }
}

/** The same for an ImageButton. */
open class WordImageButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageButton(context, attrs) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawWord(canvas)
    }
}

private val wordPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    textAlign = Paint.Align.CENTER
    typeface = Typeface.DEFAULT_BOLD
}

private fun ImageView.drawWord(canvas: Canvas) {
    val word = contentDescription?.toString().orEmpty()
    if (word.isEmpty()) return
    val block = when (val shown = (drawable ?: background)?.current) {
        is BitmapDrawable -> shown.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }
        is GradientDrawable -> shown.color?.defaultColor
        is ColorDrawable -> shown.color
        else -> null
    }
    wordPaint.textSize = 12 * resources.displayMetrics.scaledDensity
    wordPaint.color = if (block != null && Color.alpha(block) > 128 && ColorUtils.calculateLuminance(block) < 0.5) Color.WHITE else 0xFF222222.toInt()
    // An arrow turned by its binding keeps its word upright.
    canvas.save()
    canvas.rotate(-rotation, width / 2f, height / 2f)
    canvas.drawText(word, width / 2f, height / 2f - (wordPaint.descent() + wordPaint.ascent()) / 2, wordPaint)
    canvas.restore()
}
