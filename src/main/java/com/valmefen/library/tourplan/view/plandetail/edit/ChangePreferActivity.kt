/*
 * Opens a screen for changing a plan's preferences. onCreate reads a Plan parcelable from the
 * launching intent, shows a toast and closes when it is absent, and otherwise passes it to a new
 * ChangePreferFragment through its arguments before handing that fragment to the inherited
 * initFragment.
 */
package com.valmefen.library.tourplan.view.plandetail.edit

import android.os.Bundle
import androidx.activity.viewModels
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.ui.viewmodel.TourPlanConfigViewModel
import com.valmefen.library.tourplan.view.TourPlanActivity
import com.valmefen.library.widget.toast.InterparkToast

internal class ChangePreferActivity : TourPlanActivity() {

    private val configViewModel: TourPlanConfigViewModel by viewModels()

    override val fragmentLayoutId: Int
        get() = R.id.tplib_fl_change_prefer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.tplib_activity_change_prefer)

        val plan = intent.getParcelableExtra<Plan>("KEY_PLAN_ITEM")
        // The return is needed because finish() does not end onCreate, so without it a fragment
        // would be built for a null plan.
        if (plan == null) {
            InterparkToast.show(this, R.string.tplib_not_found_plan)
            finish()
            return
        }

        val changePreferFragment = ChangePreferFragment()
        val bundle = Bundle()
        // The plan is stored under the same key it arrived with in the intent.
        bundle.putParcelable("KEY_PLAN_ITEM", plan)
        changePreferFragment.arguments = bundle
        initFragment(changePreferFragment)
    }
}
