/*
 * Shows the preference and room settings of an existing plan as a list, lets the user edit or
 * reset them, and resubmits the plan. onActivityCreated reads the plan from the arguments and
 * stores it in the fragment-scoped view model. It then wires the adapter and observers, clears the
 * activity-scoped plan state and loads the settings from the shared config view model. Taps in the
 * list arrive as actions on viewModel.action and open the preference or room screens, reset the
 * edits, or save. save copies the plan into MakePlanViewModel and switches to the waiting screen.
 */
package com.valmefen.library.tourplan.view.plandetail.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.databinding.TplibFragmentChangePreferBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.model.mioji.nullOrEmpty
import com.valmefen.library.tourplan.model.plan.config.SelectDateType
import com.valmefen.library.tourplan.ui.adapter.plan.ChangePreferAdapter
import com.valmefen.library.tourplan.ui.viewmodel.ChangePreferViewModel
import com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel
import com.valmefen.library.tourplan.ui.viewmodel.TourPlanConfigViewModel
import com.valmefen.library.tourplan.util.DateUtil
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.tourplan.view.BaseFragment
import com.valmefen.library.tourplan.view.config.PreferSettingFragment
import com.valmefen.library.tourplan.view.config.SelectRoomFragment
import com.valmefen.library.tourplan.view.makeplan.WaitingFragment
import com.valmefen.library.widget.toast.InterparkToast

class ChangePreferFragment : BaseFragment() {

    private val TAG = ChangePreferFragment::class.java.simpleName

    /**
     * Both activity-scoped view models are shared with other fragments of the same activity, so
     * edits made on the preference and room screens show up here through their LiveData.
     */
    private val makePlanViewModel: MakePlanViewModel by activityViewModels()
    private val configViewModel: TourPlanConfigViewModel by activityViewModels()
    private val viewModel: ChangePreferViewModel by viewModels()

    private lateinit var adapter: ChangePreferAdapter
    private lateinit var binding: TplibFragmentChangePreferBinding
    /**
     * Read from the "KEY_PLAN_ITEM" argument; if it is null, onActivityCreated stops right after
     * showing a toast.
     */
    private var initPlan: Plan? = null

    /**
     * roomList and prefer are force-unwrapped, so both must already hold values when this runs; a
     * missing confirm flag counts as false.
     */
    private fun doNextGetPreferSetting() {
        with(configViewModel) {
            adapter.submitList(
                viewModel.createListItem(
                    roomList.value!!,
                    prefer.value!!,
                    hasPreferSettingConfirm.value ?: false
                )
            )
        }
    }

    private fun getPreferSetting() {
        with(configViewModel) {
            // Preferences are fetched only when they are missing or have no version; otherwise the
            // list is built at once from what is held.
            if (prefer.value.nullOrEmpty() || prefer.value!!.hasVersion().not()) {
                preferSettingList.observe(viewLifecycleOwner, {
                    // A null result counts as a failed load: the user sees a retry-later toast and
                    // the screen is closed by a back press.
                    if (it != null) {
                        configViewModel.updatePreferValue(it)
                        doNextGetPreferSetting()
                    } else {
                        context?.let { context ->
                            Toast.makeText(
                                context, R.string.str_retry_later, Toast.LENGTH_SHORT
                            ).show()
                        }
                        activity?.onBackPressed()
                    }
                })
            } else {
                doNextGetPreferSetting()
            }
        }
    }

    private fun movePreferSetting(section: PreferVersion.Section?) {
        commitModalFragment(PreferSettingFragment.newInstance(section))
    }

    private fun moveRoomSetting() {
        val fragment = SelectRoomFragment()
        fragment.arguments = Bundle().apply {
            // Converts the plan's start date from the dashed year-month-day form to the
            // eight-digit form before passing it to the room screen.
            putString("INIT_DAY", DateUtil.convertDate(
                initPlan?.startDate,
                "yyyy-MM-dd",
                "yyyyMMdd"
            ))
        }

        commitModalFragment(fragment)
    }

    private fun moveToLoadingView() {
        val fragment = WaitingFragment()
        fragment.arguments = fragment.genArguments(false)
        commitFragment(fragment)
    }

