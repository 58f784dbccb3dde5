/*
 * Click handler that opens the host fragment's expected-estimate info dialog and passes along the
 * view that was clicked.
 */
package com.valmefen.library.tourplan.view.plandetail

import android.view.LayoutInflater
import android.view.View
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList

class ExpectedEstimateClickListener(
    layout: TabLayout,
    inflater: LayoutInflater,
    private val fragment: DetailScheduleFragment,
    list: ArrayList<*>,
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        fragment.showExpectedEstimateInfoDialog(view)
    }
}
