package com.valmefen.library.tourplan.view

import android.os.Bundle
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.view.home.PlanHomeFragment

class TourPlanTmpActivity : TourPlanActivity() {
        override val fragmentLayoutId = R.id.fl_tmp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tplib_activity_tour_plan_tmp)
        // Added to the back stack, so the first back press removes home instead of closing the
        // activity.
        if (savedInstanceState == null) {
            commitFragment(PlanHomeFragment())
        }
    }
}
