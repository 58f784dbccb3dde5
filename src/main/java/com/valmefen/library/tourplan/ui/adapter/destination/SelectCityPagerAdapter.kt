/*
 * Pages one SelectCityTabFragment per continent, and each tab is built from the shared
 * city-selection view model. The two notify methods raise a flag and call notifyDataSetChanged.
 * During that pass, getItemPosition reports the matching tab as gone once and clears its flag, so
 * the pager rebuilds that tab through getItem.
 */
package com.valmefen.library.tourplan.ui.adapter.destination

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.valmefen.library.tourplan.model.mioji.Continent
import com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel
import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel
import com.valmefen.library.tourplan.view.makeplan.SelectCityTabFragment

class SelectCityPagerAdapter(private val viewModel: SelectCityViewModel, fm: FragmentManager)
	: FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

	/**
	 * Assigning a new list does not notify the pager by itself.
	 */
	var items: List<Continent> = emptyList()

	override fun getCount(): Int = items.size

	override fun getItem(position: Int): Fragment = SelectCityTabFragment.newInstance(viewModel, items[position])

	/**
	 * Both flags start true, so the first position query for each special tab already rebuilds it
	 * once.
	 */
	var needUpdate = true
	fun notifyRecentCityTab() {
		needUpdate = true
		notifyDataSetChanged()
	}

	var needLocationUpdate = true
	fun notifyLocationCityTab() {
		needLocationUpdate = true
		notifyDataSetChanged()
	}

	// POSITION_NONE makes the pager recreate the recent / location tab once after a notify
	override fun getItemPosition(obj: Any): Int =
		when {
			obj is SelectCityTabFragment && obj.continent?.id == MakePlanViewModel.RecentCityTab.id && needUpdate -> {
				needUpdate = false
				POSITION_NONE
			}
			obj is SelectCityTabFragment && obj.continent?.id ?: null == MakePlanViewModel.LocationCityTab.id && needLocationUpdate -> {
				needLocationUpdate = false
				POSITION_NONE
			}
			else -> super.getItemPosition(obj)
		}
}
