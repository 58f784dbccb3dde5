/*
 * Records the action state that ItemTouchHelper reports. All selection styling and drawing of a
 * dragged or swiped row goes to the shared TourPlanItemTouchUIUtilImpl instance. Subclasses of
 * Callback still supply the movement flags, onMove and onSwiped.
 */
package com.valmefen.library.tourplan.widget.recyclerview

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * ItemTouchHelper whose callback draws through [TourPlanItemTouchUIUtilImpl] and which exposes
 * the current action state (idle, swipe or drag).
 */
class TourPlanItemTouchHelper(private val callback: Callback) : ItemTouchHelper(callback) {

    /** ItemTouchHelper.ACTION_STATE_IDLE, _SWIPE or _DRAG of the item being touched. */
    val state: Int
        get() = callback.actionState

    abstract class Callback : ItemTouchHelper.Callback() {
        internal var actionState = ACTION_STATE_IDLE

        /**
         * Overriders should call super: this is the only place actionState changes.
         * ItemTouchHelper calls it with a null holder when returning to idle.
         */
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            this.actionState = actionState
            viewHolder?.let { TourPlanItemTouchUIUtilImpl.instance.onSelected(it.itemView) }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            TourPlanItemTouchUIUtilImpl.instance.clearView(viewHolder.itemView)
        }

        /**
         * There is no super call, so the helper's default drawing is replaced by the custom one.
         */
        override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
            TourPlanItemTouchUIUtilImpl.instance.onDraw(c, recyclerView, viewHolder.itemView, dX, dY, actionState, isCurrentlyActive)
        }

        override fun onChildDrawOver(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder?, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
            viewHolder?.let { TourPlanItemTouchUIUtilImpl.instance.onDrawOver(c, recyclerView, it.itemView, dX, dY, actionState, isCurrentlyActive) }
        }
    }
}