    private fun observing() {
        with(configViewModel) {
            // The room text is held in the view model instead of the list items, so the whole
            // adapter is redrawn to show it.
            roomList.observe(viewLifecycleOwner, {
                viewModel.roomText.set(makePlanViewModel.getRoomText(it))
                adapter.notifyDataSetChanged()
            })

            // Rebuilds the whole list from current config values on each change; the emitted value
            // is not used, and roomList must be set.
            prefer.observe(viewLifecycleOwner, { pv ->
                adapter.submitList(
                    viewModel.createListItem(
                        roomList.value!!,
                        prefer.value!!,
                        hasPreferSettingConfirm.value ?: false
                    )
                )
            })
        }

        viewModel.action.observe(viewLifecycleOwner, {
            when (it) {
                is MakePlanViewModel.PlanAction.Clear -> resetPreferSetting()
                is MakePlanViewModel.PlanAction.PreferSetting -> movePreferSetting(it.section)
                is MakePlanViewModel.PlanAction.RoomSetting -> moveRoomSetting()
                is MakePlanViewModel.PlanAction.Done -> save()
            }
        })
    }

    private fun resetPreferSetting() {
        // Cancel only closes the dialog; confirming runs setData again, which copies the config
        // into the local view model and rebuilds the list.
        TourPlanAlertManager.showCenterAlert(context,
            null,
            R.string.tplib_reset_all_edited_prefer_and_room_data,
            R.string.tplib_want_to_reset_all_edited_prefer_and_room_data,
            false,
            R.string.tplib_btn_cancel,
            { dialog ->
                dialog.dismiss()
            },
            R.string.tplib_btn_do_reset,
            { dialog ->
                dialog.dismiss()
                setData()
            })
    }
    private fun save() {
        val plan = viewModel.getPlan()

        // With no plan, the user stays on this screen after the toast.
        if (plan == null) {
            InterparkToast.show(requireContext(), R.string.tplib_not_found_plan)
            return
        }

        makePlanViewModel.plan(plan)
        makePlanViewModel.startCity(City(null, plan.cities?.startCity))
        makePlanViewModel.endCity(City(null, plan.cities?.endCity))
        // Clears the city list before re-adding each city, so a repeated save does not add the
        // cities twice.
        makePlanViewModel.deleteCity()

        plan.cities?.cityList?.forEach {
            makePlanViewModel.addCity(City(null, it), false)
        }

        // Runs after the cities are re-added, because it reads the city list that was just
        // rebuilt.
        PreferVersion.injectPlace(
            cityList = makePlanViewModel.cityList.value,
            prefer = configViewModel.prefer.value
        )

        // The plan's dates are in the dashed format, so that pattern is passed for parsing.
        makePlanViewModel.updateDate(
            SelectDateType.New(),
            plan.startDate,
            plan.endDate,
            "yyyy-MM-dd"
        )

        moveToLoadingView()
    }

    private fun setData() {
        // Copies the shared config into the fragment-scoped view model first, so that list items
        // come from the current config.
        viewModel.copy(configViewModel)
        getPreferSetting()
    }

    private fun setInit() {
        // Needs the view's lifecycle owner, so it can only be created once the view exists.
        adapter = ChangePreferAdapter(requireActivity(), viewModel, viewLifecycleOwner)
        binding.rv.adapter = adapter

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Binds the layout variables before any data loads so that bound fields show up as soon as
        // they are set.
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ChangePreferFragment.viewModel
            tourplan = tourPlanViewModel
        }

        arguments?.let {
            initPlan = it.getParcelable("KEY_PLAN_ITEM")
        }

        if (initPlan == null) {
            InterparkToast.show(requireContext(), R.string.tplib_not_found_plan)
            return
        }

        // initPlan is non-null here because of the early return above.
        viewModel.setPlan(initPlan!!)

        headerHandler(viewModel)

        // setInit must come before observing and setData, because both use the lateinit adapter.
        setInit()
        observing()

        makePlanViewModel.run {
            // Resets shared plan state from earlier flows before this plan is recorded and the
            // settings are loaded.
            clearData()
            setPlanForTalkInquiry(initPlan)
        }

        setData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = TplibFragmentChangePreferBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
