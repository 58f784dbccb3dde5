/*
 * Spaces schedule rows by setting only the top offset, read from a dimension resource in pixels.
 */
package com.valmefen.library.tourplan.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.R

/**
 * Keeps a gap above every schedule row except the first.
 */
class EditScheduleItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view with no adapter position, such as one being removed, reports -1 and gets no gap.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = view.resources.getDimensionPixelSize(R.dimen.tplib_dp_5)
        }
    }
}
