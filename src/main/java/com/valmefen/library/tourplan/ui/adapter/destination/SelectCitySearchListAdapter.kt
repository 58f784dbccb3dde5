/*
 * Lists city search results as one flat RecyclerView list, where rows without displayInfo act as
 * country headers and all others as city rows. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the City to that
 * holder. Both holders read the current keyword from the view model at bind time and pass it to
 * the layout.
 */
package com.valmefen.library.tourplan.ui.adapter.destination

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.databinding.TplibItemSelectCitySearchCityBinding
import com.valmefen.library.tourplan.databinding.TplibItemSelectCitySearchCountryNameBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.ui.adapter.BaseViewHolder
import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel

class SelectCitySearchListAdapter(private val viewModel: SelectCityViewModel, private val viewLifecycleOwner: LifecycleOwner)
	: ListAdapter<City, RecyclerView.ViewHolder>(SelectDestSearchItemDiffCallback()) {

	var VIEW_HEADER = 0
		private set
	val VIEW_CITY = 1

	override fun getItemViewType(position: Int): Int {
		// For example, a City whose displayInfo is null gets type 0 and is inflated as a country
		// header, while any non-null displayInfo gives type 1.
		return if (getItem(position)?.displayInfo == null) VIEW_HEADER else VIEW_CITY
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is CityViewHolder) getItem(position)?.let { holder.bind(it) }
		else if (holder is CountryNameViewHolder) getItem(position)?.let { holder.bind(it) }
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)

		return if (viewType == VIEW_HEADER) CountryNameViewHolder(TplibItemSelectCitySearchCountryNameBinding.inflate(inflater, parent, false))
		else CityViewHolder(TplibItemSelectCitySearchCityBinding.inflate(inflater, parent, false))
	}

	override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
		// Cancels any running view animation and returns true, which tells RecyclerView to recycle
		// the holder anyway.
		holder.itemView.animation?.cancel()
		return true
	}

	override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
		if (holder is BaseViewHolder<*>) holder.unbind()
	}

	private class SelectDestSearchItemDiffCallback : DiffUtil.ItemCallback<City>() {
		/**
		 * Identity uses City equality, but content equality compares only valueInfo id and index,
		 * so a change in other fields alone does not rebind the row.
		 */
		override fun areItemsTheSame(oldItem: City, newItem: City): Boolean = oldItem == newItem
		override fun areContentsTheSame(oldItem: City, newItem: City): Boolean = (oldItem.valueInfo?.id == newItem.valueInfo?.id)
			&& (oldItem.index == newItem.index)

		override fun getChangePayload(oldItem: City, newItem: City): Any? {
			return super.getChangePayload(oldItem, newItem)
		}
	}

	private inner class CountryNameViewHolder(binding: TplibItemSelectCitySearchCountryNameBinding) :
		BaseViewHolder<TplibItemSelectCitySearchCountryNameBinding>(binding) {
		fun bind(item: City) {
			// With a lifecycle owner set, LiveData used in the layout keeps updating the row while
			// the view lifecycle is active.
			binding.lifecycleOwner = viewLifecycleOwner
			binding.item = item
			// Joins the non-blank typed keyword and suggestion with a bar: "par" and "Paris" give
			// "par|Paris", and two blanks give an empty string. The value is copied at bind time,
			// so later keyword changes reach a row only when it is bound again.
			binding.keyword = listOf(viewModel.inputKeyword.value, viewModel.suggestion.get()).filterNot { it.isNullOrBlank() }.joinToString("|")
			binding.executePendingBindings()
		}
	}

	private inner class CityViewHolder(binding: TplibItemSelectCitySearchCityBinding) :
		BaseViewHolder<TplibItemSelectCitySearchCityBinding>(binding) {
		fun bind(item: City) {
			binding.lifecycleOwner = viewLifecycleOwner
			binding.item = item
			binding.keyword = listOf(viewModel.inputKeyword.value, viewModel.suggestion.get()).filterNot { it.isNullOrBlank() }.joinToString("|")
			binding.viewModel = viewModel
			if (binding.viewModel == null) throw IllegalArgumentException("ViewModel required.")
			binding.executePendingBindings()
		}
	}

	companion object {
		val TAG: String = SelectCitySearchListAdapter::class.java.simpleName
	}
}
