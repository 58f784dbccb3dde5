/*
 * Shows a mixed list of search-result sections and tour-plan entries, picking a layout for each
 * item from its model type. getItemViewType chooses the type, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder hands the holder its item plus the shared
 * SelectCityViewModel and lifecycle owner. A search-result row hosts a nested
 * SelectDestSearchItemAdapter, and the diff callback decides which updates rebind rows in place.
 */
package com.valmefen.library.tourplan.ui.adapter.destination

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.databinding.TplibItemSelectDestSearchBinding
import com.valmefen.library.tourplan.databinding.TplibItemSelectDestTourplanBinding
import com.valmefen.library.tourplan.model.planning.SelectDestModel
import com.valmefen.library.tourplan.ui.adapter.BaseViewHolder
import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel

class SelectDestSearchAdapter(private val viewModel: SelectCityViewModel,
                              private val viewLifecycleOwner: LifecycleOwner)
    : ListAdapter<Any, RecyclerView.ViewHolder>(SelectDestSearchDiffCallback()) {

    /**
     * Maps each item's class to a view type. For example, the list [SearchResult, TourPlan, a
     * String] yields 1, 2 and -1, because anything that is neither model falls to the empty type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SelectDestModel.SearchResult -> VIEW_TYPE_SEARCH_RESULT
            is SelectDestModel.TourPlan -> VIEW_TYPE_TOUR_PLAN

            else -> VIEW_TYPE_EMPTY
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchResultViewHolder -> {
                // The type check confirms the item again before the cast. If a holder and its item
                // ever disagree, the holder keeps its previous content instead of throwing
                // ClassCastException.
                if (getItem(position) is SelectDestModel.SearchResult) {
                    holder.bind(getItem(position) as SelectDestModel.SearchResult)
                }
            }
            is TourPlanViewHolder -> {
                if (getItem(position) is SelectDestModel.TourPlan) {
                    holder.bind(getItem(position) as SelectDestModel.TourPlan)
                }
            }
            is EmptyViewHolder -> {
                holder.bind()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Inflates an unattached binding for each known view type. Any other type, including -1,
        // gets a bare ViewStub, which draws nothing and takes no space.
        return when (viewType) {
            VIEW_TYPE_TOUR_PLAN -> {
                val binding = TplibItemSelectDestTourplanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TourPlanViewHolder(binding)
            }

            VIEW_TYPE_SEARCH_RESULT -> {
                val binding = TplibItemSelectDestSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchResultViewHolder(binding)

            }
            else -> EmptyViewHolder(ViewStub(parent.context))
        }
    }

    /**
     * Cancels any running animation on the row, then returns true so RecyclerView recycles the
     * holder anyway instead of discarding it.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        holder.itemView.animation?.cancel()
        return true
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? BaseViewHolder<*>)?.unbind()
    }

    /**
     * Logs the list just handed over. ListAdapter computes the diff off the main thread, so this
     * log can appear before the rows show the new items.
     */
    override fun submitList(list: MutableList<Any>?) {
        super.submitList(list)
        Log.d(TAG, "items... $list")
    }

    override fun submitList(list: MutableList<Any>?, commitCallback: Runnable?) {
        super.submitList(list, commitCallback)
        Log.d(TAG, "items... $list")
    }

    private inner class SearchResultViewHolder(binding: TplibItemSelectDestSearchBinding) : BaseViewHolder<TplibItemSelectDestSearchBinding>(binding) {
        private lateinit var adapter: SelectDestSearchItemAdapter
        fun bind(item: SelectDestModel.SearchResult) {

            binding.lifecycleOwner = viewLifecycleOwner
            binding.item = item
            binding.viewModel = viewModel

            // A new nested adapter is built on every bind and attached to the inner RecyclerView.
            // It takes the view model read back from the binding and throws
            // IllegalArgumentException if that is null.
            this.adapter = SelectDestSearchItemAdapter(binding.viewModel ?: throw IllegalArgumentException("ViewModel required."), viewLifecycleOwner)

            binding.rvSelectDestSearchDest.adapter = adapter

            binding.executePendingBindings()
        }
    }

    private inner class TourPlanViewHolder(binding: TplibItemSelectDestTourplanBinding) : BaseViewHolder<TplibItemSelectDestTourplanBinding>(binding) {
        fun bind(item: SelectDestModel.TourPlan) {
            binding.lifecycleOwner = viewLifecycleOwner
            binding.item = item
            binding.viewModel = viewModel
            binding.executePendingBindings()
        }
    }

    companion object {    //static member 개념 사용
        private const val VIEW_TYPE_EMPTY = -1
        private const val VIEW_TYPE_SEARCH_RESULT = 1
        private const val VIEW_TYPE_TOUR_PLAN = 2

        val TAG = SelectDestSearchAdapter::class.java.simpleName
    }

    private class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind() {
        }
    }

    private class SelectDestSearchDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Any two SearchResult items, or any two TourPlan items, count as the same row. A new
         * search result therefore replaces the old one in place as a content change rather than a
         * remove and insert. Other objects match only by equals.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is SelectDestModel.SearchResult && newItem is SelectDestModel.SearchResult) {
                true
            } else if (oldItem is SelectDestModel.TourPlan && newItem is SelectDestModel.TourPlan) {
                true
            } else {
                oldItem == newItem
            }
        }

        /**
         * Contents match only when both items are the same model type and equal. Every other pair,
         * including two equal non-model objects, reports a change and is rebound.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            if (oldItem is SelectDestModel.SearchResult && newItem is SelectDestModel.SearchResult ) {
                return if (oldItem == newItem) {
                    true
                } else {
                    false
                }

            } else if (oldItem is SelectDestModel.TourPlan && newItem is SelectDestModel.TourPlan ) {
                return if (oldItem == newItem) {
                    true
                } else {
                    false
                }
            }
            return false
        }
    }
}
