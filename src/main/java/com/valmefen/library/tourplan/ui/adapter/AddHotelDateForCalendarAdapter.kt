/*
 * Shows each hotel date as a calendar cell. Every cell's vSquare is given the cellWidth passed at
 * construction, so all cells share one width. Each binding receives its HotelDate and the shared
 * AddHotelViewModel for its layout expressions. The dates arrive through ListAdapter's submitList.
 */
package com.valmefen.library.tourplan.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.databinding.TplibItemAddHotelDateForCalendarBinding
import com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel

class AddHotelDateForCalendarAdapter(
    val cellWidth: Int,
    val viewModel: AddHotelViewModel
) : ListAdapter<AddHotelViewModel.HotelDate, AddHotelDateForCalendarAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<AddHotelViewModel.HotelDate>() {
        override fun areItemsTheSame(oldItem: AddHotelViewModel.HotelDate, newItem: AddHotelViewModel.HotelDate): Boolean {
            // Rows are matched by hashCode alone, and contents are then compared with equals.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: AddHotelViewModel.HotelDate, newItem: AddHotelViewModel.HotelDate): Boolean {
            return oldItem == newItem
        }
    }
) {
    // The holder stores the binding as a ViewDataBinding, and onBindViewHolder casts it back.
    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TplibItemAddHotelDateForCalendarBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == -1) {
            return
        }

        // The item is read at the holder's bindingAdapterPosition rather than at the position
        // argument.
        val item = getItem(holder.bindingAdapterPosition)

        (holder.binding as? TplibItemAddHotelDateForCalendarBinding)?.also {
            it.item = item
            it.hotelVM = viewModel

            // The width is written into vSquare's existing layout params on each bind, so a
            // recycled cell always ends up at cellWidth.
            it.vSquare.layoutParams.width = cellWidth
        }
    }

    companion object {
        val TAG: String = AddHotelDateForCalendarAdapter::class.java.simpleName
    }
}
