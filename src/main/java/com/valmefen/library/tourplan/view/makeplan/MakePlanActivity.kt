/*
 * Prepares plan creation. A logged-out user is sent to login and this activity finishes.
 * Otherwise, a temporary plan, either passed in the intent or fetched by sequence number, seeds
 * the config view model with rooms and preferences. After that, the fragment picked by
 * makePlanViewModel is shown, and results from ShowAllDestActivity go to a SelectCityFragment on
 * top.
 */
package com.valmefen.library.tourplan.view.makeplan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.model.mioji.Room
import com.valmefen.library.tourplan.model.mioji.TmpPlan
import com.valmefen.library.tourplan.model.mioji.Traveler
import com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel
import com.valmefen.library.tourplan.ui.viewmodel.TourPlanConfigViewModel
import com.valmefen.library.tourplan.util.LoginManager
import com.valmefen.library.tourplan.view.TourPlanActivity

class MakePlanActivity : TourPlanActivity() {
    override val fragmentLayoutId: Int = R.id.tplib_fl_make
    private val makePlanViewModel: MakePlanViewModel by viewModels()
    private val configViewModel: TourPlanConfigViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tplib_activity_make_plan)

        if (!LoginManager.isLogin(this)) {
            TourPlanManager.getInterface(this)?.startLoginActivity(this, TourPlanManager.REQ_LOGIN, "")
            finish()
            return
        }

        val prefSeq = intent.getIntExtra("tplib_prefer_seq", 0)
        val tmpPlan = intent.getParcelableExtra<TmpPlan>("tplib_tmp_plan")

        // If the sequence extra is absent it defaults to 0, and any value below 1 uses the TmpPlan
        // extra, which may be null.
        if (prefSeq < 1) {
            load(tmpPlan)
        } else {
            getTmpPlan(prefSeq)
        }
    }

    /**
     * Takes the rooms from the second part of the traveler setting and rebuilds each room's list
     * in place, in the order adults, children, babies.
     */
    private fun getRoomList(): List<Room> =
        configViewModel.getTravelerSetting().second.also {
            it.forEach { room ->
                room.list = mutableListOf<Traveler>().apply {
                    addAll(room.adultList)
                    addAll(room.childList)
                    addAll(room.babyList)
                }
            }
        }

    private fun getTmpPlan(prefSeq: Int) {
        makePlanViewModel.getTmpPlanList(LoginManager.getEncodedMemNo(this))
            .observe(this) { tmpPlanList ->
                load(tmpPlanList?.firstOrNull { tmpPlan -> tmpPlan.seq == prefSeq.toString() })
            }
    }

    private fun load(tmpPlan: TmpPlan?) {
        // The plan's rooms win, then the "room" extra, then the traveler setting.
        val roomList = (intent.getParcelableArrayListExtra<Room>("room") ?: getRoomList())
        configViewModel.run {
            updateRoomList(tmpPlan?.roomList ?: roomList)
            updatePreferValue(tmpPlan?.prefer)
            // This is true only when the hotel section has a hotel_price item with both min and
            // max user values. Any missing link yields false.
            hasPreferSettingConfirm.value = tmpPlan?.prefer
                ?.sectionList?.find { section -> section.id == "hotel" }
                ?.sectionItemList?.find { sectionItem -> sectionItem.id == "hotel_price" }
                ?.run {
                    (min?.userValue != null && max?.userValue != null)
                } ?: false
            // This runs after updateRoomList, so it reaches the rooms just set.
            this.roomList.value?.forEach {
                it.syncFromList()
            }
        }
        initFragment(makePlanViewModel.load(this, tmpPlan))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == ShowAllDestActivity.ALL_DEST_REQ_CODE) {
            (getCurrentTopFragment() as? SelectCityFragment)?.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }
}
