package com.valmefen.library.tourplan.view.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibFragmentPreferSettingBinding
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.ui.adapter.place.PlaceSearchResultAdapter
import com.valmefen.library.tourplan.ui.adapter.plan.PreferSettingAdapter
import com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel
import com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel
import com.valmefen.library.tourplan.ui.viewmodel.TourPlanConfigViewModel
import com.valmefen.library.tourplan.view.BaseFragment
import javax.inject.Inject

/**
 * Edits one section of the plan preferences (trip style, flight, hotel, places). Changes are
 * made on a copy and stored into the screen's [TourPlanConfigViewModel] only on done.
 */
class PreferSettingFragment : BaseFragment() {

    @Inject
    lateinit var preferSettingViewModel: PreferSettingViewModel
    private val configViewModel: TourPlanConfigViewModel by activityViewModels()
    private lateinit var binding: TplibFragmentPreferSettingBinding

    companion object {
        private const val KEY_SECTION = "tplib_prefer_section"

        fun newInstance(section: PreferVersion.Section?): Fragment =
            PreferSettingFragment().apply { arguments = bundleOf(KEY_SECTION to section) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TplibFragmentPreferSettingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = preferSettingViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val section = arguments?.getParcelable<PreferVersion.Section>(KEY_SECTION)
        val adapter = PreferSettingAdapter(preferSettingViewModel, viewLifecycleOwner)
        binding.rvPrefer.adapter = adapter
        binding.rvPreferSearch.adapter = PlaceSearchResultAdapter(PreferSettingViewModel.TYPE_PREFER_PLACE, preferSettingViewModel, viewLifecycleOwner)
        binding.rvExcludeSearch.adapter = PlaceSearchResultAdapter(PreferSettingViewModel.TYPE_EXCLUDE_PLACE, preferSettingViewModel, viewLifecycleOwner)

        preferSettingViewModel.preferSetting.observe(viewLifecycleOwner) { prefer ->
            val shown = prefer.sectionList?.firstOrNull { it.id == section?.id } ?: section ?: return@observe
            adapter.submitList(listOf<PreferSettingAdapter.PreferSettingItem>(shown) + (shown.sectionItemList ?: emptyList()))
        }
        val held = configViewModel.prefer.value
        if (held == null || held.isEmpty()) {
            preferSettingViewModel.preferSettingList.observe(viewLifecycleOwner) { preferSettingViewModel.setPreferSettingList(it) }
        } else {
            preferSettingViewModel.setPreferSettingList(held)
        }

        preferSettingViewModel.planAction.observe(viewLifecycleOwner) { action ->
            when (action) {
                is MakePlanViewModel.PlanAction.Close -> popFragment(this)
                is MakePlanViewModel.PlanAction.Clear -> preferSettingViewModel.setPreferSettingList(configViewModel.prefer.value)
                is MakePlanViewModel.PlanAction.Done -> {
                    configViewModel.updatePreferValue(preferSettingViewModel.preferSetting.value)
                    configViewModel.hasPreferSettingConfirm.value = true
                    popFragment(this)
                }
            }
        }
    }
}
