/*
 * Shows place search results in a RecyclerView, one inflated location row per Place. The base
 * adapter calls getViewType, getItemViewHolder and onViewHolderBind. Rows are bound only when the
 * view model implements OptionPlaceListener, and that listener also supplies the current search
 * keyword for this adapter's type. clearList empties the shown list.
 */
package com.valmefen.library.tourplan.ui.adapter.place

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewStub

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

import com.valmefen.library.tourplan.databinding.TplibItemPreferLocationItemBinding
import com.valmefen.library.tourplan.model.schedule.Place
import com.valmefen.library.tourplan.ui.adapter.plan.BasePlanAdapter
import com.valmefen.library.tourplan.ui.adapter.plan.BasePlanViewHolder
import com.valmefen.library.tourplan.ui.adapter.plan.EmptyViewHolder
import com.valmefen.library.tourplan.ui.common.OptionPlaceListener

class PlaceSearchResultAdapter(
    private val type: Int,
    override val viewModel: ViewModel,
    override val viewLifecycleOwner: LifecycleOwner
) : BasePlanAdapter<Place>(viewModel, viewLifecycleOwner) {

    companion object {
        val TAG: String = PlaceSearchResultAdapter::class.java.simpleName

        /**
         * Returned for items that are not a Place. getItemViewHolder turns this, like any type
         * other than VIEW_TYPE_PLACE, into an empty ViewStub holder.
         */
        private const val VIEW_TYPE_ERROR = -1

        private const val VIEW_TYPE_PLACE = 1
    }

    private fun bindPlaceViewHolder(
        binding: TplibItemPreferLocationItemBinding,
        item: Place,
        viewModel: OptionPlaceListener
    ) {
        binding.viewModel = viewModel
        binding.item = item
        // The keyword is read once per bind, so rows already on screen keep the old keyword until
        // they are bound again.
        binding.keyword = viewModel.getSearchKeyword(type).value
        binding.type = type
    }

    fun clearList() {
        super.submitList(mutableListOf())
        // Forces a full redraw right after the empty list is submitted.
        notifyDataSetChanged()
    }

    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PLACE -> BasePlanViewHolder(TplibItemPreferLocationItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            else -> EmptyViewHolder(ViewStub(parent.context))
        }
    }

    override fun getViewType(position: Int): Int {
        return when (getItem(position)) {
            is Place -> VIEW_TYPE_PLACE
            else -> VIEW_TYPE_ERROR
        }
    }

    override fun onViewHolderBind(
        binding: ViewDataBinding,
        position: Int,
        item: Place,
        viewModel: ViewModel
    ) {
        try {
            // When the view model is not an OptionPlaceListener, the row is left unbound and
            // nothing is logged. A failed binding cast, or any other exception while binding, is
            // caught and logged.
            if (viewModel is OptionPlaceListener) {
                bindPlaceViewHolder(binding as TplibItemPreferLocationItemBinding, item, viewModel)
            }
        } catch(e: Exception) {
            Log.e(TAG, "SelectedPlaceListener is not implemented by ViewModel ")
        }
    }
}
