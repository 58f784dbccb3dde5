/*
 * Edits preferences through three view models. The injected PreferSettingViewModel holds the
 * working copy and the search panels; the activity-scoped TourPlanConfigViewModel and
 * MakePlanViewModel supply the stored preferences and the plan's cities. onViewCreated seeds the
 * copy from the config when it holds one, otherwise from the loaded list, and redraws the adapter
 * on each change. User actions return as PlanAction events: Done stores the picked places and
 * hands the copy to the config, Clear reloads the stored value, and Close leaves without saving.
 */
package com.valmefen.library.tourplan.view.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibFragmentPreferSettingBinding
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.model.schedule.Place
import com.valmefen.library.tourplan.ui.adapter.place.PlaceSearchResultAdapter
import com.valmefen.library.tourplan.ui.adapter.plan.PreferSettingAdapter
import com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel
import com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel
import com.valmefen.library.tourplan.ui.viewmodel.TourPlanConfigViewModel
import com.valmefen.library.tourplan.view.BaseFragment
import com.valmefen.library.tourplan.view.TourPlanActivity
import javax.inject.Inject

/**
 * Edits one section of the plan preferences (trip style, flight, hotel, places), or all of them
 * when no section is given. Changes are made on a copy and stored into the screen's
 * [TourPlanConfigViewModel] only on done; the places picked in the search panels become the place
 * item's options then.
 */
class PreferSettingFragment : BaseFragment(), TourPlanActivity.OnFragmentKeyListener {

    @Inject
    lateinit var preferSettingViewModel: PreferSettingViewModel
    /**
     * Activity-scoped, so the stored preferences outlive this fragment and stay visible to the
     * screen that opened it.
     */
    private val configViewModel: TourPlanConfigViewModel by activityViewModels()
    private val makePlanViewModel: MakePlanViewModel by activityViewModels()
    private lateinit var binding: TplibFragmentPreferSettingBinding

