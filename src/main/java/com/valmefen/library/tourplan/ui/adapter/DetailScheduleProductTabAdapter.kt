/*
 * Renders one tab per inventory city for the detail schedule, each tab bound through data binding
 * to its city item and the detail schedule view model.
 */
package com.valmefen.library.tourplan.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleProductTabBinding
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.ui.adapter.plan.BasePlanAdapter
import com.valmefen.library.tourplan.ui.adapter.plan.BasePlanViewHolder
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel

class DetailScheduleProductTabAdapter(
    override val viewModel: DetailScheduleViewModel,
    override val viewLifecycleOwner: LifecycleOwner
) :
    BasePlanAdapter<RouteItem.InventoryCity>(viewModel, viewLifecycleOwner) {
    override fun getViewType(position: Int): Int {
        // All tabs share one layout, so a single constant view type is enough.
        return 0
    }

    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BasePlanViewHolder(
            TplibItemDetailScheduleProductTabBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onViewHolderBind(
        binding: ViewDataBinding,
        position: Int,
        item: RouteItem.InventoryCity,
        viewModel: ViewModel
    ) {
        // Bindings of any other type are left as they are.
        when (binding) {
            is TplibItemDetailScheduleProductTabBinding -> {
                binding.item = item
                // The parameter is typed as ViewModel, so this cast throws ClassCastException for
                // any other view model type.
                binding.viewModel = viewModel as DetailScheduleViewModel
            }
        }
    }
}
