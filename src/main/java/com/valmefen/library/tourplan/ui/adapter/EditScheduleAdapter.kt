/*
 * Shows an editable, collapsible day-by-day schedule in a RecyclerView, with
 * EditScheduleParentWrapper rows as day headers and EditDayItem rows as their plans. The view
 * model holds two lists: backList has every header followed by all of its children, and showList
 * holds what is on screen, which is headers plus the visible children of expanded days. Positions,
 * counts and items are read from showList, so each change to showList is paired with a notify
 * call. Drags and swipes come in through EditScheduleCallback: onItemMove asks the view model
 * whether the drop is allowed, onItemMoved reorders both lists, and onItemChanged renumbers the
 * rows and fixes placeholders and last-of-day flags before asking the view model to notify.
 */
package com.valmefen.library.tourplan.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import com.valmefen.library.tourplan.databinding.TplibItemEditScheduleDayHeaderBinding
import com.valmefen.library.tourplan.databinding.TplibItemEditSchedulePlanBinding
import com.valmefen.library.tourplan.databinding.TplibItemEditSchedulePlanButtonsBinding
import com.valmefen.library.tourplan.databinding.TplibItemEmptyBinding
import com.valmefen.library.tourplan.model.mioji.EditDayItem
import com.valmefen.library.tourplan.model.mioji.EditScheduleItem
import com.valmefen.library.tourplan.model.mioji.EditScheduleItemViewType
import com.valmefen.library.tourplan.model.mioji.EditScheduleParentWrapper
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModel
import com.valmefen.library.tourplan.view.plandetail.edit.EditScheduleCallback
import com.valmefen.library.tourplan.widget.recyclerview.TourPlanItemTouchHelper
import com.valmefen.library.utility.DeviceUtil
import java.util.Collections

/**
 * The adapter is also the ItemTouchHelperAdapter that EditScheduleCallback calls back into; rv is
 * the list the touch helper attaches to, and the swipe listener turns its touch interception on
 * and off.
 */
