/*
 * Shows the details of one flight in a tour plan's schedule and lets the user edit or delete it
 * from a header action sheet. onCreate injects the view model and loads the flight from the
 * arguments, and onCreateView inflates the binding. onActivityCreated then gets the
 * activity-scoped plan detail model, binds the layout and starts observing the shared schedule, so
 * that every schedule update reaches infoViewModel. Deleting goes through
 * DetailScheduleRepository, and the returned schedule is pushed back into the shared model before
 * the fragment is popped.
 */
package com.valmefen.library.tourplan.view.plandetail.info

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children
import androidx.lifecycle.ViewModelProviders

import com.valmefen.library.extension.setVisible
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibFragmentInfoAirBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository
import com.valmefen.library.tourplan.ui.viewmodel.AirInfoViewModel
import com.valmefen.library.tourplan.ui.viewmodel.PlanDetailViewModel
import com.valmefen.library.tourplan.util.TourPlanActivityManager
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.tourplan.view.BaseFragment
import com.valmefen.library.tourplan.view.TourPlanActivity
import com.valmefen.library.tourplan.view.addschedule.DirectAddAirActivity
import com.valmefen.library.widget.popup.InterparkActionSheetClickListener
import com.valmefen.library.widget.popup.InterparkAlert
import com.valmefen.library.widget.toast.InterparkToast

import javax.inject.Inject

/**
 * 내 일정 디테일 > 항공 일정 상세보기 Fragment
 */
class AirInfoFragment : BaseFragment(), TourPlanActivity.OnFragmentKeyListener {

    /**
     * Set by inject(this) in onCreate. Because it is lateinit, reading it before that call throws.
     */
    @Inject
    lateinit var infoViewModel: AirInfoViewModel

    /**
     * Shared with the other fragments of the same activity that ask for the same key.
     */
    private lateinit var detailViewModel: PlanDetailViewModel
    private lateinit var binding: TplibFragmentInfoAirBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The key is the string form of planSeq, so fragments for one plan share a single instance
        // while other plans get their own. A null planSeq gives the key "null".
        detailViewModel =
            ViewModelProviders.of(requireActivity()).get(infoViewModel.planSeq.value.toString(), PlanDetailViewModel::class.java)

        binding.viewModel = infoViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        headerHandler(infoViewModel)

        initStateObserve()

        (binding.root.findViewById<View>(R.id.view_bottom_tab) as? ViewGroup)?.let { tabGroup ->
            tabGroup.children.forEach {
                // Each child of the bottom tab container passes its click and the clicked child to
                // the host interface, if one is returned. The safe cast skips this when the view
                // is missing or is not a ViewGroup.
                it.setOnClickListener { _ ->
                    TourPlanManager.getInterface(it.context)?.clickBottomTab(it.context, it)
                }
            }
        }

    }

    /**
     * ui 갱신
     */
    private fun initStateObserve() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view. Each new schedule,
        // including the current one at start, goes to infoViewModel.
        detailViewModel.detailSchedule.observe(viewLifecycleOwner, {
            infoViewModel.setDetailSchedule(it)
        })
    }

    /**
     * Always consumes the back press by popping this fragment.
     */
    override fun onBackPressed(): Boolean {
        popFragment()
        return true
    }

    override fun onClickHeaderMoreButton(view: View?) {
        // Menu items are matched by their label text in onClick, so the labels in this list and in
        // the when branches must stay identical.
        InterparkAlert.Builder(requireContext(), "ACTION_SHEET").setActionSheet(
            view,
            arrayListOf("수정하기", "삭제하기"),
            Gravity.START,
            -5,
            10,
            0,
            object : InterparkActionSheetClickListener {
                override fun onClick(dialog: Dialog, view: View, selectIndex: Int, selectName: String) {
                    when (selectName) {
                        "수정하기" -> {
                            dialog.dismiss()
                            // A null airInfo hands a null item to the edit screen.
                            val resultItem = infoViewModel.airInfo.value
                            // Copies the cities for the flight's day into a new list. A null
                            // airInfo passes a null day index to getCityList.
                            arrayListOf<City.ValueInfo>().let { list ->
                                list.addAll(detailViewModel.getCityList(resultItem?.dayIndex))
                                detailViewModel.detailSchedule.value?.routeDayList.let { days ->
                                    val startDate = days?.getOrNull(0)?.date ?: ""
                                    val dayCount = days?.size ?: 0
                                    TourPlanActivityManager.moveToAddScheduleActivity(
                                        requireActivity(),
                                        DirectAddAirActivity::class,
                                        resultItem,
                                        list,
                                        startDate,
                                        dayCount,
                                        null,
                                        3423
                                    )
                                    // Pops the top back stack entry right after the edit screen is
                                    // launched, so this fragment is not shown again on return.
                                    activity?.supportFragmentManager?.popBackStackImmediate()
                                }
                            }
                        }
                        "삭제하기" -> {
                            dialog.dismiss()
                            TourPlanAlertManager.showCenterAlert(
                                context,
                                null,
                                R.string.tplib_route_item_delete_description_1,
                                R.string.tplib_route_item_delete_description_3,
                                false,
                                R.string.tplib_btn_ok,
                                { mDialog ->
                                    mDialog.dismiss()
                                    // The loading indicator stays visible until the repository
                                    // result arrives.
                                    binding.pbLoading.setVisible(true)
                                    // Uses plain let rather than ?.let, so the current value is
                                    // passed to deleteItem as it is, even when null.
                                    infoViewModel.airInfo.value.let { air ->
                                        DetailScheduleRepository.get().deleteItem(air)
                                            .observe(viewLifecycleOwner) { detailSchedule ->
                                                binding.pbLoading.setVisible(false)
                                                // There are three outcomes. An error flag shows the
                                                // API error alert. A route list shows the success
                                                // toast, updates the shared model and pops. Anything
                                                // else only shows the failure toast.
                                                if (detailSchedule.error?.isError == true) {
                                                    TourPlanAlertManager.showApiErrorAlert(
                                                        context, detailSchedule.error, null, R.string.tplib_route_item_delete_fail,
                                                        null, null, true, null, null
                                                    )
                                                } else if (detailSchedule.routeDayList != null) {
                                                    InterparkToast.show(context, R.string.tplib_route_item_delete_success)
                                                    // Pushing the new schedule into the shared model
                                                    // lets every observer of it refresh, including this
                                                    // fragment's own observer.
                                                    detailViewModel.updateDetailSchedule(detailSchedule)
                                                    activity?.supportFragmentManager?.popBackStackImmediate()
                                                } else {
                                                    InterparkToast.show(context, R.string.tplib_route_item_delete_fail)
                                                }
                                            }
                                    }
                                },
                                R.string.tplib_btn_cancel,
                                { mDialog -> mDialog.dismiss() }
                            )
                        }
                    }
                }
            }
        ).setBackPressCancelAble(true).setOutsideTouchCancelable(true).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setData below and before onActivityCreated reads infoViewModel.
        inject(this)
        // If the argument is missing, the view model keeps whatever state it already holds.
        arguments?.getParcelable<RouteItem.UserFlight>("KEY_PLAN_ITEM")?.let {
            infoViewModel.setData(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is only assigned here, so every later callback that uses it depends on this
        // having run.
        binding = TplibFragmentInfoAirBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Lets the host refresh the bottom tab each time this fragment resumes.
        TourPlanManager.getInterface(context)
            ?.onResumeBottomTab(context, binding.root.findViewById(R.id.view_bottom_tab))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
