/*
 * Drives drag-to-reorder and swipe-to-dismiss for the edit-schedule list and paints custom
 * backgrounds and shadows behind and over the active row. onMove, onMoved, onSwiped and clearView
 * forward holder positions to the ItemTouchHelperAdapter, whose answers also decide the movement
 * flags for each row. onChildDraw paints a placeholder box in the slot the row occupied, and
 * onChildDrawOver recolours the row's content child, hides its divider and draws a shadow. The two
 * draw methods share the dp sizes, which whichever runs first computes, and they read
 * moveToFoldingSection and moveToLastOfSection. Those two flags are public and set from outside
 * during a drag, and clearView resets them. swipeVelocity is loaded in getMovementFlags and read
 * later by getSwipeEscapeVelocity.
 */
package com.valmefen.library.tourplan.view.plandetail.edit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.widget.recyclerview.TourPlanItemTouchHelper
import com.valmefen.library.utility.DeviceUtil

class EditScheduleCallback(val context: Context?, val adapter: ItemTouchHelperAdapter) : TourPlanItemTouchHelper.Callback() {

    /**
     * Positions passed here are bindingAdapterPosition values read from the holders at the moment
     * of each callback.
     */
    interface ItemTouchHelperAdapter {
        fun onItemChanged()
        fun isItemMovable(position: Int): Boolean
        fun isItemDismissable(position: Int): Boolean
        fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
        fun onItemMoved(fromPosition: Int, toPosition: Int)
        fun onItemDismiss(position: Int)
    }

