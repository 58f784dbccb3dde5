/*
 * Binds a list of day entries, each paired with a city label, into day-selection rows through data
 * binding. ListAdapter diffs each submitted list with the callback below, and every bound row
 * receives the adapter-wide dayIndex and view model along with its own day and city text.
 */
package com.valmefen.library.tourplan.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleDaySelectItemBinding
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel

/**
 * dayIndex is one mutable value shared by the whole adapter and written into each row only at bind
 * time, so changing it reaches only rows that are bound again.
 */
class DetailScheduleDaySelectAdapter(
    var dayIndex: Int = -1,
    val viewModel: DetailScheduleViewModel,
    val viewLifecycleOwner: LifecycleOwner
) : ListAdapter<Pair<RouteItem.Day, String>, DetailScheduleDaySelectAdapter.DetailViewHolder>(
    object : DiffUtil.ItemCallback<Pair<RouteItem.Day, String>>() {
        override fun areItemsTheSame(
            oldItem: Pair<RouteItem.Day, String>,
            newItem: Pair<RouteItem.Day, String>
        ): Boolean {
            // Pair is a data class, so its hash combines the hashes of the day and the city text;
            // two entries count as the same item when those combined values are equal.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(
            oldItem: Pair<RouteItem.Day, String>,
            newItem: Pair<RouteItem.Day, String>
        ): Boolean {
            // Only the day number and the city label are compared for contents; other fields of
            // the Day are not checked here.
            return oldItem.first.dayIndex == newItem.first.dayIndex && oldItem.second == newItem.second
        }
    }
) {
    companion object {
        val TAG: String = DetailScheduleDaySelectAdapter::class.java.simpleName
    }

    class DetailViewHolder(
        val binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        if(position == RecyclerView.NO_POSITION) return
        /**
         * The item is looked up by the holder's adapter position rather than by the position
         * argument.
         */
        val (item, cityText) = getItem(holder.adapterPosition)
        when (val binding = holder.binding) {
            is TplibItemDetailScheduleDaySelectItemBinding -> {
                if(item is RouteItem.Day) {
                    binding.dayIndex = dayIndex
                    binding.viewModel = viewModel
                    binding.item = item
                    binding.cityText = cityText
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = TplibItemDetailScheduleDaySelectItemBinding.inflate(
            layoutInflater, parent, false
        )
        return DetailViewHolder(binding)
    }
}
