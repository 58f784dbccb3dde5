/*
 * Switches its elevation between a fixed 4dp and zero, starting with the shadow on.
 */
package com.valmefen.library.widget.shadow

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.valmefen.library.utility.DeviceUtil

/** A ConstraintLayout that casts a shadow (elevation) which can be switched off. */
class ShadowConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Converted once at construction, using the display density at that time.
     */
    private val shadowElevation = DeviceUtil.dpToPx(context, 4).toFloat()

    init {
        setVisibilityShadow(true)
    }

    fun setVisibilityShadow(isVisible: Boolean) {
        // ViewCompat applies elevation only where the platform supports it, so on older versions
        // no shadow appears either way.
        ViewCompat.setElevation(this, if (isVisible) shadowElevation else 0f)
    }
}
