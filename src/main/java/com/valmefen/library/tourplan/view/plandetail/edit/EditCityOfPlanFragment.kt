/*
 * Screen for editing the cities of an existing plan. It loads a plan sequence and plan from its
 * arguments into an injected EditCityOfPlanViewModel, binds a list adapter and reacts to actions
 * the view model emits through `state`. Start, end and add actions open SelectCityFragment with a
 * request code, and the chosen cities come back through onActivityResult into the view model. An
 * EditPlan action asks for confirmation and then saves through edit(). A CreatePlan action loads
 * the plan into the activity-scoped MakePlanViewModel, then shows either a recommended route or a
 * waiting screen.
 */
package com.valmefen.library.tourplan.view.plandetail.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibFragmentEditCityOfPlanBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.model.plan.config.SelectDateType
import com.valmefen.library.tourplan.ui.adapter.plan.EditCity
import com.valmefen.library.tourplan.ui.adapter.plan.EditCityOfPlanListAdapter
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModel
import com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel
import com.valmefen.library.tourplan.ui.viewmodel.TourPlanConfigViewModel
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.tourplan.view.BaseFragment
import com.valmefen.library.tourplan.view.TourPlanActivity
import com.valmefen.library.tourplan.view.makeplan.RecommendRouteFragment
import com.valmefen.library.tourplan.view.makeplan.SelectCityFragment
import com.valmefen.library.tourplan.view.makeplan.SelectCityFragment.SelectType
import com.valmefen.library.tourplan.view.makeplan.WaitingFragment
import com.valmefen.library.widget.InterparkFont
import com.valmefen.library.widget.textView.spannable.InterparkSpannable
import com.valmefen.library.widget.toast.InterparkToast
import javax.inject.Inject

class EditCityOfPlanFragment : BaseFragment(), TourPlanActivity.OnFragmentKeyListener {
    companion object {
        /**
         * Result extra keys: SELECT_START_END_CITY carries one City for both the start and end
         * selections, and SELECT_ADD_CITY carries a list of cities.
         */
        const val SELECT_START_END_CITY = "SELECT_START_END_CITY"
        const val SELECT_ADD_CITY = "SELECT_ADD_CITY"
    }

    private lateinit var binding: TplibFragmentEditCityOfPlanBinding
    private val TAG = EditCityOfPlanFragment::class.java.simpleName
    /**
     * These request codes tell onActivityResult which selection a returned result belongs to, so
     * each one must stay distinct from the other two.
     */
    private val EDIT_START_CITY_REQUEST_CODE = 1092
    private val EDIT_END_CITY_REQUEST_CODE = 1093
    private val EDIT_ADD_CITY_REQUEST_CODE = 1094

    private val makePlanViewModel: MakePlanViewModel by activityViewModels()
    private val configViewModel: TourPlanConfigViewModel by activityViewModels()
    /**
     * Filled by inject(this) in onCreate; because it is lateinit, reading it before then throws.
     */
    @Inject
    lateinit var viewModel: EditCityOfPlanViewModel
    /**
     * Stays null until setAdapter runs, so observers reach it through safe calls.
     */
    private var listAdapter: EditCityOfPlanListAdapter? = null

    /**
     * Writes the keys that onActivityCreated reads back; a null plan means setPlanData and copy
     * are skipped there.
     */
    fun genArguments(seq: Int, plan: Plan?): Bundle {
        val arguments = Bundle()
        arguments.putInt("KEY_PLAN_SEQ", seq)
        arguments.putParcelable("KEY_PLAN_ITEM", plan)
        return arguments
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onActivityCreated, which reads viewModel right away.
        inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TplibFragmentEditCityOfPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            // If the key is absent, getInt falls back to 0, and that value is still passed to
            // setPlanSeq.
            val seq = it.getInt("KEY_PLAN_SEQ")
            viewModel.setPlanSeq(seq)
            val data = it.getParcelable<Plan?>("KEY_PLAN_ITEM")
            data?.let { plan ->
                viewModel.setPlanData(plan)
                // Runs only when a plan was supplied, and only after setPlanData.
                viewModel.copy(configViewModel)
            }
        }
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.tourplan = tourPlanViewModel

