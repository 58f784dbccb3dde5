/*
 * Shows an editable list of plan items: start/end rows, city rows, an add row and an empty
 * fallback row, with each item's id used as its view type. City rows can be reordered by dragging
 * and deleted by swiping to an underlay button. Both gestures go through a
 * CityDragAndSwipeCallback that setList feeds with per-item enable flags. During a drag the
 * adapter reorders its own copy of the list (dummyDragList), and only when the drag ends does it
 * hand the new city order to the view model. A city's night count is picked from a spinner popup,
 * written straight into the city's info, and then checked by the view model.
 */
package com.valmefen.library.tourplan.ui.adapter.plan

import android.app.Dialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.databinding.TplibItemEditPlanAddCityBinding
import com.valmefen.library.tourplan.databinding.TplibItemEditPlanCityBinding
import com.valmefen.library.tourplan.databinding.TplibItemEditPlanStartEndBinding
import com.valmefen.library.tourplan.databinding.TplibItemEmptyBinding
import com.valmefen.library.tourplan.ui.adapter.BaseViewHolder
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModel
import com.valmefen.library.tourplan.view.makeplan.CityDragAndSwipeCallback
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.InterparkFont
import com.valmefen.library.widget.popup.InterparkAlert
import com.valmefen.library.widget.popup.InterparkSpinnerClickListener
import com.valmefen.library.widget.recyclerview.callback.itemdragswipe.ItemDragAndSwipeCallback
import com.valmefen.library.widget.recyclerview.callback.itemdragswipe.SwipeUnderlayButton

import java.util.Collections

/**
 * rv is passed unchanged to the touch callback built in init. The DiffUtil callback below decides
 * which list changes are animated as moves or rebinds.
 */
