/*
 * Shows title rows and collapsible country rows in a RecyclerView, and fills each country row with
 * one clickable view per city that reports taps through clickCity. ListAdapter diffs each
 * submitted list with the callback below. getItemViewType maps a model to a constant,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder branches on the binding's
 * concrete class. Collapse state is kept on the country model, so rebinding a recycled row
 * restores it.
 */
package com.valmefen.library.tourplan.ui.adapter.destination

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.databinding.TplibItemEmptyBinding
import com.valmefen.library.tourplan.databinding.TplibItemShowAllDestCountryBinding
import com.valmefen.library.tourplan.databinding.TplibItemShowAllDestCountryCityBinding
import com.valmefen.library.tourplan.databinding.TplibItemShowAllDestTitleBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.tourplan.ui.viewmodel.ShowAllDestViewModel
import com.valmefen.library.tourplan.widget.FlowLayout

class ShowAllDestAdapter(
    val clickCity: (City) -> Unit
) : ListAdapter<ShowAllDestViewModel.ListModel, ShowAllDestAdapter.ShowAllDestViewHolder>(
    object : DiffUtil.ItemCallback<ShowAllDestViewModel.ListModel>() {
        /**
         * Row identity comes from hashCode, so any two models with equal hash codes count as the
         * same row; only then are contents compared with equals.
         */
        override fun areItemsTheSame(oldItem: ShowAllDestViewModel.ListModel, newItem: ShowAllDestViewModel.ListModel): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: ShowAllDestViewModel.ListModel, newItem: ShowAllDestViewModel.ListModel): Boolean {
            return oldItem == newItem
        }
    }
) {
    companion object {
        val TAG: String = ShowAllDestAdapter::class.java.simpleName
        private const val VIEW_TYPE_TITLE: Int = 1
        private const val VIEW_TYPE_COUNTRY: Int = 2
        private const val VIEW_TYPE_ERROR: Int = -1
    }

    // Title gives 1 and Country gives 2. Any other subtype gives -1, and onCreateViewHolder turns
    // that into an empty row.
    override fun getItemViewType(position: Int): Int {
        val listModel = getItem(position)
        return when (listModel) {
            is ShowAllDestViewModel.ListModel.Title -> VIEW_TYPE_TITLE
            is ShowAllDestViewModel.ListModel.Country -> VIEW_TYPE_COUNTRY
            else -> VIEW_TYPE_ERROR
        }
    }

    override fun onBindViewHolder(holder: ShowAllDestViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        // The item is read at bindingAdapterPosition, not at the position argument.
        val listModel = getItem(holder.bindingAdapterPosition)
        when (val binding = holder.binding) {
            is TplibItemShowAllDestTitleBinding -> {
                binding.item = (listModel as ShowAllDestViewModel.ListModel.Title)
            }
            is TplibItemShowAllDestCountryBinding -> {
                // This cast holds because view type 2, and so this binding, is only created for
                // Country items.
                listModel as ShowAllDestViewModel.ListModel.Country
                binding.item = listModel.country
                val cities = listModel.country.cityList
                val isCollapse = listModel.country.isCollapse
                // A selected arrow means collapsed. The city container is hidden whenever the row
                // is collapsed.
                binding.ivShowAllDestCountryArrow.isSelected = isCollapse
                binding.clCountries.setVisible(!isCollapse)
                // The toggle reads the arrow's current selected state and writes the opposite into
                // the model. For example, a selected (collapsed) arrow sets isCollapse to false,
                // clears the selection and shows the cities.
                binding.llName.setOnClickListener {
                    listModel.country.isCollapse = !binding.ivShowAllDestCountryArrow.isSelected
                    binding.ivShowAllDestCountryArrow.isSelected = listModel.country.isCollapse
                    binding.clCountries.setVisible(!listModel.country.isCollapse)
                }

                // A recycled holder may still hold city views from another country, so existing
                // children are removed before one view is added per city. An empty list leaves the
                // container empty.
                cities?.also { cityList ->
                    if (binding.flShowAllDestCountryCities.childCount > 0) binding.flShowAllDestCountryCities.removeAllViews()
                    for (city: City in cityList) {
                        val sizeDP = binding.flShowAllDestCountryCities.context.resources.getDimensionPixelSize(R.dimen.tplib_dp_10)
                        // Width and height are both the tplib_dp_10 dimension, converted to
                        // pixels.
                        val layoutParams = FlowLayout.LayoutParams(sizeDP, sizeDP)
                        // The view is inflated without a parent, so its layout params are set by
                        // hand before it is added.
                        val mBinding = TplibItemShowAllDestCountryCityBinding.inflate(LayoutInflater.from(binding.flShowAllDestCountryCities.context), null, false)
                        mBinding.item = city
                        mBinding.root.layoutParams = layoutParams
                        // Each listener captures its own loop city, so every tap reports the city
                        // that view shows.
                        mBinding.root.setOnClickListener { clickCity(city) }
                        binding.flShowAllDestCountryCities.addView(mBinding.root)
                    }
                }
            }
            else -> {}
        }
    }

    // Type -1, and any unknown type, falls through to the empty item binding.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowAllDestViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_TITLE -> ShowAllDestTitleViewHolder(TplibItemShowAllDestTitleBinding.inflate(inflater, parent, false))
            VIEW_TYPE_COUNTRY -> ShowAllDestCountryViewHolder(TplibItemShowAllDestCountryBinding.inflate(inflater, parent, false))
            else -> ShowAllDestEmptyViewHolder(TplibItemEmptyBinding.inflate(inflater, parent, false))
        }
    }

    // The base holder exposes the binding as a ViewDataBinding so binding code can branch on its
    // concrete type.
    abstract class ShowAllDestViewHolder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root)
    inner class ShowAllDestTitleViewHolder(binding: TplibItemShowAllDestTitleBinding): ShowAllDestViewHolder(binding)
    inner class ShowAllDestCountryViewHolder(binding: TplibItemShowAllDestCountryBinding): ShowAllDestViewHolder(binding)
    inner class ShowAllDestEmptyViewHolder(binding: TplibItemEmptyBinding): ShowAllDestViewHolder(binding)
}
