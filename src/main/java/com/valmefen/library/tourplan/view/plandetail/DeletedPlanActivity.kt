/*
 * Shows a screen for a deleted plan and reports the user's choice back to the caller as an
 * activity result. The make button returns RESULT_OK and the close button or back returns
 * RESULT_CANCELED, each finishing with its own exit animation.
 */
package com.valmefen.library.tourplan.view.plandetail

import android.os.Bundle

import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.databinding.TplibActivityDeletedPlanBinding
import com.valmefen.library.widget.overlaystatus.OverlayStatusActivity

class DeletedPlanActivity : OverlayStatusActivity<TplibActivityDeletedPlanBinding>(R.layout.tplib_activity_deleted_plan, false) {

    companion object{
        /**
         * Request code that DetailActivity matches in onActivityResult.
         */
        const val REQ_CODE = 88888
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this

        binding.btnClose.setOnClickListener {
            onBackPressed()
        }
        binding.btnMake.setOnClickListener {
            clickMake()
        }
    }

    private fun clickMake(){
        setResult(RESULT_OK)
        finish()
        overridePendingTransition(0, R.anim.interlib_slide_inout_none)
    }

    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
        overridePendingTransition(0, R.anim.interlib_slide_out_down)
    }
}
