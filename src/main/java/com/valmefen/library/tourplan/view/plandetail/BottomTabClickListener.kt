/*
 * Reports any click as a bottom-tab click to TourPlanManager's interface, passing the stored tab
 * view rather than the clicked one.
 */
package com.valmefen.library.tourplan.view.plandetail

import android.view.View
import com.valmefen.library.tourplan.TourPlanManager

class BottomTabClickListener(private val tabView: View) : View.OnClickListener {
    override fun onClick(view: View) {
        TourPlanManager.getInterface(tabView.context)?.clickBottomTab(tabView.context, tabView)
    }
}
