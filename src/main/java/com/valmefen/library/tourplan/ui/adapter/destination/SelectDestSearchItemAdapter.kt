/*
 * Lists the destinations of one search result inside a nested RecyclerView, with one data-bound
 * row per SelectDestData. Rows are matched across list updates by seq and redrawn when their data
 * differs. Each bind hands the row the shared SelectCityViewModel and lifecycle owner, and
 * detaching a row passes its holder to unbind.
 */
package com.valmefen.library.tourplan.ui.adapter.destination

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.databinding.TplibItemSelectDestSearchDestBinding
import com.valmefen.library.tourplan.model.planning.SelectDestData
import com.valmefen.library.tourplan.ui.adapter.BaseViewHolder
import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel

class SelectDestSearchItemAdapter(private val viewModel: SelectCityViewModel,
                                  private val viewLifecycleOwner: LifecycleOwner)
    : ListAdapter<SelectDestData, RecyclerView.ViewHolder>(SelectDestSearchItemDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchResultItemViewHolder -> {
                getItem(position)?.let { item ->
                    holder.bind(item)
                }
            }
        }
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TplibItemSelectDestSearchDestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchResultItemViewHolder(binding)
    }

    /**
     * Cancels the row's animation and returns true so RecyclerView still recycles the holder.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        holder.itemView.animation?.cancel()
        return true
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? BaseViewHolder<*>)?.unbind()
    }

    /**
     * The logged list is the one submitted, which the rows may not show yet while the diff is
     * still running.
     */
    override fun submitList(list: MutableList<SelectDestData>?) {
        super.submitList(list)
        Log.d(TAG, "items... $list")
    }

    override fun submitList(list: MutableList<SelectDestData>?, commitCallback: Runnable?) {
        super.submitList(list, commitCallback)
        Log.d(TAG, "items... $list")
    }

    private inner class SearchResultItemViewHolder(binding: TplibItemSelectDestSearchDestBinding) : BaseViewHolder<TplibItemSelectDestSearchDestBinding>(binding) {
        fun bind(item: SelectDestData) {
            binding.lifecycleOwner = viewLifecycleOwner
            binding.item = item
            binding.viewModel = viewModel
            // Reads the view model back from the binding and fails fast with
            // IllegalArgumentException if it is null, before any pending bindings run.
            if (binding.viewModel == null) {
                throw IllegalArgumentException("ViewModel required.")
            }
            binding.executePendingBindings()
        }
    }

    companion object {    //static member 개념 사용
        val TAG = SelectDestSearchItemAdapter::class.java.simpleName
    }

    private class SelectDestSearchItemDiffCallback : DiffUtil.ItemCallback<SelectDestData>() {
        override fun areItemsTheSame(oldItem: SelectDestData, newItem: SelectDestData): Boolean {
            // Rows are matched by seq alone. An item that keeps seq 7 while its other fields
            // change is updated in place, while a new seq becomes a removal plus an insertion.
            return oldItem.seq == newItem.seq
        }

        /**
         * Relies on the model's equals, so any difference it detects rebinds the row.
         */
        override fun areContentsTheSame(oldItem: SelectDestData, newItem: SelectDestData): Boolean {
            return if (oldItem == newItem) {
                true
            } else {
                false
            }
        }
    }
}
