/*
 * Shows keyword suggestion rows in a RecyclerView through a ListAdapter, with DiffUtil comparing
 * submitted lists by hashCode for identity and equals for contents. Each row's binding gets the
 * shared SearchKeywordViewModel and viewLifecycleOwner once when created, and the
 * SearchKeywordModel for its position on every bind.
 */
package com.valmefen.library.tourplan.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.databinding.TplibItemKeywordSuggestListBinding
import com.valmefen.library.tourplan.model.search.SearchKeywordModel
import com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel

class SearchKeywordAdapter(
    val viewModel: SearchKeywordViewModel,
    val viewLifecycleOwner: LifecycleOwner
) :
    ListAdapter<SearchKeywordModel, SearchKeywordAdapter.SearchKeyWordViewHolder>(object : DiffUtil.ItemCallback<SearchKeywordModel>() {
        /**
         * Two models with equal hash codes count as the same item and are then compared with
         * equals for content changes.
         */
        override fun areItemsTheSame(oldItem: SearchKeywordModel, newItem: SearchKeywordModel): Boolean =
            oldItem.hashCode() == newItem.hashCode()
        override fun areContentsTheSame(oldItem: SearchKeywordModel, newItem: SearchKeywordModel): Boolean =
            oldItem == newItem
    }) {

    var keyword: String? = null

    override fun onBindViewHolder(holder: SearchKeyWordViewHolder, position: Int) {
        // A position of -1 means no adapter position. The item is then read by
        // position, the index bound for this pass.
        if (position == -1) return
        // getItem reads the list last submitted to this ListAdapter.
        val item = getItem(position)
        holder.binding.model = item
        // Applies the model at once rather than on the next frame, so the row shows its data
        // before it is measured.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchKeyWordViewHolder {
        // The binding is inflated unattached; lifecycleOwner lets observable data in the layout
        // update, and viewModel is set here because it is the same for every row.
        return SearchKeyWordViewHolder(TplibItemKeywordSuggestListBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@SearchKeywordAdapter.viewModel
        })
    }

    inner class SearchKeyWordViewHolder(val binding: TplibItemKeywordSuggestListBinding) : RecyclerView.ViewHolder(binding.root)
}
