/*
 * Sets a fixed 2dp elevation once in init, and nothing changes it afterwards.
 */
package com.valmefen.library.widget.shadow

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import com.valmefen.library.utility.DeviceUtil

/** An ImageView that casts a shadow. */
class ShadowImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        // The default outline comes from the background, so without a background no shadow is
        // drawn.
        ViewCompat.setElevation(this, DeviceUtil.dpToPx(context, 2).toFloat())
    }
}
