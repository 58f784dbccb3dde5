/*
 * Drives the plan-creation screen's list. It shows a mixed list of City rows, placeholder rows
 * (DummyType) and preference groups, and gives each row a view type and a data-bound view holder.
 * setList submits the list and then hands the touch helper a per-position list of which rows may
 * be dragged or swiped. Only middle cities (neither start nor end) are enabled, and only when
 * there are at least two of them. A drag copies currentList into dummyDragList, swaps entries
 * there as rows move, and at drag end passes the reordered middle cities to the view model.
 * Tapping the swipe button removes the row through setList and asks the view model to delete the
 * city.
 */
package com.valmefen.library.tourplan.ui.adapter.plan

import android.app.Dialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.databinding.TplibItemCreatePlanAddCityBinding
import com.valmefen.library.tourplan.databinding.TplibItemCreatePlanCityBinding
import com.valmefen.library.tourplan.databinding.TplibItemCreatePlanOptionBinding
import com.valmefen.library.tourplan.databinding.TplibItemCreatePlanOptionItemBinding
import com.valmefen.library.tourplan.databinding.TplibItemCreatePlanPeopleRoomBinding
import com.valmefen.library.tourplan.databinding.TplibItemCreatePlanStartEndBinding
import com.valmefen.library.tourplan.databinding.TplibItemPlanCreatePlanOptionItemBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.ui.adapter.BaseViewHolder
import com.valmefen.library.tourplan.ui.adapter.plan.CreatePlanAdapter.CreatePlanItem
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel
import com.valmefen.library.tourplan.view.makeplan.CityDragAndSwipeCallback
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.utility.StringUtil
import com.valmefen.library.widget.InterparkFont
import com.valmefen.library.widget.popup.InterparkAlert
import com.valmefen.library.widget.popup.InterparkSpinnerClickListener
import com.valmefen.library.widget.recyclerview.callback.itemdragswipe.DragAndSwipeItem
import com.valmefen.library.widget.recyclerview.callback.itemdragswipe.ItemDragAndSwipeCallback
import com.valmefen.library.widget.recyclerview.callback.itemdragswipe.SwipeUnderlayButton

import java.util.Collections

/**
 * rv is passed on to the touch helper, which works on this RecyclerView. viewModel and
 * viewLifecycleOwner are set on every data-bound row.
 */