class EditScheduleAdapter(
    private val context: Context,
    val viewModel: EditScheduleViewModel,
    val viewLifecycleOwner: LifecycleOwner,
    private val rv: RecyclerView
) : ListAdapter<EditScheduleItem, EditScheduleAdapter.EditScheduleViewHolder>(object : DiffUtil.ItemCallback<EditScheduleItem>() {
    /**
     * Identity is decided by kind only: any two headers, or any two day items, count as the same
     * item, so the real comparison is left to areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: EditScheduleItem, newItem: EditScheduleItem): Boolean {
        Log.w("ITEM", "item the same :: ${oldItem}, $newItem")
        return (oldItem is EditScheduleParentWrapper && newItem is EditScheduleParentWrapper) ||
                (oldItem is EditDayItem && newItem is EditDayItem)
    }

    override fun areContentsTheSame(oldItem: EditScheduleItem, newItem: EditScheduleItem): Boolean {
        // Headers match on day and expanded state, and day items on day, wrapped item, display
        // index, position within the day and last-of-day flag; any other pair never matches.
        val isParentPair = oldItem is EditScheduleParentWrapper && newItem is EditScheduleParentWrapper
        val result =
            if (isParentPair) {
                (oldItem.dayIndex == newItem.dayIndex) &&
                        (oldItem.isExpanded == newItem.isExpanded)
            } else if (oldItem is EditDayItem && newItem is EditDayItem) {
                (oldItem.dayIndex == newItem.dayIndex) &&
                        (oldItem.item == newItem.item) &&
                        (oldItem.index == newItem.index) &&
                        (oldItem.childIndex == newItem.childIndex) &&
                        (oldItem.isDayOfLastItem == newItem.isDayOfLastItem)
            } else {
                false
            }
        if (!isParentPair) {
            Log.w("ITEM", "contents the same :: ${oldItem}, $newItem \n>>>> $result")
        }
        return result
    }
}), EditScheduleCallback.ItemTouchHelperAdapter {

    // The callback gets this adapter so it can call isItemMovable, onItemMove and the other hooks;
    // the touch helper wraps that callback.
    private var editScheduleCallback: EditScheduleCallback = EditScheduleCallback(context, this)
    private var editTouchHelper: TourPlanItemTouchHelper = TourPlanItemTouchHelper(editScheduleCallback)
    // Holds the delete button's scaleX from the moment the last touch on a row ended; while it is
    // above zero isItemMovable refuses drags, and onItemDismiss sets it back to 0.
    private var deleteButtonScaleX = 0F

    init {
        // Attaching here means touch handling is live as soon as the adapter is built.
        editTouchHelper.attachToRecyclerView(rv)
    }

    // Runs after a move to recompute isDayOfLastItem; move is the moved item and to is the row now
    // right below it, at toShowPosition.
    private fun changeLastItemBackgroundOfDay(move: EditScheduleItem?, toShowPosition: Int, to: EditScheduleItem?) {
        val movePosition = if (move == null) {
            -1
        } else {
            viewModel.showList.indexOf(move)
        }
        if (movePosition < 0) {
            return
        }
        // The first day checked is the moved item's day, or the day before it when the moved item
        // still carries the last-of-day flag.
        val tmpDayIndex = move?.let {
            if (it.isDayOfLastItem) {
                it.dayIndex - 1
            } else {
                it.dayIndex
            }
        }
        val tmpLastItem = viewModel.showList.findLast {
            tmpDayIndex != null && it.dayIndex == tmpDayIndex
        }
        val tmpLastItemPosition = tmpLastItem?.let {
            viewModel.showList.indexOf(it)
        } ?: -1
        // Within that day, only the last matching entry in showList keeps the flag and every other
        // entry loses it.
        viewModel.showList.filter {
            tmpDayIndex != null && it.dayIndex == tmpDayIndex
        }.forEach { editScheduleItem ->
            editScheduleItem.isDayOfLastItem = editScheduleItem == tmpLastItem
        }
        // With the moved row at 3 and the day's last row at 6, rows 3 to 6 (4 rows) are rebound;
        // otherwise only the last row and the one above it are rebound, for example 4 and 5 when
        // the last row is at 5.
        if (movePosition < tmpLastItemPosition) {
            notifyItemRangeChanged(movePosition, tmpLastItemPosition - movePosition + 1, EDIT_INDEX_OR_BG_PAYLOAD)
        } else if (tmpLastItemPosition > 1) {
            notifyItemRangeChanged(tmpLastItemPosition - 1, 2, EDIT_INDEX_OR_BG_PAYLOAD)
        }

        // The day of the row below gets the same fix only when it differs from the day already
        // handled; when to is null nothing matches, the position stays -1 and nothing is notified.
        if (tmpDayIndex != to?.dayIndex) {
            val toLastItem = viewModel.showList.findLast {
                to != null && it.dayIndex == to.dayIndex
            }
            val toLastItemPosition = toLastItem?.let {
                viewModel.showList.indexOf(it)
            } ?: -1
            viewModel.showList.filter {
                to != null && it.dayIndex == to.dayIndex
            }.forEach { editScheduleItem ->
                editScheduleItem.isDayOfLastItem = editScheduleItem == toLastItem
            }
            if (toShowPosition < toLastItemPosition) {
                notifyItemRangeChanged(toShowPosition, toLastItemPosition - toShowPosition + 1, EDIT_INDEX_OR_BG_PAYLOAD)
            } else if (toLastItemPosition > 1) {
                notifyItemRangeChanged(toLastItemPosition - 1, 2, EDIT_INDEX_OR_BG_PAYLOAD)
            }
        }
    }

    // Reads from showList instead of the ListAdapter's submitted list; an out-of-range position
    // gives null, which getItemViewType turns into NONE.
    override fun getItem(position: Int): EditScheduleItem? {
        return viewModel.showList.getOrNull(position)
    }

    override fun getItemCount(): Int {
        return viewModel.showList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the item's own id.
        return getItem(position)?.id ?: EditScheduleItemViewType.NONE.id
    }

    // A row can be dragged only when it is not a header, is an editable EditDayItem, and no delete
    // button is left open.
    override fun isItemMovable(position: Int): Boolean {
        val movable = !(viewModel.showList.getOrNull(position)?.isExpandable() ?: false) &&
                ((viewModel.showList.getOrNull(position) as? EditDayItem)?.isEditableItem ?: false)
                && deleteButtonScaleX <= 0

        // The check also clears a half-open button: with 0.3 this call returns false and resets
        // the value to 0, so the next call can pass, while 0.8 keeps blocking drags until a
        // dismiss or a later touch ends.
        if (deleteButtonScaleX <= 0.5F) {
            deleteButtonScaleX = 0F
        }
        return movable
    }

    fun isMoving(): Boolean {
        // Any nonzero helper state is treated as a drag or swipe in progress.
        return editTouchHelper.state != 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditScheduleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // HEADER and BODY get their own layouts, and every other id, NONE included, falls back to
        // the empty layout.
        return if (viewType == EditScheduleItemViewType.HEADER.id) {
            val binding = TplibItemEditScheduleDayHeaderBinding.inflate(inflater, parent, false)
            EditScheduleHeaderViewHolder(binding)
        } else if (viewType == EditScheduleItemViewType.BODY.id) {
            val binding = TplibItemEditSchedulePlanBinding.inflate(inflater, parent, false)
            EditScheduleItemViewHolder(binding)
        } else {
            val binding = TplibItemEmptyBinding.inflate(inflater, parent, false)
            EditScheduleEmptyViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: EditScheduleViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // The item is looked up at the holder's current adapter position; if nothing is there, the
        // type checks below skip the bind.
        val item = getItem(holder.bindingAdapterPosition)

        when (val binding = holder.binding) {
            is TplibItemEditScheduleDayHeaderBinding -> {
                // Values are bound only when the item kind matches the layout.
                if (item is EditScheduleParentWrapper) {
                    binding.viewModel = viewModel
                    binding.item = item

                    // The position is resolved from the holder when the click happens, not when
                    // the row is bound.
                    binding.clHeader.setOnClickListener {
                        toggleItem(item, holder)
                    }
                }
            }

            is TplibItemEditSchedulePlanBinding -> {
                if (item is EditDayItem) {
                    binding.item = item
                    binding.viewModel = viewModel
                    // Clicks on a hidden check icon are ignored; otherwise the selection is
                    // flipped on both the model and the view, and the view model is told.
                    binding.ivEditScheduleDateCheck.setOnClickListener {
                        if (it.visibility != View.VISIBLE) {
                            return@setOnClickListener
                        }
                        item.isSelected = !item.isSelected
                        it.isSelected = item.isSelected
                        viewModel.selectSchedule()
                    }
                    (holder as? EditScheduleItemViewHolder)?.also {
                        // The same listener is pointed at this row's container and item, and bind
                        // puts translationX back to 0, so a recycled row never keeps an earlier
                        // slide offset.
                        it.swipeEventListener.bind(it, binding.clEditSchedulePlan, item)
                        binding.clEditSchedulePlan.setOnTouchListener(it.swipeEventListener)
                    }
                }

            }

            is TplibItemEditSchedulePlanButtonsBinding -> {
                binding.viewModel = viewModel
            }
        }
    }

    // With no payloads this falls through to the full bind; otherwise each payload is handled on
    // its own.
    override fun onBindViewHolder(holder: EditScheduleViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = getItem(holder.bindingAdapterPosition)

            for (payload in payloads) {
                // The same bind as the full path, plus executePendingBindings so data binding
                // applies the new values right away; payload strings that only begin with the
                // constant also match.
                if (payload is String && payload.startsWith(EDIT_INDEX_OR_BG_PAYLOAD)) {
                    when (val binding = holder.binding) {
                        is TplibItemEditScheduleDayHeaderBinding -> {
                            if (item is EditScheduleParentWrapper) {
                                binding.viewModel = viewModel
                                binding.item = item

                                binding.clHeader.setOnClickListener {
                                    toggleItem(item, holder)
                                }
                                holder.binding.executePendingBindings()
                            }
                        }
                        is TplibItemEditSchedulePlanBinding -> {
                            if (item is EditDayItem) {

                                binding.item = item
                                binding.viewModel = viewModel
                                binding.ivEditScheduleDateCheck.setOnClickListener {
                                    if (it.visibility != View.VISIBLE) {
                                        return@setOnClickListener
                                    }
                                    item.isSelected = !item.isSelected
                                    it.isSelected = item.isSelected
                                    viewModel.selectSchedule()
                                }
                                (holder as? EditScheduleItemViewHolder)?.also {
                                    it.swipeEventListener.bind(it, binding.clEditSchedulePlan, item)
                                    binding.clEditSchedulePlan.setOnTouchListener(it.swipeEventListener)
                                }
                                holder.binding.executePendingBindings()
                            }
                        }
                    }

                } else if (payload == EDIT_MOVING_PAYLOAD) {
                    if (holder is EditScheduleItemViewHolder) {
                        when (holder.binding) {
                            is TplibItemEditSchedulePlanBinding -> {
                                if (item is EditDayItem) {
                                    if (holder.swipeEventListener.view?.translationX == 0F) {
                                        continue
                                    }
                                    holder.swipeEventListener.view?.also {
                                        it.animate().apply {
                                            duration = 200
                                            translationX(0F)
                                        }.start()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun toggleItem(item: EditScheduleItem, holder: EditScheduleViewHolder) {
        toggleItem(item, holder.bindingAdapterPosition)
    }

    private fun toggleItem(item: EditScheduleItem, position: Int) {
        // A non-expandable item is always set to expanded, while a header flips its state.
        item.isExpanded = !item.isExpandable() || !item.isExpanded
        if (item.isExpandable() && item.isExpanded) {
            // Children come from backList, from just after the header up to the first entry of the
            // next day or the end of the list; hidden ones are skipped and the rest are inserted
            // right after the header. With the header at 4 and the next day starting at 9, entries
            // 5 to 8 are taken.
            val start = viewModel.backList.indexOf(item) + 1
            var end = viewModel.backList.indexOfFirst { item.dayIndex + 1 == it.dayIndex }
            if (end < 0) {
                end = viewModel.backList.size
            }
            val shownItems = viewModel.backList.subList(start, end).filter {
                it is EditDayItem && !it.isHiddenItem
            }
            viewModel.showList.addAll(position + 1, shownItems)
            notifyItemRangeInserted(position + 1, shownItems.size)
            notifyItemChanged(position)
        } else if (item.isExpandable() && !item.isExpanded) {
            // Collapsing removes the showList entries between the header and the next day's first
            // entry, working backwards so the indices still to be removed do not shift.
            val start = viewModel.showList.indexOf(item) + 1
            var end = viewModel.showList.indexOfFirst { item.dayIndex + 1 == it.dayIndex }
            if (end < 0) {
                end = viewModel.showList.size
            }
            for (i in end - 1 downTo start) {
                viewModel.showList.removeAt(i)
            }
            notifyItemRangeRemoved(position + 1, end - start)
            notifyItemChanged(position)
        }
        // The view model is told only after both lists and the notifications have been updated.
        viewModel.toggle()
    }

    // Only headers from the input are used, and their children come from each childItemList:
    // backList gets every child, hidden ones included, while showList gets only the visible
    // children of expanded headers.
    fun setList(list: List<EditScheduleItem>) {
        viewModel.backList.clear()
        viewModel.showList.clear()

        list.filterIsInstance<EditScheduleParentWrapper>().apply {
            forEach { editSchedule ->
                viewModel.backList.add(editSchedule)
                viewModel.backList.addAll(editSchedule.childItemList)
            }
            forEach { editSchedule ->
                viewModel.showList.add(editSchedule)
                if (editSchedule.isExpandable() && editSchedule.isExpanded) {
                    viewModel.showList.addAll(editSchedule.childItemList.filter {
                        !it.isHiddenItem
                    })
                }
            }
        }

        // showList itself is handed to submitList, and the full refresh is needed because counts
        // and items are read straight from showList.
        submitList(viewModel.showList)
        notifyDataSetChanged()
    }

    // Runs after a move or a delete settles, making three passes over the headers in backList
    // order and collecting the positions that need a redraw.
    override fun onItemChanged() {
        var collapseParent: EditScheduleParentWrapper? = null
        var isCollapsed = false
        val changedPositionList = mutableListOf<Int>()
        viewModel.backList.filterIsInstance<EditScheduleParentWrapper>().also { sVM ->
            for (parent in sVM) {
                // Because of the break, at most one collapsed day is handled per call; its items
                // are taken out of both lists and passed to moveSelectedSchedule.
                if (!parent.isExpanded) {
                    // 접혀 있는 그룹에 이동된 Data가 있는 경우, 각 day별 선택된 data를 재조정
                    val changedChildren = viewModel.showList.filterIsInstance<EditDayItem>().filter {
                        it.dayIndex == parent.dayIndex
                    }
                    if (changedChildren.isNotEmpty()) {
                        isCollapsed = true
                        collapseParent = parent
                        viewModel.backList.removeAll(changedChildren)
                        viewModel.showList.removeAll(changedChildren)
                        viewModel.moveSelectedSchedule(parent.dayIndex, changedChildren)
                        break
                    }
                }
            }
            sVM.forEach { parent ->
                val dayChildren = viewModel.backList.filterIsInstance<EditDayItem>().filter {
                    it.dayIndex == parent.dayIndex
                }
                // all() is also true for a day with no children, so an empty day gets a new
                // placeholder right after its header in backList, and in showList too when the day
                // is expanded.
                val allDisplayHidden = dayChildren.all { it.isHiddenItem }
                if (allDisplayHidden) {
                    // 아이템이 모두 숨겨진 경우, 빈 아이템(EMPTY) 삽입
                    val emptyItem = EditDayItem.getEmptyItem(parent.dayIndex)
                    viewModel.backList.add(viewModel.backList.indexOf(parent) + 1, emptyItem)
                    if (parent.isExpanded) {
                        viewModel.showList.add(viewModel.showList.indexOf(parent) + 1, emptyItem)
                    }
                } else {
                    val notHiddenItems = dayChildren.filter { !it.isHiddenItem }
                    // For example, a placeholder that is not hidden plus one dropped-in item makes
                    // two visible entries, so the placeholder is removed.
                    if (notHiddenItems.size > 1) {
                        // 아이템이 숨겨지지 않은 아이템이 2개 이상인 day에 대해, EMPTY 아이템을 제거
                        val empty = dayChildren.find {
                            it.itemType == RouteItem.ItemType.EMPTY
                        }
                        if (empty != null) {
                            viewModel.backList.remove(empty)
                            viewModel.showList.remove(empty)
                        }
                    }
                }
            }
            sVM.forEach { parent ->
                // 헤더(parent)도 포함되므로 childIndex는 헤더 다음부터 1로 시작
                val children = viewModel.backList.filter {
                    it.dayIndex == parent.dayIndex
                }

                // In a day made of header, A, a hidden B and C, where A and C are indexing items,
                // childIndex becomes 1, 2, 3 while index becomes A=0 and C=1, because only visible
                // indexing items are counted.
                var index = 0
                children.forEachIndexed { childIndex, child ->
                    if (child is EditDayItem && childIndex != child.childIndex) {
                        child.childIndex = childIndex
                        changedPositionList.add(viewModel.backList.indexOf(child))
                    }
                    if (child is EditDayItem && child.isIndexingItem && !child.isHiddenItem) {
                        if (index != child.index) {
                            child.index = index
                            changedPositionList.add(viewModel.backList.indexOf(child))
                        }
                        index += 1
                    }
                }

                // childItemList is rebuilt in backList order, so later expanding, collapsing and
                // setList see moved items where they now sit.
                parent.childItemList.clear()
                parent.childItemList.addAll(children.filterIsInstance<EditDayItem>())
                // Only the last visible child keeps isDayOfLastItem, and a position is recorded
                // only when the flag actually changes.
                val last = parent.childItemList.findLast { !it.isHiddenItem }
                if (last != null) {
                    if (!last.isDayOfLastItem) {
                        changedPositionList.add(viewModel.backList.indexOf(last))
                    }
                    last.isDayOfLastItem = true
                }
                // 마지막이 아닌 아이템에 대해, isDayOfLastItem 값 해제
                parent.childItemList.forEach { child ->
                    if (child != last && child.isDayOfLastItem) {
                        changedPositionList.add(viewModel.backList.indexOf(child))
                    }
                    if (child != last) {
                        child.isDayOfLastItem = false
                    }
                }
            }
        }

        // Copied into a local val so the null check can smart-cast it.
        val collapsed = collapseParent
        if (isCollapsed && collapsed != null) {
            // 접혀 있던 그룹에 아이템이 이동되었다면 그룹을 토글
            toggleItem(collapsed, viewModel.showList.indexOf(collapsed))
        }

        // The position list holds backList indices and may hold the same index more than once.
        viewModel.requestAdapterNotify(isCollapsed, changedPositionList)
    }

    // The same rule as isItemMovable, except that an open delete button is not checked.
    override fun isItemDismissable(position: Int): Boolean {
        val parentCheck = viewModel.showList.getOrNull(position)?.isExpandable() ?: false
        val isEditable = (viewModel.showList.getOrNull(position) as? EditDayItem)?.isEditableItem ?: false
        return !parentCheck && isEditable
    }

    // Removes the item at this showList position and the same object from backList; renumbering is
    // left to onItemChanged, which the delete click calls next.
    override fun onItemDismiss(position: Int) {
        val removed = viewModel.showList.removeAt(position)
        viewModel.backList.remove(removed)
        deleteButtonScaleX = 0F
        notifyItemRemoved(position)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Tells the callback whether the target lies in a folded section before the view model
        // decides whether the move is allowed; the actual reordering happens in onItemMoved.
        editScheduleCallback.moveToFoldingSection = viewModel.injectableFolding(fromPosition, toPosition)
        if (!viewModel.injectable(fromPosition, toPosition)) {
            return false
        }
        return true
    }

    // Moves the item in showList one adjacent swap at a time; going from 2 to 5 swaps (2,3), (3,4)
    // and (4,5).
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        val movedItem = viewModel.showList.get(fromPosition)

        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(viewModel.showList, i, i + 1)
            }
        } else if (fromPosition >= toPosition + 1) {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(viewModel.showList, i, i - 1)
            }
        }

        // The row now below the moved item decides where the item goes back into backList, right
        // before that row's entry; when no row follows, or a header follows, the callback is told
        // the item ended up last in its section.
        val oldLastItemIndex = viewModel.showList.indexOf(movedItem) + 1
        val oldLastItem = viewModel.showList.getOrNull(oldLastItemIndex)
        var oldLastOriginIndex = -1
        if (oldLastItem != null) {
            oldLastOriginIndex = viewModel.backList.indexOf(oldLastItem)
        }
        editScheduleCallback.moveToLastOfSection = oldLastItem is EditScheduleParentWrapper || oldLastItem == null

        // Moving up, the old entry lies after the insertion point, so removing it first leaves
        // oldLastOriginIndex valid; moving down, the item is inserted first and remove then drops
        // the first match, which is the old, earlier entry.
        if (fromPosition > toPosition) {
            viewModel.backList.remove(movedItem)
        }
        if (oldLastOriginIndex > -1) {
            viewModel.backList.add(oldLastOriginIndex, movedItem)
        } else {
            viewModel.backList.add(movedItem)
        }

        if (fromPosition < toPosition) {
            viewModel.backList.remove(movedItem)
        }

        // The moved row takes the day of the row above it; a header there gives its own dayIndex.
        viewModel.showList[toPosition].dayIndex = viewModel.showList[toPosition - 1].dayIndex

        notifyItemMoved(fromPosition, toPosition)
        // oldLastItemIndex equals toPosition + 1, the position of the row now below the moved
        // item.
        changeLastItemBackgroundOfDay(movedItem, oldLastItemIndex, oldLastItem)
    }

    // Rebuilds showList from backList in order, with every header expanded and hidden day items
    // left out.
    fun expandAll() {
        viewModel.showList.clear()

        viewModel.backList.filterIsInstance<EditScheduleParentWrapper>().forEach {
            it.isExpanded = true
        }

        viewModel.showList.addAll(viewModel.backList.filter {
            // 숨김 처리된 대상은 제외
            when (it) {
                is EditDayItem -> !it.isHiddenItem
                else -> true
            }
        })
        notifyDataSetChanged()
    }

    // Leaves only the headers, all marked collapsed.
    fun collapseAll() {
        viewModel.showList.clear()

        viewModel.backList.filterIsInstance<EditScheduleParentWrapper>().forEach {
            it.isExpanded = false
            viewModel.showList.add(it)
        }
        notifyDataSetChanged()
    }

    //--------------------------------------
    //  Classes
    //--------------------------------------

    abstract class EditScheduleViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    inner class EditScheduleHeaderViewHolder(binding: TplibItemEditScheduleDayHeaderBinding) :
        EditScheduleViewHolder(binding)

    inner class EditScheduleItemViewHolder(binding: TplibItemEditSchedulePlanBinding) :
        EditScheduleViewHolder(binding) {
        /**
         * Each plan-row holder has one listener, which is rebound on every bind.
         */
        var swipeEventListener: SwipeTouchEventListener = SwipeTouchEventListener()
    }

    inner class EditScheduleEmptyViewHolder(binding: TplibItemEmptyBinding) : EditScheduleViewHolder(binding)

    // Slides a row left to reveal its delete button and hands the row to the touch helper for a
    // swipe when it is dragged far enough; onTouch returns true only while it is handling the
    // gesture.
    inner class SwipeTouchEventListener : View.OnTouchListener {
        fun bind(vh: EditScheduleViewHolder?, v: View, item: EditScheduleItem?) {
            this.vh = vh
            view = v
            this.item = item
            v.translationX = 0F
        }

        var view: View? = null
        var vh: EditScheduleViewHolder? = null
        /**
         * The offset between the view's x and the finger's raw x at touch-down; adding it to a
         * later rawX gives a left edge that follows the finger.
         */
        private var dx = -1F
        private var dy = -1F
        var item: EditScheduleItem? = null

        override fun onTouch(v: View, event: MotionEvent?): Boolean {
            var isScrolling = false

            // On touch-down the offset is recorded and disMatchedCity is cleared on the touched
            // item.
            if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                dx = v.x - event.rawX
                dy = v.y - event.rawY

                isScrolling = false

                getItem(vh?.bindingAdapterPosition ?: RecyclerView.NO_POSITION)?.also {
                    (it as? EditDayItem)?.also { editDayItem ->
                        editDayItem.disMatchedCity = false
                    }
                }

                // Every row except the touched one gets the moving payload; with the touched row
                // at 3 of 10, rows 0 to 2 and then rows 4 to 9 (a count of 10 - 3 - 1 = 6) are
                // sent it.
                notifyItemRangeChanged(0, vh?.bindingAdapterPosition ?: 0, EDIT_MOVING_PAYLOAD)
                notifyItemRangeChanged(
                    (vh?.bindingAdapterPosition ?: 0) + 1,
                    itemCount - (vh?.bindingAdapterPosition ?: 0) - 1,
                    EDIT_MOVING_PAYLOAD
                )

                // The down event is consumed only for rows that can be dismissed, so taps on
                // headers and fixed rows go on to other handlers.
                isScrolling = isItemDismissable(vh?.bindingAdapterPosition ?: RecyclerView.NO_POSITION)
            } else if (event != null && event.action == MotionEvent.ACTION_MOVE) {
                val adjustedX = event.rawX + dx
                val adjustedY = event.rawY

                val dragTarget =
                    (v.parent as? ViewGroup)?.findViewWithTag<View>(EditScheduleItemBehavior.TAG_TARGET)
                // True when the delete button is fully scaled and the row has been dragged left
                // past MAX_TRANSLATE_X dp.
                val isPixelShown = dragTarget?.let {
                    if (it.scaleX >= 1) {
                        -adjustedX > DeviceUtil.dpToPx(v.context, EditScheduleItemBehavior.MAX_TRANSLATE_X)
                    } else {
                        false
                    }
                } ?: false

                val isTouchToLeft = !isPixelShown && adjustedX <= 0

                val dismissable = isItemDismissable(vh?.bindingAdapterPosition ?: RecyclerView.NO_POSITION)

                // Past that point the touch helper takes over the swipe and the list may intercept
                // again; a shorter leftward drag moves the row directly and keeps the list from
                // scrolling, and rightward drags are ignored.
                if (isPixelShown && dismissable) {
                    vh?.also {
                        editTouchHelper.startSwipe(it)
                    }
                    rv.requestDisallowInterceptTouchEvent(false)
                } else if (isTouchToLeft && dismissable) {
                    v.translationX = adjustedX
                    rv.requestDisallowInterceptTouchEvent(true)
                }

                // The delete button is clickable only while the row sits left of its origin and
                // the button is more than half scaled; a click finds the item's current showList
                // position, removes it, and then renumbers with onItemChanged.
                dragTarget?.also {
                    if ((adjustedX < 0) && (it.scaleX > 0.5F)) {
                        it.setOnClickListener {
                            val position = item?.let {
                                viewModel.showList.indexOf(it)
                            } ?: -1
                            if (position < 0) {
                                return@setOnClickListener
                            }
                            onItemDismiss(position)
                            onItemChanged()
                        }
                    } else {
                        it.setOnClickListener(null)
                    }
                }

                isScrolling = (isPixelShown && dismissable) || (isTouchToLeft && dismissable)
            } else {

                // Any other action, a null event included, ends the gesture: a button scaled under
                // 0.5 is closed and the row slides back, otherwise the row settles 65 dp to the
                // left with the button open, and the saved scale then blocks drags.
                dx = 0F
                dy = 0F

                val dragTarget =
                    (v.parent as? ViewGroup)?.findViewWithTag<View>(EditScheduleItemBehavior.TAG_TARGET)
                deleteButtonScaleX = dragTarget?.scaleX ?: 0F
                if (deleteButtonScaleX < 0.5F) {
                    dragTarget?.also {
                        it.setOnClickListener(null)
                    }
                    v.animate().apply {
                        duration = 200
                        translationX(0F)
                    }.start()
                } else {
                    v.animate().apply {
                        duration = 200
                        translationX(-DeviceUtil.dpToPx(v.context, 65).toFloat())
                    }.start()
                }
            }
            return isScrolling
        }
    }

    companion object {
        val TAG = EditScheduleAdapter::class.java.simpleName

        /**
         * These payload strings are compared in the three-argument onBindViewHolder.
         */
        const val EDIT_INDEX_OR_BG_PAYLOAD = "change_index_or_background"
        const val EDIT_MOVING_PAYLOAD = "moving"

        private const val EXPANDED_STATE_MAP = "EditScheduleAdapter.ExpandedStateMap"
    }
}
