/*
 * Shows PlanHomeFragment and, if PrefUtil reports the tutorial as unread, opens TutorialActivity
 * for a result. A RESULT_OK return from the tutorial refreshes the home fragment.
 */
package com.valmefen.library.tourplan.view.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.util.PrefUtil
import com.valmefen.library.tourplan.view.TourPlanActivity
import com.valmefen.library.tourplan.view.tutorial.TutorialActivity

class PlanHomeActivity : TourPlanActivity() {
    override val fragmentLayoutId: Int = R.id.fl_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tplib_activity_plan_home)

        initFragment(PlanHomeFragment())

        if (!PrefUtil.getInstance().isReadTutorial(this)) {
            // The tutorial launch is posted to the main looper and runs 200 ms after onCreate
            // rather than being started directly.
            Handler(Looper.getMainLooper()).postDelayed({
                startActivityForResult(Intent(this, TutorialActivity::class.java), 2938)
            }, 200)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        // 2938 matches the tutorial request code above. A top fragment that is not
        // PlanHomeFragment is skipped.
        if (requestCode == 2938) {
            // tutorial
            (getCurrentTopFragment() as? PlanHomeFragment)?.refresh()
        }
    }
}
