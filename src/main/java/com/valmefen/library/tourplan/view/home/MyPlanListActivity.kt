/*
 * Hosts MyPlanListFragment in the fl_list container, setting the content view first so that
 * container exists when initFragment runs.
 */
package com.valmefen.library.tourplan.view.home

import android.os.Bundle
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.view.TourPlanActivity

class MyPlanListActivity : TourPlanActivity() {
    override val fragmentLayoutId: Int = R.id.fl_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tplib_activity_my_plan_list)

        initFragment(MyPlanListFragment())
    }
}
