/*
 * Places a popup layout just below an anchor view after layout. The listener converts the optional
 * dp offset to pixels and keeps its sign. It then takes the anchor's visible rect relative to the
 * root view's top and sets the layout's y to the anchor's bottom, minus the status bar height,
 * plus the offset. If that would push the layout past the bottom of the device, it is moved up.
 * Finally the listener removes itself from the frame's observer.
 */
package com.valmefen.library.widget.popup

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.valmefen.library.utility.DeviceUtil

import kotlin.math.abs

internal class InfoViewLayoutListener(
    private val offset: Int?,
    private val controller: InterparkAlertController,
    private val view: View?,
    private val layout: LinearLayout?,
    private val frame: FrameLayout
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {

        // The sign is kept, so -10 at 3x density gives -30f. A null offset gives 0f.
        val offsetValue = offset?.run {
            if (this > 0) {
                return@run DeviceUtil.dpToPx(controller.context, this).toFloat()
            } else {
                return@run DeviceUtil.dpToPx(controller.context, abs(this)) * -1f
            }
        } ?: 0f

        val statusBarHeight = DeviceUtil.getStatusBarHeight(controller.context)

        val popRect = run {
            val rootGlobalVisibleRect = Rect()

            view?.rootView?.getGlobalVisibleRect(rootGlobalVisibleRect)

            val tempRect = Rect()

            view?.getGlobalVisibleRect(tempRect)

            tempRect.apply {
                // y좌표를 루트 뷰 기준으로 재설정
                val oldY = rootGlobalVisibleRect.top
                // newY is always 0, so the root rect starts at 0 and the anchor rect is shifted up
                // by the same oldY.
                val newY = rootGlobalVisibleRect.top - oldY

                rootGlobalVisibleRect.top = newY
                rootGlobalVisibleRect.bottom -= oldY

                top -= oldY
                bottom -= oldY
            }

            tempRect
        }

        // For example, an anchor bottom of 600, a status bar of 60 and an offset of 30 give a y of
        // 570.
        val panSpace = popRect.bottom - statusBarHeight + offsetValue
        var dialogY = panSpace

        val maxHeightY = (DeviceUtil.getDeviceHeight(controller.context) - (layout?.measuredHeight ?: 0))

// 팝업위치가 최대 높이보다 크다면 최대 높이에서 dialog높이만큼 빼준다.
        if (dialogY >= maxHeightY) {
            // This reduces to deviceHeight minus the layout height, so the layout's bottom sits at
            // the bottom of the screen. For example, with a device height of 2000, a layout of 500
            // and a dialogY of 1700, the result is 1500.
            dialogY -= (layout?.measuredHeight ?: 0) + dialogY - DeviceUtil.getDeviceHeight(controller.context)
        }

        layout?.x = 0f
        layout?.y = dialogY

        frame.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
