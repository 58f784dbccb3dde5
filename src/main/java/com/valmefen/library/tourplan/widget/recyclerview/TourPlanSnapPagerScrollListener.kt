/*
 * Keeps the snap view's adapter position in snapPosition and reports changes. ON_SCROLL checks on
 * every scroll callback, and ON_SETTLED checks when scrolling goes idle. onScrolled is still used
 * once to learn the first position.
 */
package com.valmefen.library.tourplan.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Reports the position the [snapHelper] snaps to: while scrolling ([ON_SCROLL]) or once the list
 * settles ([ON_SETTLED]). The first position is reported only when [notifyOnInit] is set.
 */
class TourPlanSnapPagerScrollListener(
    private val snapHelper: SnapHelper,
    private val type: Int,
    private val notifyOnInit: Boolean,
    private val listener: OnChangeListener
) : RecyclerView.OnScrollListener() {

    interface OnChangeListener {
        fun onSnapped(position: Int)
    }

    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Until a position is known, both modes take it here, so the onScrolled call after the
        // first layout sets the starting position.
        if (type == ON_SCROLL || snapPosition == RecyclerView.NO_POSITION) notifyIfChanged(findSnapPosition(recyclerView))
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (type == ON_SETTLED && newState == RecyclerView.SCROLL_STATE_IDLE) notifyIfChanged(findSnapPosition(recyclerView))
    }

    private fun findSnapPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val view = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(view)
    }

    private fun notifyIfChanged(position: Int) {
        if (position == snapPosition) return
        // Example with notifyOnInit false: the first position, 0, is stored without a callback,
        // and a later settle on 1 calls onSnapped(1).
        if (snapPosition != RecyclerView.NO_POSITION || notifyOnInit) listener.onSnapped(position)
        snapPosition = position
    }

    companion object {
        const val ON_SCROLL = 0
        const val ON_SETTLED = 1
    }
}
