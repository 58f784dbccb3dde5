/*
 * Builds the city tiles for one continent tab of a city picker. At construction the adapter turns
 * the continent's popular cities into a flat list of entries: at most the first six cities,
 * followed by an "all" entry, with a leading padding entry on tabs other than the recent-city tab.
 * Each entry's id doubles as its view type, so getItemViewType, onCreateViewHolder and
 * onBindViewHolder all agree through the SelectCityTabViewType codes. Binding passes the shared
 * view model and lifecycle owner into the data-binding layouts.
 */
package com.valmefen.library.tourplan.ui.adapter.destination

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.valmefen.library.tourplan.databinding.TplibItemEmptyBinding
import com.valmefen.library.tourplan.databinding.TplibItemHorizontalPadding75Binding
import com.valmefen.library.tourplan.databinding.TplibItemSelectCityInTabAllBinding
import com.valmefen.library.tourplan.databinding.TplibItemSelectCityInTabBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.Continent
import com.valmefen.library.tourplan.ui.adapter.BaseViewHolder
import com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel
import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel

class SelectCityTabAdapter(
    private val viewModel: SelectCityViewModel,
    private val continent: Continent,
    private val viewLifecycleOwner: LifecycleOwner
) :
    ListAdapter<SelectCityTabAdapter.SelectCityTab, SelectCityTabAdapter.SelectCityInTabViewHolder>(
        object : DiffUtil.ItemCallback<SelectCityTab> () {
            override fun areContentsTheSame(oldItem: SelectCityTab, newItem: SelectCityTab): Boolean {
                return oldItem == newItem
            }

            /**
             * Data classes derive hashCode from their constructor properties, so two city entries
             * count as the same item when their City values hash equally.
             */
            override fun areItemsTheSame(oldItem: SelectCityTab, newItem: SelectCityTab): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    ) {

    // id holds a view-type code, not a unique key, so every entry of one kind shares the same id.
    abstract class SelectCityTab(val id: Int)
    data class SelectCityTabTopPadding(val addTopPadding: Boolean): SelectCityTab(SelectCityTabViewType.TOP_PADDING.type)
    data class SelectCityTabCity(val city: City?): SelectCityTab(SelectCityTabViewType.CITY.type)
    data class SelectCityTabAll(val continent: Continent): SelectCityTab(SelectCityTabViewType.ALL.type)
    // NONE is only a fallback code and falls into the else branch of onCreateViewHolder, which
    // gives an empty layout.
    enum class SelectCityTabViewType (val type: Int) {
        NONE(0),
        TOP_PADDING(10),
        CITY(20),
        ALL(30)
    }

    companion object {
        val TAG: String = SelectCityTabAdapter::class.java.simpleName
    }

    private inner class SelectCityInTabTopPaddingViewHolder(binding: TplibItemHorizontalPadding75Binding):
        SelectCityInTabViewHolder(binding)

    private inner class SelectCityInTabCityViewHolder(binding: TplibItemSelectCityInTabBinding):
        SelectCityInTabViewHolder(binding)

    private inner class SelectCityInTabAllViewHolder(binding: TplibItemSelectCityInTabAllBinding):
        SelectCityInTabViewHolder(binding)

    private class SelectCityInTabEmptyViewHolder(binding: TplibItemEmptyBinding):
        SelectCityInTabViewHolder(binding)

    abstract class SelectCityInTabViewHolder(val binding: ViewDataBinding):
        RecyclerView.ViewHolder(binding.root)


    // Example: a non-recent tab with four cities yields the types 10, 20, 20, 20, 20, 30.
    override fun getItemViewType(position: Int): Int =
        getItem(position)?.id ?: SelectCityTabViewType.NONE.type

    override fun onBindViewHolder(holder: SelectCityInTabViewHolder, position: Int) {
        if(position == RecyclerView.NO_POSITION) return

        // The item is looked up by the holder's current adapter position rather than by the
        // position argument.
        val item = getItem(holder.adapterPosition)

        holder.binding.apply bind@ {
            // Dispatch is on the binding class. The padding and empty layouts carry no data, so
            // nothing is bound for them, and a binding is filled only when the item's class
            // matches it.
            when (this@bind) {
                is TplibItemSelectCityInTabBinding   -> {
                    if(item is SelectCityTabCity) {
                        lifecycleOwner = viewLifecycleOwner
                        viewModel = this@SelectCityTabAdapter.viewModel
                        this.item = item.city
                        executePendingBindings()
                    }
                }
                is TplibItemSelectCityInTabAllBinding -> {
                    if (item is SelectCityTabAll) {
                        lifecycleOwner = viewLifecycleOwner
                        viewModel = this@SelectCityTabAdapter.viewModel
                        // The "all" tile is bound to the adapter's own continent, not to the
                        // continent stored in the item.
                        this.continent = this@SelectCityTabAdapter.continent
                        executePendingBindings()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCityInTabViewHolder {
        val inflater  = LayoutInflater.from(parent.context)
        // Any unrecognised view type gets the empty layout, so a new SelectCityTab subtype without
        // a branch here renders blank.
        val viewHolder: SelectCityInTabViewHolder = when (viewType) {
            SelectCityTabViewType.TOP_PADDING.type -> {
                val binding = TplibItemHorizontalPadding75Binding.inflate(inflater, parent, false)
                SelectCityInTabTopPaddingViewHolder(binding)
            }
            SelectCityTabViewType.CITY.type        -> {
                val binding = TplibItemSelectCityInTabBinding.inflate(inflater, parent, false)
                SelectCityInTabCityViewHolder(binding)
            }
            SelectCityTabViewType.ALL.type         -> {
                val binding = TplibItemSelectCityInTabAllBinding.inflate(inflater, parent, false)
                SelectCityInTabAllViewHolder(binding)
            }
            else                                   -> {
                val binding = TplibItemEmptyBinding.inflate(inflater, parent, false)
                SelectCityInTabEmptyViewHolder(binding)
            }
        }

        return viewHolder
    }

    init {
        mutableListOf<SelectCityTab>().run {
            // The recent-city tab is recognised by equality with MakePlanViewModel.RecentCityTab,
            // and it is the only tab that skips the top padding entry.
            when (continent == MakePlanViewModel.RecentCityTab) {
                // chunked(6).firstOrNull() keeps only the first six cities: 14 cities split into
                // chunks of 6, 6 and 2, and only the first chunk is used. A null or empty list
                // leaves the adapter empty, with no "all" entry either.
                true  -> continent.popularCityList?.chunked(6)?.firstOrNull()?.let { Array6ItemList ->
                    Array6ItemList.forEach { city ->
                        add(SelectCityTabCity(city))
                    }
                    add(SelectCityTabAll(continent))
                }
                false -> continent.popularCityList?.chunked(6)?.firstOrNull()?.let { Array6ItemList ->
                    add(SelectCityTabTopPadding(true))
                    Array6ItemList.forEach { city ->
                        add(SelectCityTabCity(city))
                    }
                    add(SelectCityTabAll(continent))
                }
            }
            // A copy of the built list is submitted, so the list the adapter holds is separate
            // from this builder.
            submitList(toMutableList())
        }
    }

    // Any running animation is cancelled and true is returned, so RecyclerView recycles the holder
    // anyway.
    override fun onFailedToRecycleView(holder: SelectCityInTabViewHolder): Boolean {
        holder.itemView.animation?.cancel()
        return true
    }

    // The safe cast means that only holders which are BaseViewHolder instances get unbound; all
    // others pass through untouched.
    override fun onViewDetachedFromWindow(holder: SelectCityInTabViewHolder) {
        (holder as? BaseViewHolder<*>)?.unbind()
    }
}
