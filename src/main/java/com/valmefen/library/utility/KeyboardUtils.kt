/*
 * Each added listener gets its own global-layout watcher on the content view. The watchers are
 * held in one shared list until removeAllKeyboardToggleListeners detaches them all, and none can
 * be removed singly. A watcher reports only changes of the shown state.
 */
package com.valmefen.library.utility

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/** Watches an activity's content view: when its visible height shrinks by more than a sixth of
 *  the screen, the soft keyboard counts as shown. */
object KeyboardUtils {
    interface SoftKeyboardToggleListener {
        fun onToggleSoftKeyboard(isVisible: Boolean)
    }

    private class Watcher(val root: View, val listener: SoftKeyboardToggleListener) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Null before the first layout pass, so that pass always reports, shown or not.
         */
        var shown: Boolean? = null
        override fun onGlobalLayout() {
            // Example: a root view 1800 px tall whose visible frame ends at 1100 gives 700, above
            // 300, so the keyboard counts as shown.
            val visible = keyboardHeight(root) > root.rootView.height / 6
            if (shown != visible) {
                shown = visible
                listener.onToggleSoftKeyboard(visible)
            }
        }
    }

    private val watchers = ArrayList<Watcher>()

    private fun keyboardHeight(root: View): Int {
        val rect = Rect()
        root.getWindowVisibleDisplayFrame(rect)
        return (root.rootView.height - rect.bottom).coerceAtLeast(0)
    }

    fun addKeyboardToggleListener(activity: Activity, listener: SoftKeyboardToggleListener) {
        // An activity without a content view adds nothing.
        val root = activity.findViewById<View>(android.R.id.content) ?: return
        val watcher = Watcher(root, listener)
        watchers.add(watcher)
        root.viewTreeObserver.addOnGlobalLayoutListener(watcher)
    }

    fun removeAllKeyboardToggleListeners() {
        watchers.forEach { it.root.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        watchers.clear()
    }

    fun getKeyboardHeight(activity: Activity): Int = activity.findViewById<View>(android.R.id.content)?.let { keyboardHeight(it) } ?: 0
}
