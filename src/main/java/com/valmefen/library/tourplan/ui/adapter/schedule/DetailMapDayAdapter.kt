/*
 * Lists route days as numbered day labels in a RecyclerView and keeps one day selected. Each bound
 * day view stores its adapter position in its view tag. The click listener, set once when the view
 * is created, reads that tag back. It moves the selection through updateItemSelected and then
 * passes the index to onClickDayItem. The selection lives only in lastSelectedIndex, so the
 * highlight changes by rebinding the old and the new rows.
 */
package com.valmefen.library.tourplan.ui.adapter.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.databinding.TplibEmptyDayBinding
import com.valmefen.library.tourplan.databinding.TplibItemMapDetailTitleBinding
import com.valmefen.library.tourplan.model.mioji.RouteDay

class DetailMapDayAdapter constructor(
    val viewModel: ViewModel,
    val viewLifecycleOwner: LifecycleOwner
) : ListAdapter<RouteDay, DetailMapDayAdapter.DetailMapViewHolder>(
    object : DiffUtil.ItemCallback<RouteDay>() {
        /**
         * Identity rests on hashCode, so DiffUtil pairs an old day with a new day whenever their
         * hashes match.
         */
        override fun areItemsTheSame(oldItem: RouteDay, newItem: RouteDay) =
            (oldItem.hashCode() == newItem.hashCode())

        override fun areContentsTheSame(oldItem: RouteDay, newItem: RouteDay) =
            oldItem.equals(newItem)
    }
) {
    // Receives the index of the clicked day after the selection has already moved to it.
    var onClickDayItem: ((Int) -> Unit)? = null
    // Index of the highlighted day. It starts on the first day, and replacing the list does not
    // change it.
    var lastSelectedIndex = 0

    companion object {
        val TAG: String = DetailMapDayAdapter::class.java.simpleName
        private const val VIEW_TYPE_DAY = 1
        private const val VIEW_TYPE_ERROR = -1
    }

    abstract class DetailMapViewHolder constructor(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DetailMapDayViewHolder constructor(binding: TplibItemMapDetailTitleBinding) :
        DetailMapViewHolder(binding)

    class EmptyViewHolder constructor(binding: TplibEmptyDayBinding) :
        DetailMapViewHolder(binding)

    override fun getItemViewType(position: Int) =
        if (getItem(position) is RouteDay) VIEW_TYPE_DAY else VIEW_TYPE_ERROR

    fun updateItemSelected(position: Int) {
        // Reselecting the current day returns early and skips two needless rebinds.
        if (lastSelectedIndex == position) return

        val prevIndex = lastSelectedIndex
        lastSelectedIndex = position
        // Both rows are rebound so onBindViewHolder draws the old one unselected and the new one
        // selected; moving from 0 to 3 rebinds rows 0 and 3.
        notifyItemChanged(prevIndex)
        notifyItemChanged(lastSelectedIndex)
    }

    override fun onBindViewHolder(holder: DetailMapViewHolder, position: Int) {
        if (position == -1) return

        when (val binding = holder.binding) {
            is TplibItemMapDetailTitleBinding -> {
                // The tag holds the holder's adapter position because the listener is set once per
                // view and the view is reused for other rows.
                val itemPosition = holder.adapterPosition

                binding.let { dayLayout ->
                    dayLayout.root.tag = itemPosition
                    dayLayout.isSelected = (lastSelectedIndex == itemPosition)
                    // The label is the one-based day number with a Korean suffix, so position 0
                    // shows "1일차".
                    dayLayout.day = (position + 1).toString() + "일차"
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailMapViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_DAY -> {
                DetailMapDayViewHolder(
                    TplibItemMapDetailTitleBinding.inflate(inflater, parent, false).apply {
                        root.setOnClickListener {
                            // The tag written at bind time tells which day this reused view shows
                            // now.
                            val index = it.tag as Int
                            updateItemSelected(index)
                            onClickDayItem?.invoke(index)
                        }
                    }
                )
            }

            else -> {
                EmptyViewHolder(TplibEmptyDayBinding.inflate(inflater, parent, false))
            }
        }
    }
}
