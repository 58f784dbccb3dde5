/*
 * Hosts the plan detail screen: it reads the plan sequence from the launching intent, places a
 * DetailScheduleFragment in fl_detail, and routes activity results. A result carrying
 * DeletedPlanActivity.REQ_CODE closes this screen and, on RESULT_OK, opens PlanHomeActivity. Other
 * results go to the schedule fragment, either directly or, when the map fragment is on top, found
 * by scanning the fragment manager's list.
 */
package com.valmefen.library.tourplan.view.plandetail

import android.content.Intent
import android.os.Bundle

import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.view.TourPlanActivity
import com.valmefen.library.tourplan.view.home.PlanHomeActivity
import com.valmefen.library.tourplan.view.plandetail.map.DetailMapFragment

class DetailActivity : TourPlanActivity() {

    companion object{
        const val REQ_REFRESH = 78247
    }

    override val fragmentLayoutId = R.id.fl_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tplib_activity_detail)

        // When the intent has no KEY_PLAN_SEQ, -1 is passed on to genArguments.
        val planSeq = this.intent.getIntExtra("KEY_PLAN_SEQ", -1)
        val frag = DetailScheduleFragment().apply {
            arguments = genArguments(planSeq)
        }
        initFragment(frag)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == DeletedPlanActivity.REQ_CODE) {
            // Plan was deleted: close, and open the plan home if a new plan was requested
            val intent = if (resultCode == RESULT_OK)
                Intent(this, PlanHomeActivity::class.java)
            else
                null
            finish()
            // The no-movement animation is used when PlanHomeActivity is about to start; otherwise
            // the screen slides down, as on DeletedPlanActivity's cancel.
            overridePendingTransition(
                0,
                if (intent != null) R.anim.interlib_slide_inout_none
                else R.anim.interlib_slide_out_down
            )
            intent?.run {
                startActivity(intent)
            }
        }else {
            when (val curFrag = getCurrentTopFragment()) {
                is DetailScheduleFragment -> {
                    curFrag.onActivityResult(requestCode, resultCode, data)
                }
                is DetailMapFragment -> {
                    val fragments = supportFragmentManager.fragments
                    if (fragments.isNotEmpty()) {
                        // Starting at size, one past the last index, gives null from getOrNull.
                        // The scan then walks back to index 0 and stops at the first schedule
                        // fragment it meets.
                        for (i in fragments.size downTo 0) {
                            val frag = fragments.getOrNull(i)
                            if (frag is DetailScheduleFragment) {
                                frag.onActivityResult(requestCode, resultCode, data)
                                break
                            }
                        }
                    }
                }

            }
        }
    }
}
