/*
 * Backs a schedule editing screen in which each trip day is a header row
 * (EditScheduleParentWrapper) followed by its EditDayItem rows. parseEditPlan builds the headers
 * and their children from RouteDay data, marks which airport rows may be edited, and publishes
 * them through state. backList and showList are public and assigned from outside; the drop rules,
 * moves, deletes, city checks and the save request all read backList, while showList holds the
 * rows currently on screen. Drop decisions come from the injectable overloads, which
 * findLastPutIndex and moveSelectedSchedule also use. updateMapMarker turns the first visible row
 * into the marker triples published on slotMarkerList.
 */
@file:Suppress("DEPRECATION_ERROR") // okhttp 3 call forms (MediaType.parse, RequestBody.create) on okhttp 4

package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.model.mioji.EditDayItem
import com.valmefen.library.tourplan.model.mioji.EditScheduleItem
import com.valmefen.library.tourplan.model.mioji.EditScheduleParentWrapper
import com.valmefen.library.tourplan.model.mioji.RouteDay
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository
import com.valmefen.library.tourplan.util.MapUtil

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * The repository is injected and used only to send the edited route. planSeq, which
 * editSchedulePoi reads, comes from BaseAddViewModel.
 */
class EditScheduleViewModel @Inject constructor(
    private val repository: DetailScheduleRepository
) : BaseAddViewModel() {
    /**
     * First: the day's visible marker rows from findMarker. Second: those rows filtered by MapUtil
     * around the target when the day is expanded, otherwise the same list. Third: the target row
     * when expanded, otherwise null. All three are empty or null when no row or day header is
     * found.
     */
    private val _slotMarkerList: MutableLiveData<Triple<List<EditDayItem>?, List<EditDayItem>?, EditDayItem?>> =
        MutableLiveData()
    val slotMarkerList: LiveData<Triple<List<EditDayItem>?, List<EditDayItem>?, EditDayItem?>> =
        _slotMarkerList
    /**
     * Holds the firstVisibleIndex of the last marker update, so a repeated index does not
     * republish. -1 means none yet, and updateMapMarker resets it to -1 when isChangeData is true.
     */
    private var currentSlotIndex = -1

    /**
     * Starts false. openMapView flips it, closeMapView forces it true, and both write through
     * postValue, so the new value arrives on a later main-thread pass rather than at once.
     */
    private val _isMapClose: MutableLiveData<Boolean> = MutableLiveData(false)
    val isMapClose: LiveData<Boolean> = _isMapClose

    /**
     * Replaced only when parseEditPlan gets a non-null route list; a null list keeps the earlier
     * copy.
     */
    private var originRouteList = ArrayList<RouteDay>()
    /**
     * Carries list builds, adapter notifications, map collapse and expand/collapse events.
     * Observers that are not active receive only the latest value, as with any LiveData.
     */
    val state: MutableLiveData<EditState> = MutableLiveData()
    /**
     * The code treats this as day headers in day order, each followed by that day's rows, hidden
     * rows included. findLastPutIndex relies on this, because it takes the first row of the next
     * day as the end of the current one.
     */
    var backList: ArrayList<EditScheduleItem> = ArrayList()
    /**
     * Holds only rows that are shown. Rows of a collapsed day may be missing here while still
     * present in backList.
     */
    var showList: ArrayList<EditScheduleItem> = ArrayList()
    /**
     * Validation failures are published here rather than on state, together with every day header
     * in backList.
     */
    val editError: MutableLiveData<EditState.EditError> = MutableLiveData()

    /**
     * True while any backList row is selected. Only selectSchedule writes it.
     */
    private val _selectedSchedule: MutableLiveData<Boolean> = MutableLiveData(false)
    val selectedSchedule: LiveData<Boolean> = _selectedSchedule

    /**
     * Moves every selected row in backList to the last allowed slot of the given day. Returns
     * false and changes nothing when that day has no allowed slot.
     */
    fun moveSelectedSchedule(dayIndex: Int): Boolean {
        val backListFilter = backList.filterIsInstance<EditDayItem>().filter { it.isSelected }
        return moveSelectedSchedule(dayIndex, backListFilter)
    }

    /**
     * For each day header, collects the union of the city ids stored on the wrapper and the ids
     * that detailViewModel's originDetailSchedule reports for the same day. A child row matches
     * when any entry of its poiCityId is in that union. When poiCityId is null or empty, its
     * cityId must be in the union instead. Example: for cities [A, B], poiCityId [C, B] matches;
     * an empty poiCityId with cityId C does not. The method walks each wrapper's childItemList,
     * not the backList rows.
     */
    private fun checkEditValidation(detailViewModel: PlanDetailViewModel): Boolean {
        var resultValid = true
        backList.filterIsInstance<EditScheduleParentWrapper>().forEach {
            val index = it.dayIndex
            val beforeCityIdList = it.cityList?.mapNotNull { city -> city.id }
            val modifyCityIdList = detailViewModel.originDetailSchedule.value?.getCityList(index)
                ?.mapNotNull { city -> city.id }
            val totalCityIdList = ArrayList<String?>()
            beforeCityIdList?.let { list -> totalCityIdList.addAll(list) }
            modifyCityIdList?.let { list -> totalCityIdList.addAll(list) }
            // mapNotNull already dropped null ids, so only duplicates are removed here.
            val totalCityList = totalCityIdList.distinct()

            it.childItemList.forEach { scheduleItem ->
                val mathCity = totalCityList.any { city ->
                    scheduleItem.item.poiCityId.isNullOrEmpty().let { flag ->
                        if (flag) scheduleItem.item.cityId == city
                        else scheduleItem.item.poiCityId?.any { item2 -> item2 == city }
                    } == true
                }


                // EMPTY and FLIGHT_DAY rows pass whatever their city. Any other row that matched
                // none of the day's cities fails the whole check.
                if (scheduleItem.itemType != RouteItem.ItemType.EMPTY &&
                    scheduleItem.itemType != RouteItem.ItemType.FLIGHT_DAY &&
                    !mathCity
                ) {
                    scheduleItem.disMatchedCity = true
                    // Failing rows are left selected, so a later moveSelectedSchedule or
                    // deleteSelectedSchedule acts on them. selectedSchedule is not refreshed here.
                    scheduleItem.isSelected = true
                    resultValid = false
                } else {
                    // Matching rows have any earlier mismatch flag cleared, so each run fully
                    // recomputes the flags.
                    scheduleItem.disMatchedCity = false
                }
            }
        }
        return resultValid
    }

    /**
     * Keeps only backList rows of the header's day that are valid markers and not hidden. Returns
     * null instead of an empty list, which then becomes the first and second parts of the marker
     * triple.
     */
    private fun findMarker(parentItem: EditScheduleParentWrapper): List<EditDayItem>? {
        val dayItemList = backList.filterIsInstance<EditDayItem>()
        val markerItemList = dayItemList.filter { item ->
            item.dayIndex == parentItem.dayIndex && item.item.isValidMarkerItem() && !item.isHiddenItem
        }
        return markerItemList.ifEmpty { null }
    }

    fun editSchedulePoi(
        detailViewModel: PlanDetailViewModel
    ): LiveData<ObjectDataResponse<DetailSchedule>>? {
        // A missing planSeq becomes -1 and is refused just below.
        val intValue = planSeq.value ?: -1

        if (intValue < 0) {
            editError.value = EditState.EditError(
                Error.UN_VALID_PLAN_SEQ,
                backList.filterIsInstance<EditScheduleParentWrapper>()
            )
            return null
        }

        // The city check runs only once the plan number is valid. On either failure the caller
        // gets null and the reason goes to editError.
        if (!checkEditValidation(detailViewModel)) {
            editError.value = EditState.EditError(
                Error.NOT_MATCHED_CITY,
                backList.filterIsInstance<EditScheduleParentWrapper>()
            )
            return null
        }

        // optimize is always sent as "N". The body is built from the current backList, so unsaved
        // moves and deletes are included.
        return repository.editSchedulePoi(
            planSeq = intValue,
            optimize = "N",
            request = getEditScheduleRequestObject()
        )
    }

    /**
     * Walks the day's rows from the last one back toward the header, pairing each row with the row
     * after it, or with the next day's first row past the end. The first pair that is a header
     * followed by a header or nothing, or that injectable accepts, gives the slot: the backList
     * index of the later row, or backList.size when there is none. Example: [H1, Poi, Hotel]
     * followed by H2: (Hotel, H2) is refused, (Poi, Hotel) is accepted, so the slot is the Hotel's
     * index and moved rows go before the hotel. Returns -1 when no pair fits.
     */
    fun findLastPutIndex(dayIndex: Int): Int {
        val showDayList = backList.filter { item -> item.dayIndex == dayIndex }
        val nextDayItem = backList.firstOrNull { it.dayIndex == dayIndex + 1 }
        var resultIndex = -1
        var downIndex = showDayList.size
        while (downIndex >= 1) {
            val currentItem = showDayList[downIndex - 1]
            val nextItem = showDayList.getOrNull(downIndex) ?: nextDayItem

            // A header followed by another header or by nothing means the day has no rows. This
            // case is handled before injectable is called, because injectable would call back into
            // findLastPutIndex for that same pair on a collapsed header.
            if ((currentItem is EditScheduleParentWrapper &&
                        (nextItem is EditScheduleParentWrapper || nextItem == null)) ||
                injectable(currentItem, nextItem)
            ) {
                val resultItem = showDayList.getOrNull(downIndex) ?: nextDayItem
                resultIndex = resultItem?.let { backList.indexOf(it) } ?: backList.size
                break
            } else {
                downIndex--
            }
        }
        return resultIndex
    }

    /**
     * Moves the scroll target two rows above the first mismatched row when that stays above 0.
     * Examples: 5 gives 3; 2 gives 2, because 0 is not above 0; no mismatch gives -1, because -3
     * falls back to -1.
     */
    fun getDisMatchedEditItemFirstPosition(): Int {
        val disMatchIndex = showList.indexOfFirst { it is EditDayItem && it.disMatchedCity }
        val resultIndex = disMatchIndex - 2
        return if (resultIndex > 0) resultIndex else disMatchIndex
    }

    /**
     * Returns -1 when no shown row belongs to that day.
     */
    fun getEditItemPositionByDayIndex(dayIndex: Int): Int {
        return showList.indexOfFirst { it.dayIndex == dayIndex }
    }

    /**
     * The same instance as backList, not a copy.
     */
    val list: ArrayList<EditScheduleItem>
        get() = backList


    /**
     * Adds a pair for every header, even when none of its children is selected. Children come from
     * the wrapper's childItemList, so rows moved in backList are reported under the wrapper that
     * still holds them.
     */
    fun getSelectedItem(): List<Pair<EditScheduleParentWrapper, List<EditDayItem>>> {
        val resultList: MutableList<Pair<EditScheduleParentWrapper, List<EditDayItem>>> =
            ArrayList()
        backList.filterIsInstance<EditScheduleParentWrapper>().forEach {
            Pair(it, it.childItemList.filter { schedule -> schedule.isSelected }).let {
                resultList.add(it)
            }
        }
        return resultList
    }

    /**
     * The same instance as showList.
     */
    val showingList: ArrayList<EditScheduleItem>
        get() = showList

    /**
     * Checks the gap just before toPosition in backList. Position 0 has no previous row, so the
     * result is false.
     */
    fun injectable(toPosition: Int): Boolean {
        val fromItem = backList.getOrNull(toPosition - 1)
        val toItem = backList.getOrNull(toPosition)
        return injectable(
            fromItem,
            toItem
        )
    }

    /**
     * Downward moves (fromPosition < toPosition) are allowed only onto a collapsed header at
     * toPosition. Upward moves are allowed only when the row above toPosition is a collapsed
     * header. showList[toPosition] throws when the position is out of range.
     */
    fun injectableFolding(fromPosition: Int, toPosition: Int): Boolean {
        val fromItem = showList.getOrNull(toPosition - 1)
        val targetItem = showList.getOrNull(toPosition + 1)
        val toItem = showList[toPosition]

        return if (fromPosition < toPosition) toItem is EditScheduleParentWrapper && !toItem.isExpanded
        else fromItem is EditScheduleParentWrapper && !fromItem.isExpanded
    }

    /**
     * Also true when showList has no expandable rows, because 0 equals 0. openMapView then does
     * nothing.
     */
    fun isAllCollapseParent(): Boolean {
        val parentSize = showList.count { it.isExpandable() }
        val collapsedParentSize = showList.count { it.isExpandable() && !it.isExpanded }
        return parentSize == collapsedParentSize
    }

    /**
     * Flips the closed flag, reading null as true, so null or true becomes false and false becomes
     * true. The CollapseMap event carries the new value at once, while the flag itself is posted
     * and updates later.
     */
    fun openMapView() {
        if (isAllCollapseParent()) return
        val isOpen = _isMapClose.value.let { !(it ?: true) }
        state.value = EditState.CollapseMap(isOpen)
        _isMapClose.postValue(isOpen)

    }

    fun closeMapView() {
        _isMapClose.postValue(true)
    }

    // A group was expanded or collapsed: the screen updates its all-collapse button.
    fun toggle() {
        state.value = EditState.ExpandCollapse()
    }

    /**
     * Downward (fromPosition < toPosition): checks the row at toPosition against the row after it.
     * Upward: checks the row above toPosition against the row at it. Indexing showList[toPosition]
     * throws when the position is out of range.
     */
    fun injectable(fromPosition: Int, toPosition: Int): Boolean {
        val fromItem = showList.getOrNull(toPosition - 1)
        val targetItem = showList.getOrNull(toPosition + 1)
        val toItem = showList[toPosition]

        return if (fromPosition < toPosition) injectable(toItem, targetItem)
        else injectable(
            fromItem,
            toItem
        )
    }

    /**
     * Decides whether a row may sit between previous and next. The rule groups are checked in
     * order and the first match refuses. A null next means the end of the list, and a null
     * previous always refuses.
     */
    fun injectable(
        previous: EditScheduleItem?,
        next: EditScheduleItem?
    ): Boolean {

        if (previous == null) return false

        // Headers and a null next become null here, so the RouteItem type checks below match only
        // day rows.
        val fromDayItem: EditDayItem? = previous as? EditDayItem
        val toDayItem: EditDayItem? = next as? EditDayItem

        val fromRouteItem: RouteItem? = fromDayItem?.item
        val toRouteItem: RouteItem? = toDayItem?.item

        val fromRouteParent = previous is EditScheduleParentWrapper
        val toRouteParent =
            next is EditScheduleParentWrapper || next == null

        // parent 인 경우 맨 꼬리로만 접근 가능
        if (fromRouteParent && toRouteParent && !previous.isExpanded) {
            // Because findLastPutIndex handles a header followed by a header itself, this call
            // does not come back here for the same pair.
            return findLastPutIndex(previous.dayIndex) > -1
        }

        // isDepartureAirport 가 false 인 non-editable 공항 앞으로 parent 접근시 막음
        if (fromRouteParent && (next is EditDayItem && next.item is RouteItem.Airport) &&
            !next.isEditableItem && (next.item as RouteItem.Airport).isDepartureAirport == false
        ) {
            return false
        }

        // parent 다음의 flight/traffic/호텔, 호텔 다음의 parent 로는 접근 불가
        if ((fromRouteParent && toRouteItem is RouteItem.Flight) ||
            (fromRouteParent && toRouteItem is RouteItem.FlightDay) ||
            (fromRouteParent && toRouteItem is RouteItem.SectionTraffic) ||
            (fromRouteParent && toRouteItem is RouteItem.SectionTrafficDay) ||
            (fromRouteParent && toRouteItem is RouteItem.Hotel) ||
            fromRouteItem is RouteItem.Hotel && (next is EditScheduleParentWrapper)
        ) {
            return false
        }

        // isDepartureAirport 가 true 인 non-editable 공항 뒤로 parent 접근시 막음
        if (fromRouteItem is RouteItem.Airport && (next is EditScheduleParentWrapper || next == null) &&
            !fromDayItem!!.isEditableItem && (fromDayItem.item as RouteItem.Airport).isDepartureAirport == true
        ) {
            return false
        }

        // Non-editable flight/traffic 들은 맨 꼬리로만 접근 가능
        if ((fromRouteItem is RouteItem.Flight && (next is EditScheduleParentWrapper)) ||
            (fromRouteItem is RouteItem.FlightDay && (next is EditScheduleParentWrapper)) ||
            (fromRouteItem is RouteItem.SectionTraffic && (next is EditScheduleParentWrapper)) ||
            (fromRouteItem is RouteItem.SectionTrafficDay && (next is EditScheduleParentWrapper))
        ) {
            return false
        }

        // Non-editable 공항들 끼리 이동 금지
        // Non-editable 공항에서 flight 로 이동 금지
        if ((fromRouteItem is RouteItem.Airport && toRouteItem is RouteItem.Airport && (!fromDayItem!!.isEditableItem && !toDayItem!!.isEditableItem)) ||
            (fromRouteItem is RouteItem.Airport && toRouteItem is RouteItem.Flight && (!fromDayItem!!.isEditableItem)) ||
            (fromRouteItem is RouteItem.Flight && toRouteItem is RouteItem.Flight) ||
            (fromRouteItem is RouteItem.Flight && toRouteItem is RouteItem.FlightDay) ||
            (fromRouteItem is RouteItem.Flight && toRouteItem is RouteItem.Airport && (!toDayItem!!.isEditableItem)) ||
            (fromRouteItem is RouteItem.FlightDay && toRouteItem is RouteItem.Airport && (!toDayItem!!.isEditableItem))
        ) {
            return false
        }

        // Non-editable 공항에서 traffic 로 이동 금지
        if ((fromRouteItem is RouteItem.Airport && toRouteItem is RouteItem.SectionTraffic && (!fromDayItem!!.isEditableItem)) ||
            (fromRouteItem is RouteItem.SectionTraffic && toRouteItem is RouteItem.SectionTraffic) ||
            (fromRouteItem is RouteItem.SectionTraffic && toRouteItem is RouteItem.SectionTrafficDay) ||
            (fromRouteItem is RouteItem.SectionTraffic && toRouteItem is RouteItem.Airport && (!toDayItem!!.isEditableItem)) ||
            (fromRouteItem is RouteItem.SectionTrafficDay && toRouteItem is RouteItem.Airport && (!toDayItem!!.isEditableItem))
        ) {
            return false
        }

        // Any pair not caught above is accepted, for example a Poi before a Hotel or an Eat at the
        // end of the list.
        return true
    }

    /**
     * Removes selected rows from both lists by identity. The wrappers' childItemList is not
     * touched, and selectedSchedule is not refreshed; selectSchedule does that.
     */
    fun deleteSelectedSchedule() {
        val removeItemList =
            backList.filterIsInstance<EditDayItem>().filter { item -> item.isSelected }
        backList.removeAll(removeItemList)
        showList.removeAll(removeItemList)
    }

    /**
     * The slot is found first, and the row at that slot is kept by identity, because removing the
     * moved rows shifts indices. Example: [H0, A, B, H1, C] with A selected and day 1 as target:
     * the pair (C, end) is accepted, so toItem is null, and A is appended to give [H0, B, H1, C,
     * A] with A's dayIndex set to 1.
     */
    fun moveSelectedSchedule(dayIndex: Int, moveList: List<EditDayItem>): Boolean {
        val toIndex = findLastPutIndex(dayIndex)

        val injectable = toIndex > -1

        if (injectable) {
            val toItem: EditScheduleItem? = backList.getOrNull(toIndex)
            // backList 에 가용 가능한 index 로 이동
            backList.removeAll(moveList)
            showList.removeAll(moveList)
            moveList.forEach { it.dayIndex = dayIndex }
            val finalIndex = if (toItem != null) backList.indexOf(toItem) else backList.size
            backList.addAll(finalIndex, moveList)

            // showList 에 대해서는 목록에서 접힌 상태이지만 해당 일차의 접힌 일정이 1개 아상일 경우 추가
            var isShow = true
            // When the slot row is not shown, the moved rows enter showList only if it still holds
            // more than one row of that day after removal. For example, a day showing only its
            // header keeps the moved rows out of showList.
            if (toItem == null || showList.indexOf(toItem) == -1) {
                val foldedItemList = showList.filter { it.dayIndex == dayIndex }
                isShow = foldedItemList.size > 1
            }
            if (isShow) {
                showList.addAll(
                    if (toItem != null) showList.indexOf(toItem) else showList.size,
                    moveList
                )
            }
            // select 상태 해제 && selectedSchedule LiveData 업데이트
            moveList.forEach { it.isSelected = false }
            // Only the moved rows are deselected, so other selected rows still keep
            // selectedSchedule true.
            selectSchedule()
        }

        return injectable
    }

    /**
     * Writes with value, so it must run on the main thread.
     */
    fun selectSchedule() {
        val isSelected = backList.any { item -> item.isSelected }
        _selectedSchedule.value = isSelected
    }

    /**
     * Builds one header per RouteDay, with the position in the list as its dayIndex, and child
     * rows chosen by item type. It then runs a second pass over all days for airport editability,
     * numbers childIndex, and publishes EditList with isInit true. A null routeList publishes an
     * empty list and keeps the earlier originRouteList.
     */
    fun parseEditPlan(
        detailViewModel: PlanDetailViewModel,
        routeList: List<RouteDay>?,
    ) {
        val resultList: MutableList<EditScheduleParentWrapper> = ArrayList()
        if (routeList != null) {
            originRouteList.clear()
            originRouteList.addAll(routeList)
        }
        routeList?.let {
            for (index in it.indices) {
                val currentDay = it[index]
                val headerItem =
                    RouteItem.Day(currentDay.date_week_format ?: "").apply {
                        dayIndex = index
                        date = currentDay.date ?: ""
                    }
                // edit mode 의 day 가 담겨 있는 차일드 아이템.

                val parentItem = EditScheduleParentWrapper(headerItem).apply {
                    dayIndex = index
                    cityList = detailViewModel.getCityList(index)
                }
                val childItemList = ArrayList<EditDayItem>()

                currentDay.itemList?.let { itemList ->
                    var editable = 0
                    for (schedule in itemList) {
                        when (schedule) {
                            is RouteItem.Flight -> {
                                // source 가 1 인 flight 는 제외
                                if (schedule.source != 1) {
                                    val editItemItem = EditDayItem(
                                        schedule,
                                        schedule.itemType,
                                        false
                                    )
                                    // Day rows take dayIndex from their RouteItem, while the
                                    // synthetic FlightDay and SectionTrafficDay rows below take
                                    // the loop index.
                                    editItemItem.dayIndex = schedule.dayIndex
                                    editItemItem.isEditableItem = false
                                    editItemItem.isSelected = false
                                    editItemItem.isLastDay = index == it.size - 1
                                    childItemList.add(editItemItem)
                                }
                            }

                            is RouteItem.SectionTraffic -> {
                                // source 가 1 인 traffic 은 제외
                                if (schedule.source != 1) {
                                    val editItemItem = EditDayItem(
                                        schedule,
                                        schedule.itemType,
                                        false
                                    )
                                    editItemItem.dayIndex = schedule.dayIndex
                                    editItemItem.isEditableItem = false
                                    editItemItem.isSelected = false
                                    editItemItem.isLastDay = index == it.size - 1
                                    childItemList.add(editItemItem)
                                }
                            }
                            is RouteItem.Airport -> {
                                when (schedule.mode) {
                                    "city" -> { // 도시가 mode 라 비행기 Card 가 아닌 Day Card 로 분기되니 목록에서 감추도록 한다.
                                        val editItemItem = EditDayItem(
                                            schedule,
                                            schedule.itemType,
                                            false
                                        )
                                        editItemItem.dayIndex = schedule.dayIndex
                                        editItemItem.isSelected = false
                                        editItemItem.isEditableItem = false
                                        // Hidden rows stay among the children but are skipped by
                                        // findMarker and by the last-row mark, and they count as
                                        // empty when the empty-row check below runs.
                                        editItemItem.isHiddenItem = true
                                        editItemItem.isLastDay = index == it.size - 1
                                        childItemList.add(editItemItem)
                                    }

                                    else -> {
                                        val editItemItem = EditDayItem(
                                            schedule,
                                            schedule.itemType,
                                            true
                                        ).apply {
                                            this.index = editable++
                                        }
                                        editItemItem.dayIndex = schedule.dayIndex
                                        editItemItem.isSelected = false
                                        editItemItem.isLastDay = index == it.size - 1
                                        childItemList.add(editItemItem)
                                    }
                                }
                            }

                            is RouteItem.Eat -> {
                                val editItemItem = EditDayItem(
                                    schedule,
                                    schedule.itemType,
                                    true
                                ).apply {
                                    this.index = editable++
                                }
                                editItemItem.dayIndex = schedule.dayIndex
                                editItemItem.isSelected = false
                                editItemItem.isEditableItem = schedule !is RouteItem.Hotel
                                editItemItem.isLastDay = index == it.size - 1
                                // Set only when the user has not chosen the eat and
                                // recommendations exist.
                                editItemItem.hasRecommendItems =
                                    !schedule.isUserSelected && schedule.hasRecommendEats
                                childItemList.add(editItemItem)
                            }

                            is RouteItem.Hotel -> {
                                val editItemItem = EditDayItem(
                                    schedule,
                                    schedule.itemType,
                                    true
                                ).apply {
                                    this.index = editable++
                                }.apply {
                                    // 호텔은 편집 불가
                                    isEditableItem = false
                                }.apply {
                                    dayIndex = schedule.dayIndex
                                    isSelected = false
                                    isLastDay = index == it.size - 1
                                }
                                childItemList.add(editItemItem)
                            }

                            is RouteItem.Poi, is RouteItem.Activity -> {
                                val editItemItem = EditDayItem(
                                    schedule,
                                    schedule.itemType,
                                    true
                                ).apply {
                                    this.index = editable++
                                }
                                editItemItem.dayIndex = schedule.dayIndex
                                editItemItem.isSelected = false
                                editItemItem.isEditableItem = true
                                editItemItem.isLastDay = index == it.size - 1
                                childItemList.add(editItemItem)
                            }

                            is RouteItem.UserTraffic, is RouteItem.Memo -> {
                                val editItemItem = EditDayItem(
                                    schedule,
                                    schedule.itemType,
                                    false
                                )
                                editItemItem.dayIndex = schedule.dayIndex
                                editItemItem.isSelected = false
                                editItemItem.isLastDay = index == it.size - 1
                                childItemList.add(editItemItem)
                            }

                            else -> {
                            }
                        }
                    }
                }

                /**
                 * 일정이 없는 overday transfer 일차에는 flight / traffic DAY CARD 를 추가함.
                 */
                val isNoSchedule = currentDay.itemList.isNullOrEmpty()
                // The synthetic card is added only when the day has no items at all. Flight mode
                // gives a FlightDay; any other transfer mode gives a SectionTrafficDay.
                val isOverdayTrasferFlight =
                    currentDay.isOverdayTransfer() && currentDay.overDayTransferMode == "flight"
                val isOverdayTransfer =
                    currentDay.isOverdayTransfer() && currentDay.overDayTransferMode != "flight"
                val prevDayLastFlight =
                    resultList.lastOrNull()?.childItemList?.lastOrNull()?.item as? RouteItem.Flight

                if (isNoSchedule && isOverdayTrasferFlight) {
                    val flightDay = RouteItem.FlightDay()
                    childItemList.add(EditDayItem(flightDay, flightDay.itemType, false).apply {
                        dayIndex = index
                        isEditableItem = false
                        isSelected = false
                        isLastDay = index == it.size - 1
                    })
                }
                if (isNoSchedule && isOverdayTransfer) {
                    val trafficDay = RouteItem.SectionTrafficDay()
                    childItemList.add(EditDayItem(trafficDay, trafficDay.itemType, false).apply {
                        dayIndex = index
                        isEditableItem = false
                        isSelected = false
                        isLastDay = index == it.size - 1
                    })
                }

                parentItem.childItemList = childItemList
                // 보여줄 아이템이 없으면 empty 아이템 추가
                if (parentItem.childItemList.all { it.isHiddenItem }) {
                    parentItem.childItemList.add(EditDayItem.getEmptyItem(parentItem.dayIndex))
                }

                // Day column 갯수만큼 viewgroup
                resultList.add(parentItem.apply {
                    // Marks the last non-hidden child as the end of its day.
                    this.childItemList.lastOrNull { !it.isHiddenItem }?.isDayOfLastItem =
                        true
                })
            }
        }
        // 전체 일차의 child 아이템 목록
        val flatList = ArrayList<EditDayItem>()
        // Flattening across days lets an airport that opens a day see the previous day's last row.
        resultList.forEach {
            flatList.addAll(it.childItemList)
        }

        // Airport
        flatList.forEachIndexed { index, item ->
            if (item.item is RouteItem.Airport) {
                val airportItem = item.item as RouteItem.Airport
                val prevItem = flatList.getOrNull(index - 1)?.item
                val nextItem = flatList.getOrNull(index + 1)?.item

                val disableFlight = prevItem is RouteItem.Flight &&
                        airportItem.nameEn == prevItem.getLastFlightSection()?.to?.nameEn
                val enableFlight = nextItem is RouteItem.Flight &&
                        airportItem.nameEn == nextItem.getFirstFlightSection()?.from?.nameEn
                val disableTraffic = prevItem is RouteItem.SectionTraffic &&
                        airportItem.nameEn == prevItem.sectionList?.lastOrNull()?.to?.nameEn
                val enabledTraffic = nextItem is RouteItem.SectionTraffic &&
                        airportItem.nameEn == nextItem.sectionList?.firstOrNull()?.from?.nameEn

                val isOverDayTransfer =
                    prevItem is RouteItem.FlightDay || prevItem is RouteItem.SectionTrafficDay
                val isOnlyCityAirport = item.item.mode == "city"

                // Overrides the editability set in the first pass. Airports are compared by
                // English name. Example: [Flight whose last section ends at X, Airport X] makes
                // that airport non-editable. An airport is also made non-editable when it is in
                // city mode or comes right after a FlightDay or SectionTrafficDay.
                item.isEditableItem =
                    !disableFlight && !enableFlight && !disableTraffic && !enabledTraffic && !isOnlyCityAirport && !isOverDayTransfer
            }

        }
        // childItems index 입력
        resultList.forEach {
            // childIndex is the row's position within its wrapper's childItems.
            it.childItems.forEachIndexed { index, editScheduleItem ->
                if (editScheduleItem is EditDayItem) {
                    editScheduleItem.childIndex = index
                }

            }
        }

        // isInit true separates this full build from the empty marker-refresh EditList.
        state.value = EditState.EditList(resultList, true)
    }

    fun requestAdapterNotify(
        hasExpandChange: Boolean,
        changeList: List<Int>
    ) {
        // Publishes nothing when no day was expanded or collapsed and no position changed.
        // Otherwise it sends Notify and then the marker refresh, both synchronously, so observers
        // see them in that order.
        if (hasExpandChange || changeList.isNotEmpty()) {
            requestDataNotify(changeList)
            requestUpdateMapMarker()
        }
    }

    fun requestDataNotify(changeList: List<Int>) {
        state.value = EditState.Notify(changeList)
    }

    fun requestUpdateMapMarker() {
        // 빈 목록의 EditList 로 마커 갱신을 요청
        state.value = EditState.EditList(emptyList(), false)
    }

    fun updateMapMarker(
        list: List<EditScheduleItem>,
        firstVisibleIndex: Int,
        isChangeData: Boolean = false
    ) {
        // An index outside the passed list clears the markers to empty lists and a null target.
        var target = list.getOrNull(firstVisibleIndex)

        if (target == null) {
            _slotMarkerList.value = Triple(emptyList(), emptyList(), null)
            return
        }

        // 현재 보여지는 아이템이 하나라도 있다는 가정하에 아이템의 dayIndex 값과 backList 의 parentItem dayIndex 값을
        // 비교하여 정확한 EditScheduleParentWrapper 객체를 추출함
        val dayIndex = target.dayIndex

        backList.filterIsInstance<EditScheduleParentWrapper>()
            .firstOrNull { parentItem -> dayIndex == parentItem.dayIndex }
            ?.let {
                // parent 인 경우 같은 일차의 첫 아이템을 대상으로 함
                if (target is EditScheduleParentWrapper) {
                    // A header row is swapped for its day's first EditDayItem in backList, which
                    // is null when the day has none, so the target is null.
                    target = backList.firstOrNull { it.dayIndex == dayIndex && it is EditDayItem }
                }

                val targetMarker= target as? EditDayItem

                if(isChangeData) {
                    currentSlotIndex = -1
                }

                // 기존의 index 와 현재 들어온 firstidx 가 동일한 경우 추가 Map 관련 갱신을 진행을 실행하지 않게한다.
                if (currentSlotIndex != firstVisibleIndex) {
                    currentSlotIndex = firstVisibleIndex
                    val findMarkerList = findMarker(it)
                    _slotMarkerList.value = Triple(
                        findMarkerList,
                        // isExpand 시 필터링 로직으로 대상을 색출하여 진행, 아닌 경우 모두 마커처리.
                        if (it.isExpanded)
                            MapUtil.filteringMapMarkingList(
                                findMarkerList,
                                targetMarker
                            )
                            else findMarkerList,
                        if (it.isExpanded) targetMarker else null
                    )
                }
            } ?: kotlin.run {
            // Reached when no backList header has the row's dayIndex; the markers are cleared.
            _slotMarkerList.value = Triple(emptyList(), emptyList(), null)
        }
    }


    /**
     * Each code equals its constant's name, and the message is user-facing text. In this class
     * only UN_VALID_PLAN_SEQ and NOT_MATCHED_CITY are raised.
     */
    enum class Error(val code: String, val message: String) {
        IMMOVABLE(
            "IMMOVABLE",
            "이동할 수 없는 일차입니다."
        ),

        CAN_NOT_BE_DELETE(
            "CAN_NOT_BE_DELETE",
            "일정을 삭제할 수 없습니다."
        ),

        UN_VALID_PLAN_SEQ(
            "UN_VALID_PLAN_SEQ",
            "일정을 편집할 수 없는 여행입니다."
        ),

        NOT_MATCHED_CITY(
            "NOT_MATCHED_CITY",
            "도시를 벗어난 장소/상품이 있습니다."
        ),
    }

    /**
     * Event payloads for state, except EditError, which goes to editError. EditList carries the
     * days, with isInit true only from parseEditPlan. Notify carries changed positions,
     * CollapseMap carries the new map flag, and ExpandCollapse carries nothing.
     */
    @Suppress("unused")
    sealed class EditState {

        class EditList(
            val list: List<EditScheduleParentWrapper>,
            val isInit: Boolean = false
        ) : EditState()

        class Notify(
            val list: List<Int>
        ) : EditState()

        class CollapseMap(
            val isCollapse: Boolean
        ) : EditState()

        class EditError(
            val error: Error,
            val list: List<EditScheduleParentWrapper>
        ) : EditState()

        class ExpandCollapse() : EditState()
    }

    fun onClickMapView() {

    }

    /**
     * editSchedulePoiRequest
     */
    private fun getEditScheduleRequestObject(): RequestBody {
        // Builds the body that editSchedulePoi sends: {"route_day": [{"date", "items": [...]}]},
        // with one entry per header in backList.
        val routeDays = JSONArray()
        backList.filterIsInstance<EditScheduleParentWrapper>().forEach { parentItem ->
            val edtitItemList = JSONArray()
            // Only EMPTY and FLIGHT_DAY rows are left out. Items are the backList rows with the
            // header's dayIndex, sent in backList order, and headers in backList order.
            backList.filterIsInstance<EditDayItem>()
                .filter { it.dayIndex == parentItem.dayIndex }
                .forEach childItemForEach@{ child: EditDayItem ->
                if (child.itemType == RouteItem.ItemType.EMPTY || child.itemType == RouteItem.ItemType.FLIGHT_DAY) {
                    return@childItemForEach
                }
                val item = child.item
                // city_id and type are always present, as "" when null. poiIdx is added only when
                // above 0, and itemPath and mode only when non-empty. Example: an item with poiIdx
                // 0 and null mode sends just city_id and type.
                val editScheduleItem = JSONObject().apply {
                    put("city_id", item.cityId ?: "")
                    put("type", item.type ?: "")

                    item.poiIdx?.takeIf { it > 0 }?.let {
                        put("poiIdx", it)
                    }

                    item.itemPath?.takeIf { it.isNotEmpty() }?.let {
                        put("itemPath", it)
                    }

                    item.mode?.takeIf { it.isNotEmpty() }?.let {
                        put("mode", it)
                    }
                }
                edtitItemList.put(editScheduleItem)
            }
            // A day whose rows were all removed or left out is still sent, with an empty items
            // array.
            val editItemDay = JSONObject().apply {
                put("date", parentItem.day.date)
                put("items", edtitItemList)
            }
            routeDays.put(editItemDay)
        }

        val requestJsonBody = JSONObject().put("route_day", routeDays).toString()
        // The content type is application/json with no charset parameter.
        return RequestBody.create(MediaType.parse("application/json"), requestJsonBody)
    }
}