class CreatePlanAdapter(
    private val context: Context,
    val viewModel: CreatePlanViewModel,
    val viewLifecycleOwner: LifecycleOwner,
    private val rv: RecyclerView
) : ListAdapter<CreatePlanItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<CreatePlanItem>() {
        /**
         * Any two City items count as the same item, whatever their identity, so DiffUtil matches
         * cities with each other rather than tracking which city is which. Other items compare by
         * equals: DummyType by enum identity, and PreferSettingGroup by reference, since it is not
         * a data class.
         */
        override fun areItemsTheSame(oldItem: CreatePlanItem, newItem: CreatePlanItem): Boolean {
            return if (oldItem is City) {
                newItem is City
            } else {
                oldItem == newItem
            }
        }

        /**
         * For cities only isStart, isEnd and valueInfo?.id are compared. A change to another
         * field, such as the night count or the display name, does not make the diff rebind the
         * row; the commit callback in setList covers city rows.
         */
        override fun areContentsTheSame(oldItem: CreatePlanItem, newItem: CreatePlanItem): Boolean {
            return if (oldItem is City) {
                if (newItem !is City) return false
                oldItem.isStart == newItem.isStart &&
                        oldItem.isEnd == newItem.isEnd &&
                        oldItem.valueInfo?.id == newItem.valueInfo?.id
            } else {
                oldItem == newItem
            }
        }
    }
), ItemDragAndSwipeCallback.ItemDragListener, ItemDragAndSwipeCallback.ItemSwipeListener {

    companion object {
        /**
         * getItemViewType and setList both compute these values, so they must stay in step with
         * the branches of onCreateViewHolder.
         */
        private const val VIEW_TYPE_START_CITY = 0
        private const val VIEW_TYPE_END_CITY = 1
        private const val VIEW_TYPE_CITY = 2
        private const val VIEW_TYPE_ADD_CITY = 3 // + 목적지 추가
        private const val VIEW_TYPE_PEOPLE_ROOM = 4 // 여행 정보 (출발지/기간/인원/도시)
        private const val VIEW_TYPE_OPTION = 5 // 맞춤형 여행 옵션 설정 카드 머릿글
        private const val VIEW_TYPE_OPTION_ITEM = 6 // 맞춤형 여행 옵션 설정 카드 아이템
        /**
         * Used for any item that matches no other case; such a row gets an EmptyViewHolder.
         */
        private const val VIEW_TYPE_ERROR = -1

        val TAG = CreatePlanAdapter::class.java.simpleName.toString()
    }

    // ItemDragAndSwipeCallback 는 ItemTouchHelper 안에서 동작하기 때문에 아이템 하나하나별로 관리하지 않고 Position 으로 관리함
    private var touchHelper: CityDragAndSwipeCallback? = null

    // True when the last list passed to setList held more than one middle city.
    // CityViewHolder.bind reads it to show the drag handle. It is set inside the mapping lambda,
    // so a null or empty list leaves the previous value in place.
    private var isAbleDragAndSwipeState = false

    init {
        // Text paint for the swipe button label: centred, anti-aliased, 15dp, using the regular
        // app font.
        val mTextPaint = Paint().apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            textSize = DeviceUtil.dpToPx(context, 15).toFloat()
            color = ContextCompat.getColor(context, R.color.tplib_c_666666)
            typeface = InterparkFont.getRegular(context)
        }

        // Built with rv so the callback acts on this list.
        touchHelper = object : CityDragAndSwipeCallback(context, rv, 30, 10, 0, 0, 20, 10) {
            override fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder, swipeUnderlayButtons: ArrayList<SwipeUnderlayButton>) {
                // Each swiped row shows one button labelled 삭제.
                swipeUnderlayButtons.add(SwipeUnderlayButton(viewHolder.itemView.context, "삭제", R.color.tplib_c_f3f3f3, 10f, mTextPaint, "삭제", 11))
            }
        }

        // Registering this adapter as both listeners is what routes the onItemDrag* and
        // onItemSwipe* callbacks below to it.
        touchHelper?.setItemDragCallback(this)
        touchHelper?.setItemSwipeCallback(this)
    }

    // A working copy of the list during a drag. Swaps happen here because ListAdapter's
    // currentList is read-only; it changes only through submitList.
    private val dummyDragList = mutableListOf<CreatePlanItem>()

    // Gives callers the drag copy itself, not a snapshot, so it reflects swaps made during a drag.
    fun getDummyDragList() = dummyDragList

    interface CreatePlanItem

    // Placeholder rows that carry no data of their own; each constant maps to one fixed view type.
    enum class DummyType : CreatePlanItem {
        ADD_CITY, EDIT_ROOM, EDIT_PREFER_SETTING
    }

    // One preference section for a group row. Because the class is not a data class, a new
    // instance is always a different item to the diff.
    class PreferSettingGroup(var section: PreferVersion.Section, var hasPreferSettingConfirm: Boolean) : CreatePlanItem


    // For a City, isStart is checked before isEnd, so a city with both flags gets the start type.
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is City -> {
                when {
                    item.isStart -> VIEW_TYPE_START_CITY
                    item.isEnd -> VIEW_TYPE_END_CITY
                    else -> VIEW_TYPE_CITY
                }
            }

            DummyType.ADD_CITY -> {
                VIEW_TYPE_ADD_CITY
            }

            DummyType.EDIT_PREFER_SETTING -> {
                VIEW_TYPE_OPTION
            }

            DummyType.EDIT_ROOM -> {
                VIEW_TYPE_PEOPLE_ROOM
            }

            is PreferSettingGroup -> {
                VIEW_TYPE_OPTION_ITEM
            }

            else -> {
                VIEW_TYPE_ERROR
            }
        }
    }

    // Serves both start and end rows. onBindViewHolder sets isStart and hasCity after bind,
    // because both depend on the row's type and on the whole list.
    private inner class StartEndViewHolder(binding: TplibItemCreatePlanStartEndBinding) : BaseViewHolder<TplibItemCreatePlanStartEndBinding>(binding) {
        fun bind(item: City) {
            binding.lifecycleOwner = viewLifecycleOwner
            binding.item = item
            binding.viewModel = viewModel
            binding.executePendingBindings()
        }
    }

    // A middle city row: its label, its drag handle and its night picker.
    inner class CityViewHolder(binding: TplibItemCreatePlanCityBinding) : BaseViewHolder<TplibItemCreatePlanCityBinding>(binding) {
        fun bind(d: City, position: Int) {
            binding.lifecycleOwner = viewLifecycleOwner
            binding.item = d
            binding.viewModel = viewModel

            // IN / OUT 도시 구분
            val isInCity = if (currentList.filterIsInstance<City>()
                    .filter { !it.isStart && !it.isEnd }.size > 1
            ) {
                // The IN and OUT labels apply only when at least two middle cities exist. IN goes
                // on the first middle city and OUT on the last. For [start, A, B, C, end] this
                // gives "IN - A", plain B and "OUT - C"; with a single middle city neither label
                // appears. position must be the row's index in currentList for these checks to
                // match.
                currentList.indexOfFirst {
                    it is City && !it.isStart && !it.isEnd
                } == position
            } else {
                false
            }

            val isOutCity = if (currentList.filterIsInstance<City>()
                    .filter { !it.isStart && !it.isEnd }.size > 1
            ) {
                currentList.indexOfLast {
                    it is City && !it.isStart && !it.isEnd
                } == position
            } else {
                false
            }

            // A missing name gives an empty label, or just the "IN - " or "OUT - " prefix.
            var displayName = d.displayInfo?.name ?: ""
            if (isInCity) displayName = "IN - $displayName"
            else if (isOutCity) displayName = "OUT - $displayName"

            binding.displayName = displayName
            binding.executePendingBindings()

            // The handle is shown only when more than one middle city exists, matching the drag
            // flags set in setList.
            binding.ivCreatePlanDestDrag.setVisible(isAbleDragAndSwipeState)

            // Negative and null nights both show as 0. For example, -1 (no choice) gives 0박, null
            // gives 0박, and 3 gives 3박.
            val night = d.valueInfo?.night?.let {
                if (it > -1) it
                else null
            } ?: 0
            // Captured when the row is bound and passed to the spinner as its current value.
            val text = "${night}박"
            binding.clSelectCreatePlanDestDates.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val nightView: View = LayoutInflater.from(context).inflate(R.layout.tplib_item_create_plan_dest_day, null, false)
                    val nightTextView = nightView.findViewById<TextView>(R.id.tv_dest_day)
                    nightTextView.setText(text)
                    // Choices run from 0박 to 29박, 30 entries in all.
                    val nightName = mutableListOf<String>().apply {
                        for (i in 0..29) {
                            add("${i}박")
                        }
                    }
                    val alert = InterparkAlert.Builder(context, "SPINNER_RADIUS_10")
                        .setSpinner(
                            v,
                            nightView,
                            67,
                            text,
                            "0박",
                            nightName,
                            17,
                            215,
                            true,
                            object : InterparkSpinnerClickListener {
                                override fun onClick(
                                    dialog: Dialog,
                                    view: View,
                                    index: Int,
                                    name: String
                                ) {
                                    // The old value is read before the City is changed, so the
                                    // view model receives both the old and the new count.
                                    val before = d.valueInfo?.night
                                    // A name of 선택 clears the choice. It is stored as -1, which
                                    // bind then shows as 0박.
                                    if (name == "선택") {
                                        d.valueInfo?.night = -1
                                        viewModel.changeNight(d, before, -1)
                                        dialog.dismiss()
                                    } else {
                                        // Strips 박 and parses the rest, so "12박" gives 12. A name
                                        // with any other text would make toInt throw
                                        // NumberFormatException.
                                        val night = name.replace("박", "").toInt()
                                        // Changes the City in place. The diff ignores night, so
                                        // the view model call is what carries the change onward.
                                        d.valueInfo?.night = night
                                        Log.d("NIGHT", "select night = $night")
                                        viewModel.changeNight(d, before, night)
                                        dialog.dismiss()
                                    }
                                }
                            }
                        ).setBackPressCancelAble(true).setOutsideTouchCancelable(true)
                    alert.show()
                }
            })
        }
    }

    // Binds only the view model; the row's content comes from it.
    private inner class AddDestViewHolder(binding: TplibItemCreatePlanAddCityBinding) : BaseViewHolder<TplibItemCreatePlanAddCityBinding>(binding) {
        fun bind(item: DummyType) {
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
            binding.executePendingBindings()
        }
    }

    // Binds only the view model, like the add-city row.
    private inner class PeopleRoomViewHolder(binding: TplibItemCreatePlanPeopleRoomBinding) : BaseViewHolder<TplibItemCreatePlanPeopleRoomBinding>(binding) {
        fun bind(item: DummyType) {
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
            binding.executePendingBindings()
        }
    }

    // The header above the preference groups; it also binds only the view model.
    private inner class OptionViewHolder(binding: TplibItemCreatePlanOptionBinding) : BaseViewHolder<TplibItemCreatePlanOptionBinding>(binding) {
        fun bind(item: DummyType) {
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
            binding.executePendingBindings()
        }
    }

    // Turns one PreferSettingGroup into grey tag views inside a FlexboxLayout, one or more tags
    // per section item.
    inner class OptionItemViewHolder(binding: TplibItemCreatePlanOptionItemBinding) : BaseViewHolder<TplibItemCreatePlanOptionItemBinding>(binding) {
        // rv 에 들어갈 공통 회색 태그 아이템 생성
        private fun addCreatePlanOptionItemView(inflater: LayoutInflater, parent: FlexboxLayout, sectionItem: PreferVersion.SectionItem) {
            // Adds nothing when showSub is false. Otherwise the tag joins the subName of each
            // option whose value is in userValues. For example, options x and y both chosen give
            // "x, y". A null optionList still adds a tag, with empty text.
            if (sectionItem.showSub) {
                val itemViewText = sectionItem.optionList?.filter { sectionItem.userValues.contains(it.value) }?.joinToString(", ") { it.subName ?: "" } ?: ""
                TplibItemPlanCreatePlanOptionItemBinding.inflate(inflater, parent, false).apply {
                    item = itemViewText
                    parent.addView(root)
                }
            }
        }

        // rv 에 들어갈 작성 장소 회색 태그 아이템 생성
        private fun addCreatePlanPlaceItemView(inflater: LayoutInflater, parent: FlexboxLayout, sectionItem: PreferVersion.SectionItem) {
            // Always adds two tags, one for include mode and one for exclude mode. Each counts
            // distinct cityIds and all places. Include options in cities 1, 1 and 2 give "포함 - 2개
            // 도시, 3개 장소".
            val includePlaceList = sectionItem.optionList?.filter { it.planMode == PreferVersion.SectionItemOption.PlanMode.INCLUDE.value } ?: listOf()
            val excludePlaceList = sectionItem.optionList?.filter { it.planMode == PreferVersion.SectionItemOption.PlanMode.EXCLUDE.value } ?: listOf()

            val includeItemViewText = "포함 - ${includePlaceList.distinctBy { it.cityId }.size}개 도시, ${includePlaceList.size}개 장소"
            val excludeItemViewText = "제외 - ${excludePlaceList.distinctBy { it.cityId }.size}개 도시, ${excludePlaceList.size}개 장소"

            TplibItemPlanCreatePlanOptionItemBinding.inflate(inflater, parent, false).apply {
                item = includeItemViewText
                parent.addView(root)
            }
            TplibItemPlanCreatePlanOptionItemBinding.inflate(inflater, parent, false).apply {
                item = excludeItemViewText
                parent.addView(root)
            }
        }

        // rv 에 들어갈 슬라이더 홈통 태그 아이템 생성
        private fun addCreatePlanSeekbarItemView(inflater: LayoutInflater, parent: FlexboxLayout, sectionItem: PreferVersion.SectionItem) {
            // "All" means both user values sit at their bounds, or neither user value is set.
            // Otherwise the tag shows the range, with + when the upper user value equals the max.
            // For example, min 0 with user value 10, and max 100 with user value 100, gives "10 ~
            // 100+" with units.
            val isAllSelect = (sectionItem.min?.value == sectionItem.min?.userValue && sectionItem.max?.value == sectionItem.max?.userValue) || (sectionItem.min?.userValue == null && sectionItem.max?.userValue == null)
            val isUpperPlus = sectionItem.max?.value == sectionItem.max?.userValue
            val itemViewText = if (isAllSelect) {
                sectionItem.name + " 전체"
            } else {
                "${StringUtil.numberFormat(sectionItem.min?.userValue ?: sectionItem.min?.value ?: 0)}${sectionItem.min?.unit} ~ ${StringUtil.numberFormat(sectionItem.max?.userValue ?: sectionItem.max?.value ?: 0)}${sectionItem.max?.unit}${if (isUpperPlus) "+" else ""}"
            }

            TplibItemPlanCreatePlanOptionItemBinding.inflate(inflater, parent, false).apply {
                item = itemViewText
                parent.addView(root)
            }
        }

        /**
         * Clears old tags first. Holders are recycled, so tags from an earlier group would
         * otherwise build up.
         */
        private fun setPreferView(parent: FlexboxLayout, data: PreferSettingGroup?) {
            parent.removeAllViews()
            val layoutInflater = LayoutInflater.from(context)
            data?.section?.sectionItemList?.forEach { sectionItem ->
                when {
                    // Check, radio and tab items all produce the same option tag. A viewType that
                    // matches no branch adds nothing.
                    sectionItem.viewType == PreferVersion.SectionItem.ViewType.CHECK_BUTTON.value || sectionItem.viewType == PreferVersion.SectionItem.ViewType.RADIO_BUTTON.value -> {
                        addCreatePlanOptionItemView(layoutInflater, parent, sectionItem)
                    }
                    sectionItem.viewType == PreferVersion.SectionItem.ViewType.TAB.value -> {
                        addCreatePlanOptionItemView(layoutInflater, parent, sectionItem)
                    }
                    sectionItem.viewType == PreferVersion.SectionItem.ViewType.SEEK_BAR.value -> {
                        addCreatePlanSeekbarItemView(layoutInflater, parent, sectionItem)
                    }
                    sectionItem.viewType == PreferVersion.SectionItem.ViewType.PLACE.value -> {
                        addCreatePlanPlaceItemView(layoutInflater, parent, sectionItem)
                    }
                }
            }
        }

        /**
         * Builds the tags straight away, without executePendingBindings, because they are added by
         * hand rather than through data binding.
         */
        fun bind(item: PreferSettingGroup) {
            binding.lifecycleOwner = viewLifecycleOwner
            binding.item = item
            binding.viewModel = viewModel
            setPreferView(binding.rvCreatePlanOptionItem, item)
        }
    }

    // The list is submitted first, and then a per-position enable list is built for the touch
    // helper. Because the touch helper works by position, that list must follow the same order as
    // the submitted list. Once the list is committed, the rows up to the end city are rebound, as
    // IN/OUT, the drag handle and hasCity follow the whole list, which the diff above does not see.
    fun setList(list: List<CreatePlanItem>?) {
        // If no City exists, indexOfLast returns -1 and the count is 0, so nothing is rebound.
        // With cities at positions 0 to 4, positions 0 to 4 are rebound.
        submitList(list) { notifyItemRangeChanged(0, currentList.indexOfLast { it is City } + 1) }

        // 포지션별 드래그/스와이프 가능 여부 설정
        val dragAndSwipeList = list?.mapIndexed { position, item ->
            val cityType = when (item) {
                is City -> {
                    // Non-city rows get -100, which never equals VIEW_TYPE_CITY, so they are never
                    // enabled.
                    when {
                        item.isStart -> VIEW_TYPE_START_CITY
                        item.isEnd -> VIEW_TYPE_END_CITY
                        else -> VIEW_TYPE_CITY
                    }
                }
                else -> -100
            }

            // Recomputed for every item over the whole list; every pass gives the same result.
            val cityDataList = list.filterIsInstance<City>().filter { !it.isStart && !it.isEnd }
            isAbleDragAndSwipeState = cityDataList.size > 1
            // Drag and swipe share one flag: true only for a middle city while at least two middle
            // cities exist.
            CityDragAndSwipeItem(item, null, cityType, null, isAbleDragAndSwipeState && cityType == VIEW_TYPE_CITY, isAbleDragAndSwipeState && cityType == VIEW_TYPE_CITY)
        } ?: listOf()

        // A null list gives an empty enable list.
        touchHelper?.setDragAndSwipeEnableList(dragAndSwipeList)
    }

    // The touch helper's entry for one position. It keeps the list item next to its flags;
    // itemType and setItemType are left null.
    class CityDragAndSwipeItem(
        val item: CreatePlanItem,
        override var itemType: Int?,
        override var viewType: Int?,
        override var setItemType: List<Int>?,
        override var enableDragging: Boolean,
        override var enableSwiping: Boolean
    ) : DragAndSwipeItem

    // Only BaseViewHolder rows are unbound; EmptyViewHolder is skipped.
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is BaseViewHolder<*>) holder.unbind()
    }

    // Returning true lets RecyclerView recycle a holder that still has transient state. The
    // animation is cancelled first.
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        holder.itemView.animation?.cancel()
        return true
    }

    // Start and end rows share one layout. Any unknown type gets a ViewStub, which is invisible
    // and takes no space.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            VIEW_TYPE_START_CITY, VIEW_TYPE_END_CITY -> viewHolder = StartEndViewHolder(TplibItemCreatePlanStartEndBinding.inflate(inflater, parent, false))
            VIEW_TYPE_CITY -> viewHolder = CityViewHolder(TplibItemCreatePlanCityBinding.inflate(inflater, parent, false))
            VIEW_TYPE_ADD_CITY -> viewHolder = AddDestViewHolder(TplibItemCreatePlanAddCityBinding.inflate(inflater, parent, false))
            VIEW_TYPE_PEOPLE_ROOM -> viewHolder = PeopleRoomViewHolder(TplibItemCreatePlanPeopleRoomBinding.inflate(inflater, parent, false))
            VIEW_TYPE_OPTION -> viewHolder = OptionViewHolder(TplibItemCreatePlanOptionBinding.inflate(inflater, parent, false))
            VIEW_TYPE_OPTION_ITEM -> viewHolder = OptionItemViewHolder(TplibItemCreatePlanOptionItemBinding.inflate(inflater, parent, false))
            else -> {
                viewHolder = EmptyViewHolder(ViewStub(parent.context))
            }
        }
        return viewHolder
    }

    // The casts rely on getItemViewType giving each holder type only the items it maps.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StartEndViewHolder -> {
                holder.bind(getItem(position) as City)
                // isStart comes from the view type; hasCity is true when any middle city exists in
                // the list.
                holder.binding.isStart = getItemViewType(position) == VIEW_TYPE_START_CITY

                holder.binding.hasCity = currentList.filterIsInstance<City>().any { !it.isStart && !it.isEnd }
            }

            is CityViewHolder -> {
                holder.bind(getItem(position) as City, position)
            }


            is AddDestViewHolder -> {
                holder.bind(getItem(position) as DummyType)
            }

            is PeopleRoomViewHolder -> {
                holder.bind(getItem(position) as DummyType)
            }

            is OptionViewHolder -> {
                holder.bind(getItem(position) as DummyType)
            }

            is OptionItemViewHolder -> {
                holder.bind(getItem(position) as PreferSettingGroup)
            }

            is EmptyViewHolder -> {
                holder.bind()
            }
        }
    }

    // A holder for unknown rows; binding it does nothing.
    private class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind() {

        }
    }

    ///////////////////////////////////
    /// ItemDragAndSwipeCallback

    // 드래그 시작 시 현재 목록을 복사해 둠
    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?) {
        // Only a city row starts the copy. The copy must be made before any onItemDragMoving
        // swaps. An analytics event is sent when TourPlanManager returns an interface.
        if (viewHolder is CityViewHolder) {
            dummyDragList.clear()
            dummyDragList.addAll(currentList)

            val tplibInterface = TourPlanManager.getInterface(context)
            tplibInterface?.sendGtmEvent(context, "조건 설정 > 도시순서변경", "도시순서변경")
        }
    }

    // Required by the swipe listener; nothing happens when a swipe starts.
    override fun onItemSwipeStart(viewHolder: RecyclerView.ViewHolder?) {
    }

    // Required by the drag listener; no extra drawing is done.
    override fun onChildDrawDragView(c: Canvas, viewHolder: RecyclerView.ViewHolder) {
    }

    // Required by the swipe listener; nothing happens while a row is being swiped.
    override fun onItemSwiping(viewHolder: RecyclerView.ViewHolder) {
    }

    // Required by the swipe listener; nothing happens when a swipe ends.
    override fun onItemSwipeEnd(viewHolder: RecyclerView.ViewHolder?) {
    }

    // Runs only for city rows. The row is removed from a copy of the list and resubmitted through
    // setList, which also rebuilds the drag and swipe flags. The view model is then asked to
    // delete the removed City.
    override fun onItemSwipeClickUnderButton(viewHolder: RecyclerView.ViewHolder, buttonId: String, position: Int) {
        if (viewHolder is CityViewHolder) {
            val swipedItem = currentList.getOrNull(position)

            val list = mutableListOf<CreatePlanItem>().apply {
                addAll(currentList)
                removeAt(position)
            }
            setList(list)

            if (swipedItem is City) {
                viewModel.deleteCity(swipedItem)
            }
        }
    }

    // Sends only the middle cities of dummyDragList, in their new order. A drag with no moves
    // sends the order unchanged. The adapter's list is not resubmitted here.
    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?) {
        if (viewHolder is CityViewHolder) {
            val list = mutableListOf<City>()
            dummyDragList.filterIsInstance<City>().filter {
                !it.isStart && !it.isEnd
            }.let {
                list.addAll(it)
            }
            viewModel.changeOrderCity(list)
        }
    }

    // 드래그 시 순서 변경 -> 순서 변경 된 리스트 data set
    override fun onItemDragMoving(source: RecyclerView.ViewHolder?, target: RecyclerView.ViewHolder?, from: Int, to: Int) {
        // Repeated neighbour swaps move one entry and shift the rest by one. For [s, A, B, C],
        // moving from 1 to 3 gives [s, B, C, A], and moving from 3 to 1 gives [s, C, A, B].
        if (from < to) {
            for (i in from until to) {
                Collections.swap(dummyDragList, i, i + 1)
            }
        } else {
            for (i in from downTo to + 1) {
                Collections.swap(dummyDragList, i, i - 1)
            }
        }
        // Moves only the displayed row. currentList keeps its old order; only dummyDragList holds
        // the new one.
        notifyItemMoved(from, to)
    }
}
