/*
 * Shows one calendar month per pager page, with the page count taken from
 * `viewModel.getMovableMonthRange()`. Each page is a `RecyclerView` with a seven-column grid, and
 * its `AddHotelDateForCalendarAdapter` is given the dates from
 * `viewModel.getHotelDateWithRange(position)`. Pages are built once and cached in `viewMap` by
 * position. `destroyItem` only detaches a page, so `instantiateItem` reattaches the same view
 * later. The two `notifyDataChanged` overloads rebind cached pages in place.
 */
package com.valmefen.library.tourplan.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel
import com.valmefen.library.utility.DeviceUtil

class AddHotelDateForCalendarPagerAdapter(
    val pagerWidth: Int,
    val viewModel: AddHotelViewModel
) : PagerAdapter() {

    companion object {
        val TAG: String = AddHotelDateForCalendarPagerAdapter::class.java.simpleName
    }

    /**
     * Entries are never removed, so every page's RecyclerView and adapter outlive `destroyItem`
     * and keep the list submitted when the page was first built.
     */
    val viewMap = HashMap<Int, View>()

    override fun getCount() = viewModel.getMovableMonthRange()

    override fun isViewFromObject(view: View, `object`: Any) = view == `object` as View

    /**
     * Rebinds every cached page by notifying all of its items as changed; no new list is
     * submitted.
     */
    fun notifyDataChanged() {
        viewMap.keys.forEach { key ->
            (viewMap[key] as? RecyclerView)?.apply {
                adapter?.let { a ->
                    a.notifyItemRangeChanged(0, a.itemCount)
                }
            }
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        if (viewMap[position] == null) {
            val recyclerView = RecyclerView(container.context).apply {
                setPadding(
                    DeviceUtil.dpToPx(context, 5),
                    DeviceUtil.dpToPx(context, 5),
                    DeviceUtil.dpToPx(context, 5),
                    DeviceUtil.dpToPx(context, 5)
                )

                itemAnimator?.changeDuration = 100L
                // 7 columns: one per weekday
                layoutManager = GridLayoutManager(container.context, 7)
                // Cell width is the pager width minus 11dp, split across 7 columns with integer
                // division, e.g. at 3x density (1080 - 33) / 7 = 149px.
                adapter = AddHotelDateForCalendarAdapter(
                    (pagerWidth - DeviceUtil.dpToPx(context, 11)) / 7,
                    viewModel
                ).apply {
                    submitList(viewModel.getHotelDateWithRange(position))
                }
            }
            viewMap[position] = recyclerView
        }
        // A cached page is added again here. addView rejects a view that still has a parent, so it
        // is detached from any parent first.
        (viewMap[position]?.parent as? ViewGroup)?.removeView(viewMap[position])
        container.addView(viewMap[position])
        return viewMap[position]!!
    }

    /**
     * The view is only detached; it stays in `viewMap` for reuse.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Single-page form of `notifyDataChanged`; does nothing if that page has not been built yet.
     */
    fun notifyDataChanged(position: Int) {
        (viewMap[position] as? RecyclerView)?.apply {
            adapter?.let { a -> a.notifyItemRangeChanged(0, a.itemCount) }
        }
    }
}