class EditCityOfPlanListAdapter(
    private val context: Context,
    val viewModel: EditCityOfPlanViewModel,
    val viewLifecycleOwner: LifecycleOwner,
    private val rv: RecyclerView
) : ListAdapter<EditCityItem, EditCityOfPlanListAdapter.EditCityViewHolder>(object : DiffUtil.ItemCallback<EditCityItem>() {
    /**
     * Start/end rows match on isStart and city id, and city rows match on city id plus the
     * isIn/isOut flags. A change only in other fields, such as night or name, is not seen as a
     * content change.
     */
    override fun areContentsTheSame(oldItem: EditCityItem, newItem: EditCityItem): Boolean {
        return when(oldItem) {
            is EditCityStartEnd -> newItem is EditCityStartEnd
                    && oldItem.isStart == newItem.isStart
                    && oldItem.city.valueInfo?.id == newItem.city.valueInfo?.id
            is EditCity -> newItem is EditCity
                    && oldItem.city.valueInfo?.id == newItem.city.valueInfo?.id
                    && oldItem.isIn == newItem.isIn
                    && oldItem.isOut == newItem.isOut
            else -> oldItem == newItem
        }
    }

    /**
     * Identity is by kind alone, so any two city items count as the same item. Going from [A, B]
     * to [B, A] therefore gives two content changes at positions 0 and 1, not a move.
     */
    override fun areItemsTheSame(oldItem: EditCityItem, newItem: EditCityItem): Boolean {
        return when(oldItem) {
            is EditCityStartEnd -> newItem is EditCityStartEnd
            is EditCity -> newItem is EditCity
            else -> oldItem == newItem
        }
    }
}), ItemDragAndSwipeCallback.ItemDragListener, ItemDragAndSwipeCallback.ItemSwipeListener {

    // True only when the list last passed to setList holds more than one EditCity.
    // CityViewHolder.bind reads it to show or hide the drag handle.
    private var isAbleDragAndSwipeState = false

    // Assigned once in init; every later use goes through a safe call.
    private var touchHelper: CityDragAndSwipeCallback? = null

    init {
        buildTouchHelper()
    }

    private fun buildTouchHelper() {
        // Label size is 15 dp, converted to pixels for the underlay button's text paint.
        val buttonTextSize = DeviceUtil.dpToPx(context, 15)
        val textPaint = Paint().apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            textSize = buttonTextSize.toFloat()
            color = ContextCompat.getColor(context, R.color.tplib_c_666666)
            typeface = InterparkFont.getRegular(context)
        }

        // The anonymous subclass supplies the single underlay button revealed when a row is
        // swiped; the numeric arguments are passed as they stand.
        touchHelper = object : CityDragAndSwipeCallback(context, rv, 30, 10, 0, 0, 20, 10) {
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                swipeUnderlayButtons: ArrayList<SwipeUnderlayButton>
            ) {
                // The label text and buttonId are the same string. onItemSwipeClickUnderButton
                // never checks buttonId, so a click on this button always leads to deletion.
                swipeUnderlayButtons.add(
                    SwipeUnderlayButton(
                        context = viewHolder.itemView.context,
                        buttonId = "삭제",
                        bgColor = R.color.tplib_c_f3f3f3,
                        cornerRadius = 10f,
                        buttonTextPaint = textPaint,
                        buttonTxt = "삭제",
                        11,
                    )
                )
            }
        }

        // Registration has to follow the assignment above, because a null touchHelper would skip
        // both calls silently.
        touchHelper?.setItemDragCallback(this)
        touchHelper?.setItemSwipeCallback(this)
    }

    // Filled at drag start, reordered at each move step and read at drag end. It is never
    // submitted to the ListAdapter, so currentList keeps its old order during a drag.
    val dummyDragList = mutableListOf<EditCityItem>()

    override fun onItemDragStart(holder: RecyclerView.ViewHolder?) {
        // Only a city row takes the snapshot, which matches setList enabling dragging for city
        // rows only.
        when(holder) {
            is CityViewHolder -> {
                dummyDragList.clear()
                dummyDragList.addAll(currentList)
            }
        }
    }

    override fun onItemDragMoving(
        sourceHolder: RecyclerView.ViewHolder?,
        targetHolder: RecyclerView.ViewHolder?,
        fromPos: Int,
        toPos: Int
    ) {
        // A run of adjacent swaps carries the item from fromPos to toPos and shifts everything
        // between by one. For example, from 1 to 3 on [S, A, B, C], swap(1,2) gives [S, B, A, C]
        // and then swap(2,3) gives [S, B, C, A].
        if (fromPos < toPos) {
            for (i in fromPos until toPos) {
                Collections.swap(dummyDragList, i, i + 1)
            }
        } else {
            for (i in fromPos downTo toPos + 1) {
                Collections.swap(dummyDragList, i, i - 1)
            }
        }

        // This moves only the views on screen. getItem still reads the unchanged currentList, so
        // bound positions and the list order differ until new data arrives.
        notifyItemMoved(fromPos, toPos)
    }

    override fun onItemDragEnd(holder: RecyclerView.ViewHolder?) {
        when(holder) {
            is CityViewHolder -> {
                // Keeps only EditCity entries in their dragged order and passes their city
                // objects, so the start/end and add rows are dropped.
                viewModel.changeOrderCity(dummyDragList.mapNotNull { it.takeIf { it is EditCity }?.let { it as EditCity }?.city })
            }
        }
    }

    override fun onItemSwipeStart(holder: RecyclerView.ViewHolder?) {

    }

    override fun onItemSwiping(holder: RecyclerView.ViewHolder) {

    }

    override fun onChildDrawDragView(c: Canvas, viewHolder: RecyclerView.ViewHolder) {

    }

    override fun onItemSwipeEnd(holder: RecyclerView.ViewHolder?) {

    }

    // Deletes the row under the clicked button, both from the shown list and through the view
    // model.
    override fun onItemSwipeClickUnderButton(holder: RecyclerView.ViewHolder, buttonId: String, position: Int) {
        when(holder) {
            is CityViewHolder -> {
                // Takes a snapshot of the list so that the looked-up item and the copy being
                // edited come from the same version.
                val currentList = currentList
                val onDeletePosCity = currentList.getOrNull(position)
                currentList
                    .toMutableList()
                    .apply {
                        removeAt(position)
                    }.let {
                        // Resubmitting recomputes the enable flags. Deleting down to one city
                        // turns off dragging and swiping for the city that remains.
                        setList(it)
                    }

                // The view model is told only when the removed item was a city.
                if (onDeletePosCity is EditCity) {
                    viewModel.deleteCity(onDeletePosCity.city)
                }
            }
        }
    }

    // For example, [start, A, B, add, end] has 2 cities, so A and B get dragging and swiping while
    // every other row gets neither. A null list counts as 0 cities and sends an empty enable list.
    fun setList(list: List<EditCityItem>?) {
        super.submitList(list)

        val modifySwipeList = mutableListOf<CityDragAndSwipeItem>()
        // submitList diffs asynchronously, but the flags here come from the argument list and take
        // effect at once.
        val isAbleDragAndSwipeStateCondi = list?.count { it is EditCity }?.let { it > 1 } ?: false
        isAbleDragAndSwipeState = isAbleDragAndSwipeStateCondi
        /**
         * 도시가 2개 이상 일 경우에만 스와이프가 동작
         */
        list?.map { dItem ->
            modifySwipeList.add(
                CityDragAndSwipeItem(dItem, dItem.id, dItem.id,
                    setItemType = null,
                    enableDragging = isAbleDragAndSwipeStateCondi && dItem is EditCity,
                    enableSwiping = isAbleDragAndSwipeStateCondi && dItem is EditCity)
            )
        }
        touchHelper?.setDragAndSwipeEnableList(modifySwipeList)
    }

    // onCreateViewHolder maps these ids back to layouts, and any id it does not know gets the
    // empty row.
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.id ?: EditCityItemType.NONE.id
    }

    override fun onBindViewHolder(holder: EditCityViewHolder, position: Int) {
        // Guards against NO_POSITION for a holder that has no adapter position.
        if (position == -1) return
        val item = getItem(position)
        val binding = holder.binding
        when (binding) {
            is TplibItemEditPlanStartEndBinding -> {
                val editInfo = item as EditCityStartEnd
                binding.run {
                    this.item = editInfo
                    lifecycleOwner = viewLifecycleOwner
                    viewModel = this@EditCityOfPlanListAdapter.viewModel
                    // Lets the start/end row's layout react to whether any city exists in the
                    // current list.
                    hasCity = currentList.any { it is EditCity }
                }
            }
            is TplibItemEditPlanCityBinding -> {
                // The cast relies on getItemViewType having matched a city item with the city
                // layout.
                val cityInfo = item as EditCity
                (holder as? CityViewHolder)?.bind(binding, cityInfo)
            }
            is TplibItemEditPlanAddCityBinding -> {
                binding.run {
                    lifecycleOwner = viewLifecycleOwner
                    viewModel = this@EditCityOfPlanListAdapter.viewModel
                }
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditCityViewHolder {
        return LayoutInflater.from(parent.context).run {
            when {
                viewType == EditCityItemType.START_END.id -> {
                    val binding = TplibItemEditPlanStartEndBinding.inflate(this, parent, false)
                    StartEndViewHolder(binding)
                }
                viewType == EditCityItemType.CITY.id -> {
                    val binding = TplibItemEditPlanCityBinding.inflate(this, parent, false)
                    CityViewHolder(binding)
                }
                viewType == EditCityItemType.ADD.id -> {
                    val binding = TplibItemEditPlanAddCityBinding.inflate(this, parent, false)
                    AddDestViewHolder(binding)
                }
                else -> {
                    val binding = TplibItemEmptyBinding.inflate(this, parent, false)
                    EmptyViewHolder(binding)
                }
            }
        }
    }

    // Cancels a running animation and returns true, so RecyclerView recycles the view anyway
    // instead of discarding it.
    override fun onFailedToRecycleView(holder: EditCityViewHolder): Boolean {
        holder.itemView.animation?.cancel()
        return true
    }

    // Only holders that are BaseViewHolder get unbind when they leave the window; any other holder
    // is left as it is.
    override fun onViewDetachedFromWindow(holder: EditCityViewHolder) {
        when (holder) {
            is BaseViewHolder<*> -> holder.unbind()
            else -> {}
        }
    }

    // Keeps the generic binding so onBindViewHolder can pick a branch by its concrete binding
    // type.
    abstract class EditCityViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private class EmptyViewHolder(binding: TplibItemEmptyBinding) : EditCityViewHolder(binding)

    private inner class AddDestViewHolder(binding: TplibItemEditPlanAddCityBinding) : EditCityViewHolder(binding)

    private inner class StartEndViewHolder(binding: TplibItemEditPlanStartEndBinding) : EditCityViewHolder(binding)

    // Declared inner so bind can read the adapter's viewModel, currentList and
    // isAbleDragAndSwipeState.
    private inner class CityViewHolder(binding: TplibItemEditPlanCityBinding) : EditCityViewHolder(binding) {
        fun bind(binding: TplibItemEditPlanCityBinding, item: EditCity) {
            val cityInfo = item.city.valueInfo
            binding.run {
                this.viewModel = this@EditCityOfPlanListAdapter.viewModel
                lifecycleOwner = viewLifecycleOwner
                this.item = cityInfo
                displayName = when {
                    // The IN/OUT prefix appears only when there is more than one city. isIn is
                    // tested first, so an item flagged both ways shows IN. A single city shows
                    // only its name.
                    currentList.count { it is EditCity }.let { it > 1 } && item.isIn -> {
                        "IN - ${cityInfo?.name ?: ""}"
                    }
                    currentList.count { it is EditCity }.let { it > 1 } && item.isOut -> {
                        "OUT - ${cityInfo?.name ?: ""}"
                    }
                    else -> {
                        cityInfo?.name ?: ""
                    }
                }
                isNew = item.isNew
                ivCreatePlanDestDrag.setVisible(isAbleDragAndSwipeState)
                // The label is fixed at bind time. A night of 3 gives "3" plus the suffix, while
                // -1 or null falls back to the zero label.
                val selectedNight = cityInfo?.night?.takeIf { it > -1 }?.let { "${it}박" } ?: "0박"
                clSelectCreatePlanDestDates.run {
                    setOnClickListener {
                        val adapterContext = this@EditCityOfPlanListAdapter.context
                        val inflater = LayoutInflater.from(adapterContext)
                        val layout = inflater.inflate(R.layout.tplib_item_create_plan_dest_day, null, false)
                        layout.findViewById<TextView>(R.id.tv_dest_day).run {
                            text = selectedNight
                        }

                        // Builds 30 labels for 0 to 29, where each index equals the number shown.
                        val nights = (0..29).mapIndexed { index, _ -> "${index}박" }
                        InterparkAlert.Builder(adapterContext, "SPINNER_RADIUS_10")
                            .setSpinner(it, layout, 67, selectedNight, "0박", nights, 17,
                                215, true, object: InterparkSpinnerClickListener {
                                    override fun onClick(
                                        dialog: Dialog,
                                        anchorView: View,
                                        selectIndex: Int,
                                        selectName: String
                                    ) {
                                        val adapterViewModel = this@EditCityOfPlanListAdapter.viewModel
                                        // This label resets night to -1, the value that bind
                                        // displays as zero.
                                        if (selectName == "선택") {
                                            cityInfo?.night = -1
                                            adapterViewModel.changeNight()
                                            dialog.dismiss()
                                        } else {
                                            val originNight = cityInfo?.night
                                            // Strips the suffix and parses the number, so a label
                                            // of "5" plus the suffix becomes 5.
                                            cityInfo?.night = selectName.replace("박", "").toInt()
                                            // If the view model rejects the new value, the earlier
                                            // night is restored (null becomes -1). changeNight is
                                            // then called again so the view model re-evaluates
                                            // with the restored value.
                                            if (!adapterViewModel.changeNight()) {
                                                cityInfo?.night = originNight ?: -1
                                                adapterViewModel.changeNight()
                                            }
                                            dialog.dismiss()
                                        }
                                    }
                                }).setBackPressCancelAble(true)
                                .setOutsideTouchCancelable(true)
                                .show()
                    }
                }


            }
        }
    }
}
