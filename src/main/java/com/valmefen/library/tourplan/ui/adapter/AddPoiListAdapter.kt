/*
 * Shows the list of rows on a screen for adding places, and sends the user's taps on those rows to
 * AddPoiViewModel. Each AddPoi item's id serves as its view type. onCreateViewHolder turns that id
 * into a binding and holder, and onBindViewHolder fills the row by checking which binding class it
 * holds. Sort pickers, near-tab clicks, "more" buttons and the direct-input row all call back into
 * the same view model. The view model is expected to submit a new list afterwards. A partial bind
 * with the "selectStateChange" payload refreshes only the place rows.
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
import com.valmefen.library.tourplan.databinding.TplibItemAddDirectInputBinding
import com.valmefen.library.tourplan.databinding.TplibItemAddPoiNearTabUnitBinding
import com.valmefen.library.tourplan.databinding.TplibItemAddPoiNearTitleBinding
import com.valmefen.library.tourplan.databinding.TplibItemAddPoiZzimTitleBinding
import com.valmefen.library.tourplan.databinding.TplibItemEmptyBinding
import com.valmefen.library.tourplan.databinding.TplibItemPlaceItemBinding
import com.valmefen.library.tourplan.databinding.TplibItemPlaceMoreBinding
import com.valmefen.library.tourplan.model.addschedule.AddPoi
import com.valmefen.library.tourplan.model.addschedule.AddPoiDirectAdd
import com.valmefen.library.tourplan.model.addschedule.AddPoiItemType
import com.valmefen.library.tourplan.model.addschedule.AddPoiMore
import com.valmefen.library.tourplan.model.addschedule.AddPoiNear
import com.valmefen.library.tourplan.model.addschedule.AddPoiNearTab
import com.valmefen.library.tourplan.model.addschedule.AddPoiNearTitle
import com.valmefen.library.tourplan.model.addschedule.AddPoiZzim
import com.valmefen.library.tourplan.model.addschedule.AddPoiZzimTitle
import com.valmefen.library.tourplan.model.schedule.Place
import com.valmefen.library.tourplan.ui.viewmodel.AddPoiViewModel
import com.valmefen.library.widget.popup.InterparkActionSheetClickListener
import com.valmefen.library.widget.popup.InterparkAlert

/**
 * The viewModel passed in gets every click callback from the rows and is also set on place-item
 * bindings, so their layouts can call it directly.
 */