    companion object {
        private const val KEY_SECTION = "tplib_prefer_section"

        /**
         * A null section opens every section with an info row on top; a given section opens only
         * that one.
         */
        fun newInstance(section: PreferVersion.Section?): Fragment =
            PreferSettingFragment().apply { arguments = bundleOf(KEY_SECTION to section) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injected before onCreateView, which binds preferSettingViewModel into the layout.
        inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TplibFragmentPreferSettingBinding.inflate(inflater, container, false)
        // Uses the view's lifecycle rather than the fragment's, so bindings stop when the view is
        // destroyed on pop.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = preferSettingViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read each time the view is created; null means all sections.
        val section = arguments?.getParcelable<PreferVersion.Section>(KEY_SECTION)
        val adapter = PreferSettingAdapter(preferSettingViewModel, viewLifecycleOwner)
        binding.rvPrefer.adapter = adapter
        // Both result lists share one view model and are told apart by the TYPE constant given to
        // each adapter.
        binding.rvPreferSearch.adapter = PlaceSearchResultAdapter(PreferSettingViewModel.TYPE_PREFER_PLACE, preferSettingViewModel, viewLifecycleOwner)
        binding.rvExcludeSearch.adapter = PlaceSearchResultAdapter(PreferSettingViewModel.TYPE_EXCLUDE_PLACE, preferSettingViewModel, viewLifecycleOwner)

        // For a single section, the current preferences' section with the same id is shown,
        // falling back to the argument itself when the preferences lack it. Example: section id 3
        // shows section 3 of the preferences with its items.
        preferSettingViewModel.preferSetting.observe(viewLifecycleOwner) { prefer ->
            val shown = if (section == null) prefer.sectionList.orEmpty() else listOf(prefer.sectionList?.firstOrNull { it.id == section.id } ?: section)
            // The rows are flattened: each section header is followed by its items, and the INFO
            // row is prepended only in the all-sections view.
            adapter.submitList((if (section == null) listOf(PreferSettingAdapter.DummyType.INFO) else emptyList()) +
                shown.flatMap { listOf<PreferSettingAdapter.PreferSettingItem>(it) + (it.sectionItemList ?: emptyList()) })
            // The places already chosen are the place item's options.
            val options = placeItem()?.optionList.orEmpty()
            // Options are split by planMode into the two selected-place lists; an option with any
            // other planMode lands in neither.
            preferSettingViewModel.updateSelectedPreferPlaceListView(options.filter { it.planMode == PreferVersion.SectionItemOption.PlanMode.INCLUDE.value }.map { it.toPlace() })
            preferSettingViewModel.updateSelectedExcludePlaceListView(options.filter { it.planMode == PreferVersion.SectionItemOption.PlanMode.EXCLUDE.value }.map { it.toPlace() })
        }
        // A non-empty config wins, so earlier confirmed edits are reopened. Otherwise the loaded
        // list is observed and applied on each emission.
        val held = configViewModel.prefer.value
        if (held == null || held.isEmpty()) {
            preferSettingViewModel.preferSettingList.observe(viewLifecycleOwner) { preferSettingViewModel.setPreferSettingList(it) }
        } else {
            preferSettingViewModel.setPreferSettingList(held)
        }

        // Close leaves without writing anything back. Clear replaces the working copy with the
        // config's stored value, which may be null.
        preferSettingViewModel.planAction.observe(viewLifecycleOwner) { action ->
            when (action) {
                is MakePlanViewModel.PlanAction.Close -> popFragment(this)
                is MakePlanViewModel.PlanAction.Clear -> preferSettingViewModel.setPreferSettingList(configViewModel.prefer.value)
                is MakePlanViewModel.PlanAction.Notify -> when (val what = action.data) {
                    // A tapped option or a moved price bar: its row is drawn again (the bar only its labels).
                    is PreferVersion.SectionItem -> binding.rvPrefer.post {
                        // Matched by identity, so only the same object still held by the adapter
                        // is found; posting keeps the notify out of the list's current layout
                        // pass.
                        val index = adapter.currentList.indexOfFirst { it === what }
                        // Any other item is rebound in full with a null payload.
                        if (index >= 0) adapter.notifyItemChanged(index, if (what.viewType == PreferVersion.SectionItem.ViewType.SEEK_BAR.value) "range" else null)
                    }
                    // A Notify that carries a PlanMode opens the matching search panel instead of
                    // redrawing a row.
                    PreferVersion.SectionItemOption.PlanMode.INCLUDE -> preferSettingViewModel.startPreferLocationSearch(true)
                    PreferVersion.SectionItemOption.PlanMode.EXCLUDE -> preferSettingViewModel.startExcludeLocationSearch(true)
                }
                is MakePlanViewModel.PlanAction.Done -> {
                    // This runs before the copy is handed over, so the stored preferences carry
                    // the picked places, includes first and then excludes, in place of the item's
                    // old options. With no place item, no places are stored.
                    placeItem()?.optionList = preferSettingViewModel.selectPreferPlace.value.orEmpty().map { it.toOption(PreferVersion.SectionItemOption.PlanMode.INCLUDE) } +
                        preferSettingViewModel.selectExcludePlace.value.orEmpty().map { it.toOption(PreferVersion.SectionItemOption.PlanMode.EXCLUDE) }
                    configViewModel.updatePreferValue(preferSettingViewModel.preferSetting.value)
                    configViewModel.hasPreferSettingConfirm.value = true
                    popFragment(this)
                }
            }
        }

        // Places to visit and to avoid: a search panel over the list, searched in the plan's cities as the user types.
        preferSettingViewModel.isSearchPreferLocationMode.observe(viewLifecycleOwner) { binding.clPreferLocationSearch.isVisible = it }
        preferSettingViewModel.isSearchExcludeLocationMode.observe(viewLifecycleOwner) { binding.clExcludeLocationSearch.isVisible = it }
        // Each keyword change starts a new search; a blank keyword clears that type's results
        // instead.
        preferSettingViewModel.preferLocationKeyword.observe(viewLifecycleOwner) { search(it, PreferSettingViewModel.TYPE_PREFER_PLACE) }
        preferSettingViewModel.excludeLocationKeyword.observe(viewLifecycleOwner) { search(it, PreferSettingViewModel.TYPE_EXCLUDE_PLACE) }
        // A change to either selection redraws only the place row, with the "place" payload.
        preferSettingViewModel.selectPreferPlace.observe(viewLifecycleOwner) { notifyPlaces(adapter) }
        preferSettingViewModel.selectExcludePlace.observe(viewLifecycleOwner) { notifyPlaces(adapter) }
    }

    /** Back closes an open search panel first. */
    override fun onBackPressed(): Boolean {
        // Returns false when no panel is open, so the activity handles back itself.
        if (!binding.clPreferLocationSearch.isVisible && !binding.clExcludeLocationSearch.isVisible) return false
        // Both panels are closed, whichever one was open.
        preferSettingViewModel.startPreferLocationSearch(false)
        preferSettingViewModel.startExcludeLocationSearch(false)
        return true
    }

    /**
     * The first item of the PLACE view type across all sections, or null; its optionList holds the
     * picked places.
     */
    private fun placeItem() = preferSettingViewModel.preferSetting.value?.sectionList.orEmpty()
        .flatMap { it.sectionItemList.orEmpty() }.firstOrNull { it.viewType == PreferVersion.SectionItem.ViewType.PLACE.value }

    private fun notifyPlaces(adapter: PreferSettingAdapter) {
        val index = adapter.currentList.indexOfFirst { (it as? PreferVersion.SectionItem)?.viewType == PreferVersion.SectionItem.ViewType.PLACE.value }
        if (index >= 0) adapter.notifyItemChanged(index, "place")
    }

    private fun search(keyword: String, type: Int) {
        // Returning the Unit call both clears that type's results and stops here.
        if (keyword.isBlank()) return preferSettingViewModel.setSearchResult(null, 0, type)
        // City ids come from the MakePlanViewModel city list. When that list is null or empty they
        // come from the plan passed as KEY_PLAN_ITEM, and otherwise the list is empty.
        val cities = makePlanViewModel.cityList.value?.mapNotNull { it.valueInfo?.id }.takeUnless { it.isNullOrEmpty() }
            ?: activity?.intent?.getParcelableExtra<Plan>("KEY_PLAN_ITEM")?.cities?.cityList?.mapNotNull { it.id }.orEmpty()
        // Each keyword attaches its own observer for the view's lifetime, and every answer it gets
        // is written as page 0 of that type.
        preferSettingViewModel.getSearchResult(keyword, cities, 0, type).observe(viewLifecycleOwner) {
            preferSettingViewModel.setSearchResult(it, 0, type)
        }
    }

    /**
     * name becomes nameKr and category becomes categry1; the other fields keep their names.
     */
    private fun PreferVersion.SectionItemOption.toPlace() = Place(id = id, nameKr = name, cityId = cityId, cityName = cityName, mode = mode, categry1 = category)

    /**
     * The inverse of toPlace, used on Done: id is passed twice and cityName twice, and the
     * planMode value marks the option as include or exclude.
     */
    private fun Place.toOption(planMode: PreferVersion.SectionItemOption.PlanMode) =
        PreferVersion.SectionItemOption(nameKr, cityName, id, id, mode, categry1, cityId, cityName, planMode.value)
}
