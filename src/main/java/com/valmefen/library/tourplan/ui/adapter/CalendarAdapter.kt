/*
 * Drives a month-grid calendar in a RecyclerView whose items are a mixed list: Long timestamps
 * become month headers, an Int of -1 a blank header cell, Strings blank day cells, and any other
 * item a day cell read as a Calendar. A tap on a day goes through invokeCalendarOnClick, which
 * records a start and an end adapter position, marks every position between them in a
 * SparseBooleanArray, redraws the whole list and reports the span to IOnTermSelectListener.
 * Binding then reads that shared state to give each day the start, end, middle or plain look. It
 * also enables only days from today up to 365 days ahead, narrowed by the plan window for
 * check-in/out. setResourceProvider must be called before any day is bound, because the lateinit
 * provider is read there.
 */
package com.valmefen.library.tourplan.ui.adapter

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.Log
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.databinding.TplibCalendarHeaderBinding
import com.valmefen.library.tourplan.databinding.TplibDayItemBinding
import com.valmefen.library.tourplan.databinding.TplibEmptyDayBinding
import com.valmefen.library.tourplan.databinding.TplibItemCalendarHeaderEmptyBinding
import com.valmefen.library.tourplan.model.plan.config.SelectDateModel
import com.valmefen.library.tourplan.model.plan.config.SelectDateType
import com.valmefen.library.tourplan.model.planning.TourCalendarDate
import com.valmefen.library.tourplan.ui.common.IResourcesProvider
import com.valmefen.library.tourplan.ui.viewmodel.CalendarHeaderViewModel
import com.valmefen.library.tourplan.ui.viewmodel.CalendarViewModel
import com.valmefen.library.tourplan.ui.viewmodel.EmptyViewModel
import com.valmefen.library.tourplan.util.DateUtil
import com.valmefen.library.utility.DeviceUtil
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * The constructor list is only stored as mCalendarList and is not handed to the differ, but
 * getItemCount, getItemViewType and binding all read mCalendarList, so it shows on the first
 * layout anyway.
 */
