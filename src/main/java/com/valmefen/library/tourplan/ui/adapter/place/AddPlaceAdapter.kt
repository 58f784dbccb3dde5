/*
 * Shows place search results in a list where each Place's flags pick one of five row layouts: a
 * result count with a sort picker, a place row, a "more" row, a direct-input prompt, or an empty
 * fallback. Binding a place row stores the view model's current search keyword in the item. The
 * diff callback compares that stored keyword with the live one, so a keyword change makes every
 * previously bound row differ and rebind. Choosing a sort in the action sheet asks the matching
 * view model to search again with that sort. A "selectStateChange" payload refreshes only the
 * select button.
 */
package com.valmefen.library.tourplan.ui.adapter.place

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.databinding.TplibItemAddDirectInputBinding
import com.valmefen.library.tourplan.databinding.TplibItemEmptyBinding
import com.valmefen.library.tourplan.databinding.TplibItemPlaceItemBinding
import com.valmefen.library.tourplan.databinding.TplibItemPlaceMoreBinding
import com.valmefen.library.tourplan.databinding.TplibItemPlaceResultCountBinding
import com.valmefen.library.tourplan.model.addschedule.AddActivityPopularTitle
import com.valmefen.library.tourplan.model.addschedule.AddHotelPopularTitle
import com.valmefen.library.tourplan.model.addschedule.AddPoiNearTab
import com.valmefen.library.tourplan.model.schedule.Place
import com.valmefen.library.tourplan.ui.common.SelectedPlaceListener
import com.valmefen.library.tourplan.ui.viewmodel.AddActivityViewModel
import com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel
import com.valmefen.library.tourplan.ui.viewmodel.AddPoiViewModel
import com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel
import com.valmefen.library.widget.popup.InterparkActionSheetClickListener
import com.valmefen.library.widget.popup.InterparkAlert

/**
 * The constructor's viewModel is read both by the diff callback below and by every bind, so the
 * keyword comparison and the rows always follow the same view model.
 */
