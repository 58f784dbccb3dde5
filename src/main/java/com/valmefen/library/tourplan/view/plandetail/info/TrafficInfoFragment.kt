/*
 * Shows one user-added traffic item of a tour plan and lets the user edit or delete it from a
 * header action sheet. onCreate injects the fragment and hands the RouteItem.UserTraffic argument
 * to TrafficInfoViewModel. onActivityCreated then gets the activity-scoped PlanDetailViewModel
 * keyed by the plan sequence and binds the layout. From then on, every detail schedule emission is
 * copied into the info view model. A successful delete writes the new schedule back into the
 * shared PlanDetailViewModel before the fragment leaves the back stack.
 */
package com.valmefen.library.tourplan.view.plandetail.info

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibFragmentInfoTrafficBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.tourplan.ui.viewmodel.PlanDetailViewModel
import com.valmefen.library.tourplan.ui.viewmodel.TrafficInfoViewModel
import com.valmefen.library.tourplan.util.TourPlanActivityManager
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.tourplan.view.BaseFragment
import com.valmefen.library.tourplan.view.TourPlanActivity
import com.valmefen.library.tourplan.view.addschedule.DirectAddTrafficActivity
import com.valmefen.library.widget.popup.InterparkActionSheetClickListener
import com.valmefen.library.widget.popup.InterparkAlert
import com.valmefen.library.widget.toast.InterparkToast

import javax.inject.Inject

class TrafficInfoFragment : BaseFragment(), TourPlanActivity.OnFragmentKeyListener {

    /**
     * Filled by inject(this) in onCreate, so it is ready before setData and before the key lookup
     * in onActivityCreated.
     */
    @Inject
    lateinit var infoViewModel: TrafficInfoViewModel
    /**
     * Shared with anything in the same activity that asks for the same plan key. It is assigned
     * only in onActivityCreated, so the header callback relies on the view already being created.
     */
    private lateinit var detailViewModel: PlanDetailViewModel
    private lateinit var binding: TplibFragmentInfoTrafficBinding

    override fun onClickHeaderMoreButton(view: View?) {
        // The branch is picked by the selected label, not the index, so the labels in the list and
        // in the when must stay identical.
        InterparkAlert.Builder(requireContext(), "ACTION_SHEET")
                .setActionSheet(view, arrayListOf("수정하기", "삭제하기"), Gravity.START, -5, 10, 0, object : InterparkActionSheetClickListener {
                    override fun onClick(dialog: Dialog, view: View, selectIndex: Int, selectName: String) {
                        when (selectName) {
                            "수정하기" -> {
                                dialog.dismiss()
                                // trafficInfo can be null, and then getCityList receives a null
                                // day index.
                                val item = infoViewModel.trafficInfo.value
                                val cityList = ArrayList<City.ValueInfo>()
                                cityList.addAll(detailViewModel.getCityList(item?.dayIndex))
                                val routeDayList = detailViewModel.detailSchedule.value?.routeDayList
                                // The first route day's date becomes the travel day and the number
                                // of route days becomes the day count. Both fall back to defaults
                                // when no schedule or days are loaded.
                                val travelDay = routeDayList?.getOrNull(0)?.date ?: ""
                                val dayCount = routeDayList?.size ?: 0
                                TourPlanActivityManager.moveToAddScheduleActivity(requireActivity(), DirectAddTrafficActivity::class, item, cityList, travelDay, dayCount, null, 3423)
                                // Pops this fragment right after launching the edit activity, so
                                // it is no longer on the back stack when that activity finishes.
                                activity?.supportFragmentManager?.popBackStackImmediate()
                            }
                            "삭제하기" -> {
                                dialog.dismiss()
                                // Asks for confirmation first; the cancel button only dismisses
                                // the dialog.
                                TourPlanAlertManager.showCenterAlert(context,
                                        null,
                                        R.string.tplib_route_item_delete_description_1,
                                        R.string.tplib_route_item_delete_description_3,
                                        false,
                                        R.string.tplib_btn_ok,
                                        {
                                            it.dismiss()
                                            // The spinner stays visible until the repository
                                            // LiveData emits. The observer is bound to
                                            // viewLifecycleOwner, so it stops if the view is
                                            // destroyed first.
                                            binding.pbLoading.setVisible(true)
                                            DetailScheduleRepository.get().deleteItem(infoViewModel.trafficInfo.value)
                                                    .observe(viewLifecycleOwner, Observer { detailSchedule: DetailSchedule ->
                                                        binding.pbLoading.setVisible(false)
                                                        val error = detailSchedule.error
                                                        // There are three outcomes. An error flag shows the
                                                        // API error alert, a returned routeDayList counts as
                                                        // success, and anything else shows the failure
                                                        // toast.
                                                        if (error != null && error.isError) {
                                                            TourPlanAlertManager.showApiErrorAlert(context, detailSchedule.error,
                                                                    null, R.string.tplib_route_item_delete_fail, null, null, true, null, null)
                                                        } else if (detailSchedule.routeDayList != null) {
                                                            InterparkToast.show(context, R.string.tplib_route_item_delete_success)
                                                            // Updating the shared view model lets every observer
                                                            // of it, including initStateObserve here, see the
                                                            // schedule without the deleted item.
                                                            detailViewModel.updateDetailSchedule(detailSchedule)
                                                            activity?.supportFragmentManager?.popBackStackImmediate()
                                                        } else {
                                                            InterparkToast.show(context, R.string.tplib_route_item_delete_fail)
                                                        }
                                                    })
                                        },
                                        R.string.tplib_btn_cancel,
                                        {
                                            it.dismiss()
                                        })
                            }
                        }
                    }
                })
                .setBackPressCancelAble(true)
                .setOutsideTouchCancelable(true)
                .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject(this)
        // If the argument is missing or of another type, setData is skipped and the view model
        // keeps its initial state.
        arguments?.getParcelable<RouteItem.UserTraffic>("KEY_PLAN_ITEM")?.let {
            infoViewModel.setData(it)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = TplibFragmentInfoTrafficBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The key is planSeq converted to a string, so a null planSeq gives the key "null".
        // Screens share this instance only when they use the same key within the same activity.
        detailViewModel = ViewModelProviders.of(requireActivity()).get("${infoViewModel.planSeq.value}", PlanDetailViewModel::class.java)
        binding.viewModel = infoViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        headerHandler(infoViewModel)
        // Must run after detailViewModel is assigned, because it observes that instance.
        initStateObserve()

        // Each direct child of the bottom tab forwards its clicks to the TourPlanManager
        // interface. If the view is missing or is not a ViewGroup, no listeners are set.
        binding.root.findViewById<View>(R.id.view_bottom_tab)
                ?.run {
                    if (this is ViewGroup) {
                        children.forEach {
                            it.setOnClickListener { view ->
                                TourPlanManager.getInterface(view.context)?.run {
                                    clickBottomTab(view.context, view)
                                }
                            }
                        }
                    }
                }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        TourPlanManager.getInterface(context)?.run {
            // Passes the bottom tab view on each resume, and it can be null when the layout lacks
            // it.
            onResumeBottomTab(context, binding.root.findViewById<View>(R.id.view_bottom_tab))
        }
    }

    private fun initStateObserve() {
        // Each emission, including the current value delivered on subscription, is copied into the
        // info view model.
        detailViewModel.detailSchedule.observe(viewLifecycleOwner, Observer {
            infoViewModel.setDetailSchedule(it)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Always consumes the back press after popping this fragment.
     */
    override fun onBackPressed(): Boolean {
        popFragment()
        return true
    }
}
