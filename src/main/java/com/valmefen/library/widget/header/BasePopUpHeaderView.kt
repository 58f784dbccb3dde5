/*
 * Inflates a fixed header layout into itself and lets its owner set the title and description,
 * adjust the inner layout's top and bottom padding, and react to the close button. The title,
 * description and inner layout are looked up once in init, so every setter works on those cached
 * references. The close button is looked up again on each listener call.
 */
package com.valmefen.library.widget.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmefen.library.extension.setVisible
import com.valmefen.library.widget.R

/** The header of popups and bottom sheets: a title, an optional description and a close button. */
class BasePopUpHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val clHeader: ConstraintLayout
    private val tvTitle: TextView
    private val tvDescription: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.interlib_view_popup_header, this, true)
        // The !! makes construction fail at once if the inflated layout lacks one of these ids,
        // rather than later inside a setter.
        clHeader = findViewById(R.id.cl_header)!!
        tvTitle = findViewById(R.id.tv_title)!!
        tvDescription = findViewById(R.id.tv_description)!!
    }

    fun setPopHeaderTitle(title: String) {
        tvTitle.text = title
    }

    fun setPopHeaderTitle(@StringRes title: Int) = setPopHeaderTitle(context.getString(title))

    /** An empty description is hidden. */
    fun setPopHeaderDescription(description: String) {
        tvDescription.text = description
        // Visibility follows the text on every call, so an empty description set after a non-empty
        // one hides the view again.
        tvDescription.setVisible(description.isNotEmpty())
    }

    fun setPopHeaderDescription(@StringRes description: Int) = setPopHeaderDescription(context.getString(description))

    /** Paddings in pixels; null keeps that side. */
    fun setPopHeaderVerticalPadding(topPadding: Int?, bottomPadding: Int?) {
        clHeader.setPadding(clHeader.paddingLeft, topPadding ?: clHeader.paddingTop, clHeader.paddingRight, bottomPadding ?: clHeader.paddingBottom)
    }

    fun setOnClickPopUpHeaderCloseButtonListener(listener: () -> Unit) {
        // Because of the safe call, a layout without the close button id ignores the listener
        // without any error.
        findViewById<android.view.View>(R.id.iv_close)?.setOnClickListener { listener() }
    }
}
