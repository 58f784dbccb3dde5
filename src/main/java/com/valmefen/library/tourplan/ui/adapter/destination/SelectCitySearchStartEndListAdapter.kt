/*
 * Shows city search results in which each City is drawn either as a country-name header or as a
 * start/end city row, with the typed keyword passed to both layouts. Submitted lists are diffed by
 * the nested callback. getItemViewType picks the row kind, onCreateViewHolder inflates the
 * matching binding and onBindViewHolder fills it from the item and the shared SelectCityViewModel.
 * The keyword is read from the view model at bind time, so a row keeps the keyword it was last
 * bound with until it is bound again. Views leaving the window are unbound when their holder is a
 * BaseViewHolder.
 */
package com.valmefen.library.tourplan.ui.adapter.destination

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.databinding.TplibItemSelectCitySearchCityStartendBinding
import com.valmefen.library.tourplan.databinding.TplibItemSelectCitySearchCountryNameBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.ui.adapter.BaseViewHolder
import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel

class SelectCitySearchStartEndListAdapter(private val viewModel: SelectCityViewModel, private val viewLifecycleOwner: LifecycleOwner) : ListAdapter<City, RecyclerView.ViewHolder>(SelectDestSearchItemDiffCallback()) {

    companion object {
        val TAG: String = SelectCitySearchStartEndListAdapter::class.java.simpleName
    }

    // View Type
    var VIEW_HEADER = 0
        private set
    val VIEW_CITY = 1

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A City without displayInfo is treated as a country header and gets 0; any City with
        // displayInfo gets 1.
        return if (item?.displayInfo == null)
            VIEW_HEADER
        else
            VIEW_CITY
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CityViewHolder -> {
                getItem(position)?.let { holder.bind(it) }
            }
            is CountryNameViewHolder -> {
                getItem(position)?.let { holder.bind(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Only 0 yields the header layout; every other view type falls through to the city row.
        return when (viewType) {
            VIEW_HEADER -> {
                val binding = TplibItemSelectCitySearchCountryNameBinding.inflate(inflater, parent, false)
                CountryNameViewHolder(binding)
            }
            else -> {
                val binding = TplibItemSelectCitySearchCityStartendBinding.inflate(inflater, parent, false)
                CityViewHolder(binding)
            }
        }
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // RecyclerView内の行に残っているアニメーションをキャンセルする
        holder.itemView.animation?.cancel()
        // Returning true lets RecyclerView reuse the view once its leftover animation is
        // cancelled, instead of discarding it.
        return true
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Both holders here extend BaseViewHolder, so every detached row is unbound.
        when (holder) {
            is BaseViewHolder<*> -> holder.unbind()
        }
    }


    /********************************************************************************************
     *** ViewHolder
     ********************/
    private inner class CountryNameViewHolder(binding: TplibItemSelectCitySearchCountryNameBinding) : BaseViewHolder<TplibItemSelectCitySearchCountryNameBinding>(binding) {
        fun bind(item: City) {
            binding.lifecycleOwner = viewLifecycleOwner
            binding.item = item
            // A null keyword is bound as an empty string.
            binding.keyword = viewModel.inputKeyword.value ?: ""
            binding.executePendingBindings()
        }
    }

    private inner class CityViewHolder(binding: TplibItemSelectCitySearchCityStartendBinding) : BaseViewHolder<TplibItemSelectCitySearchCityStartendBinding>(binding) {
        fun bind(item: City) {
            binding.lifecycleOwner = viewLifecycleOwner
            binding.item = item
            binding.keyword = viewModel.inputKeyword.value ?: ""
            // A row is disabled when its id equals the selected city's id; with no selection and
            // an item lacking valueInfo, both sides are null, so that row is disabled too.
            binding.clickable = (item.valueInfo?.id != viewModel.selectedCity?.valueInfo?.id) // 選択した行以外はクリック有効
            binding.viewModel = viewModel
            if (binding.viewModel == null) {
                throw IllegalArgumentException("ViewModel required.")
            }
            binding.executePendingBindings()
        }
    }


    /********************************************************************************************
     *** DiffCallback
     ********************/
    private class SelectDestSearchItemDiffCallback : DiffUtil.ItemCallback<City>() {
        override fun areItemsTheSame(oldItem: City, newItem: City): Boolean {
            // Identity relies on City.equals, so two cities that are not equal count as different
            // items and are removed and inserted rather than moved.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: City, newItem: City): Boolean {
            // Contents count as unchanged when the valueInfo id and index both match; two null ids
            // are equal, so other fields may differ without a rebind.
            return (oldItem.valueInfo?.id == newItem.valueInfo?.id) && (oldItem.index == newItem.index)
        }

        /**
         * The default payload is null, so a changed row is fully rebound.
         */
        override fun getChangePayload(oldItem: City, newItem: City) = super.getChangePayload(oldItem, newItem)
    }
}
