/*
 * Opens a screen for editing a plan's cities. onCreate needs both a Plan and a non-negative plan
 * sequence from the intent; if either is missing it shows a toast and closes, otherwise it gives
 * an EditCityOfPlanFragment arguments built by its genArguments. onActivityResult passes
 * successful destination-list results on to a SelectCityFragment, but only when that fragment is
 * on top.
 */
package com.valmefen.library.tourplan.view.plandetail.edit

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.ui.viewmodel.TourPlanConfigViewModel
import com.valmefen.library.tourplan.view.TourPlanActivity
import com.valmefen.library.tourplan.view.makeplan.SelectCityFragment
import com.valmefen.library.tourplan.view.makeplan.ShowAllDestActivity
import com.valmefen.library.widget.toast.InterparkToast

internal class EditCityOfPlanActivity : TourPlanActivity() {

    private val configViewModel: TourPlanConfigViewModel by viewModels()

    override val fragmentLayoutId: Int
        get() = R.id.tplib_fl_edit_city_plan

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are dropped here, so the city picker only ever receives
        // RESULT_OK data.
        if (resultCode != RESULT_OK) {
            return
        }

        // Forward the city selection result to the city picker on top
        if (requestCode == ShowAllDestActivity.ALL_DEST_REQ_CODE) {
            // If any other fragment is on top, the result is silently discarded.
            val currentFragment = getCurrentTopFragment()
            if (currentFragment is SelectCityFragment) {
                currentFragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.tplib_activity_edit_city_plan)

        val plan = intent.getParcelableExtra<Plan>("KEY_PLAN_ITEM")
        // The default -1 marks a missing sequence, so the check below rejects it but accepts a
        // sequence of 0.
        val planSeq = intent.getIntExtra("KEY_PLAN_SEQ", -1)
        // The return stops onCreate after finish(), so no fragment is created without valid input.
        if (plan == null || planSeq < 0) {
            InterparkToast.show(this, R.string.tplib_not_found_plan)
            finish()
            return
        }

        val editCityOfPlanFragment = EditCityOfPlanFragment()
        editCityOfPlanFragment.arguments = editCityOfPlanFragment.genArguments(planSeq, plan)
        initFragment(editCityOfPlanFragment)
    }
}
