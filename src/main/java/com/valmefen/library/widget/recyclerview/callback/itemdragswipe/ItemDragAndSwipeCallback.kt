/*
 * Decides each row's allowed movement from the enable list and reports drag and swipe phases to
 * two optional listeners. A completed swipe does not remove the row: onChildDraw clamps the row's
 * offset to the total button width, and onSwiped only records the holder in swipedHolder. A touch
 * listener on the RecyclerView then waits for the next finger-up to test the buttons and rebind
 * the row. The buttons list is shared state, emptied and refilled on every swipe frame, so a tap
 * is checked against the buttons made for the latest frame. actionState carries the gesture type
 * from onSelectedChanged to clearView.
 */
package com.valmefen.library.widget.recyclerview.callback.itemdragswipe

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.utility.DeviceUtil

/**
 * Attaches itself to recyclerView. Rows enabled in the enable list can be dragged up and down, or
 * swiped left to uncover the underlay buttons made by instantiateUnderlayButton; a tap on an
 * uncovered button is reported to the swipe listener. Paddings are in dp: itemHorizontalPadding and
 * itemVerticalPadding size each button's cell, the four outer paddings inset the drawn button.
 */
abstract class ItemDragAndSwipeCallback(
    private val context: Context,
    recyclerView: RecyclerView?,
    private val itemHorizontalPadding: Int?,
    private val itemVerticalPadding: Int?,
    private val leftPadding: Int,
    private val topPadding: Int,
    private val rightPadding: Int,
    private val bottomPadding: Int
) : ItemTouchHelper.Callback() {

    /**
     * from and to are adapter positions; this callback changes no data itself, so reordering the
     * list is up to this listener.
     */
    interface ItemDragListener {
        fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?)
        fun onItemDragMoving(source: RecyclerView.ViewHolder?, target: RecyclerView.ViewHolder?, from: Int, to: Int)
        fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?)
    }

    /**
     * onChildDrawDragView is called on each drag frame, not on swipe frames;
     * onItemSwipeClickUnderButton is called after a tap on an uncovered button.
     */
    interface ItemSwipeListener {
        fun onItemSwipeStart(viewHolder: RecyclerView.ViewHolder?)
        fun onChildDrawDragView(c: Canvas, viewHolder: RecyclerView.ViewHolder)
        fun onItemSwiping(viewHolder: RecyclerView.ViewHolder)
        fun onItemSwipeEnd(viewHolder: RecyclerView.ViewHolder?)
        fun onItemSwipeClickUnderButton(viewHolder: RecyclerView.ViewHolder, buttonId: String, position: Int)
    }

    private var dragListener: ItemDragListener? = null
    private var swipeListener: ItemSwipeListener? = null
    /**
     * Indexed by adapter position; rows past its end count as neither draggable nor swipable.
     */
    private var enableList: List<DragAndSwipeItem> = emptyList()
    /**
     * The row whose buttons are uncovered: set in onSwiped and cleared when a new swipe starts or
     * on the next finger-up over the list.
     */
    private var swipedHolder: RecyclerView.ViewHolder? = null
    private val buttons = ArrayList<SwipeUnderlayButton>()
    /**
     * Keeps the last non-idle state, because a finished gesture arrives in onSelectedChanged as
     * IDLE with no holder; clearView reads this value to choose the end callback, then resets it.
     */
    private var actionState = ItemTouchHelper.ACTION_STATE_IDLE
    /**
     * Width in px of one button cell: 50dp plus the horizontal padding on both sides, so a padding
     * of 5 gives dpToPx(60).
     */
    private val buttonWidth = DeviceUtil.dpToPx(context, 50 + 2 * (itemHorizontalPadding ?: 0))

    /**
     * Called on every swipe frame with an emptied list; the first button appended is drawn at the
     * row's right edge, and later ones are drawn to its left.
     */
    abstract fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder, swipeUnderlayButtons: ArrayList<SwipeUnderlayButton>)

    init {
        recyclerView?.let { rv ->
            ItemTouchHelper(this).attachToRecyclerView(rv)
            rv.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // Nothing is intercepted while no row is open.
                    val holder = swipedHolder ?: return false
                    // Only the finger-up closes the open row; down and move events pass through to
                    // the list.
                    if (e.action != MotionEvent.ACTION_UP) return false
                    val hit = buttons.firstOrNull { it.onClick(it.buttonId, e.x, e.y) }
                    swipedHolder = null
                    // Rebinding the row draws it back in place; the row closes whether or not a
                    // button was hit.
                    rv.adapter?.notifyItemChanged(holder.adapterPosition)
                    if (hit != null) swipeListener?.onItemSwipeClickUnderButton(holder, hit.buttonId, holder.adapterPosition)
                    // The up event is consumed only when a button was hit, so a tap elsewhere
                    // still reaches the list.
                    return hit != null
                }
            })
        }
    }

    fun setItemDragCallback(listener: ItemDragListener) {
        dragListener = listener
    }

    fun setItemSwipeCallback(listener: ItemSwipeListener) {
        swipeListener = listener
    }

    fun setDragAndSwipeEnableList(list: List<DragAndSwipeItem>) {
        enableList = list
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // getOrNull turns NO_POSITION (−1), or an index past the list's end, into no movement at
        // all.
        val item = enableList.getOrNull(viewHolder.adapterPosition)
        return makeMovementFlags(
            if (item?.enableDragging == true) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0,
            if (item?.enableSwiping == true) ItemTouchHelper.LEFT else 0
        )
    }

    /** A row can only be dropped on a position whose row is draggable too. */
    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Dropping onto a non-draggable row is refused, so such rows act as walls that a drag
        // cannot pass.
        if (enableList.getOrNull(target.adapterPosition)?.enableDragging != true) return false
        dragListener?.onItemDragMoving(source, target, source.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The row is not removed; it stays open until the touch listener handles the next
        // finger-up.
        swipedHolder = viewHolder
    }

    /**
     * The fraction of the row width that must be swiped before onSwiped is half of one button. For
     * example, a 60dp button at density 2 is 120 px, which on a 600 px row gives 0.5·120/600 =
     * 0.1. coerceAtLeast(1) avoids a division by zero before the row is laid out.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float =
        0.5f * buttonWidth / viewHolder.itemView.width.coerceAtLeast(1)

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        when (actionState) {
            ItemTouchHelper.ACTION_STATE_DRAG -> dragListener?.onItemDragStart(viewHolder)
            ItemTouchHelper.ACTION_STATE_SWIPE -> {
                // A swipe on a different row first rebinds the previously open one, so at most one
                // row stays open.
                swipedHolder?.let { old -> if (old != viewHolder) old.bindingAdapter?.notifyItemChanged(old.adapterPosition) }
                swipedHolder = null
                swipeListener?.onItemSwipeStart(viewHolder)
            }
        }
        // IDLE is not stored, so clearView can still tell which gesture ended.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) this.actionState = actionState
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) dragListener?.onItemDragEnd(viewHolder)
        else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) swipeListener?.onItemSwipeEnd(viewHolder)
        actionState = ItemTouchHelper.ACTION_STATE_IDLE
    }

    /** A swiped row stops where its buttons are fully uncovered; the buttons are drawn under it. */
    @SuppressLint("ClickableViewAccessibility")
    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float,
                             actionState: Int, isCurrentlyActive: Boolean) {
        var x = dX
        // Only leftward swipes draw buttons; during a drag, the canvas is handed to the swipe
        // listener instead.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            buttons.clear()
            instantiateUnderlayButton(viewHolder, buttons)
            val item = viewHolder.itemView
            // Clamps the offset to the total button width; with 2 buttons of 120 px, a swipe to
            // −400 is drawn at −240, which leaves the buttons exactly uncovered.
            x = maxOf(dX, -(buttonWidth * buttons.size).toFloat())
            val vertical = DeviceUtil.dpToPx(context, itemVerticalPadding ?: 0)
            // Buttons are placed right to left, one cell each, spanning the row's height minus the
            // vertical padding at top and bottom; the outer paddings are converted to px before
            // being passed.
            var right = item.right.toFloat()
            buttons.forEach {
                it.onDraw(c, right - buttonWidth, item.top.toFloat() + vertical, right, item.bottom.toFloat() - vertical,
                    DeviceUtil.dpToPx(context, leftPadding), DeviceUtil.dpToPx(context, topPadding),
                    DeviceUtil.dpToPx(context, rightPadding), DeviceUtil.dpToPx(context, bottomPadding), viewHolder.adapterPosition)
                right -= buttonWidth
            }
            swipeListener?.onItemSwiping(viewHolder)
        } else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            swipeListener?.onChildDrawDragView(c, viewHolder)
        }
        // The clamped offset, not the raw dX, is passed on, so the row itself stops at the
        // buttons.
        super.onChildDraw(c, recyclerView, viewHolder, x, dY, actionState, isCurrentlyActive)
    }
}
