/*
 * Turns a DetailSchedule from the repository into the flat list of RouteItem rows that the
 * schedule screen shows. It also relays taps, map-marker selection and repository calls through
 * LiveData. parseDetailScheduleList runs a fixed pipeline: provideDateToItem, dayListToItemList,
 * matchingReferenceItems, hiddenNReplaceItem, addExtraItem and provideExtraData. Each step reads
 * fields that earlier steps wrote, so the order cannot be changed freely. Scroll positions go into
 * updateMapMarker, which publishes the sticky Day and the marker triple; currentDayIndex and
 * currentSlotIndex remember what was last published. parseExpectedEstimateData separately reshapes
 * a summary response into a MyPlanSummary.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.model.mioji.OriginDetailSchedule
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.mioji.RouteItem.Activity
import com.valmefen.library.tourplan.model.mioji.RouteItem.AddButton
import com.valmefen.library.tourplan.model.mioji.RouteItem.Airport
import com.valmefen.library.tourplan.model.mioji.RouteItem.Day
import com.valmefen.library.tourplan.model.mioji.RouteItem.Eat
import com.valmefen.library.tourplan.model.mioji.RouteItem.Empty
import com.valmefen.library.tourplan.model.mioji.RouteItem.Flight
import com.valmefen.library.tourplan.model.mioji.RouteItem.FlightDay
import com.valmefen.library.tourplan.model.mioji.RouteItem.Hotel
import com.valmefen.library.tourplan.model.mioji.RouteItem.InputFlight
import com.valmefen.library.tourplan.model.mioji.RouteItem.InputHotel
import com.valmefen.library.tourplan.model.mioji.RouteItem.InventoryActivity
import com.valmefen.library.tourplan.model.mioji.RouteItem.InventoryActivity.ActivityInfo
import com.valmefen.library.tourplan.model.mioji.RouteItem.InventoryActivity.InventoryItem
import com.valmefen.library.tourplan.model.mioji.RouteItem.InventoryActivity.PackageInfo
import com.valmefen.library.tourplan.model.mioji.RouteItem.InventoryCity
import com.valmefen.library.tourplan.model.mioji.RouteItem.ItemType
import com.valmefen.library.tourplan.model.mioji.RouteItem.Memo
import com.valmefen.library.tourplan.model.mioji.RouteItem.Poi
import com.valmefen.library.tourplan.model.mioji.RouteItem.RentalCarAsk
import com.valmefen.library.tourplan.model.mioji.RouteItem.SectionTraffic
import com.valmefen.library.tourplan.model.mioji.RouteItem.SectionTrafficDay
import com.valmefen.library.tourplan.model.mioji.RouteItem.Station
import com.valmefen.library.tourplan.model.mioji.RouteItem.TooMuch
import com.valmefen.library.tourplan.model.mioji.RouteItem.Traffic
import com.valmefen.library.tourplan.model.mioji.RouteItem.UserFlight
import com.valmefen.library.tourplan.model.mioji.RouteItem.UserHotel
import com.valmefen.library.tourplan.model.schedule.ExpectedEstimateType
import com.valmefen.library.tourplan.model.schedule.FlightExpectedEstimate
import com.valmefen.library.tourplan.model.schedule.FunExpectedEstimate
import com.valmefen.library.tourplan.model.schedule.HotelExpectedEstimate
import com.valmefen.library.tourplan.model.schedule.MyPlanSummary
import com.valmefen.library.tourplan.model.schedule.MyPlanSummaryResponse
import com.valmefen.library.tourplan.model.schedule.TabExpectedEstimate
import com.valmefen.library.tourplan.model.schedule.TrafficExpectedEstimate
import com.valmefen.library.tourplan.network.model.ActivityInventoryResponse
import com.valmefen.library.tourplan.network.model.CustomerOpinion
import com.valmefen.library.tourplan.network.model.PackageInventoryResponse
import com.valmefen.library.tourplan.network.model.PoiCouponResponse
import com.valmefen.library.tourplan.network.model.PoiValidCoupon
import com.valmefen.library.tourplan.repository.common.IApiVoCallback
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository
import com.valmefen.library.tourplan.repository.schedule.ZzimRepository
import com.valmefen.library.tourplan.util.MapUtil
import com.valmefen.library.tourplan.util.Utils
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.InterparkFont
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

/**
 * Suppresses the lint warning for the SimpleDateFormat that provideCheckInOutAbleDate builds with
 * the "yyyyMMdd" pattern and no explicit locale; the class itself is built by injection with both
 * repositories.
 */
