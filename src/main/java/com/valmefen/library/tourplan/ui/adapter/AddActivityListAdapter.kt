/*
 * Shows one RecyclerView list of mixed rows for adding an activity: section titles for reserved
 * and popular places, place rows, a show-more row, a direct-input row and an empty placeholder.
 * The list arrives through ListAdapter's submitList. Each AddActivity item's id serves as its view
 * type: onCreateViewHolder maps that id to a binding, and onBindViewHolder picks the fill logic
 * from the binding's class. Sorting, show-more and direct-input clicks are all forwarded to the
 * one AddActivityViewModel passed in at construction.
 */
package com.valmefen.library.tourplan.ui.adapter

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.databinding.TplibItemAddActivityPopularTitleBinding
import com.valmefen.library.tourplan.databinding.TplibItemAddActivityReservedTitleBinding
import com.valmefen.library.tourplan.databinding.TplibItemAddDirectInputBinding
import com.valmefen.library.tourplan.databinding.TplibItemEmptyBinding
import com.valmefen.library.tourplan.databinding.TplibItemPlaceItemBinding
import com.valmefen.library.tourplan.databinding.TplibItemPlaceMoreBinding
import com.valmefen.library.tourplan.model.addschedule.AddActivity
import com.valmefen.library.tourplan.model.addschedule.AddActivityDirectAdd
import com.valmefen.library.tourplan.model.addschedule.AddActivityItemType
import com.valmefen.library.tourplan.model.addschedule.AddActivityMore
import com.valmefen.library.tourplan.model.addschedule.AddActivityPopular
import com.valmefen.library.tourplan.model.addschedule.AddActivityPopularTitle
import com.valmefen.library.tourplan.model.addschedule.AddActivityReserved
import com.valmefen.library.tourplan.model.addschedule.AddActivityReservedTitle
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.schedule.Place
import com.valmefen.library.tourplan.ui.viewmodel.AddActivityViewModel
import com.valmefen.library.widget.popup.InterparkActionSheetClickListener
import com.valmefen.library.widget.popup.InterparkAlert