class AddPlaceAdapter(private val viewModel: BaseAddViewModel) : ListAdapter<Place, AddPlaceAdapter.AddPlaceViewHolder>(
        object : DiffUtil.ItemCallback<Place>() {
            /**
             * Identity is decided by Place.isSameItem, not equals, so DiffUtil decides moves and
             * changes by that rule.
             */
            override fun areItemsTheSame(oldItem: Place, newItem: Place): Boolean {
                return oldItem.isSameItem(newItem)
            }

            override fun areContentsTheSame(oldItem: Place, newItem: Place): Boolean {

                // Count rows compare only totalCount and sort: old 12/sort A against new 12/sort A
                // counts as unchanged even if other fields differ. A pair where only one item is a
                // count row falls to the else branch.
                return if (oldItem.isCountData && newItem.isCountData)
                    oldItem.totalCount == newItem.totalCount && oldItem.sort == newItem.sort
                else
                    oldItem == newItem &&
                            oldItem.lastSearchKeyword == (viewModel as? SelectedPlaceListener)?.getSearchKeyword()?.value &&
                            newItem.lastSearchKeyword == (viewModel as? SelectedPlaceListener)?.getSearchKeyword()?.value
            }
        }
) {

    companion object {
        val TAG: String = AddPlaceAdapter::class.java.simpleName
        /**
         * Each constant is a distinct view type. -1 falls through to the empty layout in
         * onCreateViewHolder.
         */
        private const val VIEW_TYPE_ERROR = -1
        private const val VIEW_TYPE_PLACE = 10
        private const val VIEW_TYPE_PLACE_MORE = 20
        private const val VIEW_TYPE_DIRECT_ADD = 30
        private const val VIEW_TYPE_PLACE_COUNT = 40

    }

    // Flag order sets precedence: isCountData wins over isMoreData, which wins over isDummyData.
    // An item with none of them set is a plain place row.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item is Place) {
            when {
                item.isCountData -> VIEW_TYPE_PLACE_COUNT
                item.isMoreData -> VIEW_TYPE_PLACE_MORE
                item.isDummyData -> VIEW_TYPE_DIRECT_ADD
                else -> VIEW_TYPE_PLACE
            }
        } else {
            VIEW_TYPE_ERROR
        }
    }

    // Any view type not listed, including VIEW_TYPE_ERROR, gets the empty layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddPlaceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_PLACE -> PlaceViewHolder(TplibItemPlaceItemBinding.inflate(inflater, parent, false))
            VIEW_TYPE_PLACE_MORE -> PlaceMoreViewHolder(TplibItemPlaceMoreBinding.inflate(inflater, parent, false))
            VIEW_TYPE_DIRECT_ADD -> DirectInputViewHolder(TplibItemAddDirectInputBinding.inflate(inflater, parent, false))
            VIEW_TYPE_PLACE_COUNT -> PlaceCountViewHolder(TplibItemPlaceResultCountBinding.inflate(inflater, parent, false))
            else -> EmptyViewHolder(TplibItemEmptyBinding.inflate(inflater, parent, false))

        }
    }

    // Full bind. The branch is chosen by the holder's binding class, which onCreateViewHolder
    // fixed from the view type.
    override fun onBindViewHolder(holder: AddPlaceViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val item = getItem(position)

        when (val binding = holder.binding) {
            is TplibItemPlaceItemBinding -> {
                if (item is Place) {
                    // Place rows are populated only when the view model implements
                    // SelectedPlaceListener.
                    if (viewModel is SelectedPlaceListener) {
                        binding.item = item
                        binding.viewModel = viewModel
                        binding.position = position
                        // Storing the keyword here is what the diff callback checks later. A null
                        // keyword is stored as an empty string.
                        item.lastSearchKeyword = viewModel.getSearchKeyword().value ?: ""
                    }
                }
            }

            is TplibItemPlaceResultCountBinding -> {
                binding.place = item
                binding.tvSort.setOnClickListener {
                    // The sort options depend on the view model's concrete type. Any other view
                    // model gets an empty list.
                    val actionSheetItems = when (viewModel) {
                        is AddPoiViewModel -> AddPoiNearTab.sortListAsString
                        is AddActivityViewModel -> AddActivityPopularTitle.getSortListAsString()
                        is AddHotelViewModel -> AddHotelPopularTitle.sortListAsString
                        else -> emptyList()
                    }
                    // The action sheet is anchored to the tapped sort view and can be closed with
                    // back or an outside touch.
                    InterparkAlert.Builder(it.context, "ACTION_SHEET").setActionSheet(
                            it,
                            actionSheetItems,
                            gravity = Gravity.START,
                            margin = 7,
                            titleMargin = 20,
                            extraXOffset = 45,
                            interparkActionSheetClickListener = object : InterparkActionSheetClickListener {
                                override fun onClick(dialog: Dialog, view: View, selectIndex: Int, selectName: String) {
                                    // The tapped label is turned back into a sort value through
                                    // Place.SORT.find.
                                    val sort = Place.SORT.find(selectName)
                                    // Only these three view model types start a new search. For
                                    // any other type the sheet just closes.
                                    when (viewModel) {
                                        is AddPoiViewModel -> {
                                            viewModel.onKeywordSearch(sort = sort)
                                        }

                                        is AddActivityViewModel -> {
                                            viewModel.onKeywordSearch(sort = sort)
                                        }
                                        is AddHotelViewModel -> {
                                            viewModel.onKeywordSearch(sort = sort)
                                        }
                                    }
                                    dialog.dismiss()
                                }
                            }).setBackPressCancelAble(true).setOutsideTouchCancelable(true).show()
                }


            }

            is TplibItemPlaceMoreBinding -> {
                binding.btnMore.setOnClickListener {
                }
            }

            is TplibItemAddDirectInputBinding -> {
                // The resource ids are optional. A missing id, or a null item, gives empty text.
                binding.title = item?.dummyTitleResId?.let { binding.root.context.getString(it) } ?: ""
                binding.description = item?.dummyDescResId?.let { binding.root.context.getString(it) } ?: ""
                // A tap anywhere on the row opens direct input through the view model.
                binding.root.setOnClickListener {
                    viewModel.onMoveDirectInput()
                }
            }
        }
    }

    // Partial bind. Only the "selectStateChange" payload is handled, and any other payload does
    // nothing.
    override fun onBindViewHolder(holder: AddPlaceViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)  // 목록이 비어있으면 기본 바인딩
        } else {
            val binding = holder.binding
            // The item is read at bindingAdapterPosition, the holder's current position, rather
            // than the position argument.
            val item = getItem(holder.bindingAdapterPosition)
            payloads.forEach { payload ->
                if (payload is String && payload == "selectStateChange") {
                    when (binding) {
                        is TplibItemPlaceItemBinding -> {
                            // The button's selected state and label mirror item.isSelected.
                            binding.tvPlaceSelect.isSelected = item.isSelected
                            binding.tvPlaceSelect.text = if (item.isSelected) {
                                holder.itemView.context.getString(R.string.tplib_btn_selected)
                            } else {
                                holder.itemView.context.getString(R.string.tplib_btn_select)
                            }
                            if (item is Place) {
                                if (viewModel is SelectedPlaceListener) {
                                    // This click listener is set only on the payload path. It
                                    // passes the view model the state from before the click, then
                                    // marks the button and the item selected locally. It never
                                    // unselects.
                                    binding.llPlaceSelect.setOnClickListener {
                                        viewModel.onPlaceSelect(item, item.isSelected)
                                        binding.tvPlaceSelect.text = holder.itemView.context.getString(R.string.tplib_btn_selected)
                                        it.isSelected = true
                                        item.isSelected = true
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
    }


    private class DirectInputViewHolder(binding: TplibItemAddDirectInputBinding) : AddPlaceViewHolder(binding)

    private class EmptyViewHolder(binding: TplibItemEmptyBinding) : AddPlaceViewHolder(binding)

    private class PlaceViewHolder(binding: TplibItemPlaceItemBinding) : AddPlaceViewHolder(binding)
    private class PlaceCountViewHolder(binding: TplibItemPlaceResultCountBinding) : AddPlaceViewHolder(binding)


    private class PlaceMoreViewHolder(binding: TplibItemPlaceMoreBinding) : AddPlaceViewHolder(binding)

    // The base holder keeps the generic binding, so onBindViewHolder can branch on the binding's
    // class. Each private subclass only fixes the binding type.
    abstract class AddPlaceViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
