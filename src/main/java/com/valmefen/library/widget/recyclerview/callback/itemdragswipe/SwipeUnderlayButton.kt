/*
 * Draws one button under a swiped RecyclerView row and checks taps against it. onDraw paints
 * either a colour or a drawable background, depending on the constructor, then centres the text
 * inside the padded rect. It also stores that rect and the row position. onClick later tests a tap
 * against the stored rect and reports to the listener. Until onDraw has run, onClick returns
 * false. With the no-argument constructor, context is null and onDraw draws nothing.
 */
package com.valmefen.library.widget.recyclerview.callback.itemdragswipe

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.R

class SwipeUnderlayButton {
    var buttonId: String = ""
    private var context: Context? = null
    private var buttonRadius: Float = 0f
    private var clickListener: UnderlayButtonClickListener? = null
    /**
     * This stays null until the first onDraw, so taps before then miss.
     */
    private var clickRegion: RectF? = null
    private var position :Int = 0

    @ColorRes
    private var buttonColor: Int = R.color.interlib_white
    /**
     * Each constructor with arguments sets exactly one of hasBackgroundColor and
     * hasBackgroundDrawable to true.
     */
    private var hasBackgroundColor = false

    @DrawableRes
    private var buttonBackgroundDrawable: Int = R.drawable.interlib_transparent_white
    private var hasBackgroundDrawable = false

    private var buttonText: String = ""
    private var buttonTextPaint: Paint = Paint()
    private var buttonTextLeftPadding: Int = 0
    private var buttonTextTopPadding: Int = 0
    private var buttonTextRightPadding: Int = 0
    private var buttonTextBottomPadding: Int = 0

    constructor()

    /**
     * A BitmapDrawable is returned as-is at its own size and is not scaled. Other drawables are
     * drawn into a new bitmap of the truncated width and height. createBitmap throws for a
     * non-positive size, and the caller catches that.
     */
    private fun drawableToBitmap(width: Float, height: Float, drawable: Drawable?): Bitmap? {
        if (drawable == null) return null
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val bitmap = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * buttonRadius is already in pixels, converted in the colour constructor. In the drawable
     * constructor it stays 0.
     */
    private fun setButtonBackgroundColor(c: Canvas, rect:RectF) {
        context?.run {
            try{
                val paint = Paint()
                paint.color = ContextCompat.getColor(this, buttonColor)
                c.drawRoundRect(rect, buttonRadius, buttonRadius,paint)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    private fun setButtonBackgroundDrawable(width: Float, height: Float, left: Float, top: Float, c: Canvas) {
        context?.run {
            try {
                // A non-positive width switches to the transparent drawable.
                val id = if(width > 0) buttonBackgroundDrawable else R.drawable.interlib_transparent_white
                val drawable = ContextCompat.getDrawable(this, id)
                drawableToBitmap(width, height, drawable)?.let {
                    c.drawBitmap(it, left, top, Paint())
                }

            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * The buttonId argument, not the field, is what the listener receives. x and y must be in the
     * same coordinates as the rect passed to onDraw.
     */
    fun onClick(buttonId: String, x: Float, y: Float) : Boolean {
        clickRegion?.let {
            if (it.contains(x, y)) {
                clickListener?.onClick(buttonId, position)
                return true
            }
        }

        return false
    }

    fun onDraw(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float, leftPadding:Int, topPadding:Int, rightPadding:Int, bottomPadding:Int, pos: Int) {
        context?.run {
            // For example, left 0, right 300 and side paddings of 10 give a rect from 10 to 290,
            // which is 280 wide.
            val rect = RectF(left + leftPadding, top + topPadding, right - rightPadding, bottom - bottomPadding)

            val width = rect.width()
            val height = rect.height()

            if (hasBackgroundColor) setButtonBackgroundColor(canvas, rect)
            if (hasBackgroundDrawable) setButtonBackgroundDrawable(width, height, rect.left, rect.top, canvas)

            val textBounds = Rect()
            buttonTextPaint.getTextBounds(buttonText, 0, buttonText.length, textBounds)


            // The text is centred in the rect. For example, a width of 280 and a text width of 100
            // give x = 90. For y, with a height of 120, a text height of 40 and a bounds.bottom of
            // 8, y = 60 + 20 − 8 = 72. This is the baseline that centres the glyph box vertically.
            val x = (width - textBounds.width()) /2f
            val y = height/2f + textBounds.height()/2f -  textBounds.bottom

            // The left and top text paddings are converted from dp and shift the centred text
            // right and down.
            canvas.drawText(buttonText, rect.left + x + DeviceUtil.dpToPx(this, buttonTextLeftPadding), rect.top + y + DeviceUtil.dpToPx(this, buttonTextTopPadding), buttonTextPaint)


            // These are overwritten on every draw, so onClick uses the most recent rect and row.
            clickRegion = rect
            position = pos
        }
    }

    /**
     * Wraps the Kotlin lambda in the listener interface. A new call replaces the previous
     * listener.
     */
    fun setOnClickListener(listener: (buttonId: String, position: Int) -> Unit) {
        this.clickListener = object : UnderlayButtonClickListener {
            override fun onClick(buttonId: String, position: Int) {
                listener(buttonId, position)
            }
        }
    }

    interface UnderlayButtonClickListener {
        fun onClick(buttonId: String, position: Int)
    }

    /**색상 백그라운드*/
    constructor(context: Context, buttonId: String, @ColorRes bgColor: Int, cornerRadius: Float, buttonTextPaint: Paint, buttonTxt: String, buttonTextLeftPadding:Int = 0, buttonTextTopPadding:Int = 0, buttonTextRightPadding:Int = 0, buttonTextBottomPadding:Int = 0) {
        // cornerRadius is given in dp and converted to pixels once, here.
        this.context = context
        this.buttonId = buttonId
        this.buttonColor = bgColor
        this.buttonRadius = DeviceUtil.dpToPx(context, cornerRadius).toFloat()
        this.buttonText = buttonTxt
        this.buttonTextPaint = buttonTextPaint
        this.hasBackgroundColor = true
        this.buttonTextLeftPadding = buttonTextLeftPadding
        this.buttonTextTopPadding = buttonTextTopPadding
        this.buttonTextRightPadding = buttonTextRightPadding
        this.buttonTextBottomPadding = buttonTextBottomPadding
    }

    /**이미지(drawable) 백그라운드*/
    constructor(context: Context, buttonId: String, @DrawableRes buttonBackgroundDrawable: Int , buttonTextPaint: Paint, buttonText: String, buttonTextLeftPadding:Int = 0, buttonTextTopPadding:Int = 0, buttonTextRightPadding:Int = 0, buttonTextBottomPadding:Int = 0) {
        // The drawable is drawn unrounded at the rect's top-left corner, because buttonRadius
        // stays 0.
        this.context = context
        this.buttonId = buttonId
        this.buttonBackgroundDrawable = buttonBackgroundDrawable
        this.buttonTextPaint = buttonTextPaint
        this.buttonText = buttonText
        this.hasBackgroundDrawable = true
        this.buttonTextLeftPadding = buttonTextLeftPadding
        this.buttonTextTopPadding = buttonTextTopPadding
        this.buttonTextRightPadding = buttonTextRightPadding
        this.buttonTextBottomPadding = buttonTextBottomPadding
    }
}
