/*
 * Clips itself and all its children through the view outline rather than by drawing a mask.
 */
package com.valmefen.library.widget.round

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmefen.library.utility.DeviceUtil

/** A ConstraintLayout whose content is clipped to rounded corners (10dp). */
class RoundConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        val radius = DeviceUtil.dpToPx(context, 10).toFloat()
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The outline is rebuilt when the view's size changes, so it always spans the
                // current width and height.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // Without clipToOutline, the outline would only shape the shadow, not the drawn content.
        clipToOutline = true
    }
}