class CalendarAdapter(mCalendarList: ArrayList<Any>?, viewLifecycleOwner: LifecycleOwner) :
    ListAdapter<Any, RecyclerView.ViewHolder>(CalendarDiffCallback()) {

    /**
     * days comes from DateUtil.calculateDiffDay between the start and end list items, and
     * isSelectedStart is the value the click left, true for a fresh start or a one-day pick.
     */
    interface IOnTermSelectListener {
        fun onSelected(days: Int, startDate: Any?, endDate: Any?, isSelectedStart: Boolean = false)
    }

    init {
        // Ids are the adapter positions (see getItemId), so an id names a grid slot, not a date.
        setHasStableIds(true)
    }

    private val TAG = CalendarAdapter::class.java.simpleName
    private var mCalendarList: ArrayList<Any>? = mCalendarList
    private var selectDateType: SelectDateType? = null
    private var startPlanDate: Date? = null
    private var endPlanDate: Date? = null
    /**
     * Length in day cells of the span one StartModify tap selects; zero or less turns that path
     * off and the tap falls through to normal picking.
     */
    private var planDay = 0
    private lateinit var mResourceProvider: IResourcesProvider
    private val HEADER_TYPE = 0
    private val HEADER_EMPTY_TYPE = -1
    private val EMPTY_TYPE = 1
    private val DAY_TYPE = 2
    private var mPreSelectDate: SelectDateModel? = null
    var height = 0

    /**
     * Per-day data keyed as year * 10000 + month * 100 + day of month, the same key
     * onBindViewHolder builds; nothing in this class writes to it.
     */
    val mTourCalendarList = HashMap<Int, TourCalendarDate>()

    private lateinit var mCurDate: Date
    /**
     * Today plus 365 days; later days bind disabled and stop a StartModify span.
     */
    private lateinit var mYearLaterDate: Date

    /**
     * These are adapter positions, not dates, so they only mean something against the current
     * mCalendarList; invokeUpdateBottomUI reads the items at them.
     */
    private var mStartDatePosition = 0
    private var mEndDatePosition = 0
    private var mLastSelectedPosition = 0
    /**
     * Set by each click and also rewritten by configureItemSelection while endpoints are bound.
     */
    private var isSelectedStart = false

    var onTermSelectListener: IOnTermSelectListener? = null

    private val viewLifecycleOwner: LifecycleOwner

    /**
     * Positions marked selected; its size (zero, one, or more) picks the branch in
     * invokeCalendarOnClick.
     */
    private var mSelectedItems = SparseBooleanArray(0)

    init {
        mCurDate = DateUtil.getCurrentDate()

        val calendar = Calendar.getInstance()
        calendar.time = mCurDate
        calendar.add(Calendar.DAY_OF_YEAR, 365)
        mYearLaterDate = calendar.time

        this.viewLifecycleOwner = viewLifecycleOwner
    }

    /**
     * Positions marked by a tap; only these play the fade-in when their model signals a background
     * change.
     */
    private var clickItems = arrayListOf<Int>()

    /**
     * Submitting null first makes the differ drop the old list and insert the new one whole
     * without diffing; without it, passing the same ArrayList instance again would be ignored by
     * ListAdapter.
     */
    fun setCalendarList(calendarList: ArrayList<Any>?) {
        mCalendarList = calendarList
        submitList(null)
        submitList(calendarList)
    }

    /**
     * Only stored; the window limits which days bind enabled for CheckInOut, and day sets the
     * StartModify span length.
     */
    fun setPlanDate(startDate: Date?, endDate: Date?, day: Int) {
        startPlanDate = startDate
        endPlanDate = endDate
        planDay = day
    }

    /**
     * Replays a saved selection as two non-touch clicks: the start date is searched from iPos and
     * clicked, then the end date is searched from where the start was found, so the second click
     * closes the range. If both dates are the same day, the second search finds the same position;
     * CheckInOut then ignores it and other types keep a one-day selection.
     */
    fun setPreSelectDate(mPreSelect: SelectDateModel?, iPos: Int) {
        var iPos = iPos
        mPreSelectDate = mPreSelect
        if (mPreSelectDate != null) {
            mPreSelectDate!!.startDate?.also {
                iPos = invokeSelect(it, iPos)
            }
            mPreSelectDate!!.endDate?.also {
                iPos = invokeSelect(it, iPos)
            }
        }
    }

    /**
     * Scans forward from iPos for the first GregorianCalendar on the same date, clicks it as a
     * non-touch click and returns its index; when nothing matches, no click happens and iPos comes
     * back unchanged.
     */
    private fun invokeSelect(date: Date, iPos: Int): Int {
        var _iPos = iPos

        mCalendarList?.also { list ->
            for (i in _iPos until list.size) {
                if (list[i] != null && list[i] is GregorianCalendar) {
                    val calendar = list[i] as GregorianCalendar

                    if (DateUtil.isEqualDate(calendar.time, date)) {
                        invokeCalendarOnClick(i)
                        _iPos = i
                        break
                    }

                }
            }
        }
        return _iPos
    }

    fun setResourceProvider(resourceProdiver: IResourcesProvider) {
        mResourceProvider = resourceProdiver
    }

    fun setType(type: SelectDateType) {
        selectDateType = type
    }

    /**
     * Clears only the selection flags; clickItems and the start and end positions keep their
     * values.
     */
    private fun clearSelectedItem() {
        mSelectedItems.apply {
            clear()
        }
    }

    /**
     * 클릭 이벤트 처리
     */
    private fun invokeCalendarOnClick(position: Int, isTouch: Boolean? = false) {

        // Only a real tap can take the fixed-length span path; replayed clicks always use the
        // count-based picking below.
        if (isTouch == true) {
            // Selects planDay day cells at once, starting at the tapped one. Example: planDay 3,
            // tap at 10, position 11 a day, 12 a header, 13 an empty cell, 14 a day, so the end
            // becomes 14 and the header and empty cell are skipped.
            if (selectDateType is SelectDateType.StartModify && planDay > 0) {
                mStartDatePosition = position

                var nextPos = position

                // Each pass moves to the next day cell, so planDay - 1 passes run; with planDay 1
                // none run and the end equals the tapped position.
                for (i in 1 until planDay) {

                    // Advance to the next day item, skipping headers and empty cells
                    while (true) {
                        nextPos++
                        if (nextPos >= (mCalendarList?.size ?: 0)) {
                            // Running off the list returns before any end or selection is written,
                            // so the previous range stays marked.
                            return
                        }
                        if (mCalendarList?.get(nextPos) is GregorianCalendar) {
                            break
                        }
                    }

                    mCalendarList?.get(nextPos)?.also {
                        (it as? GregorianCalendar)?.time?.also { time ->
                            if (time.after(mYearLaterDate)) {
                                // A span reaching past one year ahead is refused the same way, as
                                // a whole.
                                return
                            }
                        }
                    }
                }

                mEndDatePosition = nextPos
                // With planDay 1 start equals end, and false makes that one-day span bind with the
                // end-only look.
                isSelectedStart = false
                mLastSelectedPosition = position

                // Old marks are dropped before the new span is marked, so earlier ranges do not
                // survive.
                clearSelectedItem()

                // 선택 범위 UI 업데이트 되도록
                for (i in mStartDatePosition..mEndDatePosition) {
                    toggleItemSelectedForce(i, isTouch)
                }

                // A full redraw is used because the old and new spans can lie anywhere in the
                // list.
                notifyDataSetChanged()
                invokeUpdateBottomUI()
                return
            }
        }

        // The count of marked positions tells which pick this is: none yet, only a start, or a
        // finished range of two or more.
        when (mSelectedItems.size()) {
            0 -> { // 선택되어진 아이템이 없으면
                mLastSelectedPosition = position
                mStartDatePosition = position
                // Start and end stay equal until the second pick.
                mEndDatePosition = position // 임시 데이터
                isSelectedStart = true

                // The count is zero here, so this always marks the position.
                toggleItemSelected(position, isTouch)

                notifyDataSetChanged()
                invokeUpdateBottomUI()
            }
            1 -> { // 2번째 선택을 한 상태.
                // Check-in and check-out cannot be the same day, so re-tapping the start does
                // nothing.
                if (selectDateType is SelectDateType.CheckInOut && mStartDatePosition == position) {
                    return
                }

                // Picks are ordered by position: tapping before the start makes the tapped day the
                // start and the old start the end, e.g. start 20 and a tap at 15 give 15..20.
                if (mStartDatePosition > position) {
                    mEndDatePosition = mStartDatePosition
                    mStartDatePosition = position
                } else {
                    mEndDatePosition = position
                }
                // The start day tapped again stays a one-day pick that can be confirmed.
                isSelectedStart = mStartDatePosition == mEndDatePosition

                mLastSelectedPosition = position

                clearSelectedItem()

                // 선택 범위 UI 업데이트 되도록
                for (i in mStartDatePosition..mEndDatePosition) {
                    toggleItemSelectedForce(i, isTouch)
                }

                notifyDataSetChanged()
                invokeUpdateBottomUI()
            }
            else -> { // 3번째 선택을 하는 상태.
                // A third tap wipes the range and re-runs as a non-touch click, which now hits the
                // zero branch and makes the tapped day the new start.
                clearSelectedItem()
                invokeCalendarOnClick(position)
            }
        }

    }

    private fun invokeUpdateBottomUI() {
        // Reads the items at the stored positions; the branch below casts both to
        // GregorianCalendar, so they must be day items.
        val startDate = mCalendarList?.get(mStartDatePosition)
        val endDate = mCalendarList?.get(mEndDatePosition)

        if (startDate != null && endDate != null) {
            val days = DateUtil.calculateDiffDay(
                (startDate as GregorianCalendar).time,
                (endDate as GregorianCalendar).time
            )

            // This runs right after notifyDataSetChanged but before the rebind, so the listener
            // sees isSelectedStart as the click set it.
            onTermSelectListener?.onSelected(days.toInt(), startDate, endDate, isSelectedStart)
        } else {
            // Reached when mCalendarList is null or an item is null; the number of marked
            // positions is then reported instead of a day span.
            onTermSelectListener?.onSelected(mSelectedItems.size(), startDate, endDate)
        }
    }

    private fun isItemSelected(position: Int): Boolean {
        return mSelectedItems.get(position, false)
    }

    private fun toggleItemSelected(position: Int, isTouch: Boolean?) {

        if (isItemSelected(position)) {
            toggleItemUnSelectedForce(position)
        } else {
            toggleItemSelectedForce(position, isTouch)
        }
    }

    /**
     * A touch also records the position in clickItems for the fade-in; a non-touch mark removes
     * one entry of it, so replayed selections bind without animating.
     */
    private fun toggleItemSelectedForce(position: Int, isTouch: Boolean?) {
        mSelectedItems.put(position, true)

        if (isTouch == true) {
            clickItems.add(position)
        } else {
            clickItems.remove(position)
        }
    }

    /**
     * Clears both the selection flag and one entry of the tap record for this position.
     */
    private fun toggleItemUnSelectedForce(position: Int) {
        mSelectedItems.delete(position)
        clickItems.remove(position)
    }

    private fun deSelectPreviousList() {
        val clonedSelections = mSelectedItems.clone()

        val loopCount = clonedSelections.size()
        var keyPos = 0
        for (i in 0 until loopCount) {
            keyPos = clonedSelections.keyAt(i)

            if (keyPos >= mStartDatePosition) {
                break
            }
            Log.d(TAG, "keyPos ( $keyPos ) ")

            toggleItemUnSelectedForce(keyPos)
        }
    }

    /**
     * Matches the stable ids set in init: the id is just the position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Counts mCalendarList directly rather than the differ's current list.
     */
    override fun getItemCount(): Int {
        return mCalendarList?.size ?: 0
    }

    /**
     * The -1 check must come first, since an Int would otherwise fall to DAY_TYPE in the when
     * below.
     */
    override fun getItemViewType(position: Int): Int {
        val data = mCalendarList!![position]

        if (data is Int) {
            if (data == -1) {
                return HEADER_EMPTY_TYPE
            }
        }

        return when (data) {
            is Long -> HEADER_TYPE
            is String -> EMPTY_TYPE
            else -> DAY_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == HEADER_TYPE) {
            (holder as HeaderViewHolder).setViewModel(
                CalendarHeaderViewModel().apply {
                    // A header item holds milliseconds; formatting as yyyy-MM and splitting on -
                    // gives year and month text, and toInt drops a leading zero, so month "03"
                    // shows as "3".
                    val timeInMs = mCalendarList!![position] as Long

                    DateUtil.getTimestampToStringFormat(timeInMs, "yyyy-MM").split("-")
                        .also {
                            setHeaderYearDay(it[0])
                            setHeaderMonth("${it[1].toInt()}")
                        }
                }
            )
        } else if (getItemViewType(position) == EMPTY_TYPE) {
            (holder as EmptyViewHolder).setViewModel(
                EmptyViewModel()
            )
        } else if (getItemViewType(position) == DAY_TYPE) {
            (holder as DayViewHolder).setViewModel(
                CalendarViewModel(mResourceProvider)
                    .apply {
                        bindItem(mCalendarList!![position], position)

                        (mCalendarList!![position] as? Calendar)?.also { item ->

                            val key = item.get(Calendar.YEAR) * 10000 +
                                    (item.get(Calendar.MONTH) + 1) * 100 +
                                    item.get(Calendar.DATE)

                            // The key uses the 1-based month, e.g. month index 0 and day 9 give
                            // year * 10000 + 109; a missing entry leaves mTourCalendarDate null.
                            mTourCalendarDate = mTourCalendarList[key]

                            // Past days and days after mYearLaterDate are never enabled, for every
                            // type.
                            val isPass = DateUtil.isPreviousDate(item.time, mCurDate)
                            val isOverPass = item.time.after(mYearLaterDate)

                            if (selectDateType is SelectDateType.CheckInOut) {
                                var enable = false

                                if (!isPass && !isOverPass) {
                                    // Without a full plan window any day in range is enabled;
                                    // otherwise only days from startPlanDate to endPlanDate, both
                                    // ends included.
                                    if (startPlanDate == null || endPlanDate == null) {
                                        enable = true
                                    } else if (item.time >= startPlanDate!!
                                        && item.time <= endPlanDate!!
                                    ) {
                                        enable = true
                                    }
                                }

                                setEnable(
                                    enable
                                )

                            } else if (selectDateType is SelectDateType.StartModify) {
                                // StartModify and every other type, null included, use only the
                                // today-to-a-year limit.
                                setEnable(!isPass && !isOverPass)
                            } else {
                                setEnable(!isPass && !isOverPass)
                            }

                            setType(selectDateType)

                            // The selection look is applied from the shared start, end and marked
                            // positions.
                            configureItemSelection(position, this)
                        }
                    }
            , position)
        }


    }

    // Applies the start / end / range highlight UI for the item at the given position.
    private fun configureItemSelection(
        position: Int,
        vmCal: CalendarViewModel,
    ) {
        // Read once here and handed to setSelected after the look is chosen.
        val isItemSelected = isItemSelected(position)
        when {
            isItemSelected(position) -> {

                // For a one-day selection, isSelectedStart, set when the day is tapped, picks
                // between the start-only and end-only UI.
                if (mStartDatePosition == mEndDatePosition) {
                    if (isSelectedStart) {
                        vmCal.configureSelectOnlyStartUI()
                    } else {
                        vmCal.configureSelectOnlyEndUI()
                    }
                } else if (mStartDatePosition == vmCal.mPosition) { // Start UI
                    // Binding the start sets isSelectedStart true and binding the end sets it
                    // false, so after a redraw it holds what the last bound endpoint left; each
                    // click path that makes a one-day selection sets it again before notifying.
                    isSelectedStart = true
                    vmCal.configureSelectStartUI()

                } else if (mEndDatePosition == vmCal.mPosition) {
                    isSelectedStart = false
                    vmCal.configureSelectEndUI()
                } else {
                    // Marked cells strictly between start and end.
                    vmCal.configureSelectNormalUI()
                }

            }
            else -> { // set default UI (rounding ui off)
                // Any unmarked day, including all days when nothing is selected.
                vmCal.configureDefaultUI()
            }
        }

        vmCal.setSelected(
            isItemSelected
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Computed once and reused for every cell: a seventh of the width minus 18 dp, plus 7 dp.
        // E.g. a 1104 px width where 18 dp is 54 px and 7 dp is 21 px gives 1050 / 7 = 150, plus
        // 21, so 171 px.
        if (height < 1) {
            height =
                DeviceUtil.getDeviceWidth(parent.context).minus(
                    DeviceUtil.dpToPx(
                        parent.context,
                        18
                    )
                ).div(7) + DeviceUtil.dpToPx(
                    parent.context,
                    7
                )
        }

        // Each view type from getItemViewType gets its own layout; anything not matched here is a
        // day.
        if (viewType == HEADER_TYPE) {
            val binding: TplibCalendarHeaderBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.tplib_item_calendar_header,
                    parent,
                    false
                )

            return HeaderViewHolder(binding)
        } else if (viewType == HEADER_EMPTY_TYPE) {
            val binding: TplibItemCalendarHeaderEmptyBinding =
                TplibItemCalendarHeaderEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

            return HeaderEmptyViewHolder(binding)
        } else if (viewType == EMPTY_TYPE) {
            val binding: TplibEmptyDayBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.tplib_item_day_empty,
                    parent,
                    false
                )

            return EmptyViewHolder(binding)
        }

        val binding: TplibDayItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.tplib_item_day,
                parent,
                false
            )

        return DayViewHolder(binding)
    }

    private inner class HeaderViewHolder(private val binding: TplibCalendarHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setViewModel(model: CalendarHeaderViewModel) {
            binding.apply {
                setModel(model)
                executePendingBindings()
            }
        }
    }

    private inner class HeaderEmptyViewHolder(private val binding: TplibItemCalendarHeaderEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    private inner class EmptyViewHolder(private val binding: TplibEmptyDayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setViewModel(model: EmptyViewModel) {
            binding.also {
                // Blank cells take the day height so the rows line up.
                it.root.layoutParams.height = height
                it.executePendingBindings()
            }
        }
    }

    inner class DayViewHolder(private val binding: TplibDayItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Hides the three background layers, loads the model's images, then fades them to full
         * opacity over 80 ms; onAnimationEnd sets alpha 1 so they end fully visible.
         */
        private fun startAnimation(binding: TplibDayItemBinding, model: CalendarViewModel) {

            binding.apply {
                bgLeft.alpha = 0.0f
                bgRight.alpha = 0.0f
                bgRound.alpha = 0.0f

                bgLeft.setImageResource(model.mBgLeftResId)
                bgRight.setImageResource(model.mBgRightResId)
                bgRound.setImageResource(model.mBgRoundResId)

                ValueAnimator.ofFloat(0.0f, 1.0f)
                    .apply {
                        duration = 80
                        addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                            override fun onAnimationUpdate(valueAnimator: ValueAnimator?) {
                                val animatedValue = valueAnimator?.animatedValue as Float
                                bgLeft.alpha = animatedValue
                                bgRight.alpha = animatedValue
                                bgRound.alpha = animatedValue
                            }

                        })

                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animator: Animator?) {
                            }

                            override fun onAnimationEnd(animator: Animator?) {

                                bgLeft.alpha = 1.0f
                                bgRight.alpha = 1.0f
                                bgRound.alpha = 1.0f
                            }

                            override fun onAnimationCancel(animator: Animator?) {
                            }

                            override fun onAnimationStart(animator: Animator?) {
                                bgLeft.alpha = 0.0f
                                bgRight.alpha = 0.0f
                                bgRound.alpha = 0.0f
                            }
                        })
                    }
                    .start()
            }
        }


        fun setViewModel(model: CalendarViewModel, position: Int) {
            // Removes the previous model's observers for this owner; without it a recycled holder
            // would also react to the old item's background changes.
            binding.model?.changeBackgroundResId?.removeObservers(viewLifecycleOwner)
            binding.apply {
                setModel(model)
                root.layoutParams.height = height
                executePendingBindings()

                model.changeBackgroundResId.observe(viewLifecycleOwner) { visible ->
                    if (visible == true) {
                        if (clickItems.contains(position)) {
                            startAnimation(binding, model)
                        }
                    }
                }
                // The listener captures the bound position; every click ends in
                // notifyDataSetChanged, so all holders are rebound with fresh positions.
                tvCalendarItemDay.setOnClickListener {
                    Log.d(TAG, "binding.model.mPosition = $position")
                    // 선택 화면 UI 업데이트
                    invokeCalendarOnClick(position, true)
                }
            }
        }
    }

    private class CalendarDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Two Longs match only when equal and any two Strings always match; Calendar and Int pairs
         * never do, so day and blank header cells rebind on every diff.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            if ((oldItem is Long) && (newItem is Long)) {
                if (oldItem == newItem) return true
            } else if ((oldItem is String) && (newItem is String)) {
                return true
            }

            return false
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Same kind counts as the same item: Long with Long, String with String, Calendar with
            // Calendar; Ints never match, so blank header cells are always replaced.
            return (oldItem is Long) && (newItem is Long) ||
                    (oldItem is String) && (newItem is String) ||
                    (oldItem is Calendar) && (newItem is Calendar)
        }
    }

    override fun submitList(list: MutableList<Any>?) {
        // Passes straight to ListAdapter; setCalendarList calls it twice per list change.
        super.submitList(list)
    }
}
