/*
 * Shows the cities picked so far as data-bound rows, each given its City and the shared
 * SelectCityViewModel. List updates go through ListAdapter diffing, in which a row is the same
 * item only when equal, and unchanged only when its valueInfo id and index agree.
 */
package com.valmefen.library.tourplan.ui.adapter.destination

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.databinding.TplibItemSelectedCityBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.ui.adapter.BaseViewHolder
import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel

class SelectedCityListAdapter(private val viewModel: SelectCityViewModel): ListAdapter<City, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<City>() {
    override fun areItemsTheSame(oldItem: City, newItem: City): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: City, newItem: City): Boolean {
        // Two null ids count as a match. For example, equal ids with index 0 versus index 1 are
        // reported as a change.
        return oldItem.valueInfo?.id == newItem.valueInfo?.id && oldItem.index == newItem.index
    }
}) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // RecyclerView uses -1 as NO_POSITION, so such calls bind nothing.
        if (position == -1)
            return

        // The item is read at the holder's adapter position. Because executePendingBindings is not
        // called, the binding applies the item and view model on its next scheduled pass.
        getItem(holder.adapterPosition)?.let {item ->
            if (holder is SelectedCityListCityViewHolder) {
                holder.binding.item = item
                holder.binding.viewModel = viewModel
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SelectedCityListCityViewHolder(TplibItemSelectedCityBinding.inflate(LayoutInflater.from(parent.context),parent, false))
    }

    //recycle 실패 시 진행 중인 애니메이션 캔슬
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Cancels the row's animation, then returns true to let RecyclerView recycle it
        // regardless.
        holder.itemView.animation?.cancel()
        return true
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? BaseViewHolder<*>)?.unbind()
    }

    companion object {    //static member 개념 사용
        val TAG = SelectedCityListAdapter::class.java.simpleName
    }


    class SelectedCityListCityViewHolder(val binding: TplibItemSelectedCityBinding): RecyclerView.ViewHolder(binding.root) {

    }
}
