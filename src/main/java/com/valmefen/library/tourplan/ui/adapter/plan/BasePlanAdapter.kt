/*
 * Runs a ListAdapter whose subclasses supply view types, holders and binding logic, with lists
 * diffed by a BaseDiffCallback. Each created BasePlanViewHolder gets the view lifecycle owner on
 * its binding; binding passes the binding, position, item and ViewModel to onViewHolderBind, then
 * executes pending bindings at once.
 */
package com.valmefen.library.tourplan.ui.adapter.plan

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BasePlanAdapter<T: Any>(open val viewModel: ViewModel,
                           open val viewLifecycleOwner: LifecycleOwner,
                           diffCallback: BaseDiffCallback<T> = BaseDiffCallback())
    : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback)
{

    companion object {
        val TAG: String = BasePlanAdapter::class.java.simpleName
        private const val VIEW_TYPE_ERROR = -1
    }

    abstract fun getViewType(position: Int): Int
    abstract fun getItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    abstract fun onViewHolderBind(binding: ViewDataBinding, position: Int, item: T, viewModel: ViewModel)

    override fun getItemViewType(position: Int): Int {
        return getViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // -1 equals RecyclerView.NO_POSITION, so such a call binds nothing.
        if (position == -1) return

        // Binds with the holder's current adapter position, not the passed one.
        val pos = holder.adapterPosition

        if (holder is BasePlanViewHolder) {
            onViewHolderBind(holder.binding, pos, getItem(pos), viewModel)
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder = getItemViewHolder(parent, viewType)
        if (viewHolder is BasePlanViewHolder) {
            // The lifecycle owner lets LiveData used in layout binding expressions update the row
            // while the view lifecycle is active.
            viewHolder.binding.lifecycleOwner = viewLifecycleOwner
        }
        return viewHolder
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        holder.itemView.animation?.cancel()
        // Returning true makes RecyclerView recycle the holder anyway once its animation is
        // cancelled.
        return true
    }

    override fun submitList(list: MutableList<T>?) {
        super.submitList(list)
        // Redraws every row right away, alongside the asynchronous diff.
        notifyDataSetChanged()
    }

    override fun submitList(list: MutableList<T>?, commitCallback: Runnable?) {
        super.submitList(list, commitCallback)
    }
}
