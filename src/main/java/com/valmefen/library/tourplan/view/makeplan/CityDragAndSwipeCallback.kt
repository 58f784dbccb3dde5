/*
 * Paints a shadow drawable behind a city card while the user drags it in a RecyclerView, then lets
 * the base drag-and-swipe callback draw. Pixel sizes are converted on the first draw call and kept
 * in mutable fields. Subclasses supply the rest of the callback, since the class is abstract.
 */
package com.valmefen.library.tourplan.view.makeplan

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.R
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.recyclerview.callback.itemdragswipe.ItemDragAndSwipeCallback

abstract class CityDragAndSwipeCallback(
    context: Context,
    recyclerView: RecyclerView?,
    itemHorizontalPadding: Int? = null,
    itemVerticalPadding: Int? = null,
    leftPadding: Int = 0,
    topPadding: Int = 0,
    rightPadding: Int = 0,
    bottomPadding: Int = 0
) :
    ItemDragAndSwipeCallback(
        context,
        recyclerView,
        itemHorizontalPadding,
        itemVerticalPadding,
        leftPadding,
        topPadding,
        rightPadding,
        bottomPadding
    ) {
    /**
     * These hold 9, 10 and 21 dp converted to pixels. They stay at zero until the first
     * onChildDrawOver.
     */
    var dp9 = 0
    var dp10 = 0
    var dp21 = 0

    override fun onChildDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // A dp9 below 1 means the sizes are not converted yet. The conversion uses the
        // RecyclerView's context.
        if (dp9 < 1) {
            dp9 = DeviceUtil.dpToPx(recyclerView.context, 9)
            dp10 = DeviceUtil.dpToPx(recyclerView.context, 10)
            dp21 = DeviceUtil.dpToPx(recyclerView.context, 21)
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // Only an item still held by the user gets a shadow. Swipes and the settle animation
            // after release draw nothing extra.
            if (isCurrentlyActive) {
                viewHolder?.itemView?.let { holderItemView ->
                    if (holderItemView.id == R.id.cl_city) {
                        val itemView = holderItemView as ViewGroup
                        val cv = itemView.children.firstOrNull()
                        cv?.let { itemCard ->
                            val lp = itemCard.layoutParams as? ViewGroup.MarginLayoutParams
                            // The card bounds follow the drag: item edges are shifted by dX and
                            // dY, then inset by the card's margins and padding. For example, item
                            // top 100, dY 40, top margin 8 and padding 4 give a top of 152.
                            val cardRect = RectF(
                                itemView.left + dX + (lp?.leftMargin ?: 0) + itemCard.paddingLeft,
                                itemView.top + dY + (lp?.topMargin ?: 0) + itemCard.paddingTop,
                                itemView.right + dX - (lp?.rightMargin ?: 0) - itemCard.paddingRight,
                                itemView.bottom + dY - (lp?.bottomMargin ?: 0) - itemCard.paddingBottom
                            )
                            ContextCompat.getDrawable(
                                recyclerView.context,
                                R.drawable.tplib_bg_city_box_drag_shadow
                            )?.apply {
                                // The shadow spans the item's undragged left and right, ignoring
                                // dX. Vertically it runs from dp9 above to dp21 below the card. At
                                // 3x density, card edges 152 and 352 give 125 to 415.
                                setBounds(
                                    itemView.left,
                                    cardRect.top.toInt() -dp9,
                                    itemView.right,
                                    cardRect.bottom.toInt() + dp21
                                )
                                draw(c)
                            }
                        }
                    }
                }
            }
        }
        // The base drawing comes after the shadow, so anything it paints lies on top.
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