@SuppressLint("SimpleDateFormat")
class DetailScheduleViewModel @Inject constructor(
    private val repository: DetailScheduleRepository,
    private val zzimRepository: ZzimRepository,
) : BaseViewModel() {

    companion object {
        /**
         * Log tag used by deletePlan and copyPlan.
         */
        const val TAG = "DetailScheduleViewModel"
    }

    // Detail Function Definition
    sealed class DetailScheduleState {
        /**
         * Events posted through state for the screen to act on; most carry the tapped view, the
         * item and a ClickType, and Edit and DetailMap carry the plan seq.
         */
        class ClickAddToMyPlan : DetailScheduleState()
        class CloseCities : DetailScheduleState()
        class Edit(val planSeq: Int) : DetailScheduleState()
        class DetailMap(val planSeq: Int) : DetailScheduleState()
        class CollapseMap(val isCollapse: Boolean) : DetailScheduleState()
        class MapUpdate(val item: RouteItem?) : DetailScheduleState()
        /**
         * view may be null: onDayClick posts this event without a view and with ClickType.CHANGE.
         */
        class ClickItem(val view: View?, val item: RouteItem?, val type: ClickType = ClickType.ITEM) : DetailScheduleState()
        /**
         * parent is the Poi that owns the tapped refer-fun card in item.
         */
        class ClickReferFunItem(val view: View?, val parent: RouteItem?, val item: RouteItem?, val type: ClickType = ClickType.ITEM) : DetailScheduleState()
        class ClickInventory(val item: InventoryActivity.InventoryItem) : DetailScheduleState()
        /**
         * onClickInformationClose posts this event with ClickType.CLOSE and the text of the notice
         * being closed.
         */
        class ClickInformation(val type: ClickType = ClickType.ITEM, val informationText: String) : DetailScheduleState()
    }

    /**
     * Tells the observer which part of an item was tapped; ClickItem and ClickReferFunItem default
     * to ITEM.
     */
    enum class ClickType {
        ITEM, TAG, MORE, MODIFY_DONE, DELETE, CLOSE, CHANGE, MEMO, COUPON,
        ADDRESS_COPY, FIND_ROAD, FLIGHT_MORE, HOTEL_MORE, ADD_PLAN, INPUT, DIRECT_ADD, RE_SEARCH, SELECT
    }
    // Detail Function Definition END


    private var deviceWidth = 0
    /**
     * Cached pixel widths, where 0 means not read yet. isRecommendTitleOverSingleLine fills
     * deviceWidth from the device and isReferFunTitleOverSingleLine fills this field from a
     * dimension, each once per view model.
     */
    private var referFunCardTitleWidth = 0

    /**
     * Single event stream. It is written only with postValue, so callers may be on any thread, but
     * if several posts arrive before the main thread runs, observers get only the last one.
     */
    private val _state = MutableLiveData<DetailScheduleState>()
    val state: LiveData<DetailScheduleState> = _state

    // STICKY DAY
    private val _daySticky = MutableLiveData<RouteItem.Day?>(null)
    /**
     * The Day header pinned above the list. updateMapMarker sets it to an empty Day() at the top
     * of the list and to the visible day's header otherwise.
     */
    val daySticky: LiveData<RouteItem.Day?> = _daySticky

    // MAP SlOT MARKER
    private val _slotMarkerList =
        MutableLiveData<Triple<List<RouteItem>?, List<RouteItem>?, Pair<RouteItem?, Int>?>>() // first : 백업 리스트 , second : 현재 리스트 , third : 선택 Slot 아이템
    /**
     * first is every valid marker item of the visible day, second is that list filtered by
     * MapUtil.filteringMapMarkingList, and third is the selected item with a flag: 0 from
     * scrolling, -1 when day 0 has no marker and day 1 stands in, and 1 from a redraw by
     * updateMapMarker(list).
     */
    val slotMarkerList: LiveData<Triple<List<RouteItem>?, List<RouteItem>?, Pair<RouteItem?, Int>?>> = _slotMarkerList

    /**
     * Day index last published to daySticky; -1 means none, and it is reset to -1 at the top of
     * the list.
     */
    var currentDayIndex = -1
    /**
     * Adapter position whose markers were last published. updateMapMarker skips republishing while
     * this is unchanged, and clearToReDrawMarker sets it to -1 to force the next call to publish.
     */
    var currentSlotIndex = -1

    // Map open / close
    private val _isMapClose = MutableLiveData(false)
    /**
     * Flipped by openMapView; starts as false.
     */
    val isMapClose: LiveData<Boolean> = _isMapClose

    // add plan
    val addPlan = MutableLiveData<ItemType>()

    /**
     * Set by findItemAndMoveScroll(item) with setValue, so it must be called on the main thread.
     */
    val findItemAndMoveScroll = MutableLiveData<RouteItem>()


    /**
     * Builds the display list for one schedule. tooMuch=false skips the "more than 10 places"
     * warning, and rentalCarAsk=false suppresses the rental-car prompt. The returned list holds
     * the same item objects as data.routeDayList, and those objects are changed in place by every
     * step. A null data gives an empty list.
     */
    fun parseDetailScheduleList(
        context: Context?,
        isMyPlan: Boolean,
        data: DetailSchedule?,
        tooMuch: Boolean = true,
        rentalCarAsk: Boolean = true
    ): List<RouteItem> {

        val itemList: MutableList<RouteItem>

        // 1. 데이터에서 필요한 필드를 리스트화 해주고
        // 2. 아이템 별 Display Data 업데이트 (esp : FILL / UPDATE) // 업데이트 된 아이템 중 추가 Visibility 케이스 추가 작업 진행
        // 3. 생성된 아이템을 리스트에 업데이트 해 주어야 한다.

        // 1. PROVIDE DATE TO ITEM
        provideDateToItem(data)

        // 2. MAKE ITEM
        itemList = mutableListOf<RouteItem>().also {
            // Items are added by reference. Fields set later on list items, such as indexes, links
            // and dates, are therefore also visible through data.
            dayListToItemList(it, data, rentalCarAsk, isMyPlan)
        }

        // 2-1. MATCHING REFERENCE ITEM
        matchingReferenceItems(itemList)

        // 2-2. HIDDEN && REPLACE ITEM
        hiddenNReplaceItem(data?.plan, itemList)

        // 3. ADD PLAN ITEM
        addExtraItem(itemList, tooMuch, isMyPlan)

        // 4. ALL DATA - PROVIDE EXTRA DATA (Index / Logic Data Update ...)
        provideExtraData(
            context = context,
            data = data,
            itemList = itemList,
            isMyPlan = isMyPlan,
        )

        return itemList
    }

    /**
     * Stamps each source item with its day index, the day's date ("" if missing) and the plan seq
     * (-1 without a plan). It fills a missing overDayTransferMode and builds itemPath for Poi,
     * Activity and refer-fun cards. dayListToItemList reads day.dayIndex and overDayTransferMode,
     * so this must run first.
     */
    private fun provideDateToItem(data: DetailSchedule?) {
        val planSeq = data?.plan?.seq ?: -1
        data?.routeDayList?.forEachIndexed { dIndex, day ->
            day?.dayIndex = dIndex

            // Days are visited in order, so a mode filled for one overday day is reused by the
            // next. On the first day there is no previous day (getOrNull(-1) is null), so the mode
            // stays empty.
            if (day?.isOverdayTransfer() == true && day.overDayTransferMode.isNullOrBlank()) {
                val prevDayData = data.routeDayList?.getOrNull(dIndex - 1)
                // This local data shadows the DetailSchedule parameter; it is the last Flight or
                // SectionTraffic item of the previous day. Its type string becomes the mode that
                // dayListToItemList compares with "flight".
                val data = prevDayData?.itemList?.findLast { item ->
                    // 과거 데이터 중 Flight 또는 Traffic 이 있는지 확인
                    item is RouteItem.Flight || item is RouteItem.SectionTraffic
                }

                // Falls back to the previous day's own mode when that day had no Flight or
                // SectionTraffic. If neither exists, the mode is null and the day later gets a
                // SectionTrafficDay row.
                day.overDayTransferMode =
                    data?.type
                        ?: prevDayData?.overDayTransferMode // 없을 경우 기존 데이터 사용
            }

            day?.itemList?.forEach { item ->
                // Day 로 부터 부여 받을 데이터
                item.dayIndex = dIndex
                item.date = day.date ?: ""
                item.seq = planSeq

                // POI
                (item as? Poi)?.let { poi ->
                    if (poi.itemPath.isNullOrEmpty())
                        // Only empty paths are filled, in the form <date>_<cityId>_pois_<poiIdx>,
                        // so a POI with poiIdx 3 gets ..._pois_3. parseExpectedEstimateData later
                        // reads the date back as the part before the first "_".
                        poi.itemPath = "${poi.date}_${poi.cityId}_pois_${poi.poiIdx}"

                    poi.referenceFunList?.forEachIndexed { index, funCard ->
                        funCard.seq = planSeq
                        funCard.date = poi.date
                        funCard.cityId = poi.cityId
                        funCard.cityName = poi.cityName
                        // itemIndex is the card's position in referenceFunList. The path extends
                        // the owning POI's path with _fun_<index>, for example ..._pois_3_fun_0,
                        // and is rebuilt on every parse, unlike the POI's own path.
                        funCard.itemIndex = index

                        funCard.itemPath =
                            "${poi.date}_${poi.cityId}_pois_${poi.poiIdx}_fun_$index"
                    }
                }

                (item as? Activity)?.let { act ->
                    if (act.itemPath.isNullOrEmpty())
                        act.itemPath = "${act.date}_${act.cityId}_pois_${act.poiIdx}"
                }
            }
        }
    }

    /**
     * For each day, appends a Day header built from date_week_format, then the day's items in
     * order, then at most one transfer row: a FlightDay or SectionTrafficDay marked "Y" for an
     * overday transfer, or a SectionTrafficDay marked "N" when only transfer info is present.
     */
    private fun dayListToItemList(
        itemList: MutableList<RouteItem>,
        data: DetailSchedule?,
        rentalCarAsk: Boolean,
        isMyPlan: Boolean,
    ) {
        // The prompt is added at most once for the whole plan. The flag starts true when
        // rentalCarAsk is false, so no prompt is ever added in that case.
        var isAddRentalCarAsk = !rentalCarAsk
        val planSeq = data?.plan?.seq ?: -1
        data?.routeDayList?.forEachIndexed { dIndex, day ->
            itemList += Day(day.date_week_format ?: "").also {
                // Day 로 부터 부여 받을 데이터 (Day Item UI 로 정보 전달 할 데이터)
                it.dayIndex = dIndex                        // DayIndex
                it.date = day.date ?: ""                    // Day 의 날짜 정보
                it.seq = planSeq                            // planSeq 값 부여
                it.needHotelYn = day.needHotelYn ?: ""
            }

            // itemList
            day.itemList?.forEach { item ->
                itemList += item

                // Rental Car
                val hasFlight = itemList.any { it is Flight }
                // hasFlight scans everything appended so far, including earlier days, so an
                // airport on day 2 qualifies after a flight on day 1. The prompt also needs
                // isMyPlan.
                val isAirPort = item is Airport

                // PASS 가 아닐 경우 및 렌터카를 하지 않은 경우 + 공항 아이템이 있는 경우
                if (isAddRentalCarAsk.not() && isAirPort && hasFlight && isMyPlan) {
                    isAddRentalCarAsk = true
                    // Placed right after the airport; matchingReferenceItems relies on this
                    // position to skip the prompt when it looks for a Traffic row's origin.
                    itemList += RentalCarAsk().also {
                        it.name = "공항에서 렌터카를 이용하시나요? 렌터카 일정을 넣어 보세요."
                        it.dayIndex = item.dayIndex
                        it.cityId = item.cityId
                        it.cityName = item.cityName
                        it.date = day.date ?: ""
                        it.seq = planSeq
                    }
                }
            }

            // 부여 받을 필요 없는 데이터
            // Overday Item
            if (day.isOverdayTransfer()) {
                // Only the mode "flight" gives a FlightDay row. Any other mode, including null,
                // gives a SectionTrafficDay row.
                if (day.overDayTransferMode == "flight") {
                    itemList += FlightDay().apply {
                        // Day 로 부터 부여 받을 데이터
                        dayIndex = day.dayIndex                     // DayIndex
                        date = day.date ?: ""                       // Day 의 날짜 정보
                        seq = planSeq                               // planSeq 값 부여

                        fromCityName = day.overDayTransferInfo?.fromCityName ?: ""
                        toCityName = day.overDayTransferInfo?.toCityName ?: ""
                        fromCityId = day.overDayTransferInfo?.fromCityId ?: ""
                        toCityId = day.overDayTransferInfo?.toCityId ?: ""
                        overdayTransferYn = "Y"
                        overDayTransferInfo = day.overDayTransferInfo
                    }
                } else {
                    itemList += SectionTrafficDay().apply {
                        // Day 로 부터 부여 받을 데이터
                        dayIndex = day.dayIndex                     // DayIndex
                        date = day.date ?: ""                       // Day 의 날짜 정보
                        seq = planSeq                               // planSeq 값 부여

                        fromCityName = day.overDayTransferInfo?.fromCityName ?: ""
                        toCityName = day.overDayTransferInfo?.toCityName ?: ""
                        fromCityId = day.overDayTransferInfo?.fromCityId ?: ""
                        toCityId = day.overDayTransferInfo?.toCityId ?: ""
                        overdayTransferYn = "Y"
                        overDayTransferInfo = day.overDayTransferInfo
                    }
                }
            } else {
                // A non-overday day that still carries transfer info gets an "N" row. That row
                // does not advance itemIndex in provideExtraData and does not by itself make the
                // day count as scheduled.
                day.overDayTransferInfo?.let {
                    itemList += SectionTrafficDay().apply {
                        // Day 로 부터 부여 받을 데이터
                        dayIndex = day.dayIndex                     // DayIndex
                        date = day.date ?: ""                       // Day 의 날짜 정보
                        seq = planSeq                               // planSeq 값 부여

                        fromCityName = it.fromCityName ?: ""
                        toCityName = it.toCityName ?: ""
                        fromCityId = it.fromCityId ?: ""
                        toCityId = it.toCityId ?: ""
                        overdayTransferYn = "N"
                        overDayTransferInfo = it
                    }
                }
            }
        }
    }

    /**
     * Walks the list from the end, so removing or inserting at i only shifts rows that were
     * already visited. Flights that need input become InputFlight, and other flights split into
     * one row per section. Airports in "city" mode become City rows. Traffic touching a "city" end
     * is dropped, and hotels that need input become InputHotel.
     */
    private fun hiddenNReplaceItem(plan: Plan?, itemList: MutableList<RouteItem>) {
        for (i in itemList.size - 1 downTo 0) {
            val item = itemList.getOrNull(i)

            when (item) {
                // FLIGHT - 예약 전 항공권
                is Flight -> {
                    if (item.needInput) {
                        itemList.removeAt(i)
                        itemList.add(i, InputFlight().apply {
                            dayIndex = item.dayIndex
                            date = item.date // date
                            seq = item.seq
                            cityId = item.fromCityId
                            cityName = item.fromCityName
                            displayCityName = item.displayCityName

                            fromCityId = item.fromCityId
                            fromCityName = item.fromCityName
                            toCityId = item.toCityId
                            toCityName = item.toCityName
                            trip_type = item.trip_type

                            price = item.price
                            fromToInfo = item.fromToInfo
                            fromDateTime = item.fromDateTime

                            roundTripPairFlight = item.roundTripPairFlight
                        }.apply {
                            // preferDescription is derived from the plan after the fields above
                            // are copied.
                            preferDescription = getInputFlightPreferInfo(plan)
                        })
                        // An input flight is not split into sections.
                        continue
                    }
                    // Section Split
                    itemList.removeAt(i)
                    // A flight with a null or empty sectionList is removed with no rows inserted.
                    // inputItem then stays the removed flight, and airports linked to it keep that
                    // link.
                    var inputItem: Flight? = item
                    item.sectionList?.forEachIndexed { index, section ->
                        itemList.add(i + index, (if (item.isUserCreated) UserFlight() else Flight()).apply {
                            // Every section row shares the whole sectionList and differs only by
                            // sectionIndex. UserFlight rows are created for user-made flights.
                            sectionIndex = index
                            sectionList = item.sectionList
                            dayIndex = item.dayIndex
                            date = item.date // date
                            seq = item.seq
                            name = item.name
                            cityId = item.cityId
                            cityName = item.cityName
                            displayCityName = item.displayCityName

                            trip_type = item.trip_type
                            price = item.price
                            fromCityId = item.fromCityId
                            fromCityName = item.fromCityName
                            toCityId = item.toCityId
                            toCityName = item.toCityName

                            engineRecommended = item.engineRecommended
                            additionalInfo = item.additionalInfo
                            fromToInfo = item.fromToInfo
                            memoText = item.memoText

                            itemPath = item.itemPath
                            deptFlightItemPath = item.deptFlightItemPath
                            backFlightItemPath = item.backFlightItemPath
                            roundTripPairFlight = item.roundTripPairFlight
                            fromDateTime = item.fromDateTime
                        }.also {
                            // Only the first section row replaces the original, because after that
                            // inputItem no longer equals item.
                            if (inputItem == item) {
                                inputItem = it
                            }
                        })
                    }
                    // Airports linked to the original flight by matchingReferenceItems, which ran
                    // earlier, are moved to the first section row.
                    itemList.filter { it is Airport && it.flight == item }.forEach {
                        (it as? Airport)?.flight = inputItem
                    }
                }
                // AIRPORT
                is Airport -> {
                    // The City row keeps the departure flag and flight link that
                    // matchingReferenceItems set on the airport.
                    if (item.mode == "city") {
                        itemList.removeAt(i)
                        itemList.add(i, RouteItem.City().apply {
                            dayIndex = item.dayIndex
                            date = item.date // date
                            seq = item.seq
                            cityId = item.cityId
                            cityName = item.cityName
                            displayCityName = item.displayCityName

                            departureAirport = item.isDepartureAirport
                            flight = item.flight
                        })
                    }
                }
                // Traffic
                is Traffic -> {
                    // from and to were set by matchingReferenceItems from neighbouring rows when
                    // both were valid marker items. Otherwise they hold whatever the data
                    // supplied.
                    if ((item.from?.mode == "city") ||
                        (item.to?.mode == "city")
                    ) {
                        itemList.removeAt(i)
                    }
                }

                is SectionTraffic -> {
                    // Dropped if any section's from or to is in "city" mode. A SectionTraffic with
                    // a null sectionList is kept.
                    item.sectionList?.map { Pair(it.from?.mode, it.to?.mode) }?.let { typeList ->
                        if (typeList.any { it.first == "city" || it.second == "city" }) {
                            itemList.removeAt(i)
                        }
                    }
                }

                is Hotel -> {
                    // Only the basic day, date, seq and city fields carry over to the InputHotel.
                    if (item.needInput) {
                        itemList.removeAt(i)
                        itemList.add(i, InputHotel().apply {
                            dayIndex = item.dayIndex
                            date = item.date // date
                            seq = item.seq
                            cityId = item.cityId
                            cityName = item.cityName
                            displayCityName = item.displayCityName
                        })
                    }
                }
            }
        }
    }

    /**
     * Links rows to their neighbours before hiddenNReplaceItem runs: Traffic gets from/to, Station
     * gets a SectionTraffic, and airports get a departure or arrival flag and sometimes a flight.
     * It then pairs round-trip flights and chooses which city each SectionTrafficDay row stands
     * for.
     */
    private fun matchingReferenceItems(itemList: MutableList<RouteItem>) {
        // TRAFFIC from, to matching
        itemList.forEachIndexed { index, item ->

            // TRAFFIC Reference Matching
            if (item is Traffic) {
                // Rental Car Check
                var trafficFrom: RouteItem? = itemList.getOrNull(index - 1)
                // Skips the RentalCarAsk that dayListToItemList puts right after an airport, so
                // the airport stays the Traffic row's origin.
                if (trafficFrom is RentalCarAsk) {
                    trafficFrom = itemList.getOrNull(index - 2)
                }
                val trafficTo = itemList.getOrNull(index + 1)

                // Both neighbours must be valid marker items; otherwise from and to are left as
                // they were.
                if (trafficFrom?.isValidMarkerItem == true && trafficTo?.isValidMarkerItem == true) {
                    item.from = trafficFrom
                    item.to = trafficTo
                }
            }

            // When a Station sits between two SectionTraffic rows, the one that follows it wins,
            // because it is assigned second.
            if (item is Station) {
                val prevSectionTraffic =
                    itemList.findLast { itemList.indexOf(it) < index && it is SectionTraffic }
                val nextSectionTraffic = itemList.getOrNull(index + 1)

                if (prevSectionTraffic is SectionTraffic) {
                    item.sectionTraffic = prevSectionTraffic
                }
                if (nextSectionTraffic is SectionTraffic) {
                    item.sectionTraffic = nextSectionTraffic
                }
            }

            // The airport searches cover the whole list, not only the flight's day. The nearest
            // earlier airport in the departure city becomes the departure airport, and the nearest
            // later airport in the destination city becomes the arrival airport; both get this
            // flight linked.
            if (item is Flight) {
                val prevAirport =
                    itemList.findLast { itemList.indexOf(it) < index && it.itemType == ItemType.AIRPORT } as? Airport
                val nextAirport =
                    itemList.find { itemList.indexOf(it) > index && it.itemType == ItemType.AIRPORT } as? Airport

                if (prevAirport?.cityId == item.fromCityId) {
                    prevAirport?.isDepartureAirport = true
                    prevAirport?.flight = item
                }
                if (nextAirport?.cityId == item.toCityId){
                    nextAirport?.isDepartureAirport = false
                    nextAirport?.flight = item
                }
            }

            // Marks the next airport as arrival without linking a flight.
            if (item is FlightDay) {
                val nextAirport =
                    itemList.find { itemList.indexOf(it) > index && it.itemType == ItemType.AIRPORT } as? Airport
                if (nextAirport?.cityId == item.toCityId) {
                    // Arrive yn -> N
                    nextAirport?.isDepartureAirport = false
                }
            }

            // The first section's origin city is matched against the previous airport, and the
            // last section's destination city against the next airport. Only the departure flag is
            // set; no flight is linked.
            if (item is SectionTraffic) {
                val prevAirport =
                    itemList.findLast { itemList.indexOf(it) < index && it is Airport } as? Airport
                val nextAirport = itemList.find { itemList.indexOf(it) > index && it is Airport } as? Airport
                if (prevAirport?.cityId == item.sectionList?.firstOrNull()?.from?.cityId) {
                    prevAirport?.isDepartureAirport = true
                }
                if (nextAirport?.cityId == item.sectionList?.lastOrNull()?.to?.cityId) {
                    // Arrive yn -> N
                    nextAirport?.isDepartureAirport = false
                }
            }

            // Same arrival rule for a SectionTrafficDay row, using its toCityId.
            if (item is SectionTrafficDay) {
                val nextAirport = itemList.find { itemList.indexOf(it) > index && it is Airport } as? Airport
                if (nextAirport?.cityId == item.toCityId) {
                    nextAirport?.isDepartureAirport = false
                }
            }
        }

        // 왕복 추가 작업
        val flights = itemList.filterIsInstance<Flight>()
        // Only two flights are paired: the first isInPoint flight and the last isOutPoint flight
        // point at each other. With no match on one side, the other side's pair becomes null.
        flights.find { it.isInPoint }?.apply {
            roundTripPairFlight = flights.findLast { it.isOutPoint }
        }
        flights.findLast { it.isOutPoint }?.apply {
            roundTripPairFlight = flights.find { it.isInPoint }
        }

        val flightDay = itemList.filterIsInstance<FlightDay>()
        val sectionTrafficDay = itemList.filterIsInstance<SectionTrafficDay>()

        // SectionTraffic 마무리 기준 작업
        sectionTrafficDay.forEach { day ->
            val index = itemList.indexOf(day)

            // Collects the distinct cityIds of every later row in the list, where null counts as
            // one value. Following cityIds [A, A] give size 1, so the row stands for the departure
            // city. [A, B], or being the last row, gives the arrival city with arriveStandard
            // true.
            val matchList = itemList.filterIndexed { localIndex, item -> localIndex > index }.map { it.cityId }.distinct()
            if (matchList.size > 1 || index == itemList.size - 1) {
                day.cityId = day.overDayTransferInfo?.toCityId
                day.cityName = day.overDayTransferInfo?.toCityName
                day.arriveStandard = true
            } else {
                // Overday
                day.cityId = day.overDayTransferInfo?.fromCityId
                day.cityName = day.overDayTransferInfo?.fromCityName
                day.arriveStandard = false
            }
        }
    }

    /**
     * Walks the list backwards, so the first row met for each day is that day's last row. Extra
     * rows are inserted after it without shifting unvisited indexes. Items of a day must be
     * contiguous, or the lastDayIndex check would handle a day twice. At the end, TooMuch warnings
     * are added when tooMuch is true.
     */
    private fun addExtraItem(itemList: MutableList<RouteItem>, tooMuch: Boolean, isMyPlan: Boolean) {
        var lastDayIndex = -1

        for (index in itemList.size - 1 downTo 0) {
            val item = itemList.getOrNull(index) ?: continue

            if (lastDayIndex == item.dayIndex) continue
            lastDayIndex = item.dayIndex

            val dayGroupList = itemList.filter { it.dayIndex == item.dayIndex }

            // below two rule, has strong effect each other.
            var addCount = 0 // EXTRA ADD 2 additional count

            // 비행기를 타는 경우 삽입 불가 / DATA Arrive Yn 값 이 N 일 경우 삽입불가처리.
            val isAfterFlightDay = dayGroupList.lastOrNull() is FlightDay
            // These flags describe the day's last row. A day ending in a flight, a transfer or an
            // airport before a next-day Flight gets no InputHotel.
            val isAfterFlight = dayGroupList.lastOrNull() is Flight
            val isAfterTrafficOverdayTransfer = (dayGroupList.lastOrNull() as? SectionTrafficDay)?.overdayTransferYn == "Y"
            val isAfterSectionTraffic = dayGroupList.lastOrNull() is SectionTraffic
            // Checks whether the next day holds a Flight whose type is a schedule item.
            val isDepartureAirport = dayGroupList.lastOrNull() is Airport &&
                    ((itemList.any {
                        it.dayIndex == (item.dayIndex + 1) &&
                                it.itemType.scheduleItem &&
                                it is Flight
                    }))

            // 다음 날에 대한 정보가 없는 경우 && 호텔을 사용하지 않는 경우 제외
            val isNextEntity = itemList.any { it.dayIndex > item.dayIndex }
            // The first row of the day is its Day header, which carries needHotelYn from
            // dayListToItemList.
            val isNoNeedHotel = dayGroupList.first().let { (it as? Day)?.needHotelYn == "N" }

            // 호텔 필요 한 DAY 인데 없는 경우 삽입 처리 , 호텔 삽입의 경우만 체크아웃 다음 날 또는 마지막 날만 체크
            val hasHotelRelatedDay = dayGroupList.any {
                it is Hotel || it is UserHotel || it is InputHotel
            }
            val isHotelCheckOutDay = dayGroupList.any {
                (it is Hotel || it is UserHotel) && (it as? Hotel)?.hotel?.checkout == item.date
            }
            val isHotelCheckInDay = dayGroupList.any {
                (it is Hotel || it is UserHotel) && (it as? Hotel)?.hotel?.checkin == item.date
            }

            // A day counts as scheduled if it has an overday SectionTrafficDay, an InputFlight or
            // InputHotel in a user's own plan, or any row whose type is a schedule item.
            var isSchedule = dayGroupList.any {
                when (it) {
                    is SectionTrafficDay -> it.overdayTransferYn == "Y"
                    is InputFlight, is InputHotel -> isMyPlan
                    else -> it.itemType.scheduleItem
                }
            }

            // HOTEL INPUT ITEM EXTRA SETTING
            if (isAfterFlightDay.not() &&
                isAfterFlight.not() &&
                isAfterTrafficOverdayTransfer.not() &&
                isAfterSectionTraffic.not() &&
                isDepartureAirport.not() &&
                isNextEntity
                && isNoNeedHotel.not() &&
                (hasHotelRelatedDay.not() || (isHotelCheckOutDay && isHotelCheckInDay.not()))
            ) {

                // 호텔 추가
                itemList.add(index + 1 + addCount, InputHotel().apply {
                    // Inserted right after the day's last row. This branch never runs for the
                    // final day, because isNextEntity needs a later day.
                    dayIndex = item.dayIndex
                    date = item.date // date
                    seq = item.seq
                    cityId = item.cityId
                    cityName = item.cityName
                    displayCityName = item.displayCityName
                })
                addCount += 1

                // In a user's own plan the new InputHotel makes the day count as scheduled, which
                // blocks the Empty row below.
                isSchedule = isSchedule || isMyPlan
            }

            if (!(isAfterFlightDay || isAfterTrafficOverdayTransfer)) {
                // 1. 플랜/아이템 추가
                itemList.add(
                    index + 1 + addCount, AddButton().apply {
                        // Added unless the day ends in a FlightDay or an overday
                        // SectionTrafficDay, and placed after any InputHotel just added.
                        dayIndex = item.dayIndex
                        date = item.date
                        seq = item.seq
                        cityId = item.cityId
                        cityName = item.cityName
                        displayCityName = item.displayCityName
                        // The next city comes from the first later row with a non-blank city; on
                        // the last day both fields are null.
                        itemList.find { it.dayIndex > item.dayIndex && it.cityId.isNullOrBlank().not() }
                            .let {
                                nextCityId = it?.cityId
                                nextCityName = it?.cityName
                            }
                    }
                )
                addCount += 1
            }

            // 이동수단 추가
            if (!(isAfterFlightDay || isAfterTrafficOverdayTransfer || isSchedule)) {
                // 2. 이동 수단 추가
                itemList.add(index + addCount, Empty().apply {
                    // Added only when the AddButton was added too, so addCount is at least 1.
                    // Index index+addCount is the AddButton's slot, and the Empty row goes right
                    // before it. For a last row at 7 with an InputHotel at 8 and the AddButton at
                    // 9, the Empty row goes to 9 and the button moves to 10.
                    dayIndex = item.dayIndex
                })
                addCount += 1
            }
        }

        // TOO MUCH ITEM LOGIC
        if (tooMuch) {

            // 10개 이상 체크
            val dayItemList = itemList.filterIsInstance<Day>()
            // Counts POI, EAT and ACTIVITY rows, including the user versions, for each day. The
            // Day's position is looked up again on each pass, so earlier insertions do not
            // misplace the warning.
            dayItemList.forEach { dayItem ->
                var cnt = 0
                itemList.forEach { item ->
                    if ((item.dayIndex == dayItem.dayIndex) &&
                        listOf(ItemType.POI, ItemType.USER_POI, ItemType.EAT, ItemType.USER_EAT, ItemType.ACTIVITY, ItemType.USER_ACTIVITY)
                            .contains(item.itemType)
                    ) cnt++
                }
                // Nine places give no warning; ten or more insert TooMuch right after the Day
                // header.
                if (cnt >= 10) {
                    itemList.add(itemList.indexOf(dayItem) + 1, TooMuch().apply {
                        name = "하루에 10곳 이상을 다니는 일정이에요. 다른 날로 나누어 보세요."
                        dayIndex = dayItem.dayIndex
                    })
                }
            }
        }
    }

    /**
     * A single forward pass sets the per-day itemIndex, the list-wide allItemIndex, markerIndex,
     * timezone, editableItem and first, and collects hotels per stay to set their check-in and
     * check-out limits. Public plans then get lastSlot. After that come hotel grouping flags and,
     * only with a non-null context, recommendation lists and card heights.
     */
    private fun provideExtraData(
        context: Context?,
        data: DetailSchedule?,
        itemList: MutableList<RouteItem>,
        isMyPlan: Boolean,
    ) {
        // City Timezone Provider Data
        val cityList = data?.getCityList(null)
        // Hotel Provider Data
        val hotels = mutableListOf<RouteItem.Hotel>()
        val inputHotels = mutableListOf<RouteItem.InputHotel>()
        // Last non-blank city seen. A different non-blank city flushes the hotels collected so
        // far.
        var cityId = ""

        var initDayIndex = -1
        var indexByDay = -1
        var indexByDayMarker = -1
        // Never reset between days, so allItemIndex equals each row's position in the list.
        var indexByDaySchedule = 0
        var indexByDayItemFirst = true
        itemList.forEach { item ->

            // HOTEL DATA PROVIDE
            if (item.cityId.isNullOrBlank().not() && cityId != item.cityId) {
                // City Changed
                provideCheckInOutAbleDate(data?.plan, hotels, inputHotels)
                // The previous city's hotels and input hotels were just flushed by
                // provideCheckInOutAbleDate, which also empties both lists. The current row starts
                // the next group if it is a hotel.
                cityId = item.cityId ?: ""
                if (item is Hotel) hotels += item
                else if (item is InputHotel) inputHotels += item
            } else if (item is Hotel) { // city 의 변경 없는 경우 (1박 2박 호텔)
                if (hotels.isNotEmpty()) {
                    // In the same city, a different hotel id from the last collected one starts a
                    // new stay. For X, X, Y, the two X nights are flushed before Y is added.
                    if (hotels.last().hotel?.id != item.hotel?.id) {
                        // 호텔 연박의 다음 날 아이템 부터 새롭게 계산 필요
                        provideCheckInOutAbleDate(data?.plan, hotels, inputHotels)
                    }
                }
                hotels += item
            } else if (item is InputHotel)
                inputHotels += item

            // The per-day counters restart whenever dayIndex changes.
            if (initDayIndex != item.dayIndex) {
                // DAY CHANGED
                initDayIndex = item.dayIndex
                indexByDay = 0
                indexByDayMarker = 0
                indexByDayItemFirst = true
            }

            // A Day header gets -1. An overday SectionTrafficDay ("Y") takes a number and advances
            // the counter. An "N" row takes the current number without advancing, so it shares
            // that number with the next row. Example: Day -1, Poi 0, Traffic 1,
            // SectionTrafficDay(N) 2, Hotel 2.
            item.itemIndex = when (item) {
                is Day -> {
                    -1
                }
                is SectionTrafficDay -> {
                    if (item.overdayTransferYn == "Y") {
                        // Overday 이동이면 Index 증가
                        indexByDay++
                    } else {
                        // 그외에는 증가하지 않음
                        indexByDay
                    }
                }
                else -> indexByDay++
            }

            // 전체 아이템 Index
            item.allItemIndex = indexByDaySchedule++

            // Marker Index
            if (item.itemType.markerType) {
                // Numbered per day, only for marker types. Other rows keep whatever markerIndex
                // they already had.
                item.markerIndex = indexByDayMarker++
            }

            // Timezone Data & Editable
            item.timezone = cityList?.find { it.id == item.cityId }?.timezone
            item.editableItem = isMyPlan

            // itemList 값 중 Date List 가 아닌 값의 가장 첫번째
            item.first = indexByDayItemFirst
            if (indexByDayItemFirst && !(
                    item is Day || item is RouteItem.City || item is Empty ||
                            (item is FlightDay && item.overdayTransferYn == "N") ||
                            (item is SectionTrafficDay && item.overdayTransferYn == "N") ||
                            (isMyPlan.not() &&
                                    ((item is InputFlight) || (item is InputHotel) || (item is TooMuch) || (item is Memo)))
                    )
            ) {
                indexByDayItemFirst = false
            }
        }

        // Public plans only. Walking from the end, the first qualifying row of each day gets
        // lastSlot, so the mark falls on the lowest row rather than the top one. lastMarkerIndex
        // holds a day index despite its name.
        if (isMyPlan.not()) {
            var lastDayIndex: Int? = null
            var lastMarkerIndex: Int? = null
            // DayIndex 기준으로 LAST 값만 체크하면 끝

            // 맨 위부터 찾으면 마커가 가장 위쪽에 뜨게 됩니다요...
            for (i in itemList.size - 1 downTo 0) {
                val item = itemList[i]
                val itemDayIndex = item.dayIndex

                if (lastDayIndex == null || itemDayIndex != lastDayIndex) {
                    lastDayIndex = item.dayIndex
                    lastMarkerIndex = null
                }

                // AddButton, InputFlight, InputHotel, Memo and City rows are passed over. If
                // nothing else remains, the Day header itself takes lastSlot.
                if (itemDayIndex != lastMarkerIndex &&
                    item !is AddButton &&
                    item !is InputFlight &&
                    item !is InputHotel &&
                    item !is Memo &&
                    item !is RouteItem.City
                ) {
                    item.lastSlot = true
                    lastMarkerIndex = itemDayIndex
                }
            }
        }

        // LAST ITEM HOTEL CHECKIN / CHECKOUT DATE SETTING
        if ((hotels.isNotEmpty() || inputHotels.isNotEmpty()))
            // Flushes the group collected for the last city, which the loop never closed.
            provideCheckInOutAbleDate(data?.plan, hotels, inputHotels)

        // Within a day, consecutive Hotel rows with the same hotel id are numbered 0, 1, 2…, and a
        // new id restarts at 0. The first hotel of each day always gets 0.
        itemList.filterIsInstance<Hotel>().groupBy { it.dayIndex }.values.forEach { hotelItems ->
            var tempHotelId: String? = ""
            var indexByHotel = 0
            hotelItems.forEach { hotel ->
                if (hotel.hotel?.id == tempHotelId) {
                    hotel.hotelIndex = indexByHotel++
                } else {
                    tempHotelId = hotel.hotel?.id
                    hotel.hotelIndex = 0
                    indexByHotel = 1
                }
            }
        }

        // Shared by the Hotel loop and the UserHotel loop below. The first row of each run with
        // the same check-in date gets checkinItem, and a UserHotel with the same check-in as the
        // last Hotel is not marked. Rows whose checkout equals their own date get checkoutItem.
        var tempID = ""
        itemList.filterIsInstance<Hotel>().forEachIndexed { index, hotel ->
            if (hotel.hotel?.checkin != tempID) {
                tempID = hotel.hotel?.checkin ?: ""
                hotel.checkinItem = true
            }
            if (hotel.hotel?.checkout == hotel.date ) {
                hotel.checkoutItem = true
            }

            // Provide Recommend Hotel
            context?.let { providerContext ->
                val recommendList = ArrayList<RouteItem.Hotel>()
                // Holds a dimension resource id, not pixels. It switches to a recommendation's
                // dimension when that dimension's pixel size is larger, so the shared card height
                // fits the tallest card.
                var maxHeight = R.dimen.tplib_hotel_recommend_height_4
                // A user-selected hotel gets an empty recommendation list.
                if ( hotel.isUserSelected.not() ) {

                    hotel.recommendHotels?.forEachIndexed { recommendHotelIndex, info ->
                        hotel.copy(hotel)?.apply {
                            // 원래 원본 호텔 자신을 가리키도록 추가.
                            originHotel = hotel

                            // Each recommendation is a copy of this hotel with its HotelInfo
                            // swapped in and originHotel pointing back. Only index 0 is marked
                            // selected.
                            if (this is Hotel) {
                                val ratioHeight = calculateRecommendHotelCardHeight(
                                    context = providerContext,
                                    info = info,
                                )

                                val recommendRatioMaxHeight = providerContext.resources.getDimensionPixelSize(maxHeight)
                                val recommendRatioHeight = providerContext.resources.getDimensionPixelSize(ratioHeight)
                                if (recommendRatioMaxHeight < recommendRatioHeight) maxHeight = ratioHeight
                                // 내부 호텔 데이터 변경.
                                this.hotel = info
                                selectedHotel = recommendHotelIndex == 0
                                // 추천 호텔 정보 체크
                                this.recommendHotel = true
                                // 추천 호텔 아이템 recommendList 추가
                                recommendList += this
                            }
                        }
                    }
                }
                // 추천 호텔 전량 삽입
                hotel.hotels = recommendList
                // Null when the hotel has no recommendations, so the view can tell the cases
                // apart.
                hotel.recommendCardHeight = maxHeight.takeIf { hotel.hasRecommendHotels }
            }
        }

        itemList.filterIsInstance<UserHotel>().forEachIndexed { index, hotel ->
            if (hotel.hotel?.checkin != tempID) {
                tempID = hotel.hotel?.checkin ?: ""
                hotel.checkinItem = true
            }
            if (hotel.hotel?.checkout == hotel.date ) {
                hotel.checkoutItem = true
            }
        }

        // Provide Recommend Meal
        context?.let { providerContext ->
            itemList.filterIsInstance<RouteItem.Eat>().forEach { eat ->

                val recommendList = ArrayList<RouteItem>()
                // Same tallest-card rule as for hotels, using the eat dimensions.
                var maxRatioHeight = R.dimen.tplib_eat_recommend_height_4

                if (eat.isUserSelected.not()) {
                    eat.recommendMeals?.forEachIndexed { recommendEatIndex, info ->
                        val newEat = eat.copy(eat)
                        // Each recommendation makes two copies. mainEat takes the recommended data
                        // and points back to the original through originEat. newEat keeps the
                        // original data, holds mainEat, and is the one put in the list.
                        val mainEat = eat.copy(eat).also { it?.originEat = eat }

                        val ratioHeight = calculateRecommendEatCardHeight(
                            context = providerContext,
                            info = info,
                        )

                        val recommendRatioMaxHeight = providerContext.resources.getDimensionPixelSize(maxRatioHeight)
                        val recommendRatioHeight = providerContext.resources.getDimensionPixelSize(ratioHeight)
                        if (recommendRatioMaxHeight < recommendRatioHeight) maxRatioHeight = ratioHeight

                        // The recommendation is skipped unless both copies came back as Eat.
                        if (newEat is Eat && mainEat is Eat) {
                            mainEat.map(info)
                            mainEat.selectedEat = recommendEatIndex == 0
                            mainEat.recommendEat = true
                            newEat.mainEat = mainEat
                            newEat.recommendEat = true
                            recommendList.add(newEat)
                        }
                    }
                }

                eat.eats = recommendList
                // Null when there are no recommended meals.
                eat.recommendCardHeight = maxRatioHeight.takeIf { eat.hasRecommendEats }
            }
        }

        // Provide Refer Fun
        context?.let { providerContext ->
            itemList.filterIsInstance<Poi>()
                .filter { (it.referenceFunList?.size ?: 0) > 1 }
                .forEach { poi: Poi ->

                    var maxRatioHeight = R.dimen.tplib_poi_refer_fun_height_4
                    // Records, for each card, whether its title wraps and it also has a rating.
                    // Only POIs with more than one refer-fun card are sized.
                    val isOverSingleLine = mutableListOf<Boolean>()

                    poi.referenceFunList?.forEach { funPoi ->
                        val ratioHeight = calculateReferFunCardHeight(
                            context = providerContext,
                            item = funPoi,
                        )

                        val recommendRatioMaxHeight = providerContext.resources.getDimensionPixelSize(maxRatioHeight)
                        val recommendRatioHeight = providerContext.resources.getDimensionPixelSize(ratioHeight.first)
                        if (recommendRatioMaxHeight < recommendRatioHeight) maxRatioHeight = ratioHeight.first

                        isOverSingleLine.add(ratioHeight.second)
                    }

                    // As with the other cards, this is the tallest card's dimension id.
                    poi.referFunCardHeight = maxRatioHeight
                    // Two title lines when any card has both a wrapping title and a rating;
                    // otherwise null.
                    poi.referFunTitleLine = 2.takeIf { isOverSingleLine.any { it } }
                }
        }
    }

    /**
     * Gives every hotel in the current group the widest allowed range: check-in from the earliest
     * date, check-out to the later of the last hotel date and the last input-hotel date plus one
     * day. Input hotels before the first hotel or on or after the last hotel are bounded by that
     * hotel. Both lists are cleared afterwards, which starts the caller's next group.
     */
    private fun provideCheckInOutAbleDate(
        plan: Plan?,
        hotels: MutableList<RouteItem.Hotel>,
        inputHotels: MutableList<RouteItem.InputHotel>
    ) {
        // 0. HOTELS 또는 INPUT HOTELS 중 전부 없는 경우 제외 처리
        if (hotels.isEmpty() && inputHotels.isEmpty()) return

        val dateFormatter = SimpleDateFormat("yyyyMMdd")
        // An empty list is given a far-future minimum and a far-past maximum, so the other list
        // decides. At least one list is non-empty here.
        val hasHotelMinDate = dateFormatter.parse(hotels.firstOrNull()?.date ?: "29991231")!!
        val hasInputHotelMinDate = dateFormatter.parse(inputHotels.firstOrNull()?.date ?: "29991231")!!
        val hasHotelMaxDate = dateFormatter.parse(hotels.lastOrNull()?.date ?: "19001231")!!
        val hasInputHotelMaxDate = dateFormatter.parse(inputHotels.lastOrNull()?.date ?: "19001231")!!

        val calendar = Calendar.getInstance()
        calendar.time = hasInputHotelMaxDate
        // Adds 24 hours so that a night booked on the last input-hotel date checks out the next
        // day. Example: hotels on days 3 and 4 and an input hotel on day 1 give a check-in limit
        // of day 1 and a check-out limit of max(day 2, day 4), which is day 4.
        calendar.add(Calendar.HOUR_OF_DAY, 24)
        val hasInputHotelMaxDatePlusOne = calendar.time

        // 가능 체크인 시간 = min(HotelMinDate, InputHotelMinDate)
        // 가능 체크아웃 시간 = max(HotelMaxDate, InputHotelMaxDate + 1day)
        val hasCheckInAbleDate = if(hasInputHotelMinDate.after(hasHotelMinDate)) hasHotelMinDate else hasInputHotelMinDate
        val hasCheckOutAbleDate = if(hasInputHotelMaxDatePlusOne.after(hasHotelMaxDate)) hasInputHotelMaxDatePlusOne else hasHotelMaxDate

        hotels.forEach { hotel ->
            hotel.checkinAbleDate = dateFormatter.format(hasCheckInAbleDate)
            hotel.checkoutAbleDate = dateFormatter.format(hasCheckOutAbleDate)
        }

        if (hotels.isNotEmpty()) {
            // Dates are fixed-width yyyyMMdd strings, so text comparison orders them like dates.
            // Input hotels strictly between the first and last hotel dates get no values here.
            inputHotels.filter { it.date < hotels.first().date }.forEach { hotel ->
                hotel.checkinAbleDate = dateFormatter.format(hasCheckInAbleDate)
                hotel.checkoutAbleDate = hotels.first().date
                hotel.preferDescription = hotel.getInputHotelPreferInfo(plan)
            }
            inputHotels.filter { it.date >= hotels.last().date }.forEach { hotel ->
                hotel.checkinAbleDate = hotels.last().date
                hotel.checkoutAbleDate = dateFormatter.format(hasCheckOutAbleDate)
                hotel.preferDescription = hotel.getInputHotelPreferInfo(plan)
            }
        } else {
            inputHotels.forEach { hotel ->
                hotel.checkinAbleDate = dateFormatter.format(hasCheckInAbleDate)
                hotel.checkoutAbleDate = dateFormatter.format(hasCheckOutAbleDate)
                hotel.preferDescription = hotel.getInputHotelPreferInfo(plan)
            }
        }
        // Clears the caller's own lists, which provideExtraData relies on to start the next stay.
        hotels.clear()
        inputHotels.clear()
    }

    /**
     * Returns one of four card-height dimensions: title wraps and has a rating gives _1, title
     * wraps only gives _3, rating only gives _2, neither gives _4. The Boolean is true only in the
     * first case, and a rating counts when the star value is above 0.
     */
    private fun calculateReferFunCardHeight(
        context: Context?, item: RouteItem.Poi?,
    ): Pair<Int, Boolean> {
        var result = R.dimen.tplib_poi_refer_fun_height_4
        val isTitleOverSingleLine = isReferFunTitleOverSingleLine(context, item?.name)
        val isInfoHasValid = (item?.referFunReviewStar ?: 0f) > 0
        when {
            isTitleOverSingleLine && isInfoHasValid -> { result = R.dimen.tplib_poi_refer_fun_height_1 }
            isTitleOverSingleLine -> { result = R.dimen.tplib_poi_refer_fun_height_3 }
            isInfoHasValid -> { result = R.dimen.tplib_poi_refer_fun_height_2 }
        }
        return Pair(result, isTitleOverSingleLine && isInfoHasValid)
    }


    /**
     * Same four-way choice for recommended meal cards. Grade info shown counts as extra info.
     */
    private fun calculateRecommendEatCardHeight(context: Context?, info: RouteItem.Eat?): Int {
        var result = R.dimen.tplib_eat_recommend_height_4
        val isTitleOverSingleLine = isRecommendTitleOverSingleLine(context, info?.name)
        val isInfoHasValid = info?.showGradeInfo ?: false

        when {
            isTitleOverSingleLine && isInfoHasValid -> { result = R.dimen.tplib_eat_recommend_height_1 }
            isTitleOverSingleLine -> { result = R.dimen.tplib_eat_recommend_height_3 }
            isInfoHasValid -> { result = R.dimen.tplib_eat_recommend_height_2 }
        }
        return result
    }

    /**
     * Same four-way choice for recommended hotel cards, reading grade info from additionalInfo.
     */
    private fun calculateRecommendHotelCardHeight(
        context: Context?,
        info: RouteItem.Hotel.HotelInfo?,
    ): Int {
        var result = R.dimen.tplib_hotel_recommend_height_4
        val isTitleOverSingleLine = isRecommendTitleOverSingleLine(context, info?.name)
        val isInfoHasValid = info?.additionalInfo?.showGradeInfo ?: false
        if (isTitleOverSingleLine && isInfoHasValid) {
            result = R.dimen.tplib_hotel_recommend_height_1
        } else if (isTitleOverSingleLine) {
            result = R.dimen.tplib_hotel_recommend_height_3
        } else if (isInfoHasValid) {
            result = R.dimen.tplib_hotel_recommend_height_2
        }
        return result
    }

    /**
     * Measures the title in 15 bold and compares it with the device width minus the card title
     * margin. The device width is read once and then cached. A null context or an empty title
     * counts as fitting on one line.
     */
    private fun isRecommendTitleOverSingleLine(context: Context?, title: String?): Boolean {
        return if (context != null && !title.isNullOrEmpty()) {
            if (deviceWidth < 1)
                deviceWidth = context?.let { DeviceUtil.getDeviceWidth(context) } ?: 0
            val margin = context.resources.getDimensionPixelSize(R.dimen.tplib_recommend_card_title_margin)
            val limitWidth = deviceWidth - margin
            Utils.getTextWidth(context, title, 15, InterparkFont.FontType.BOLD) > limitWidth
        } else false
    }

    /**
     * Measures the title in 13 regular against the refer-fun card width, which is read from a
     * dimension once and cached.
     */
    private fun isReferFunTitleOverSingleLine(context: Context?, title: String?): Boolean {
        return if (context != null && !title.isNullOrEmpty()) {
            if (referFunCardTitleWidth < 1) {
                referFunCardTitleWidth = context.resources.getDimensionPixelSize(R.dimen.tplib_poi_refer_fun_card_width)
            }
            Utils.getTextWidth(context, title, 13, InterparkFont.FontType.REGULAR) > referFunCardTitleWidth
        } else false
    }


    /**
     * Returns the valid marker rows of the same day as first, or null rather than an empty list
     * when there are none.
     */
    private fun findMarker(itemList: List<RouteItem>?, first: RouteItem): List<RouteItem>? {
        return itemList?.filter { it.dayIndex == first.dayIndex && it.isValidMarkerItem }
            ?.takeIf { it.isNotEmpty() }
    }

    /**
     * Forces the next updateMapMarker call to publish even if the position has not changed.
     */
    fun clearToReDrawMarker() {
        currentSlotIndex = -1
    }

    /**
     * Called on scroll with the first visible and the first fully visible adapter positions. It
     * updates the sticky day header whenever the day changes and publishes the marker triple
     * whenever the first visible position changes.
     */
    fun updateMapMarker(
        list: List<RouteItem>?,
        firstVisibleIndex: Int,
        firstCompleteIndex: Int,
        isScrollTop: Boolean
    ) {
        // FIRST VISIBLE ITEM dayIndex Check
        val firstVisibleItem = list?.getOrNull(firstVisibleIndex)
        // With no list, or no row at that position, an empty triple is published and the stored
        // indexes are left unchanged.
        if (list == null || firstVisibleItem == null) { // 해당 위치에 아이템이 없는 경우
            _slotMarkerList.value = Triple(emptyList(), emptyList(), null)
            return
        }
        val dayData = firstVisibleItem.dayIndex
        val day = list.find { it.dayIndex == (dayData) } as? Day
        val markItem = firstVisibleItem.takeIf { it.itemType.markerType && it.isValidMarkerItem }

        // At the top of the list the sticky header becomes an empty Day and both indexes reset to
        // -1, so the next scroll below the top publishes again.
        if (firstCompleteIndex == 0 || isScrollTop) {
            _daySticky.value = Day()
            currentDayIndex = -1
            currentSlotIndex = -1
        } else if (currentDayIndex != dayData) {
            currentDayIndex = dayData
            day?.stickied = true
            _daySticky.value = day ?: Day()
        }

        // MAP MARKER UPDATE
        // 현재 Slot index 와 다를 경우만 업데이트.
        if (currentSlotIndex != firstVisibleIndex) {
            // Updated before the branch below, so a position that publishes nothing is still
            // treated as handled.
            currentSlotIndex = firstVisibleIndex

            // 첫번째 날의 첫번째 아이템
            if (dayData == 0 && list.any { it.dayIndex == 0 && it.itemType.markerType && it.isValidMarkerItem }.not()) {
                // When the visible row is on day 0 and day 0 has no valid marker, the first marker
                // of day 1 is selected with flag -1. If day 1 has none either, nothing is
                // published.
                list.find { it.dayIndex == 1 && it.itemType.markerType && it.isValidMarkerItem }
                    ?.let { item ->
                        val backupList = findMarker(list, item)
                        _slotMarkerList.value = Triple(
                            backupList,
                            MapUtil.filteringMapMarkingList(backupList, firstVisibleItem),
                            Pair(item, -1)
                        )
                    }
            } else {
                // markItem is null when the visible row is not itself a valid marker, which gives
                // Pair(null, 0).
                val backupList = findMarker(list, firstVisibleItem)
                _slotMarkerList.value = Triple(
                    backupList,
                    MapUtil.filteringMapMarkingList(backupList, firstVisibleItem),
                    Pair(markItem, 0)
                )
            }
        }
    }

    fun findItemAndMoveScroll(item: RouteItem) {
        findItemAndMoveScroll.value = item
    }

    fun clickItem(view: View, item: RouteItem?, type: ClickType = ClickType.ITEM) {
        // Each click handler below posts a new event object through postValue, so taps are
        // delivered on the main thread.
        _state.postValue(DetailScheduleState.ClickItem(view, item, type))
    }

    fun clickReferFunItem(
        view: View,
        parent: RouteItem?,
        item: RouteItem?,
        type: ClickType = ClickType.ITEM
    ) {
        _state.postValue(DetailScheduleState.ClickReferFunItem(view, parent, item, type))
    }

    fun clickInventoryActivity(item: InventoryItem) {
        Log.e("TEST", "click activity inventory :: ${item.isEmptyInventory}")
        _state.postValue(DetailScheduleState.ClickInventory(item))
    }

    fun clickInventoryCity(view: View, city: InventoryCity) {
        Log.e("TEST", "click city")
        _state.postValue(DetailScheduleState.ClickItem(view, city, ClickType.ITEM))
    }

    fun closeCities() {
        _state.postValue(DetailScheduleState.CloseCities())
    }

    fun onClickInformationClose(informationText: String) {
        _state.postValue(DetailScheduleState.ClickInformation(ClickType.CLOSE, informationText))
    }

    fun onClickAddToMyPlan() {
        _state.postValue(DetailScheduleState.ClickAddToMyPlan())
    }

    /**
     * Absorbs a tap on an area that should not react; it only writes a log line and posts no
     * event.
     */
    fun unClickArea(view: View) {
        Log.e("TEST", "클릭 가능 영역이 아닙니다.")
    }

    fun needMapMarkerUpdate(item: RouteItem?) {
        Log.d("TEST", "need map marker update post!!")
        _state.postValue(DetailScheduleState.MapUpdate(item))
    }

    // API
    fun getDetailScheduleList(seq: Int, memNo: String): LiveData<DetailSchedule> {
        // Repository pass-throughs. Each call returns the repository's LiveData, and the view
        // model keeps no reference to it.
        return repository.getDetailScheduleList(seq, memNo)
    }

    fun getOriginDetailSchedule(seq: Int, memNo: String): LiveData<OriginDetailSchedule> {
        return repository.getOriginDetailSchedule(seq, memNo)
    }

    fun getReservationList(memNo: String, fromDate: String, toDate: String) =
        repository.getReservationList(memNo, fromDate, toDate)

    fun getPackageInventory(cityList: List<City.ValueInfo>?): LiveData<PackageInventoryResponse> {
        return repository.getPackageInventory(cityList)
    }

    fun getActivityInventory(cityList: List<City.ValueInfo>?): LiveData<ActivityInventoryResponse> {
        return repository.getActivityInventory(cityList)
    }

    fun getCustomerOpinionBanner(): LiveData<CustomerOpinion> {
        return repository.getCustomerOpinionBanner()
    }

    /**
     * Activity items are looked up by item id and package items by goodscode. Any other
     * InventoryItem returns null.
     */
    fun getZzim(memNo: String, item: InventoryItem): LiveData<Boolean>? {
        var result: LiveData<Boolean>? = null
        if (item is ActivityInfo)
            result = zzimRepository.getActivityZzim(memNo, item.item?.item_id.toString())
        else if (item is PackageInfo)
            result = zzimRepository.getPackageZzim(memNo, item.goodscode.toString())
        return result
    }

    /**
     * Any InventoryItem other than an activity or package returns a LiveData already holding
     * false, without calling the repository.
     */
    fun setZzim(memNo: String, isZzim: Boolean, item: InventoryItem): LiveData<Boolean> {
        return if (item is ActivityInfo)
            zzimRepository.setActivityZzim(isZzim, memNo, item.item?.item_id.toString())
        else if (item is PackageInfo)
            zzimRepository.setPackageZzim(isZzim, memNo, item.goodscode.toString())
        else MutableLiveData(false)
    }

    fun deletePlan(
        seq: Int,
        listener: IApiVoCallback<Plan>
    ) {
        Log.d(TAG, "deletePlan planId :  ${planSeq.value}")
        // The result is delivered through listener, not through a return value.
        return repository.deletePlan(seq, listener)
    }

    fun copyPlan(
        seq: Int,
        memNo: String,
        memId: String,
        memName: String,
        listener: IApiVoCallback<Plan>
    ) {
        Log.d(TAG, "copyPlan planId :  ${planSeq.value}")
        // The result is delivered through listener, with the member number, id and name passed to
        // the repository.
        return repository.copyPlan(seq, memNo, memId, memName, listener)
    }

    /**
     * Flips the stored flag, treating a missing value as a flip to false, and posts the new value
     * both as a CollapseMap event and to isMapClose. Starting from false, the first call posts
     * true.
     */
    fun openMapView() {
        val isMapClosed = _isMapClose.value?.let { !it } ?: false
        _state.postValue(DetailScheduleState.CollapseMap(isMapClosed))
        _isMapClose.postValue(isMapClosed)
    }

    fun openDayEdit(index: Int) {
        // Posts Edit with the plan seq; index is not used. With no plan seq value, the posted
        // state is null.
        _state.postValue(planSeq.value?.let { DetailScheduleState.Edit(it) })
    }

    fun openDetailMap() {
        // Posts DetailMap with the plan seq, or null when there is none.
        _state.postValue(planSeq.value?.let { DetailScheduleState.DetailMap(it) })
    }

    fun addPlan(addType: ItemType) {
        // setValue, so this must be called on the main thread.
        addPlan.value = addType
    }

    /**
     * Returns a new list without rental-car prompt rows; null gives an empty list.
     */
    fun deleteRentalCarAsk(list: List<RouteItem>?): List<RouteItem> =
        list?.filter { it !is RentalCarAsk } ?: listOf()

    /**
     * Returns a new list without the 10-place warning rows; null gives an empty list.
     */
    fun deleteTooMuch(list: List<RouteItem>?): List<RouteItem> =
        list?.filter { it !is TooMuch } ?: listOf()

    fun onDayClick(day: Day) {
        Log.e("TEST", "click day :: $day")
        // Posted without a view and with ClickType.CHANGE.
        _state.postValue(DetailScheduleState.ClickItem(null, day, ClickType.CHANGE))
    }

    fun getPoiCoupon(placeCode: String): LiveData<PoiCouponResponse> {
        return repository.getPoiCoupon(placeCode)
    }

    fun getPoiValidCouponList(placeIdList: List<String>): LiveData<List<PoiValidCoupon>> =
        repository.getPoiValidCouponList(placeIdList)

    /**
     * Scans positions startIndex..lastIndex inclusive and returns the allItemIndex of the first
     * map-pager row or FlightDay row. Rows with allItemIndex -1 are skipped, and 0 is returned
     * when nothing matches or the range is empty.
     */
    fun getMapAllItemIndex(list: List<RouteItem>?, startIndex: Int, lastIndex: Int): Int {
        (startIndex..lastIndex).forEach { position ->
            val data = list?.getOrNull(position)
            // allItemIndex 가 없는 아이템은 건너뜀
            if (data != null && -1 != data.allItemIndex) {
                if (data.isMapPagerItem || data.itemType == ItemType.FLIGHT_DAY) {
                    return data.allItemIndex
                }
            }
        }
        return 0
    }

    /**
     * Builds the estimate summary. It first fills each summary item's date from its itemPath and
     * pairs round-trip flights, then turns distinct flights (with their return legs), hotels,
     * funs, distinct funs and traffics into estimate objects. Finally it asks the response for the
     * report using flight and distinct-fun counts and totals.
     */
    fun parseExpectedEstimateData(response: MyPlanSummaryResponse?): MyPlanSummary {
        response?.data?.flights?.filterIsInstance<Flight>()?.let {
            // The date is the itemPath text before the first "_", matching the path layout built
            // in provideDateToItem. A path without "_" is used whole, and a null path gives "".
            it.forEach { flight -> flight.date = flight.itemPath?.split("_")?.get(0) ?: "" }
        }
        response?.data?.hotels?.forEach { hotel -> hotel.date = hotel.itemPath?.split("_")?.get(0) ?: "" }
        response?.data?.funs?.forEach { fun1 -> fun1.date = fun1.itemPath?.split("_")?.get(0) ?: "" }
        response?.data?.traffics?.forEach { traffic -> traffic.date = traffic.itemPath?.split("_")?.get(0) ?: "" }

        // Same pairing rule as in matchingReferenceItems: the first isInPoint flight and the last
        // isOutPoint flight point at each other.
        response?.data?.flights
            ?.filterIsInstance<Flight>()?.let { flights ->
                flights.find { it.isInPoint }?.apply {
                    roundTripPairFlight = flights.findLast { it.isOutPoint }
                }
                flights.findLast { it.isOutPoint }?.apply {
                    this.roundTripPairFlight = flights.find { it.isInPoint }
                }
            }

        // Each distinct fun keeps the itemPaths of every fun with the same id, so one estimate
        // covers all days where that fun appears.
        val funDistinctList = mutableListOf< FunExpectedEstimate >()
        response?.data?.funsDistinct?.forEach { act ->
            val funItemPathList =
                response?.data?.funs?.filter { it.id == act.id }?.map { it.itemPath ?: "" }
                    ?: emptyList()
            funDistinctList.add(FunExpectedEstimate(act).also { it.itemPaths.addAll(funItemPathList) })
        }

        return MyPlanSummary().apply {
            this.tab = TabExpectedEstimate(ExpectedEstimateType.FLIGHT.typeName)
            this.flightList = mutableListOf<FlightExpectedEstimate>().also { estimates ->
                response?.data?.flightsDistinct?.forEach { item ->

                    val flightItemList = mutableListOf<RouteItem>()
                    // Starts with the distinct flight, then adds the first flight whose itemPath
                    // equals its backFlightItemPath, which is the return leg, when one exists.
                    flightItemList += item

                    response?.data?.flights?.let { routeList ->
                        routeList.find {
                            it.itemPath == (item as? Flight)?.backFlightItemPath
                        }?.apply {
                            flightItemList.add(this)
                        }
                    }

                    val flight = item as? Flight
                    // With an airline code already set, the names come from the section whose
                    // corporation id matches, and stay blank if no section matches. Without a
                    // code, the code and both names come from the first flight section.
                    var airLineCode: String = flight?.additionalInfo?.airlineCode ?: ""
                    val flightCorpNameEn: String
                    val flightCorpName: String
                    if (airLineCode.isNotEmpty()) {
                        flight?.sectionList
                            ?.find { section -> section.corporation?.id == airLineCode }
                            .let {
                                flightCorpNameEn = it?.corporation?.nameEn ?: ""
                                flightCorpName = it?.corporation?.name ?: ""
                            }
                    } else {
                        flight?.firstFlightSection.let {
                            airLineCode = it?.corporation?.id ?: ""
                            flightCorpNameEn = it?.corporation?.nameEn ?: ""
                            flightCorpName = it?.corporation?.name ?: ""
                        }
                    }

                    if (flightItemList.isNotEmpty()) {
                        estimates.add(
                            FlightExpectedEstimate(flightItemList).also {
                                it.airLineCode = airLineCode
                                it.flightCorpNameEn = flightCorpNameEn
                                it.flightCorpName = flightCorpName
                            }
                        )
                    }
                }
            }

            this.hotelList = mutableListOf<HotelExpectedEstimate>().also {
                response?.data?.hotels?.forEach { hotel ->
                    it.add(HotelExpectedEstimate(hotel))
                }
            }

            this.funList = mutableListOf<FunExpectedEstimate>().also {
                response?.data?.funs?.forEach { fun1 ->
                    it.add(FunExpectedEstimate(fun1))
                }
            }

            this.funDistinctList = mutableListOf<FunExpectedEstimate>().also {
                it += funDistinctList
            }

            this.trafficList = mutableListOf<TrafficExpectedEstimate>().also {
                response?.data?.traffics?.forEach { traffic ->
                    it.add(TrafficExpectedEstimate(traffic))
                }
            }

            // Passes the number of flight estimates and distinct funs, plus their summed prices.
            // The sums are taken as Double and truncated to Long; a fun without a price adds 0.
            this.expectedEstimate = response?.data?.getExpectedEstimateReport(
                this.flightList?.size, this.flightList?.sumOf { it.price.toDouble() }?.toLong(),
                this.funDistinctList?.size, this.funDistinctList?.sumOf { it.activity?.price?.toDouble() ?: 0.0 }?.toLong()
            )
        }

    }

    /**
     * Fetches the plan summary that parseExpectedEstimateData turns into a MyPlanSummary.
     */
    fun getExpectedEstimateInfo(plansSeq: Int?): LiveData<MyPlanSummaryResponse> =
        repository.getDetailScheduleSummary(plansSeq)

    /**
     * Republishes markers for the stored slot with flag 1, for example after list data changes.
     * Nothing happens while currentSlotIndex is -1 or outside the list.
     */
    fun updateMapMarker(list: List<RouteItem>?) {
        list?.getOrNull(currentSlotIndex)?.let { item ->
            val markItem = item.takeIf { it.itemType.markerType && it.isValidMarkerItem }
            val backupList = findMarker(list, item)
            _slotMarkerList.value = Triple(
                backupList,
                MapUtil.filteringMapMarkingList(backupList, item),
                Pair(markItem, 1)
            )
        }
    }

    /**
     * Repository pass-through returning the refreshed schedule as LiveData.
     */
    fun updateReferFun(parent: Poi?, item: Poi?): LiveData<DetailSchedule> {
        return repository.updateReferFun(parent, item)
    }

    fun updateHotel(item: Hotel?): LiveData<DetailSchedule> {
        return repository.updateHotel(item)
    }

    /**
     * For a Hotel or Eat whose backupPosition is above 0, the coordinates come from the
     * recommendation at that position. Hotel coordinates are parsed from text. Otherwise the
     * item's own coordinates are used, and 999.0 is returned for each value that is missing.
     */
    fun getItemLocationPoint(item: RouteItem?): Pair<Double, Double> {
        val hotel =
            if (item is Hotel && item.backupPosition > 0) item.hotels?.getOrNull(item.backupPosition)?.hotel
            else null
        val eat =
            if (item is Eat && item.backupPosition > 0) (item.eats?.getOrNull(item.backupPosition) as? Eat)?.mainEat
            else null
        val lat = hotel?.additionalInfo?.latitude?.toDoubleOrNull()?: eat?.latitude ?: item?.latitude ?: 999.0
        val lng = hotel?.additionalInfo?.longitude?.toDoubleOrNull() ?: eat?.longitude ?: item?.longitude ?: 999.0
        return Pair(lat, lng)
    }
}
