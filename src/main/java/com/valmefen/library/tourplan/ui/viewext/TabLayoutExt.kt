/*
 * Binding adapters that build tab UIs from view-model data: a continent ViewPager, a row of
 * preference option tabs with side margins, and a continent TabLayout tied to a ViewPager. The
 * TabLayout adapter rebuilds every tab on each bind and replaces the pager's page-change
 * listeners. It forwards page selections to the view model and also hands over the first continent
 * immediately. Inflated tab bindings use the context as their LifecycleOwner, so that context must
 * implement LifecycleOwner.
 */
package com.valmefen.library.tourplan.ui.viewext

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.valmefen.library.tourplan.databinding.TplibItemPreferTabItemBinding
import com.valmefen.library.tourplan.databinding.TplibItemSelectCityTabBinding
import com.valmefen.library.tourplan.model.mioji.Continent
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.ui.adapter.destination.SelectCityPagerAdapter
import com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel
import com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel
import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel
import com.valmefen.library.utility.DeviceUtil

@BindingAdapter("selectCityItems")
fun ViewPager.setSelectCityPager(items: ArrayList<Continent>?) {
    // Only a SelectCityPagerAdapter is updated; a null list becomes empty before the pager is told
    // to redraw.
    if (adapter is SelectCityPagerAdapter) {
        (adapter as SelectCityPagerAdapter).items = items?.toList() ?: emptyList()
        adapter?.notifyDataSetChanged()
    }
}

/**
 * 선호 설정 섹션의 옵션 탭을 좌우 여백과 함께 구성
 */
@BindingAdapter("tabItem", "viewModel")
fun LinearLayout.preferTab(tabItem: PreferVersion.SectionItem?, viewModel: PreferSettingViewModel?) {
    // Clears earlier children so rebinding does not stack duplicate tabs.
    removeAllViews()
    View(context).apply {
        // A spacer 20dp wide and 1px tall gives the leading margin; the matching spacer after the
        // loop gives the trailing one.
        layoutParams = LinearLayout.LayoutParams(DeviceUtil.dpToPx(context, 20), 1)
    }.also {
        addView(it)
    }

    LayoutInflater.from(context).let { inflater ->
        tabItem?.optionList?.forEachIndexed { index, item ->
            TplibItemPreferTabItemBinding.inflate(inflater, this@preferTab, false).apply {
                this.item = item
                this.sectionItem = tabItem
                this.viewModel = viewModel
                // True only for the final option, e.g. index 2 when there are three options.
                this.last = (tabItem.optionList?.size ?: 0) - 1 == index
                this.lifecycleOwner = context as LifecycleOwner
                addView(this.root)
            }
        }
    }

    View(context).apply {
        layoutParams = LinearLayout.LayoutParams(DeviceUtil.dpToPx(context, 20), 1)
    }.also {
        addView(it)
    }
}

@BindingAdapter("currentLocationView", "viewPager", "viewModel")
fun TabLayout.setSelectCityTabs(
        currentLocationView: ConstraintLayout,
        viewPager: ViewPager?,
        viewModel: SelectCityViewModel?
) {
    // Removes previous tabs so each bind rebuilds them from the current continent list.
    removeAllTabs()
    val inflater = LayoutInflater.from(context)
    // Reads the list's current value once at bind time; later changes appear only when binding
    // runs again.
    viewModel?.continentTabList?.let { tabList ->
        tabList.value?.forEachIndexed { index, continent ->
            TplibItemSelectCityTabBinding.inflate(inflater, this@setSelectCityTabs, false).apply {
                this.continent = continent
                this.viewModel = viewModel
                this.lifecycleOwner = context as LifecycleOwner
            }.let { binding ->
                newTab().setCustomView(binding.root).setTag(index).let { tab ->
                    addTab(tab)
                }
            }
        }
    }
    // Clears every page listener, including ones added elsewhere, so repeated binds leave exactly
    // one.
    viewPager?.clearOnPageChangeListeners()
    viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Uses get rather than getOrNull, so the page position must lie within the continent
            // list. The matching tab is selected, and the current-location view shows only for the
            // location tab.
            viewModel?.continentTabList?.value?.get(position)?.let { continent ->
                viewModel.onTabSelected(continent)
                getTabAt(position)?.select()

                currentLocationView.setVisible(continent == MakePlanViewModel.LocationCityTab)
            }
        }
    })

    // Applies the first continent now, because onPageSelected fires only on later page changes.
    viewModel?.continentTabList?.value?.firstOrNull()?.let { continent ->
        viewModel.onTabSelected(continent)
        getTabAt(0)?.select()

        currentLocationView.setVisible(continent == MakePlanViewModel.LocationCityTab)
    }
}
