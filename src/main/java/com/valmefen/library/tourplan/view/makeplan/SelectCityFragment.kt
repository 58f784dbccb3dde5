/*
 * Lets the user pick destination cities from continent tabs, a keyword search or the
 * all-destinations screen, and handles each pick according to the SelectType kept in
 * SelectCityViewModel. onCreate copies the fragment arguments into that view model before any view
 * exists. The view then attaches adapters to its LiveData and builds the tab pager once both the
 * continent list and the popular-city list have arrived. Taps come back as PlanAction events. A
 * single-city type writes into the activity-scoped MakePlanViewModel, or sends an Intent to the
 * target fragment, and then closes; a multi-city type toggles a selection that done() later
 * commits. Leaving pops this fragment from the back stack, or finishes the activity when the stack
 * is empty.
 */
package com.valmefen.library.tourplan.view.makeplan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibFragmentSelectCityBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.Continent
import com.valmefen.library.tourplan.ui.adapter.destination.SelectCityPagerAdapter
import com.valmefen.library.tourplan.ui.adapter.destination.SelectCitySearchListAdapter
import com.valmefen.library.tourplan.ui.adapter.destination.SelectCitySearchStartEndListAdapter
import com.valmefen.library.tourplan.ui.adapter.destination.SelectedCityListAdapter
import com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel
import com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel.PlanAction
import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel
import com.valmefen.library.tourplan.ui.viewext.setSelectCityTabs
import com.valmefen.library.tourplan.util.LoginManager
import com.valmefen.library.tourplan.view.BaseFragment
import com.valmefen.library.tourplan.view.TourPlanActivity
import com.valmefen.library.tourplan.view.plandetail.edit.EditCityOfPlanFragment
import javax.inject.Inject

/**
 * Destination picker: continent tabs, keyword search and the chosen cities. The [SelectType]
 * says what the pick is for: the cities of a new plan, one city to add or swap, the start or end
 * city, or cities of an existing plan (returned to the calling fragment).
 */
class SelectCityFragment : BaseFragment(), TourPlanActivity.OnFragmentKeyListener {

    /**
     * pick() and done() branch on this value. NORMAL, ADD_CITY and EDIT_PLAN_ADD_CITY build a
     * multi-city selection; every other type ends on the first city picked.
     */
    enum class SelectType {
        NORMAL, ADD_CITY, CHANGE_CITY, CHANGE_START_CITY, CHANGE_END_CITY,
        EDIT_PLAN_START_CITY, EDIT_PLAN_END_CITY, EDIT_PLAN_ADD_CITY
    }

    /**
     * Set by inject(this) in onCreate, so nothing may read it before that call.
     */
    @Inject
    lateinit var viewModel: SelectCityViewModel
    /**
     * Scoped to the activity, so any fragment of the same activity that gets MakePlanViewModel
     * this way sees the cities written here.
     */
    private val make: MakePlanViewModel by activityViewModels()
    private lateinit var binding: TplibFragmentSelectCityBinding
    /**
     * Not cached in the fragment: each read goes to the view model, which holds the type passed to
     * init in onCreate.
     */
    private val type: SelectType get() = viewModel.selectType

