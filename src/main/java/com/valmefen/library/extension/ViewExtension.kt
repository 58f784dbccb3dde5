/*
 * Null-tolerant View helpers, exposed to Java as ViewExtension. A null view is ignored, or
 * reported as not visible.
 */
@file:JvmName("ViewExtension")

package com.valmefen.library.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View?.setVisible(isVisible: Boolean) {
    this?.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View?.setInVisible(isVisible: Boolean) {
    this?.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun View?.isVisible(): Boolean = this?.visibility == View.VISIBLE

val View?.isVisible: Boolean
    /**
     * A distinct JVM name keeps this getter from clashing with the isVisible() function.
     */
    @JvmName("isVisibleValue") get() = isVisible()

fun View?.hideKeyboard() {
    this ?: return
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * This needs its own Java name because the extension compiles to the same static
 * hideKeyboard(View) signature.
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View?) {
    view?.hideKeyboard()
}

fun View?.showKeyboard() {
    this ?: return
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
