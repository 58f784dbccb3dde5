/*
 * Keeps the custom tab views of a TabLayout in step with the selection and logs tab taps. A
 * selected tab's label turns bold and white, and its info icon appears only on the tab at position
 * 1. An unselected tab returns to regular weight, gray text and a hidden icon. Select and reselect
 * both send a GTM event whose category depends on whether the label equals the first entry of
 * list. Select also stores the label as the fragment's vCities currentTab.
 */
package com.valmefen.library.tourplan.view.plandetail

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.widget.InterparkFont
import java.util.ArrayList

class TabSelectionListener(
    private val layout: TabLayout,
    private val fragment: DetailScheduleFragment,
    private val list: ArrayList<*>,
) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // If the tab, its custom view or its tv_tab is missing, the text falls back to "" so the
        // event is still sent.
        val tabText =
            tab?.customView?.findViewById<TextView>(R.id.tv_tab)?.text ?: ""
        // This needs a non-empty list whose first element is a String, otherwise the cast or the
        // index throws; here a match gives the "예상비용" category.
        val category = if (list[0] as String == tabText) "예상비용" else "여행계획상세"
        TourPlanManager.getInterface(layout.context)?.sendGtmEvent(
            layout.context,
            "$category > 메인탭_${tabText}",
            tabText.toString()
        )
        tab?.let {
            it.customView?.apply {
                // requireContext throws if the fragment is not attached when the tab changes.
                findViewById<TextView>(R.id.tv_tab).typeface =
                    InterparkFont.getBold(fragment.requireContext())
                findViewById<TextView>(R.id.tv_tab).setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.tplib_c_ffffff
                    )
                )
                // Position 1 is the second tab, so only that tab shows the info icon while
                // selected.
                findViewById<View>(R.id.icon_info).setVisible(it.position == 1)
            }
        }
        // This runs even for a null tab and then stores the "" fallback.
        fragment.binding.vCities.currentTab = tabText.toString()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            it.customView?.apply {
                findViewById<TextView>(R.id.tv_tab).typeface =
                    InterparkFont.getRegular(fragment.requireContext())
                findViewById<TextView>(R.id.tv_tab).setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.tplib_c_666666
                    )
                )
                // The icon is always hidden on unselect, whatever the tab's position.
                findViewById<View>(R.id.icon_info).setVisible(false)
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        val tabText =
            tab?.customView?.findViewById<TextView>(R.id.tv_tab)?.text ?: ""
        // On reselect a match with list's first entry gives the "여행계획상세" category, and any other
        // label gives "예상비용".
        val category = if (list[0] as String == tabText) "여행계획상세" else "예상비용"
        TourPlanManager.getInterface(layout.context)?.sendGtmEvent(
            layout.context,
            "$category > 메인탭_${tabText}",
            tabText.toString()
        )
    }
}
