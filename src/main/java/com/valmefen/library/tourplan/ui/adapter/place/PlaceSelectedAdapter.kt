/*
 * Shows the user's selected places a page at a time, ten at first, with a trailing more row while
 * places remain hidden. setList keeps the full list in selectedPlaceList and submits
 * SelectedPlaceItem wrappers for the visible part, plus a SelectedPlaceMore. Each wrapper's id is
 * its view type. Clicking the more row raises the limit by ten and calls setList again with the
 * stored list. A fresh setList call from outside resets paging to ten.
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

import com.valmefen.library.tourplan.databinding.TplibItemPreferLocationMoreItemBinding
import com.valmefen.library.tourplan.databinding.TplibItemPreferLocationSelectedItemBinding
import com.valmefen.library.tourplan.model.schedule.Place
import com.valmefen.library.tourplan.ui.adapter.plan.BasePlanAdapter
import com.valmefen.library.tourplan.ui.adapter.plan.BasePlanViewHolder
import com.valmefen.library.tourplan.ui.adapter.plan.EmptyViewHolder
import com.valmefen.library.tourplan.ui.common.OptionPlaceListener

class PlaceSelectedAdapter(
    private val type: Int,
    override val viewModel: ViewModel,
    override val viewLifecycleOwner: LifecycleOwner
) : BasePlanAdapter<SelectedPlace>(viewModel, viewLifecycleOwner) {

    companion object {
        val TAG: String = PlaceSelectedAdapter::class.java.simpleName

        const val VIEW_TYPE_ERROR = -1
        const val VIEW_TYPE_PLACE = 1
        const val VIEW_TYPE_PLACE_MORE = 2

        /**
         * Page size: both the first visible count and the step added on each click of the more
         * row.
         */
        const val MAX_SHOW_COUNT = 10
    }

    private fun bindPlaceViewHolder(
        binding: TplibItemPreferLocationSelectedItemBinding,
        item: Place,
        viewModel: OptionPlaceListener
    ) {
        binding.viewModel = viewModel
        binding.item = item
        binding.type = type
    }

    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PLACE -> BasePlanViewHolder(TplibItemPreferLocationSelectedItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            VIEW_TYPE_PLACE_MORE -> BasePlanViewHolder(TplibItemPreferLocationMoreItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            else -> EmptyViewHolder(ViewStub(parent.context))
        }
    }

    override fun getViewType(position: Int): Int {
        // Each SelectedPlace's id is its view type, so no type check is needed here. A position
        // outside currentList yields VIEW_TYPE_ERROR.
        return currentList.getOrNull(position)?.id ?: VIEW_TYPE_ERROR
    }

    private var selectedPlaceList = arrayListOf<Place>()
    private var showMaxItemCount = MAX_SHOW_COUNT

    fun setList(list: List<Place>?, isClickMoreButton: Boolean) {
        // Only an outside call replaces the stored places and resets the limit. A more click keeps
        // both, after its limit was already raised.
        if(isClickMoreButton == false) {
            selectedPlaceList.clear()
            if (list != null) {
                selectedPlaceList.addAll(list)
            }

            showMaxItemCount = MAX_SHOW_COUNT
        }

        val currentSelectedPlaces = ArrayList<SelectedPlace>().apply {
            addAll(currentList)

            removeAll {
                it is SelectedPlaceMore
            }
        }

        // Only the first showMaxItemCount places are shown, followed by a "more" item
        val shouldAddMore = ((list?.size ?: 0) > showMaxItemCount)

        val newPlaceList = ArrayList<SelectedPlace>()

        // Example with 25 places: 25 > 10 shows 10 rows plus more. One click gives 25 > 20, which
        // shows 20 rows plus more. Another click gives 25 > 30, which is false, so all 25 rows
        // show with no more row.
        if(shouldAddMore) {
            list?.subList(0, showMaxItemCount)?.forEach {
                newPlaceList.add(SelectedPlaceItem(it))
            }
            newPlaceList.add(SelectedPlaceMore())
        } else {
            list?.forEach {
                newPlaceList.add(SelectedPlaceItem(it))
            }
        }

        super.submitList(newPlaceList.toMutableList())
    }

    override fun onViewHolderBind(binding: ViewDataBinding, position: Int, item: SelectedPlace, viewModel: ViewModel) {
        // A SelectedPlaceItem is bound only if the view model implements OptionPlaceListener.
        // Otherwise an error is logged and the row stays unbound.
        if (item is SelectedPlaceItem) {
            if (viewModel is OptionPlaceListener) {
                bindPlaceViewHolder(binding as TplibItemPreferLocationSelectedItemBinding, item.place, viewModel)
            } else {
                Log.e(TAG, "SelectedPlaceListener is not implemented by ViewModel ")
            }
        } else if (item is SelectedPlaceMore) {
            if (binding is TplibItemPreferLocationMoreItemBinding){
                // The listener is set again on every bind of the more row. Each click adds
                // MAX_SHOW_COUNT to the limit and rebuilds the rows from selectedPlaceList.
                binding.clMore.setOnClickListener {
                    showMaxItemCount += MAX_SHOW_COUNT
                    setList(selectedPlaceList, true)
                }
            }
        }
    }
}