    companion object {
        private const val KEY_TYPE = "tplib_select_type"
        private const val KEY_CITY = "tplib_select_city"
        private const val KEY_SELECTED = "tplib_selected_city_list"

        /**
         * Enums are Serializable and City is read back as a Parcelable, so all three values fit in
         * the Bundle; a null argument is stored as null and read back as null.
         */
        fun getFragment(type: SelectType, city: City? = null, selectedCityList: ArrayList<City>? = null): Fragment =
            SelectCityFragment().apply {
                arguments = bundleOf(KEY_TYPE to type, KEY_CITY to city, KEY_SELECTED to selectedCityList)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject(this)
        // A missing or unreadable type arrives at init as null through the safe cast. Only the
        // size of the selected list is kept: a list of 3 cities gives selectedCityCount 3, and a
        // missing list gives 0.
        viewModel.init(arguments?.getSerializable(KEY_TYPE) as? SelectType)
        viewModel.init(arguments?.getParcelable<City>(KEY_CITY))
        viewModel.selectedCityCount = arguments?.getParcelableArrayList<City>(KEY_SELECTED)?.size ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TplibFragmentSelectCityBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.make = make
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selectedAdapter = SelectedCityListAdapter(viewModel)
        val searchAdapter = SelectCitySearchListAdapter(viewModel, viewLifecycleOwner)
        val startEndAdapter = SelectCitySearchStartEndListAdapter(viewModel, viewLifecycleOwner)
        binding.rvSelectedCity.adapter = selectedAdapter
        binding.rvSelectCitySearch.adapter = searchAdapter
        binding.rvSelectCitySearchStartend.adapter = startEndAdapter

        // A copy is made so the adapter receives a new list instance on every emission; a null
        // value shows an empty list.
        viewModel.selectedCityList.observe(viewLifecycleOwner) { selectedAdapter.submitList(ArrayList(it ?: emptyList())) }
        viewModel.yetCity.observe(viewLifecycleOwner) { binding.yetCity = it }
        // Each keyword change runs search(), and a blank keyword clears both result lists.
        viewModel.inputKeyword.observe(viewLifecycleOwner) { keyword -> search(keyword, searchAdapter, startEndAdapter) }

        // The popular list is requested only after the continent list arrives, so the tabs go in
        // the order popular, recent, then the continents.
        viewModel.requestContinentCityList().observe(viewLifecycleOwner) { list ->
            viewModel.requestPopularCityList().observe(viewLifecycleOwner) { popular ->
                viewModel.addTab(Continent("", Continent.POPULAR_CITY_SEARCH, null, popular), false)
                viewModel.addTab(MakePlanViewModel.RecentCityTab, true)
                viewModel.addTab(list ?: emptyList(), false)
                setTabs()
            }
        }
        // Recently searched cities (kept on the device) fill their own tab.
        make.visitCityList.observe(viewLifecycleOwner) {
            // The recent tab is one shared object, so its list is replaced in place and only that
            // tab is refreshed. Until setTabs has set a pager adapter the cast yields null, and
            // only the data changes.
            MakePlanViewModel.RecentCityTab.popularCityList = it
            (binding.vpSelectCity.adapter as? SelectCityPagerAdapter)?.notifyRecentCityTab()
        }
        // The observer above is attached first, so the list that this request loads reaches it.
        make.getRecentCityTab()
        // Every city the view model reports as last selected is stored as a recent city.
        viewModel.lastSelectedCity.observe(viewLifecycleOwner) { make.addRecentCity(it) }
        viewModel.planAction.observe(viewLifecycleOwner) { action ->
            when (action) {
                is PlanAction.CityHome -> action.city?.let { pick(it) }
                is PlanAction.SearchResult -> action.city?.let { pick(it) }
                is PlanAction.SelectDone -> done()
                is PlanAction.ShowAllCityList -> requireActivity().startActivityForResult(
                    Intent(requireContext(), ShowAllDestActivity::class.java)
                        .putExtra(ShowAllDestActivity.ALL_DEST_CONTINENT, action.continent),
                    ShowAllDestActivity.ALL_DEST_REQ_CODE
                )
                is PlanAction.OpenCity -> viewModel.requestOpenCity(action.city, LoginManager.getEncodedMemNo(context))
                    .observe(viewLifecycleOwner) { Toast.makeText(context, if (it == true) "요청되었습니다." else "요청에 실패하였습니다.", Toast.LENGTH_SHORT).show() }
                is PlanAction.ErrorToast -> Toast.makeText(context, action.message, Toast.LENGTH_SHORT).show()
                is PlanAction.DeleteRecentCityAll -> make.deleteRecentCityAll()
                is PlanAction.Back -> goBack()
                is PlanAction.Home -> activity?.finish()
            }
        }
    }

    /**
     * isStartEnd is read when the keyword arrives, so each reply goes to the list that matched the
     * mode at the time of the request.
     */
    private fun search(keyword: String?, searchAdapter: SelectCitySearchListAdapter, startEndAdapter: SelectCitySearchStartEndListAdapter) {
        val isStartEnd = viewModel.isStartEndSearchMode.value == true
        if (keyword.isNullOrBlank()) {
            viewModel.hasKeywordResult.set(false)
            searchAdapter.submitList(emptyList())
            startEndAdapter.submitList(emptyList())
            return
        }
        viewModel.requestSearchCityList(keyword).observe(viewLifecycleOwner) { result ->
            // A reply for an older keyword is dropped.
            if (keyword != viewModel.inputKeyword.value) return@observe
            // A null reply is treated as an empty suggestion and an empty list, so a failed call
            // ends as "no result".
            val list = viewModel.optimizeSearch(keyword, result?.suggestion ?: "", result?.list ?: emptyList(), isStartEnd)
            viewModel.suggestion.set(result?.suggestion ?: "")
            // The flag follows the optimized list, not the raw reply.
            viewModel.hasKeywordResult.set(list.isNotEmpty())
            if (isStartEnd) startEndAdapter.submitList(list) else searchAdapter.submitList(list)
        }
    }

    private fun setTabs() {
        // Does nothing until the view model holds a tab list; each call builds a new pager
        // adapter.
        val tabs = viewModel.continentTabList.value ?: return
        binding.vpSelectCity.adapter = SelectCityPagerAdapter(viewModel, childFragmentManager).apply { items = tabs }
        binding.tabSelectCity.setSelectCityTabs(binding.clMyCoordinate, binding.vpSelectCity, viewModel)
        // A tab's own view reports the continent picked; the pager follows it.
        viewModel.selectedContinentTab.observe(viewLifecycleOwner) { binding.vpSelectCity.currentItem = tabs.indexOf(it).coerceAtLeast(0) }
    }

    /** A city was tapped: a single-city type returns it at once, the others toggle it in the selection. */
    private fun pick(city: City) {
        when (type) {
            SelectType.NORMAL, SelectType.ADD_CITY, SelectType.EDIT_PLAN_ADD_CITY -> {
                // Matched by valueInfo id, not by equality, so a tap on a city already chosen
                // removes the stored instance.
                val selected = viewModel.selectedCityList.value?.firstOrNull { it.valueInfo?.id == city.valueInfo?.id }
                if (selected != null) viewModel.onUnSelectCity(selected) else viewModel.onSelectCity(city)
            }
            // also runs the write to the shared view model before the screen closes.
            SelectType.CHANGE_START_CITY -> make.startCity(city).also { goBack() }
            SelectType.CHANGE_END_CITY -> make.endCity(city).also { goBack() }
            SelectType.CHANGE_CITY -> make.editCity(viewModel.selectedCity, city).also { goBack() }
            // Edit-plan start and end picks go back to the target fragment under
            // EditCityOfPlanFragment's key.
            SelectType.EDIT_PLAN_START_CITY, SelectType.EDIT_PLAN_END_CITY ->
                sendResult(Intent().putExtra(EditCityOfPlanFragment.SELECT_START_END_CITY, city))
        }
    }

    private fun done() {
        val cities = viewModel.selectedCityList.value ?: arrayListOf()
        // With no selected city the Done action does nothing.
        if (cities.isEmpty()) return
        when (type) {
            SelectType.NORMAL -> {
                // A new plan clears any earlier cities and dates and then moves forward to date
                // selection, unlike the other types, which go back.
                make.clearCityAndDate()
                // A new plan starts and ends at the default city until the user changes them.
                make.startCity(MakePlanViewModel.getInCheon(true, false))
                make.endCity(MakePlanViewModel.getInCheon(false, true))
                // Cities are added in the order of the selected list.
                cities.forEach { make.addCity(it) }
                commitFragment(SelectDateFragment())
            }
            // The selection is copied into an ArrayList for the extra and sent back to the target
            // fragment.
            SelectType.EDIT_PLAN_ADD_CITY -> sendResult(Intent().putParcelableArrayListExtra(EditCityOfPlanFragment.SELECT_ADD_CITY, ArrayList(cities)))
            else -> {
                // ADD_CITY and any other type append the selection to the plan in the shared view
                // model, then close.
                cities.forEach { make.addCity(it) }
                goBack()
            }
        }
    }

    private fun sendResult(data: Intent) {
        // Calls the target's onActivityResult directly with RESULT_OK and targetRequestCode. With
        // no target fragment the result is dropped and the screen still closes.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
        goBack()
    }

    fun goBack() {
        // Pops this fragment when the back stack has entries; otherwise this is the first screen,
        // and the activity finishes.
        if (parentFragmentManager.backStackEntryCount > 0) popFragment(this) else activity?.finish()
    }

    override fun onBackPressed(): Boolean {
        // Returns true so the key is consumed here.
        goBack()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A city chosen on ShowAllDestActivity is handled exactly like a tapped city, so the
        // current SelectType applies to it.
        if (requestCode == ShowAllDestActivity.ALL_DEST_REQ_CODE && resultCode == Activity.RESULT_OK) {
            data?.getParcelableExtra<City>(ShowAllDestActivity.SELECTED_CITY)?.let { pick(it) }
        }
    }
}