class AddActivityListAdapter(val viewModel: AddActivityViewModel) : ListAdapter<AddActivity, AddActivityListAdapter.AddActivityListViewHolder>(
    object : DiffUtil.ItemCallback<AddActivity>() {
        override fun areItemsTheSame(oldItem: AddActivity, newItem: AddActivity): Boolean {
            // Row identity rests on hashCode alone, so an item whose hash code changes is diffed
            // as a removal plus an insertion rather than an in-place change.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: AddActivity, newItem: AddActivity): Boolean {
            // needViewUpdate on the new item forces a rebind even when old == new, so
            // onBindViewHolder runs again for that row.
            return if (newItem.needViewUpdate) {
                false
            } else oldItem == newItem
        }
    }
) {
    // Holders keep the binding as a ViewDataBinding, and onBindViewHolder tells rows apart by the
    // binding's class, not by the holder's class.
    abstract class AddActivityListViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class AddActivityReservedTitleViewHolder(binding: TplibItemAddActivityReservedTitleBinding) : AddActivityListViewHolder(binding)

    // Reserved and popular rows share the place item layout, and onBindViewHolder decides which
    // one it is from the item's type.
    inner class AddActivityReservedViewHolder(binding: TplibItemPlaceItemBinding) : AddActivityListViewHolder(binding)

    inner class AddActivityPopularTitleViewHolder(binding: TplibItemAddActivityPopularTitleBinding) : AddActivityListViewHolder(binding)

    inner class AddActivityPopularViewHolder(binding: TplibItemPlaceItemBinding) : AddActivityListViewHolder(binding)

    inner class AddActivityMoreViewHolder(binding: TplibItemPlaceMoreBinding) : AddActivityListViewHolder(binding)

    inner class AddActivityDirectAddViewHolder(binding: TplibItemAddDirectInputBinding) : AddActivityListViewHolder(binding)

    inner class AddActivityEmptyViewHolder(binding: TplibItemEmptyBinding) : AddActivityListViewHolder(binding)

    override fun getItemViewType(position: Int): Int {
        /**
         * If getItem yields null, the type falls back to NONE, which onCreateViewHolder turns into
         * the empty row.
         */
        return getItem(position)?.id ?: AddActivityItemType.NONE.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddActivityListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any id not listed below, NONE included, gets the empty placeholder layout.
        val holder: AddActivityListViewHolder = when(viewType) {
            AddActivityItemType.RESERVED_TITLE.id -> AddActivityReservedTitleViewHolder(TplibItemAddActivityReservedTitleBinding.inflate(inflater, parent, false))
            AddActivityItemType.RESERVED.id -> AddActivityReservedViewHolder(TplibItemPlaceItemBinding.inflate(inflater, parent, false))
            AddActivityItemType.POPULAR_TITLE.id -> AddActivityPopularTitleViewHolder(TplibItemAddActivityPopularTitleBinding.inflate(inflater, parent, false))
            AddActivityItemType.POPULAR.id -> AddActivityPopularViewHolder(TplibItemPlaceItemBinding.inflate(inflater, parent, false))
            AddActivityItemType.MORE.id -> AddActivityMoreViewHolder(TplibItemPlaceMoreBinding.inflate(inflater, parent, false))
            AddActivityItemType.DIRECT_ADD.id -> AddActivityDirectAddViewHolder(TplibItemAddDirectInputBinding.inflate(inflater, parent, false))
            else -> AddActivityEmptyViewHolder(TplibItemEmptyBinding.inflate(inflater, parent, false))
        }
        return holder
    }

    override fun onBindViewHolder(holder: AddActivityListViewHolder, position: Int) {
        if (position == -1) {
            return
        }

        // The item is read at the holder's bindingAdapterPosition, and the show-more row below
        // uses the same index to look at its neighbour.
        val bindingAdapterPosition = holder.bindingAdapterPosition

        val item = getItem(bindingAdapterPosition)
        // updateView runs on every bind, before any field of the item is copied into the binding.
        item.updateView()

        when (val binding = holder.binding) {
            is TplibItemAddActivityReservedTitleBinding -> {
                binding.item = item as? AddActivityReservedTitle
            }
            is TplibItemAddActivityPopularTitleBinding -> {
                binding.item = item as? AddActivityPopularTitle

                // The listener is set again on each bind and replaces the earlier one. A tap opens
                // an action sheet of sort names, and the chosen one reloads the popular list.
                binding.tvSort.setOnClickListener { v ->
                    InterparkAlert.Builder(v.context, "ACTION_SHEET").setActionSheet(v,
                            AddActivityPopularTitle.getSortListAsString(), Gravity.START,
                            7, 20, 45,
                            object : InterparkActionSheetClickListener {
                                override fun onClick(dialog: Dialog, view: View, selectIndex: Int, selectName: String) {
                                    // The sort is found from the displayed name, not from
                                    // selectIndex.
                                    val sort = Place.SORT.find(selectName)
                                    viewModel.refreshPopularList(sort)
                                    dialog.dismiss()
                                }
                            }).setBackPressCancelAble(true)
                            .setOutsideTouchCancelable(true).show()
                }
            }
            is TplibItemPlaceItemBinding -> {
                // place stays null for any item that is neither reserved nor popular.
                var place: Place? = null
                // Holds the place id when it is already part of the current plan item
                var extras: List<String> = listOf()
                when (item) {
                    is AddActivityReserved -> {
                        place = item.reserved
                        // Reserved rows check the place id against reservationItems. If planItem
                        // is not a RouteItem.AddButton, or no id matches, extras stays empty. For
                        // example, place id P1 with a reservation item P1 gives listOf(P1).
                        extras = (viewModel.planItem as? RouteItem.AddButton)
                                ?.reservationItems?.find { it.id == place?.id }
                                ?.let { listOf(place?.id ?: "") } ?: listOf()
                    }
                    is AddActivityPopular -> {
                        place = item.popular
                        // Popular rows check against dayItems instead of reservationItems.
                        extras = (viewModel.planItem as? RouteItem.AddButton)
                                ?.dayItems?.find { it.id == place?.id }
                                ?.let { listOf(place?.id ?: "") } ?: listOf()
                    }
                }
                binding.viewModel = viewModel
                binding.item = place

                binding.extraIdList = extras
                // The raw position argument, not bindingAdapterPosition, is what goes to the
                // binding here.
                binding.position = position
            }
            is TplibItemPlaceMoreBinding -> {
                val more = item as? AddActivityMore
                // A missing or mistyped item shows 0 for both counts.
                binding.count = more?.count ?: 0
                binding.totalCount = more?.totalCount ?: 0

                // The bottom margin is shown unless the next row is the direct-input row. At the
                // end of the list next is null, so the margin stays. For example, rows [MORE,
                // DIRECT_ADD] give false for the MORE row.
                val next = currentList.getOrNull(bindingAdapterPosition + 1)
                binding.setShowBottomMargin(next == null || next.id != AddActivityItemType.DIRECT_ADD.id)

                binding.btnMore.setOnClickListener {
                    // The current count is sent as the point to show more from, along with the
                    // section's type id. A missing item sends 0 and NONE.
                    val moreAt = more?.count ?: 0
                    val moreType = more?.type ?: AddActivityItemType.NONE
                    viewModel.onShowMore(moreAt, moreType.id)
                }
            }
            is TplibItemAddDirectInputBinding -> {
                val add = item as? AddActivityDirectAdd
                // titleId and descId are converted to Int and looked up as string resources. A
                // null id leaves the text empty.
                binding.title = add?.titleId?.let { binding.root.context.getString(it.toInt()) } ?: ""
                binding.description = add?.descId?.let { binding.root.context.getString(it.toInt()) } ?: ""

                binding.root.setOnClickListener {
                    // The whole row is clickable, not just one part of it.
                    viewModel.onMoveDirectInput()
                }
            }
        }
    }

    companion object {
        /**
         * Class simple name, for use as a log tag.
         */
        val TAG: String = AddActivityListAdapter::class.java.simpleName
    }
}