        // The adapter is created before the observers are registered, so list updates are not
        // dropped by the safe call on listAdapter.
        setAdapter()
        observing()
    }

    override fun onBackPressed(): Boolean {
        showExitWarningDialog()
        // Returning true consumes the back key; the screen is left only through the dialog's leave
        // button.
        return true
    }

    private fun showExitWarningDialog() {
        TourPlanAlertManager.showCenterAlert(context,
                null,
                R.string.tplib_reset_all_edited_city_data,
                R.string.tplib_want_to_reset_all_edited_city_data,
                true,
                R.string.tplib_btn_leave,
                {
                    it.dismiss()
                    // Closes the whole activity with RESULT_CANCELED, so edits held in the view
                    // model are not saved.
                    activity?.setResult(Activity.RESULT_CANCELED)
                    activity?.finish()
                },
                R.string.tplib_btn_cancel,
                {
                    it.dismiss()
                }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a result code other than RESULT_OK, is ignored.
        when {
            requestCode == EDIT_START_CITY_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val city = data?.getParcelableExtra<City>(SELECT_START_END_CITY)
                    // The city may be null when data or the extra is missing, and it is passed on
                    // as is; true marks the start city and false the end city.
                    viewModel.setStartEndCity(city, true)
                }
            }
            requestCode == EDIT_END_CITY_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val city = data?.getParcelableExtra<City>(SELECT_START_END_CITY)
                    viewModel.setStartEndCity(city, false)
                }
            }
            requestCode == EDIT_ADD_CITY_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val cityList = data?.getParcelableArrayListExtra<City>(SELECT_ADD_CITY)
                    cityList?.forEach {
                        // Each returned city whose valueInfo.night is null gets -1, for example
                        // nights [2, null] become [2, -1]; a city whose valueInfo itself is null
                        // is left untouched.
                        if (it.valueInfo?.night == null) {
                            it.valueInfo?.night = -1
                        }
                    }
                    viewModel.addCityList(cityList)
                }
            }
        }
    }

    private fun setAdapter() {
        listAdapter = EditCityOfPlanListAdapter(requireContext(), viewModel, viewLifecycleOwner, binding.rvCityOfPlanList)
        binding.rvCityOfPlanList.adapter = listAdapter
    }

    private fun observing() {
        headerHandler(viewModel)

        viewModel.editList.observe(viewLifecycleOwner, {
            listAdapter?.run {
                // toMutableList passes the adapter a new list, so the adapter does not hold the
                // view model's list object.
                setList(it.toMutableList())
            }
        })

        viewModel.state.observe(viewLifecycleOwner, {
            when (it) {
                is EditCityOfPlanViewModel.EditCityAction.EditCity -> {
                    if (it.isStart) {
                        val fragment = SelectCityFragment.getFragment(SelectType.EDIT_PLAN_START_CITY, it.city)
                        commitFragment(this, fragment, EDIT_START_CITY_REQUEST_CODE)
                    } else {
                        val fragment = SelectCityFragment.getFragment(SelectType.EDIT_PLAN_END_CITY, it.city)
                        commitFragment(this, fragment, EDIT_END_CITY_REQUEST_CODE)
                    }
                }
                is EditCityOfPlanViewModel.EditCityAction.AddCity -> {
                    // Passes the cities already selected so the selector can take them into
                    // account.
                    var fragment = SelectCityFragment.getFragment(SelectType.EDIT_PLAN_ADD_CITY, null, viewModel.selectedCityList)
                    commitFragment(this, fragment, EDIT_ADD_CITY_REQUEST_CODE)
                }
                is EditCityOfPlanViewModel.EditCityAction.ChangeNight -> {
                    // Refresh only the rows between the first and last city entries
                    val starIndex = listAdapter?.currentList?.indexOfFirst { it1 -> it1 is EditCity }
                    val lastIndex = listAdapter?.currentList?.indexOfLast { it1 -> it1 is EditCity }
                    // indexOfFirst and indexOfLast return -1 rather than null when nothing
                    // matches, so the full refresh runs only when listAdapter or its currentList
                    // is null. For example, EditCity rows at 2..5 give notifyItemRangeChanged(2,
                    // 4).
                    if (starIndex != null && lastIndex != null) {
                        listAdapter?.notifyItemRangeChanged(starIndex, lastIndex - starIndex + 1)
                    } else {
                        listAdapter?.notifyDataSetChanged()
                    }
                }
                is EditCityOfPlanViewModel.EditCityAction.EditPlan -> {
                    // return@observe leaves only this observer call, so the alert is not shown
                    // when editing is not allowed.
                    if (!viewModel.isEditOrCreateAble()) {
                        return@observe
                    }
                    TourPlanAlertManager.showCenterAlert(context,
                            null,
                            InterparkSpannable.toSpannableString(getString(R.string.tplib_be_edited_current_plan_when_edit_city), context, getString(R.string.tplib_be_edited_current_plan_when_edit_city_span), InterparkFont.FontType.BOLD),
                            R.string.tplib_want_to_edit_city,
                            true,
                            R.string.tplib_btn_save,
                            {
                                it.dismiss()
                                // The edit is sent only after the user confirms with the save
                                // button.
                                editCity()
                            },
                            R.string.tplib_btn_cancel,
                            {
                                it.dismiss()
                            }
                    )
                }
                is EditCityOfPlanViewModel.EditCityAction.CreatePlan -> {
                    if (!viewModel.isEditOrCreateAble()) {
                        return@observe
                    }
                    createPlan(it.plan)
                }
                is EditCityOfPlanViewModel.EditCityAction.EditError -> {
                    InterparkToast.show(requireContext(), it.error.message)
                }
                is EditCityOfPlanViewModel.EditCityAction.Toast -> {
                    InterparkToast.show(requireContext(), it.message)
                }
            }
        })
    }

    private fun createPlan(plan: Plan?) {
        binding.pbLoading.setVisible(true)
        // Edit mode is set first, and clearData runs before the plan, dates and cities are loaded
        // so nothing from earlier data remains.
        makePlanViewModel.isEditMode = true
        makePlanViewModel.clearData()
        makePlanViewModel.plan(plan)
        makePlanViewModel.updateDate(SelectDateType.New(), plan?.startDate, plan?.endDate, "yyyy-MM-dd")
        // Clears the current cities before this plan's cities are re-added one by one.
        makePlanViewModel.deleteCity()
        plan?.cities?.cityList?.forEach {
            makePlanViewModel.addCity(City(null, it), false)
        }
        // Runs after the cities are added, so it receives the filled city list together with the
        // current preference value.
        PreferVersion.injectPlace(makePlanViewModel.cityList.value, configViewModel.prefer.value)
        makePlanViewModel.checkRecommendRoute(plan).observe(viewLifecycleOwner, {
            it?.let { resp ->
                resp.data?.let { data ->
                    if (data.reason?.hasRecommend() == true) {
                        binding.pbLoading.setVisible(false)
                        makePlanViewModel.saveRecommendRoute(resp)
                        commitModalFragment(RecommendRouteFragment().apply {
                            // Inside apply, genArguments(false) resolves to
                            // RecommendRouteFragment's own method, not to this fragment's
                            // two-argument one.
                            arguments = genArguments(false)
                        })
                        // Returning here keeps moveToLoadingView from also running.
                        return@observe
                    }
                }
                binding.pbLoading.setVisible(false)
                moveToLoadingView()
            }
        })
    }

    private fun editCity() {
        binding.pbLoading.setVisible(true)
        // edit() can return null, in which case no observer is attached.
        viewModel.edit()?.observe(viewLifecycleOwner, {
            binding.pbLoading.setVisible(false)
            // The API error flag is checked first; only without it does isSuccess decide between
            // finishing with RESULT_OK and the failure toast, and a null response also shows the
            // toast.
            if (it?.data?.error?.isError == true) {
                TourPlanAlertManager.showApiErrorAlert(context, it.data?.error, null, R.string.tplib_edit_city_fail, null, null, false, null, null)
            } else {
                if (it?.isSuccess == true) {
                    activity?.run {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                } else {
                    InterparkToast.show(requireContext(), R.string.tplib_edit_city_fail)
                }
            }
        })
    }

    private fun moveToLoadingView() {
        val loadingFragment = WaitingFragment().apply {
            // As in createPlan, this genArguments(false) belongs to the WaitingFragment receiver
            // of apply.
            arguments = genArguments(false)
        }
        commitFragment(loadingFragment)
    }
}