    /**
     * Pixel sizes stay 0 until the first draw call converts them, and dp5 < 1 is the test for "not
     * yet converted".
     */
    var dp5 = 0
    var dp10 = 0
    var dp15 = 0
    /**
     * When true, the placeholder under a dragged row is transparent instead of a box, and this
     * outranks the last-item choice.
     */
    var moveToFoldingSection = false
    /**
     * Null means the last-in-section look is inferred from the content child's bottom padding,
     * while true or false forces it during a drag.
     */
    var moveToLastOfSection: Boolean? = null
    /**
     * -1 marks "not loaded yet", and the real value comes from a dimen resource on the first
     * getMovementFlags call.
     */
    var swipeVelocity = -1f

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // The adapter's boolean is returned unchanged, so a false answer rejects this step of the
        // drag.
        return adapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
    }

    override fun onMoved(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        fromPos: Int,
        target: RecyclerView.ViewHolder,
        toPos: Int,
        x: Int,
        y: Int
    ) {
        // Positions are re-read from the holders rather than taken from fromPos and toPos.
        adapter.onItemMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemDismiss(viewHolder.bindingAdapterPosition)
    }

    /**
     * Runs when a drag or swipe ends, so both per-drag flags go back to their defaults before the
     * next gesture.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        adapter.onItemChanged()
        moveToFoldingSection = false
        moveToLastOfSection = null
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (swipeVelocity < 0) {
            // Resources come from the RecyclerView because the context field is nullable.
            swipeVelocity = recyclerView.resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity)
        }
        // A row that is movable but not dismissable gets UP|DOWN drag flags and 0 swipe flags, and
        // a row that is neither gets 0 for both.
        return makeMovementFlags(
            if (adapter.isItemMovable(viewHolder.bindingAdapterPosition)) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0,
            if (adapter.isItemDismissable(viewHolder.bindingAdapterPosition)) ItemTouchHelper.START else 0
        )
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // Until getMovementFlags has run once, the library default is used.
        return if (swipeVelocity < 0) super.getSwipeEscapeVelocity(defaultValue) else swipeVelocity
    }

    override fun getSwipeVelocityThreshold(defaultValue: Float): Float {
        return super.getSwipeVelocityThreshold(defaultValue)
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // A swipe must move the row by its full width before it counts as swiped.
        return 1f
    }

    override fun interpolateOutOfBoundsScroll(
        recyclerView: RecyclerView,
        viewSize: Int,
        viewSizeOutOfBounds: Int,
        totalSize: Int,
        msSinceStartScroll: Long
    ): Int {
        // Auto-scroll speed is fixed and ignores view size and elapsed time: 30px past the bottom
        // gives +4, past the top gives -4, and 0 also gives -4.
        val direction = when {
            viewSizeOutOfBounds > 0 -> 1
            else -> -1
        }
        return 4 * direction
    }

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    /**
     * Item-view swiping is off, although getMovementFlags can still report START for dismissable
     * rows.
     */
    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // The same lazy block appears in onChildDrawOver, and whichever draw call comes first
        // fills the sizes.
        if (dp5 < 1) {
            dp5 = DeviceUtil.dpToPx(recyclerView.context, 5)
            dp10 = DeviceUtil.dpToPx(recyclerView.context, 10)
            dp15 = DeviceUtil.dpToPx(recyclerView.context, 15)
        }
        when {
            // During an active drag, a box is painted in the row's untranslated layout slot before
            // super draws the row moved by dX and dY.
            actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive -> {
                if (viewHolder.itemView.id != R.id.ll_edit_schedule) {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    return
                }
                val viewGroup = viewHolder.itemView as ViewGroup
                // The content child is the first visible child that is not the divider, and its
                // bottom padding marks a section's last row.
                val linearLayout = viewGroup.children.firstOrNull { it.id != R.id.divider && it.visibility == View.VISIBLE }
                if (linearLayout == null) {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    return
                }
                val backgroundRect = Rect().apply {
                    set(viewGroup.left, viewGroup.top, viewGroup.right, viewGroup.bottom)
                }
                // A fresh, unattached LinearLayout is built each frame only to carry the
                // background, then laid out by hand and drawn straight into the canvas.
                val ll = LinearLayout(recyclerView.context)
                ll.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                ll.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                ll.orientation = LinearLayout.HORIZONTAL
                ll.gravity = Gravity.CENTER_VERTICAL
                // With the flag null, dp5 = 13 and a paddingBottom of 20, this is true and gives
                // the bottom box. A flag of true or false decides regardless of padding.
                val isLastItem = (moveToLastOfSection == null && linearLayout.paddingBottom > dp5) || moveToLastOfSection == true
                ll.setBackgroundResource(
                    when {
                        moveToFoldingSection -> R.drawable.tplib_transparent
                        isLastItem -> R.drawable.tplib_bg_edit_schedule_box_bottom
                        else -> R.drawable.tplib_bg_edit_schedule_box_middle
                    }
                )
                // The view is laid out at the origin with the row's size because the canvas
                // translation below places it.
                ll.layout(
                    0,
                    0,
                    backgroundRect.width(),
                    backgroundRect.height()
                )
                // save and restore keep the translation from leaking into super's drawing of the
                // row.
                c.apply {
                    save()
                    translate(backgroundRect.left.toFloat(), backgroundRect.top.toFloat())
                    ll.draw(c)
                    restore()
                }
            }
            // The swipe case mirrors the drag case but ignores both override flags and uses the
            // swipe drawables.
            actionState == ItemTouchHelper.ACTION_STATE_SWIPE && isCurrentlyActive -> {
                if (viewHolder.itemView.id != R.id.ll_edit_schedule) {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    return
                }
                val viewGroup = viewHolder.itemView as ViewGroup
                val linearLayout = viewGroup.children.firstOrNull { it.id != R.id.divider && it.visibility == View.VISIBLE }
                if (linearLayout == null) {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    return
                }
                val backgroundRect = Rect().apply {
                    set(viewGroup.left, viewGroup.top, viewGroup.right, viewGroup.bottom)
                }
                val ll = LinearLayout(recyclerView.context)
                ll.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                ll.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                ll.orientation = LinearLayout.HORIZONTAL
                ll.gravity = Gravity.CENTER_VERTICAL
                val isLastItem = linearLayout.paddingBottom > dp5
                ll.setBackgroundResource(
                    when {
                        isLastItem -> R.drawable.tplib_bg_edit_schedule_box_swipe_bottom
                        else -> R.drawable.tplib_bg_edit_schedule_box_swipe_middle
                    }
                )
                ll.layout(
                    0,
                    0,
                    backgroundRect.width(),
                    backgroundRect.height()
                )
                c.apply {
                    save()
                    translate(backgroundRect.left.toFloat(), backgroundRect.top.toFloat())
                    ll.draw(c)
                    restore()
                }
            }
            else -> {}
        }
        // Reached for every state, so the row itself is drawn after any placeholder painted above.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onChildDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (dp5 < 1) {
            dp5 = DeviceUtil.dpToPx(recyclerView.context, 5)
            dp10 = DeviceUtil.dpToPx(recyclerView.context, 10)
            dp15 = DeviceUtil.dpToPx(recyclerView.context, 15)
        }
        when {
            // During an active drag, the real row's divider is hidden, its content child gets the
            // drag background and a shadow is drawn over it.
            actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive -> {
                if (viewHolder == null || viewHolder.itemView == null || viewHolder.itemView.id != R.id.ll_edit_schedule) {
                    super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    return
                }
                val viewGroup = viewHolder.itemView as ViewGroup
                // The divider stays hidden until a call that is not an active drag or swipe makes
                // it visible again.
                viewGroup.children.firstOrNull { it.id == R.id.divider }?.visibility = View.INVISIBLE
                val linearLayout = viewGroup.children.firstOrNull { it.id != R.id.divider && it.visibility == View.VISIBLE }
                if (linearLayout == null) {
                    super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    return
                }
                // This is the content area in RecyclerView coordinates, following the finger. For
                // example, left 0, dX 0, leftMargin 8 and paddingLeft 12 give 20. Only its top and
                // bottom are used below.
                val backgroundRect = RectF(
                    viewGroup.left.toFloat() + dX + ((linearLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) + linearLayout.paddingLeft,
                    viewGroup.top.toFloat() + dY + ((linearLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + linearLayout.paddingTop,
                    viewGroup.right.toFloat() + dX - ((linearLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) - linearLayout.paddingRight,
                    viewGroup.bottom.toFloat() + dY - ((linearLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) - linearLayout.paddingBottom
                )
                val isLastItem = (moveToLastOfSection == null && linearLayout.paddingBottom > dp5) || moveToLastOfSection == true

                // This changes the real view's background, and it persists until the else branch
                // restores the normal one.
                linearLayout.background = ContextCompat.getDrawable(
                    recyclerView.context,
                    if (isLastItem) R.drawable.tplib_bg_edit_schedule_box_drag_bottom else R.drawable.tplib_bg_edit_schedule_box_drag_middle
                )
                val shadowDrawable = ContextCompat.getDrawable(
                    recyclerView.context,
                    if (isLastItem) R.drawable.tplib_bg_edit_schedule_box_drag_bottom_shadow else R.drawable.tplib_bg_edit_schedule_box_drag_middle_shadow
                )
                // With dp10 = 30, a content top of 100 and a bottom of 300, the shadow spans 70 to
                // 360 across the row's full, untranslated width.
                shadowDrawable?.setBounds(
                    viewGroup.left,
                    backgroundRect.top.toInt() - dp10,
                    viewGroup.right,
                    backgroundRect.bottom.toInt() + (2 * dp10)
                )
                // Drawn over the children, so the shadow lies on top of the dragged row.
                shadowDrawable?.draw(c)
            }
            actionState == ItemTouchHelper.ACTION_STATE_SWIPE && isCurrentlyActive -> {
                if (viewHolder == null || viewHolder.itemView == null || viewHolder.itemView.id != R.id.ll_edit_schedule) {
                    super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    return
                }
                val viewGroup = viewHolder.itemView as ViewGroup
                viewGroup.children.firstOrNull { it.id == R.id.divider }?.visibility = View.INVISIBLE
                val linearLayout = viewGroup.children.firstOrNull { it.id != R.id.divider && it.visibility == View.VISIBLE }
                if (linearLayout == null) {
                    super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    return
                }
                // While swiping, only the padding decides the background, and no shadow is drawn.
                val isLastItem = linearLayout.paddingBottom > dp5
                linearLayout.background = ContextCompat.getDrawable(
                    recyclerView.context,
                    if (isLastItem) R.drawable.tplib_bg_edit_schedule_box_drag_bottom else R.drawable.tplib_bg_edit_schedule_box_drag_middle
                )
            }
            else -> {
                // When no drag or swipe is active, the divider and the row's normal background are
                // restored.
                if (viewHolder == null || viewHolder.itemView == null || viewHolder.itemView.id != R.id.ll_edit_schedule) {
                    super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    return
                }
                val viewGroup = viewHolder.itemView as ViewGroup
                viewGroup.children.firstOrNull { it.id == R.id.divider }?.visibility = View.VISIBLE
                val linearLayout = viewGroup.children.firstOrNull { it.id != R.id.divider && it.visibility == View.VISIBLE }
                if (linearLayout == null) {
                    super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    return
                }
                // The item's tag holds the name of its normal background drawable
                linearLayout.setBackgroundResource(
                    recyclerView.context.resources.getIdentifier(
                        viewGroup.tag as? String,
                        "drawable",
                        recyclerView.context.packageName
                    )
                )
            }
        }
        // Reached after each branch that did not return early, so super's overlay drawing still
        // runs.
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
