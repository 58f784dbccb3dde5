/*
 * Shows one continent's tab of the city picker as a grid list. newInstance sets the
 * SelectCityViewModel and Continent before onCreateView runs. onCreateView then binds both to the
 * layout and builds a SelectCityTabAdapter from them. If either is missing, for example when the
 * fragment is created without newInstance, the layout gets no viewModel or continent and the list
 * has no adapter.
 */
package com.valmefen.library.tourplan.view.makeplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.valmefen.library.tourplan.databinding.TplibFragmentSelectCityTabBinding
import com.valmefen.library.tourplan.model.mioji.Continent
import com.valmefen.library.tourplan.ui.adapter.destination.SelectCityTabAdapter
import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel
import com.valmefen.library.tourplan.view.BaseFragment

class SelectCityTabFragment : BaseFragment() {

    lateinit var viewModel: SelectCityViewModel          // 각각의 탭별 ViewModel
    private lateinit var binding: TplibFragmentSelectCityTabBinding

    var continent: Continent? = null

    private var selectCityTabAdapter: SelectCityTabAdapter? = null

    companion object {
        fun newInstance(
            viewModel: SelectCityViewModel, continent: Continent
        ) = SelectCityTabFragment().apply {
            this.viewModel = viewModel
            this.continent = continent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = TplibFragmentSelectCityTabBinding.inflate(inflater, container, false)
        // The guard is needed because viewModel is only set through newInstance, and reading it
        // unset would throw.
        if (::viewModel.isInitialized) {
            binding.viewModel = viewModel
        }
        binding.continent = continent
        initRecommendContentsAdapter()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lets data-binding expressions in the layout follow the lifecycle of this fragment's
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initRecommendContentsAdapter() {
        // Both values are required, and otherwise selectCityTabAdapter stays null and the list
        // stays empty.
        if (::viewModel.isInitialized && continent != null) {
            selectCityTabAdapter = SelectCityTabAdapter(viewModel, continent!!, viewLifecycleOwner)
        }

        binding.rvSelectDestRecommendContents.adapter = selectCityTabAdapter
        (binding.rvSelectDestRecommendContents.layoutManager as? GridLayoutManager)?.spanSizeLookup = object :
            GridLayoutManager.SpanSizeLookup() {
            // For example, two CITY items can share a two-span row, one span each. Any other view
            // type, or any position while the adapter is null, fills the whole row.
            override fun getSpanSize(position: Int): Int {
                //1 or SPAN_SIZE(2)를 리턴한다.
                return if (selectCityTabAdapter?.getItemViewType(position) == SelectCityTabAdapter.SelectCityTabViewType.CITY.type)
                    1
                else
                    2
            }
        }
    }
}
