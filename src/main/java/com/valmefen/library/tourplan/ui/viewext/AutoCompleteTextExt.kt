/*
 * Data binding adapter that sets an AutoCompleteTextView hint from a string resource.
 */
package com.valmefen.library.tourplan.ui.viewext

import android.widget.AutoCompleteTextView

import androidx.databinding.BindingAdapter

@BindingAdapter("setHint")
fun AutoCompleteTextView.setHint(iStringResId: Int? = null) {
    // A null resource id clears the hint.
    hint = iStringResId?.let { context.getString(it) }
}
