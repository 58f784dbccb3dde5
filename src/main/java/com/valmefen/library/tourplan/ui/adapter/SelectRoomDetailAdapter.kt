package com.valmefen.library.tourplan.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.databinding.TplibItemSelectRoomDetailBinding
import com.valmefen.library.tourplan.model.mioji.Room
import com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel
import com.valmefen.library.tourplan.view.config.SelectRoomFragment

/**
 * Lists rooms in a RecyclerView, each row bound to a Room, its adapter position and the shared
 * SelectRoomViewModel. DiffUtil treats rooms as the same item when they are equal and as unchanged
 * when index and the adult, child and baby lists match. A row is filled in bind, unbound through
 * BaseViewHolder when it detaches, and has its animation cancelled if recycling fails.
 */
class SelectRoomDetailAdapter(
    private val viewModel: SelectRoomViewModel
) : ListAdapter<Room, RecyclerView.ViewHolder>(SelectRoomDetailDiffCallback()) {

    companion object {
        /**
         * TAG takes the simple name of SelectRoomFragment, not of this adapter.
         */
        val TAG: String = SelectRoomFragment::class.java.simpleName
    }

    private class SelectRoomDetailDiffCallback: DiffUtil.ItemCallback<Room>() {
        /**
         * Identity uses equals, so a room that no longer equals its old copy is handled as a
         * removal plus an insertion instead of a change.
         */
        override fun areItemsTheSame(oldItem: Room, newItem: Room): Boolean = oldItem == newItem
        /**
         * Called only for pairs already judged the same item.
         */
        override fun areContentsTheSame(oldItem: Room, newItem: Room): Boolean {
            return oldItem.index == newItem.index
                    && oldItem.adultList == newItem.adultList
                    && oldItem.childList == newItem.childList
                    && oldItem.babyList == newItem.babyList
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TplibItemSelectRoomDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectRoomDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates SelectRoomDetailViewHolder, so the other cases fall
        // through unbound; a null item is skipped.
        when (holder) {
            is SelectRoomDetailViewHolder -> {
                val item = getItem(position)
                if (item != null) {
                    holder.bind(item)
                }
            }
        }
    }

    /**
     * Returning true lets RecyclerView recycle the view anyway once any running animation is
     * cancelled.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        val animation: Animation? = holder.itemView.animation
        animation?.cancel()
        return true
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // SelectRoomDetailViewHolder extends BaseViewHolder, so each row from this adapter reaches
        // unbind on detach.
        if (holder is BaseViewHolder<*>) {
            holder.unbind()
        }
    }

    private inner class SelectRoomDetailViewHolder(binding: TplibItemSelectRoomDetailBinding): BaseViewHolder<TplibItemSelectRoomDetailBinding>(binding) {
        fun bind(item: Room) {
            // adapterPosition is read at bind time and can be -1 when the holder has no position,
            // such as during a removal.
            binding.position = adapterPosition
            binding.room = item
            binding.viewModel = viewModel
            if (binding.viewModel == null) {
                throw java.lang.IllegalArgumentException("ViewModel required.")
            } else {
                // Runs pending bindings now so the row shows this room before layout.
                binding.executePendingBindings()
            }
        }
    }
}
