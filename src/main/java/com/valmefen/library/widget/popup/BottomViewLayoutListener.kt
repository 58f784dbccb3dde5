/*
 * Limits the height of a bottom popup's content once it has been measured. On the first global
 * layout pass, the available height is the display height minus the header's measured height and a
 * 30dp margin. A taller layout is shrunk to that limit, and the listener then removes itself.
 */
package com.valmefen.library.widget.popup

import android.view.ViewTreeObserver
import android.widget.LinearLayout

import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.header.BasePopUpHeaderView

internal class BottomViewLayoutListener(
    private val header: BasePopUpHeaderView?,
    private val controller: InterparkAlertController,
    private val bottomLayout: LinearLayout
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        var headerHeight = header?.measuredHeight ?: 0
        val margin = DeviceUtil.dpToPx(controller.context, 30)
        val alertHeight = DeviceUtil.getDisplayHeight(controller.context)

        // For example, a 2000px display with a 200px header and a 90px margin (30dp at 3x) gives a
        // limit of 1710. An 1800px layout is cut to 1710.
        val maxHeight = alertHeight - headerHeight - margin
        val bottomLayoutHeight = bottomLayout.measuredHeight

        if (bottomLayoutHeight > maxHeight) {
            bottomLayout.layoutParams.apply {
                height = maxHeight
                bottomLayout.layoutParams = this
            }
        }

        // The listener is removed whether or not the height changed, so the check runs only once.
        bottomLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
