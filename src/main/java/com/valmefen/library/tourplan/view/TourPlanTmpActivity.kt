package com.valmefen.library.tourplan.view

import android.os.Bundle
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.view.home.PlanHomeFragment

class TourPlanTmpActivity : TourPlanActivity() {
        override val fragmentLayoutId = R.id.fl_tmp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tplib_activity_tour_plan_tmp)
        // Kept off the back stack, so a back press on home closes the activity.
        if (savedInstanceState == null) {
            initFragment(PlanHomeFragment())
        }
    }
}
