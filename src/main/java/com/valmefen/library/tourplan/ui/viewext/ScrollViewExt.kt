/*
 * Binding adapters that scroll a ScrollView or NestedScrollView by child view id. Id 0 returns to
 * the top. Any other id scrolls the content offset to the target's bottom edge, then focuses the
 * target. The target must exist as a descendant.
 */
package com.valmefen.library.tourplan.ui.viewext

import android.view.View
import android.widget.ScrollView

import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter

@BindingAdapter("scrollTo")
fun ScrollView.scrollTo(viewId: Int) {
    if (viewId == 0) {
        scrollTo(0, 0)
    } else {
        val targetView = findViewById<View>(viewId)
        scrollTo(0, targetView.bottom)
        targetView.requestFocus()
    }
}

@BindingAdapter("scrollTo")
fun NestedScrollView.scrollTo(viewId: Int) {
    if (viewId == 0) {
        scrollTo(0, 0)
    } else {
        val targetView = findViewById<View>(viewId)
        scrollTo(0, targetView.bottom)
        targetView.requestFocus()
    }
}
