/*
 * Pages map route items as fragments in a FragmentStatePagerAdapter, one DetailMapPagerFragment
 * per entry in items. setList appends items, sets each item's hasZzim flag and builds its page.
 * clear empties both lists, and POSITION_NONE makes notifyDataSetChanged rebuild every page. The
 * two updateItemSelected overloads turn a day index, optionally with a map marker, into a page
 * index.
 */
package com.valmefen.library.tourplan.ui.adapter.schedule

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.gms.maps.model.Marker
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.ui.viewmodel.DetailMapViewModel
import com.valmefen.library.tourplan.ui.viewmodel.PlanDetailViewModel
import com.valmefen.library.tourplan.view.plandetail.map.DetailMapPagerFragment

class DetailMapPagerAdapter constructor(
    private val viewModel: DetailMapViewModel,
    private val detailViewModel: PlanDetailViewModel,
    private val fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Pages in the order of items; getCount is its size.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()

    var items: MutableList<RouteItem.Map> = ArrayList()

    private fun addFragment(item: RouteItem.Map) {
        fragmentList.add(DetailMapPagerFragment.newInstance(viewModel, detailViewModel, item))
    }

    fun clear() {
        fragmentList.clear()
        items.clear()
    }

    /**
     * Every page reports POSITION_NONE, so each notifyDataSetChanged drops all pages and creates
     * them again.
     */
    override fun getItemPosition(`object`: Any) = POSITION_NONE

    /**
     * Pages the system recreates have no item or view models, so they are removed instead of
     * shown; getItem then gives each page from the list again.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) =
        fm.beginTransaction().apply { fm.fragments.forEach { remove(it) } }.commitNowAllowingStateLoss()

    override fun getCount() = fragmentList.size

    /**
     * A position past the end of the list falls back to the first page.
     */
    override fun getItem(position: Int) = if (fragmentList.size > position) fragmentList[position] else fragmentList[0]

    fun getItemDay(position: Int) = items[position].dayIndex

    /**
     * Returns null for a negative position or one at or past the end; with 5 items, position 5
     * gives null.
     */
    fun getPlanItem(position: Int) = items.size.let {
        when {
            position < 0 -> null
            it <= position -> null
            else -> items[position]
        }
    }

    fun setList(list: List<RouteItem.Map>) {
        items.addAll(list)
        // This loop builds a page for every entry in items, not only the new ones, so page and
        // item indexes line up when items was empty beforehand.
        items.forEach {
            // An item gets hasZzim only if it is not user created, its type is neither UNKNOWN nor
            // AIRPORT, and its id is not empty.
            it.hasZzim = (!it.isUserCreated && it.itemType != RouteItem.ItemType.UNKNOWN && it.itemType != RouteItem.ItemType.AIRPORT && !it.id.isNullOrEmpty())
            addFragment(it)
        }
    }

    /**
     * Returns the index of the first item on the given day whose coordinates exactly equal the
     * marker's, or -1 if none matches.
     */
    fun updateItemSelected(position: Int, marker: Marker?): Int {
        var idx = 0
        items.forEach {
            if (position == it.dayIndex
                && it.latitude == marker?.position?.latitude
                && it.longitude == marker?.position?.longitude
            ) {
                return idx
            }

            idx++
        }

        return -1
    }

    /**
     * Returns the index of the given day's first item, which is that day's first page, or -1 if
     * the day has no items.
     */
    fun updateItemSelected(position: Int): Int {
        var idx = 0
        items.forEach {
            if (position == it.dayIndex) {
                return idx
            }
            idx++
        }
        return -1
    }
}
