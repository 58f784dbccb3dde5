/*
 * Shows the places already picked, one row layout per Place. Each row binds the item and the view
 * model, provided the view model implements SelectedPlaceListener. The diff treats two places as
 * the same item when their hash codes match, and as unchanged when equals holds.
 */
package com.valmefen.library.tourplan.ui.adapter.place

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.databinding.TplibItemEmptyBinding
import com.valmefen.library.tourplan.databinding.TplibItemPlaceSelectedItemBinding
import com.valmefen.library.tourplan.model.schedule.Place
import com.valmefen.library.tourplan.ui.common.SelectedPlaceListener

/**
 * The view model is typed as a plain ViewModel and checked for SelectedPlaceListener only when a
 * row binds.
 */
class AddPlaceSelectedAdapter(
    val viewModel: ViewModel
) : ListAdapter<Place, AddPlaceSelectedAdapter.AddPlaceSelectedViewHolder>(
    object : DiffUtil.ItemCallback<Place>() {
        override fun areItemsTheSame(oldItem: Place, newItem: Place): Boolean {
            // Identity rests on hashCode alone. Two distinct places with equal hash codes count as
            // one item, and a change to any field that feeds hashCode shows up as a removal plus
            // an insertion.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: Place, newItem: Place): Boolean {
            return oldItem == newItem
        }
    }
) {

    companion object {
        val TAG: String = AddPlaceSelectedAdapter::class.java.simpleName
        private const val VIEW_TYPE_ERROR = -1
        private const val VIEW_TYPE_PLACE = 1

    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item is Place) {
            VIEW_TYPE_PLACE
        } else {
            VIEW_TYPE_ERROR
        }
    }

    override fun onBindViewHolder(holder: AddPlaceSelectedViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val item = getItem(position)

        when (val binding = holder.binding) {
            is TplibItemPlaceSelectedItemBinding -> {

                if (item is Place) {
                    // If the view model does not implement SelectedPlaceListener, the row is left
                    // unbound and only an error is logged.
                    if(viewModel is SelectedPlaceListener){

                        binding.viewModel = viewModel
                        binding.item = item
                    }else{
                        Log.e(TAG,"SelectedPlaceListener is not implemented by ViewModel ")
                    }

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddPlaceSelectedViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Any other view type gets the empty layout.
            VIEW_TYPE_PLACE -> PlaceViewHolder(TplibItemPlaceSelectedItemBinding.inflate(inflater, parent, false))
            else -> EmptyViewHolder(TplibItemEmptyBinding.inflate(inflater, parent, false))
        }
    }

    private class PlaceViewHolder(binding: TplibItemPlaceSelectedItemBinding) : AddPlaceSelectedViewHolder(binding)

    private class EmptyViewHolder(binding: TplibItemEmptyBinding) : AddPlaceSelectedViewHolder(binding)


    // Holds the generic binding so onBindViewHolder can branch on its class.
    abstract class AddPlaceSelectedViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