class AddPoiListAdapter(
    val viewModel: AddPoiViewModel
) : ListAdapter<AddPoi, AddPoiListAdapter.AddPoiListViewHolder>(
    object : DiffUtil.ItemCallback<AddPoi>() {
        /**
         * Rows are matched by hashCode alone, so whatever AddPoi.hashCode covers decides whether a
         * change is shown as an update of one row or as a remove plus an insert.
         */
        override fun areItemsTheSame(oldItem: AddPoi, newItem: AddPoi): Boolean =
            oldItem.hashCode() == newItem.hashCode()


        // Items flagged for a view update are always treated as changed
        override fun areContentsTheSame(oldItem: AddPoi, newItem: AddPoi): Boolean =
            !newItem.needViewUpdate &&
                    oldItem == newItem

    }
) {

    companion object {
        val TAG = AddPoiListAdapter::class.java.simpleName

    }

    // The view type is the item's own id, so onCreateViewHolder must have a branch for each id.
    // Any id without a branch gets the empty row.
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.run { this.id } ?: AddPoiItemType.NONE.id
    }

    // The holder keeps the general ViewDataBinding, and binding is chosen by the binding's
    // concrete class, not by the holder subclass. ZZIM and NEAR rows share
    // TplibItemPlaceItemBinding, so one branch serves both.
    abstract class AddPoiListViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }


    // The holder subclasses add no behaviour and only give each row kind its own type.
    inner class AddPoiZzimTitleViewHolder(binding: TplibItemAddPoiZzimTitleBinding) :
        AddPoiListViewHolder(binding)

    inner class AddPoiZzimViewHolder(binding: TplibItemPlaceItemBinding) :
        AddPoiListViewHolder(binding)

    inner class AddPoiMoreViewHolder(binding: TplibItemPlaceMoreBinding) :
        AddPoiListViewHolder(binding)

    inner class AddPoiDirectAddViewHolder(binding: TplibItemAddDirectInputBinding) :
        AddPoiListViewHolder(binding)


    inner class AddPoiNearTitleViewHolder(binding: TplibItemAddPoiNearTitleBinding) :
        AddPoiListViewHolder(binding)

    inner class AddPoiNearViewHolder(binding: TplibItemPlaceItemBinding) :
        AddPoiListViewHolder(binding)

    inner class AddPoiEmptyViewHolder(binding: TplibItemEmptyBinding) :
        AddPoiListViewHolder(binding)

    // Each layout is inflated with attachToRoot false, because RecyclerView attaches the view
    // itself. For example, a viewType equal to AddPoiItemType.NEAR.id inflates the place-item
    // layout inside an AddPoiNearViewHolder, and an unknown id falls to the empty layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddPoiListViewHolder =
        with(LayoutInflater.from(parent.context)) {
            when (viewType) {
                AddPoiItemType.ZZIM_TITLE.id ->
                    TplibItemAddPoiZzimTitleBinding.inflate(this, parent, false)
                        .run {
                            AddPoiZzimTitleViewHolder(this)
                        }

                AddPoiItemType.ZZIM.id ->
                    TplibItemPlaceItemBinding.inflate(this, parent, false)
                        .run {
                            AddPoiZzimViewHolder(this)
                        }

                AddPoiItemType.DIRECT_ADD.id ->
                    TplibItemAddDirectInputBinding.inflate(this, parent, false)
                        .run {
                            AddPoiDirectAddViewHolder(this)
                        }

                AddPoiItemType.MORE.id ->
                    TplibItemPlaceMoreBinding.inflate(this, parent, false)
                        .run {
                            AddPoiMoreViewHolder(this)
                        }

                AddPoiItemType.NEAR_TITLE.id ->
                    TplibItemAddPoiNearTitleBinding.inflate(this, parent, false)
                        .run {
                            AddPoiNearTitleViewHolder(this)
                        }

                AddPoiItemType.NEAR.id ->
                    TplibItemPlaceItemBinding.inflate(this, parent, false)
                        .run {
                            AddPoiNearViewHolder(this)
                        }

                else ->
                    TplibItemEmptyBinding.inflate(this, parent, false)
                        .run {
                            AddPoiEmptyViewHolder(this)
                        }

            }
        }


    override fun onBindViewHolder(holder: AddPoiListViewHolder, position: Int) {

        // No binding is done for NO_POSITION.
        if (position == RecyclerView.NO_POSITION) {
            return

        }
        // The item is read at the holder's binding-adapter position. Further down, the place row
        // is given the position argument.
        val adapterPosition = holder.bindingAdapterPosition
        val item = getItem(adapterPosition)
            .apply {
                // updateView runs on the item on every full bind, before any binding receives it.
                this.updateView()
            }

        with(holder.binding) {
            when (this) {
                is TplibItemAddPoiZzimTitleBinding -> {
                    this.item = item as? AddPoiZzimTitle
                    tvSort.setOnClickListener {
                        // Opens an action sheet anchored to the tapped sort label, listing the
                        // zzim sort names. Back press or a touch outside cancels it without a
                        // refresh.
                        InterparkAlert.Builder(it.context, "ACTION_SHEET")
                            .setActionSheet(
                                it,
                                AddPoiZzimTitle.getSortListAsString(),
                                Gravity.START,
                                7,
                                20,
                                45,
                                object : InterparkActionSheetClickListener {
                                    override fun onClick(
                                        dialog: Dialog,
                                        view: View,
                                        selectIndex: Int,
                                        selectName: String
                                    ) {
                                        // The chosen display name is mapped back to a Place.SORT
                                        // value, so the names from getSortListAsString must be
                                        // ones that find recognises.
                                        val sort = Place.SORT.find(selectName)
                                        viewModel.refreshZzimList(sort)
                                        dialog.dismiss()
                                    }
                                }
                            )
                            .setBackPressCancelAble(true)
                            .setOutsideTouchCancelable(true)
                            .show()

                    }
                }
                is TplibItemAddPoiNearTitleBinding -> {
                    val nearTitle = item as? AddPoiNearTitle

                    // Every full bind stamps the near title with the time it was bound.
                    nearTitle?.lastBindingTime = System.currentTimeMillis()

                    this.item = nearTitle
                    this.tvSort.setOnClickListener {

                        InterparkAlert.Builder(it.context, "ACTION_SHEET")
                            .setActionSheet(
                                it,
                                AddPoiNearTab.sortListAsString,
                                Gravity.START,
                                7,
                                20,
                                45,
                                object : InterparkActionSheetClickListener {
                                    override fun onClick(
                                        dialog: Dialog,
                                        view: View,
                                        selectIndex: Int,
                                        selectName: String
                                    ) {
                                        // The update time is stamped before the refresh is asked
                                        // for. If the item was not an AddPoiNearTitle, the current
                                        // tab passed on is null.
                                        nearTitle?.lastUpdateTime = System.currentTimeMillis()
                                        val sort = Place.SORT.find(selectName)
                                        viewModel.refreshNearList(nearTitle?.getCurrentTab(), sort)
                                        dialog.dismiss()
                                    }
                                }
                            )
                            .setBackPressCancelAble(true)
                            .setOutsideTouchCancelable(true)
                            .show()

                    }

                    // The tabs are rebuilt from nothing on every bind, so clearing them first
                    // stops tabs from piling up when a holder is rebound or recycled.
                    this@with.tlTab.removeAllTabs()
                    val inflater = with(this.root.context) { LayoutInflater.from(this) }
                    // This holds the tab count, not an index. With 3 tabs it is 3: index 0 is
                    // flagged left and index 2 (3 - 1) is flagged right. A single tab is both left
                    // and right.
                    val lastIndex = (nearTitle?.tabs?.size ?: 0)

                    nearTitle?.tabs?.forEachIndexed { index, tab ->
                        TplibItemAddPoiNearTabUnitBinding.inflate(
                            inflater,
                            tlTab,
                            false
                        ).apply {
                            this.item = tab
                            // Here item is the bound list item, not the tab binding's item,
                            // because the local variable wins over the receiver's property. The
                            // tab whose index equals its selectedPosition is marked selected.
                            selected = (index == item.selectedPosition)
                            isLeft = (index == 0)
                            isRight = (index == lastIndex - 1)
                            // A tab click stamps the update time and hands the choice to
                            // viewModel.onSelectTab. Which tab looks selected comes from
                            // selectedPosition on the next bind.
                            root.setOnClickListener {
                                nearTitle.lastUpdateTime = System.currentTimeMillis()
                                viewModel.onSelectTab(tab)
                            }
                            val customTab = tlTab.newTab()
                                .setCustomView(this.root)
                                .setTag(index)
                            tlTab.addTab(customTab)
                        }
                    }
                }

                is TplibItemPlaceItemBinding -> {
                    // ZZIM and NEAR rows share this layout, so the place is taken from whichever
                    // wrapper the item is. Any other item type binds null.
                    val place = when (item) {
                        is AddPoiZzim -> item.zzim
                        is AddPoiNear -> item.near
                        else -> null
                    }
                    // The layout gets the adapter's view model so that its own binding expressions
                    // can handle the place's clicks.
                    viewModel = this@AddPoiListAdapter.viewModel
                    this.item = place
                    this.position = position

                }

                is TplibItemPlaceMoreBinding -> {


                    val more = item as? AddPoiMore

                    // Missing counts show as 0.
                    count = more?.count ?: 0
                    totalCount = more?.totalCount ?: 0
                    // No bottom margin when the direct-input row follows
                    showBottomMargin =
                        currentList.getOrNull(adapterPosition + 1)
                            .let {
                                // getOrNull gives null for the last row, so the last row keeps its
                                // bottom margin.
                                !(it != null && it.id == AddPoiItemType.DIRECT_ADD.id)
                            }


                    btnMore.setOnClickListener {
                        // Count and type are read again at click time from the captured
                        // AddPoiMore. A missing item sends count 0 and the NONE id.
                        val count = more?.count ?: 0
                        val type = more?.type ?: AddPoiItemType.NONE
                        viewModel.onShowMore(count, type.id)
                    }
                }

                is TplibItemAddDirectInputBinding -> {

                    val it = item as? AddPoiDirectAdd

                    // Text comes from string resource ids at bind time, and a missing id gives an
                    // empty string.
                    title = it?.titleId?.let { this.root.context.getString(it) } ?: ""
                    description = it?.descId?.let { this.root.context.getString(it) } ?: ""
                    root.setOnClickListener {
                        viewModel.onMoveDirectInput()
                    }
                }
                else -> {}
            }
        }
    }

    // Partial rebind, which RecyclerView calls when a change carries payloads.
    override fun onBindViewHolder(
        holder: AddPoiListViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, the base implementation takes over and runs the full onBindViewHolder
        // above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        with(holder.binding) {

            // The item is looked up again at the holder's current binding-adapter position.
            val item = getItem(holder.bindingAdapterPosition)

            // Only the place item is rebound when its selection state changes
            payloads.forEach {
                when {
                    // Payloads that are not strings are skipped.
                    it !is String ->
                        Unit

                    it == "selectStateChange" -> {
                        when (this) {
                            is TplibItemPlaceItemBinding -> {
                                // Only the place is reassigned. The viewModel and position set by
                                // the last full bind stay as they were.
                                this.item = when (item) {
                                    is AddPoiZzim -> item.zzim
                                    is AddPoiNear -> item.near
                                    else -> null
                                }

                            }
                        }
                    }
                }
            }
        }
    }

}
