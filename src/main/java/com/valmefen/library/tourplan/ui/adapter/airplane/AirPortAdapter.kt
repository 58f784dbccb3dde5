/*
 * Shows airport search results in a RecyclerView. Each submitted list of AirPortItem rows is
 * inflated into item layouts, and every row binds its item together with the shared search view
 * model, which the layout can use for its actions.
 */
package com.valmefen.library.tourplan.ui.adapter.airplane

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.valmefen.library.tourplan.databinding.TplibItemAirPortBinding
import com.valmefen.library.tourplan.repository.service.AirPortItem
import com.valmefen.library.tourplan.ui.adapter.BaseViewHolder
import com.valmefen.library.tourplan.ui.viewmodel.AirportSearchViewModel

class AirPortAdapter(val viewModel: AirportSearchViewModel, val viewLifecycleOwner: LifecycleOwner) : ListAdapter<AirPortItem, AirPortAdapter.AirPortHolder>(
    object : DiffUtil.ItemCallback<AirPortItem>() {
        /**
         * Both checks always return false, so DiffUtil never sees an old row as matching a new
         * one, and every submitList replaces all rows instead of updating only the changed ones.
         */
        override fun areItemsTheSame(oldItem: AirPortItem, newItem: AirPortItem): Boolean = false
        override fun areContentsTheSame(oldItem: AirPortItem, newItem: AirPortItem): Boolean = false
    }
) {

    override fun onBindViewHolder(holder: AirPortHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirPortHolder {
        return AirPortHolder(TplibItemAirPortBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class AirPortHolder(binding: TplibItemAirPortBinding) : BaseViewHolder<TplibItemAirPortBinding>(binding) {
        fun bind(item: AirPortItem) {
            binding.item = item
            binding.viewModel = viewModel
            // Runs the pending bindings at once so the row shows the new item before it is drawn,
            // not on a later frame.
            binding.executePendingBindings()
        }
    }
}
