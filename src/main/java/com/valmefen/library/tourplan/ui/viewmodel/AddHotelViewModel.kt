/*
 * Runs a hotel-adding screen. It builds one sectioned list of AddHotel rows (reserved hotels,
 * popular hotels, a direct-add row), runs keyword searches, submits the chosen hotel, and drives a
 * month-paged check-in/check-out calendar. The section anchors laid down by makeDefaultList must
 * be present before reserved or popular rows go in, because both insert at positions found from
 * those anchors; refreshList calls the steps in that order. List changes go to addHotelList, and
 * loading, toast, alert and submit events go to the inherited _screenState. Calendar days are
 * yyyyMMdd integers held in currentCheckinDate and currentCheckoutDate; a null checkout means only
 * check-in has been picked so far.
 */
@file:Suppress("DEPRECATION_ERROR") // okhttp 3 call forms (MediaType.parse, RequestBody.create) on okhttp 4

package com.valmefen.library.tourplan.ui.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.const_.UrlConst
import com.valmefen.library.tourplan.model.addschedule.AddHotel
import com.valmefen.library.tourplan.model.addschedule.AddHotelDirectAdd
import com.valmefen.library.tourplan.model.addschedule.AddHotelItemType
import com.valmefen.library.tourplan.model.addschedule.AddHotelMore
import com.valmefen.library.tourplan.model.addschedule.AddHotelPopular
import com.valmefen.library.tourplan.model.addschedule.AddHotelPopularTitle
import com.valmefen.library.tourplan.model.addschedule.AddHotelReserved
import com.valmefen.library.tourplan.model.addschedule.AddHotelReservedTitle
import com.valmefen.library.tourplan.model.addschedule.AddHotelSectionPosition
import com.valmefen.library.tourplan.model.addschedule.AddPlanResponse
import com.valmefen.library.tourplan.model.addschedule.HotelInfoResponse
import com.valmefen.library.tourplan.model.addschedule.HotelRoomListResponse
import com.valmefen.library.tourplan.model.mioji.Room
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.planning.TourCalendar
import com.valmefen.library.tourplan.model.schedule.Place
import com.valmefen.library.tourplan.model.schedule.PlaceAdditionalInfo
import com.valmefen.library.tourplan.repository.plan.MakePlanRepository
import com.valmefen.library.tourplan.repository.schedule.AddHotelRepository
import com.valmefen.library.tourplan.ui.common.SelectedPlaceListener
import com.valmefen.library.tourplan.ui.common.ShowMoreCheckListener
import com.valmefen.library.tourplan.util.DateUtil
import com.valmefen.library.utility.JsonParserUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call

/**
 * Serves as the listener for both place rows and "more" buttons, so row taps and show-more taps
 * from the adapter come back into this class.
 */
class AddHotelViewModel @Inject constructor(
    private val repository: AddHotelRepository
) : BaseAddViewModel(), SelectedPlaceListener, ShowMoreCheckListener {

    companion object {
        /**
         * Code sent with ScreenState.CanNotAdd when the tapped place is already marked selected.
         */
        const val IS_ADDED = 0
    }

    private val _addHotelList = MutableLiveData<List<AddHotel>>()
    val addHotelList: LiveData<List<AddHotel>> = _addHotelList

    private val _selectedPlace = MutableLiveData<List<Place>>()
    val selectedPlace: LiveData<List<Place>> = _selectedPlace

    private val _keyword = MutableLiveData<String>()
    val keyword: LiveData<String> = _keyword

    /**
     * The keyword search and the popular section each keep their own sort, so changing one does
     * not re-sort the other; both start at the first entry of sortList.
     */
    var searchSort = AddHotelPopularTitle.sortList.first()
    var popularSort = AddHotelPopularTitle.sortList.first()

    /**
     * Member number used for the reserved-hotel lookup; it stays empty until setHotelBridgeList
     * runs.
     */
    private var memNo: String = ""
    /**
     * Rooms taken from the plan and sent with every price check. Each setHotelBridgeList call
     * appends to it, so repeated calls keep adding entries.
     */
    private var roomList: ArrayList<Room> = ArrayList()

    // 호텔 IN/OUT 날짜
    var checkInAbleDate = ""
    var checkOutAbleDate = ""
    /**
     * Both hold yyyyMMdd integers (year*10000 + month*100 + day), so plain integer comparison
     * orders them by date.
     */
    val currentCheckinDate = MutableLiveData<Int>()
    val currentCheckoutDate = MutableLiveData<Int>()
    /**
     * Month shown by the calendar pager, as yyyyMM.
     */
    val currentMonth = MutableLiveData<Int>()

    /**
     * Flat grid of every month from the first to the last bookable month, each month led by
     * padding cells whose date is 0.
     */
    val hotelDateList = arrayListOf<HotelDate>()

    fun setHotelBridgeList(context: Context, memNo: String) {
        this.memNo = memNo
        plan?.roomList?.let { roomList.addAll(it) }
    }

    /**
     * Re-runs the current keyword with a new sort; the empty-keyword path below handles the case
     * where no keyword has been typed yet.
     */
    fun onKeywordSearch(sort: Place.SORT = AddHotelPopularTitle.sortList.first()) {
        searchSort = sort
        onKeywordSearch(_keyword.value ?: "")
    }

    /**
     * An empty keyword clears the search result with a null list and makes no request.
     */
    fun onKeywordSearch(keyword: CharSequence) {
        if (keyword.isEmpty()) {
            _keyword.postValue("")
            _screenState.postValue(ScreenState.SearchPlaceByKeyword(null))
            return
        }

        // Set synchronously before the request so that the callback can tell whether a newer
        // keyword arrived while it was waiting; stale callbacks return without touching the
        // screen.
        _keyword.value = keyword.toString()
        val searchKeyword = searchSort.value

        Log.e("detail", "Item = " + selectedCityIdList + " 검색어 = " + keyword.toString())
        // Fetches at most 100 rows from offset 0, limited to the selected cities; the callback
        // receives the page and the server's total count.
        repository.searchHotel(keyword.toString(), searchKeyword, 0, 100, selectedCityIdList) { list, size ->
            if (_keyword.value != keyword.toString()) return@searchHotel
            val resultList = if (list.isEmpty()) null else list

            val resultList2 = arrayListOf<Place>()
            if (resultList != null) {
                // The first element is a header Place that only carries the total count and the
                // active sort for the title row.
                val title = Place().apply {
                    totalCount = size
                    sort = searchSort
                }
                resultList2.add(title)
                resultList2.addAll(resultList)

                // A direct-input row is appended after the results only when there are results.
                val directAdd = Place.getInputDummy(R.string.add_hotel_direct_input, R.string.add_hotel_direct_input_desc)
                resultList2.add(directAdd)
            } else {
                // With no results, the screen gets just a header with count 0 and SORT.NONE.
                val title = Place().apply {
                    totalCount = 0
                    sort = Place.SORT.NONE
                }
                resultList2.add(title)
            }

            _screenState.value = ScreenState.SearchPlaceByKeyword(resultList2)
        }
    }

    /**
     * makeDefaultList must run first: it resets the list to the anchor rows that the reserved and
     * popular inserts look up.
     */
    fun refreshList(context: Context) {
        makeDefaultList()
        refreshReservedList(context)
        refreshPopularList(popularSort)
        onKeywordSearch(_keyword.value ?: "")
    }

    /**
     * Drops every popular row and the popular "more" row but keeps the popular title, switching
     * its sort in place, then loads the first page of 10.
     */
    fun refreshPopularList(sort: Place.SORT, callback: (() -> Unit)? = null) {
        popularSort = sort

        val currentList = addHotelList.value?.toMutableList()
        var title = currentList?.firstOrNull { it is AddHotelPopularTitle }

        currentList?.removeAll { it is AddHotelPopular || (it is AddHotelMore && it.type == AddHotelItemType.POPULAR_MORE) }

        (title as? AddHotelPopularTitle)?.run {
            this.sort = popularSort
            updateData()
        }

        // Publishing the trimmed list before the fetch removes the old rows right away instead of
        // leaving them until the new page arrives.
        _addHotelList.value = currentList

        // get popular list
        getPopularList(0, 10, callback)
    }

    /**
     * Appends one page of popular hotels to the live list; offset and rows are passed straight to
     * the search.
     */
    private fun getPopularList(offset: Int, rows: Int, callback: (() -> Unit)?) {
        _screenState.value = ScreenState.LoadingProgressShow()

        // 조회한 리스트로 AddHotel 리스트 만듦
        val sort = popularSort

        // sort is captured before the request, so a newly added title gets the sort that was
        // requested even if popularSort changes meanwhile.
        repository.searchHotel("", popularSort.value, offset, rows, selectedCityIdList) { list, totalCount ->
            // 기존 리스트에서 title 및 more 버튼, position 갯수 구함
            val currentList = addHotelList.value?.toMutableList() ?: ArrayList()

            val title = currentList.firstOrNull { it is AddHotelPopularTitle }
            currentList.removeAll { it is AddHotelMore && it.type == AddHotelItemType.POPULAR_MORE }

            // Rows go after the POPULAR anchor or after the last direct-add row, whichever is
            // later. With the default [RESERVED, POPULAR, DirectAdd], position is 2 and position2
            // is 2, so rows go in before DirectAdd and push it down. On a later page the old rows
            // sit between the anchor and DirectAdd, so position2 is larger and the new rows follow
            // the old ones. With no anchor, indexOfFirst gives -1 and position becomes 0.
            val position = currentList.indexOfFirst { it is AddHotelSectionPosition && it.type == AddHotelItemType.POPULAR } + 1
            val position2 = currentList.indexOfLast { it is AddHotelDirectAdd }

            var index = maxOf(position, position2)

            // A title is only added for the first page, and only if it has rows and no title is
            // there yet.
            if (offset == 0 && list.isNotEmpty() && title == null) { // title 없으면 추가
                currentList.add(index, AddHotelPopularTitle().apply { this.sort = sort })
                index += 1
            }

            list.forEach {
                currentList.add(index, AddHotelPopular(it))
                index += 1
            }

            // count covers all popular rows now in the list, not just this page, so the "more" row
            // shows how many are loaded in total.
            val count = currentList.count { it is AddHotelPopular }
            // The total is capped at 150; a server total of 400 shows as 150.
            val more = AddHotelMore(AddHotelItemType.POPULAR_MORE, count, minOf(150, totalCount))
            currentList.add(index, more)

            _addHotelList.value = currentList

            _screenState.value = ScreenState.LoadingProgressHide()
            callback?.invoke()
        }
    }

    /**
     * Does nothing until a checkout date is chosen, so the lookup always gets a complete range.
     */
    fun refreshReservedList(context: Context, callback: (() -> Unit)? = null) {
        currentCheckoutDate.value ?: return

        val currentTime = Calendar.getInstance()
        // The lookup window starts one year before today.
        currentTime.apply {
            // one year ago
            timeInMillis = System.currentTimeMillis()
            add(Calendar.YEAR, -1)
        }

        val currentYear = currentTime.get(Calendar.YEAR).toString()
        // Calendar.MONTH is zero-based, so 1 is added before padding to two digits.
        val currentMonth = "%02d".format(currentTime.get(Calendar.MONTH) + 1)
        val currentDay = "%02d".format(currentTime.get(Calendar.DAY_OF_MONTH))
        val startDay = "${currentYear}${currentMonth}${currentDay}"

        val currentPlan = planItem

        // The dates are sent as the string form of the yyyyMMdd integers.
        getReveredHotel(memNo, startDay, currentPlan, currentCheckinDate.value.toString(), currentCheckoutDate.value.toString(), callback)
    }

    /**
     * Builds reserved-hotel Places from a HotelInfoResponse. When withDataValid is true, a hotel
     * is skipped if DateUtil.isInDate rejects its stay for the given range, and every hotel is
     * skipped if the plan is done.
     */
    private fun getDummyReveredHotel(response: HotelInfoResponse, checkInAbleDate: String, checkOutAbleDate: String, withDataValid: Boolean, callback: (() -> Unit)?) {
        val day = planItem?.date
        val cityId = planItem?.cityId

        val list = arrayListOf<Place>()
        response.data?.dataList?.forEach { hotel ->
            if (withDataValid) {
                if (!DateUtil.isInDate(hotel.checkin, hotel.checkout, checkInAbleDate, checkOutAbleDate, "yyyyMMdd")) {
                    return@forEach
                }
                if (plan?.isDonePlan() == true) {
                    return@forEach
                }
            }

            // The single tag is made by joining star grade, region and rating with a middle dot;
            // each part becomes empty when its source is null.
            val starText = hotel.star?.let { "${it.toDouble()}성급\u30fb" } ?: ""
            val regionText = hotel.additionalInfo?.region2 ?: ""
            val valuationText = hotel.additionalInfo?.customerValuation?.let { "\u30fb평점 ${it.toFloat()}" } ?: ""
            val tags = arrayListOf(starText + regionText + valuationText)

            val info = PlaceAdditionalInfo().apply {
                image = hotel.additionalInfo?.imageUrl
            }

            val place = Place(
                hotel.hotel_id, hotel.name, hotel.name_en, null, null, hotel.coord,
                null, null, null, null, null, null, null, null, null,
                hotel.additionalInfo?.goodsUrl, tags, null, null, null,
                hotel.grade, hotel.additionalInfo?.star ?: 0f, null, null, info
            )
            place.reservationNo = hotel.additionalInfo?.reservationHotel?.reservationNo
            // The reservation link is built from the reservation number, which may be null.
            place.reservationLink = UrlConst.getHotelReservationUrl(place.reservationNo)
            place.hotelData = hotel
            place.bestPlace = hotel.additionalInfo?.bestYN == "Y"

            // Flags the description to start with a star icon when a rating is present.
            if (valuationText.isNotBlank()) {
                place.descStartStar = true
            }

            // 예약된 호텔은 태그 대신 가격 표시
            if (!place.reservationNo.isNullOrBlank()) {
                place.tag = emptyList()
                place.descStartStar = false
                place.price = hotel.price
            }

            // Formats the stay as "MM.dd(E) - MM.dd(E) N박". N is the millisecond gap divided by
            // 86400000 and rounded, so a one-hour daylight-saving shift still gives a whole night
            // count. If parsing fails, checkInout is left unset.
            try {
                val format = SimpleDateFormat("yyyyMMdd")
                val displayFormat = SimpleDateFormat("MM.dd(E)")
                val dci = format.parse(hotel.checkin)
                val dco = format.parse(hotel.checkout)
                place.checkInout = "${displayFormat.format(dci)} - ${displayFormat.format(dco)} ${Math.round((dco.time - dci.time) / 86400000.0)}박"
            } catch (e: Exception) {
            }

            list.add(place)
        }

        putReservedList(list)
        callback?.invoke()
    }

    /**
     * Shows progress here; putReservedList hides it once the rows are in.
     */
    private fun getReveredHotel(memNo: String, startDay: String, planItem: RouteItem?, checkInAbleDate: String, checkOutAbleDate: String, callback: (() -> Unit)?) {
        val day = planItem?.date ?: ""
        val cityId = planItem?.cityId ?: ""

        _screenState.value = ScreenState.LoadingProgressShow()

        val isDonePlan = plan?.isDonePlan() ?: false
        repository.getReservedHotelList(memNo, startDay, day, isDonePlan, cityId, checkInAbleDate, checkOutAbleDate) { list ->
            clearReservedList()
            putReservedList(list)
            callback?.invoke()
        }
    }

    /**
     * Reveals up to three more reserved rows from the "more" row's chunkList, inserting them just
     * before that row. With a total of 7 and count 3, min(3, 4) = 3 rows (indexes 3..5) are added
     * and count becomes 6; the next call adds 1; after that it adds nothing.
     */
    private fun loadMoreReservationList() {
        val currentList = addHotelList.value?.toMutableList() ?: arrayListOf()

        val more = currentList.firstOrNull { it is AddHotelMore && it.type == AddHotelItemType.RESERVED_MORE } as? AddHotelMore
        more ?: return

        val count = minOf(3, more.totalCount - more.count)
        val range = more.chunkList.subList(more.count, more.count + count)

        val index = currentList.indexOf(more)
        currentList.addAll(index, range)

        // The "more" row is changed in place and told to redraw, so the same object stays in the
        // list.
        more.count += count
        more.updateData()

        _addHotelList.value = currentList
    }

    /**
     * Inserts the reserved title right after the RESERVED anchor and a "more" row right after the
     * title. The more row holds every result in chunkList with count 0, and
     * loadMoreReservationList then reveals the first three. If the anchor is missing, index is -1
     * and the title goes to position 0. A null or empty list adds nothing but still hides
     * progress.
     */
    private fun putReservedList(list: List<Place>?) {
        val currentList = addHotelList.value?.toMutableList() ?: arrayListOf()

        if (!list.isNullOrEmpty()) {
            var index = currentList.indexOfFirst { it is AddHotelSectionPosition && it.type == AddHotelItemType.RESERVED }
            currentList.add(index + 1, AddHotelReservedTitle())

            val more = AddHotelMore(AddHotelItemType.RESERVED_MORE, 0, list.size)
            more.chunkList.addAll(list.map { AddHotelReserved(it) })

            currentList.add(index + 2, more)

            // The list must be published before loadMoreReservationList runs, since that method
            // reads addHotelList.value.
            _addHotelList.value = currentList

            // 처음에 최대 3개만 노출
            loadMoreReservationList()
        }

        _screenState.value = ScreenState.LoadingProgressHide()
    }

    /**
     * Removes only the reserved title, rows and "more" row; the anchors stay, so a later
     * putReservedList can still find its position.
     */
    fun clearReservedList() {
        var currentList = addHotelList.value?.toMutableList()

        currentList?.removeAll { it is AddHotelReservedTitle || it is AddHotelReserved || (it is AddHotelMore && it.type == AddHotelItemType.RESERVED_MORE) }

        _addHotelList.value = currentList
    }

    override fun onPlaceClick(place: Place) {
        _screenState.postValue(ScreenState.MovePlace(place))
    }

    override fun getSelectedList(): LiveData<List<Place>> {
        return selectedPlace
    }

    /**
     * Calls with selected = true are ignored. Otherwise an already-selected place is refused, a
     * missing checkout date produces a toast, and only a full date range goes on to the price
     * alert.
     */
    override fun onPlaceSelect(place: Place, selected: Boolean) {
        if (selected) {
            return
        }

        if (place.isSelected) {
            _screenState.value = ScreenState.CanNotAdd(IS_ADDED)
            return
        }

        if (currentCheckoutDate.value == null) {
            Log.e("SELECT", "체크아웃 날짜 없음")
            _screenState.value = ScreenState.Toast("체크인/아웃 날짜를 모두 선택해주세요.")

            return
        }

        _screenState.value = ScreenState.AlertHotelPrice(place) // 가격 정보 리프레시
    }

    override fun getSearchKeyword(): LiveData<String> {
        return keyword
    }

    /**
     * Reserved "more" only reveals rows already held locally, while popular "more" fetches the
     * next page of 10 from the offset supplied by the row.
     */
    override fun onShowMore(offset: Int, id: Int) {
        if (id == AddHotelItemType.RESERVED_MORE.id) {
            // load more reserved list when user click
            loadMoreReservationList()
        } else if (id == AddHotelItemType.POPULAR_MORE.id) {
            // load more hot list when user click
            getPopularList(offset, 10, null)
        }
    }

    /**
     * Removes the place from the selection; if there was no selection yet, an empty list is
     * posted.
     */
    override fun onPlaceDeSelect(place: Place) {
        var currentList = selectedPlace.value?.toMutableList()
        currentList?.remove(place)

        _selectedPlace.postValue(currentList ?: listOf())
    }

    /**
     * Does nothing without a planItem. Otherwise it sends the hotel for that plan item with the
     * current dates and reports SubmitDirectHotel or SubmitFailed with the server's error.
     */
    fun onSubmitPlace(place: Place) {
        val item = planItem ?: return
        _screenState.value = ScreenState.LoadingProgressShow()
        // 호텔 하나 추가
        val seq = item.seq
        val cityId = item.cityId ?: ""
        val checkin = currentCheckinDate.value.toString()
        val checkout = currentCheckoutDate.value.toString()
        // For a Hotel route item the day sent is the chosen check-in; other items keep their own
        // date.
        val day = if (item is RouteItem.Hotel) checkin else item.date

        // The "요금확인" placeholder and a null price both become "0" so the value can be sent as a
        // number.
        val reservedPrice = place.price?.replace("요금확인", "0") ?: "0"

        val additionalInfoMap = place.additionalInfoMap
        val additionalInfo = JsonParserUtil.mapToJson(additionalInfoMap)
        Log.d("TEST", "호텔 추가 additionalInfo = $additionalInfo")

        val json = JSONObject().apply {
            put("city_id", cityId)
            put("hotel_id", place.id ?: "")
            put("name", place.nameKr ?: "")
            put("name_en", place.nameEng ?: "")
            put("room_name", "")
            put("checkin", checkin)
            put("checkout", checkout)
            put("coord", place.coord ?: "")
            put("address", "")
            put("price", reservedPrice.toFloat())
            put("source", 0)
            put("user_created", "N")
            put("user_selected", "Y")

            put("additional_info", additionalInfo)
        }.toString()

        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)

        // Progress is hidden before the outcome is checked, so it is cleared on both success and
        // failure.
        repository.editHotel(seq, day, cityId, requestBody, "N", "Y", false, "N") {
            _screenState.value = ScreenState.LoadingProgressHide()

            if (it != null && it.isSuccess) {
                _screenState.postValue(ScreenState.SubmitDirectHotel())
            } else {
                _screenState.postValue(ScreenState.SubmitFailed(it?.data?.error))
            }
        }
    }

    /**
     * Returns check-in text, check-out text and the night count. With no checkout both texts are
     * the check-in date and the count is 0.
     */
    override fun getCurrentDate(): Triple<String, String, Int> {
        val checkInDate = currentCheckinDate.value ?: 0
        val checkOutDate = currentCheckoutDate.value ?: 0

        val checkInText = DateUtil.convertDate(checkInDate.toString(), "yyyyMMdd", "M.d(E)")
        val checkOutText = if (checkOutDate == 0) checkInText else DateUtil.convertDate(checkOutDate.toString(), "yyyyMMdd", "M.d(E)")

        val checkInDateAvailable = SimpleDateFormat("yyyyMMdd").parse(checkInDate.toString())
        val checkOutDateAvailable = if (checkOutDate == 0) checkInDateAvailable else SimpleDateFormat("yyyyMMdd").parse(checkOutDate.toString())

        // The day gap is rounded rather than truncated, so a 23- or 25-hour gap still counts as
        // one night.
        val range = Math.round((checkOutDateAvailable.time - checkInDateAvailable.time) / (1000 * 60 * 60 * 24.0)).toInt()

        return Triple(checkInText, checkOutText, range)
    }

    /**
     * A single date is shown alone; a range becomes "check-in - check-out N박".
     */
    override fun getDateText(): String {
        val dateInfo = getCurrentDate()
        return if (dateInfo.first == dateInfo.second) {
            dateInfo.first
        } else {
            "${dateInfo.first} - ${dateInfo.second} ${dateInfo.third}박"
        }
    }

    /**
     * item must be a RouteItem.Hotel, or the cast throws. The request is first written as relaxed
     * JSON with single quotes and unquoted keys; Gson's JsonParser accepts that form, and toString
     * turns it back into strict JSON.
     */
    fun checkHotelDate(checkInDate: String, checkOutDate: String, item: RouteItem?, roomList: List<Room>?): LiveData<Boolean> {
        val room = Gson().toJson(roomList ?: listOf<Room>())
        val hotelId = (item as RouteItem.Hotel).hotel?.id ?: ""

        val jsonRequestString = "{checkin:'$checkInDate', checkout:'$checkOutDate', hotels:['$hotelId'], room:$room}"

        val post = JsonParser().parse(jsonRequestString) as JsonObject

        return repository.checkHotel(post.toString())
    }

    /**
     * Uses the current check-in/check-out integers as strings together with the rooms collected in
     * setHotelBridgeList.
     */
    fun checkHotelPrice(place: Place): LiveData<Pair<Call<*>, List<HotelRoomListResponse>>> {
        return repository.checkHotelPrice(place, currentCheckinDate.value.toString(), currentCheckoutDate.value.toString(), roomList)
    }

    /**
     * Re-sends an existing hotel with new dates and a price of 0, keeping its user-created and
     * user-selected flags. routeItem must be a RouteItem.Hotel, or the cast throws.
     */
    fun editHotelData(checkInDate: String, checkOutDate: String, routeItem: RouteItem?): LiveData<AddPlanResponse> {
        val hotel = routeItem as RouteItem.Hotel
        val isUserCreated = if (hotel.additionalInfo?.isUserCreated == true) "Y" else "N"
        val userSelected = hotel.additionalInfo?.userSelected ?: "Y"

        val additionalInfo = JsonParserUtil.mapToJson(hotel.hotelAdditionalInfoMap)
        Log.d("TEST", "호텔 숙박일 변경 additionalInfo = $additionalInfo")

        val json = JSONObject().apply {
            put("city_id", hotel.hotel?.city_id ?: "")
            put("hotel_id", hotel.hotel?.id ?: "")
            put("name", hotel.hotel?.name ?: "")
            put("name_en", hotel.hotel?.name_en ?: "")
            put("room_name", "")
            put("checkin", checkInDate)
            put("checkout", checkOutDate)
            put("coord", hotel.hotel?.coord ?: "")
            put("address", "")
            put("price", 0)
            put("source", 0)
            put("star", hotel.hotel?.star ?: 0)
            put("user_created", if (hotel.additionalInfo?.isUserCreated == true) "Y" else "N")
            put("user_selected", userSelected)

            put("additional_info", additionalInfo)
        }.toString()

        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)

        return repository.editHotel(hotel.seq, checkInDate, hotel.cityId ?: "", requestBody, isUserCreated, userSelected, "Y")
    }

    /**
     * Requires planItem to be a Hotel or InputHotel with numeric bookable dates; otherwise toInt
     * on the empty fallback throws. It fills hotelDateList month by month and seeds the month,
     * check-in and check-out values.
     */
    fun makeDefaultDate() {
        val planItem = planItem
        val startDate = (planItem as? RouteItem.Hotel)?.checkinAbleDate ?: (planItem as? RouteItem.InputHotel)?.checkinAbleDate ?: ""
        val endDate = (planItem as? RouteItem.Hotel)?.checkoutAbleDate ?: (planItem as? RouteItem.InputHotel)?.checkoutAbleDate ?: ""

        val startAvailableDate = startDate.toInt()
        val endAvailableDate = endDate.toInt()

        // 목록
        hotelDateList.clear()

        // Dropping the day turns yyyyMMdd into yyyyMM.
        val startYearMonth = startAvailableDate / 100
        val endYearMonth = endAvailableDate / 100

        var baseMonth = startYearMonth / 100 * 100 + startYearMonth % 100
        val calendarDate = Calendar.getInstance()
        // Calendar months are zero-based, so 1 is subtracted; the day is set to 1 to start from
        // the first of the month.
        calendarDate.set(baseMonth / 100, baseMonth % 100 - 1, 1)

        while (baseMonth <= endYearMonth) {
            // DAY_OF_WEEK is 1 for Sunday, so a month starting on Wednesday (4) gets three padding
            // cells with date 0.
            val firstDayOfWeek = calendarDate.get(Calendar.DAY_OF_WEEK) // 1 ~ 7

            for (n in 1 until firstDayOfWeek) {
                hotelDateList.add(HotelDate(calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH) + 1, 0))
            }

            for (n in 1..calendarDate.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                hotelDateList.add(HotelDate(calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH) + 1, n))
            }

            // Moves to the next month and rebuilds yyyyMM; the loop stops once it passes the last
            // bookable month.
            calendarDate.add(Calendar.MONTH, 1)
            baseMonth = calendarDate.get(Calendar.YEAR) * 100 + calendarDate.get(Calendar.MONTH) + 1
        }

        val checkIn = startAvailableDate

        // 위치를 결정하기위한 데이터(Month) 변경
        val planDate = planItem?.date
        // The pager opens on the plan item's own month when its date is numeric, otherwise on the
        // first bookable month.
        val defaultCenterDate = planDate?.toIntOrNull() ?: checkIn
        currentMonth.value = defaultCenterDate / 100

        // 비어 있으면 다음날
        val checkInOutDateString = try {
            // The default checkout is the day after an InputHotel's date; for any other item, or
            // on a parse failure, the catch yields null and the fallbacks below apply.
            val calCheckIn = Calendar.getInstance()
            calCheckIn.time = DateUtil.parseToDate("yyyyMMdd", (planItem as? RouteItem.InputHotel)?.date)
            calCheckIn.add(Calendar.HOUR_OF_DAY, 24)
            DateUtil.getFormatString(calCheckIn.time, "yyyyMMdd", null)
        } catch (e: Exception) {
            null
        }

        // Check-in prefers the InputHotel date, then the existing hotel's check-in, then the first
        // bookable day.
        val checkInDate = (planItem as? RouteItem.InputHotel)?.date?.toIntOrNull() ?: (planItem as? RouteItem.Hotel)?.hotel?.checkin?.toIntOrNull() ?: checkIn
        // Checkout prefers the day after the InputHotel date, then the existing hotel's checkout,
        // then the last bookable day.
        val checkOutDate = checkInOutDateString?.toIntOrNull() ?: (planItem as? RouteItem.Hotel)?.hotel?.checkout?.toIntOrNull() ?: endAvailableDate

        currentCheckinDate.value = checkInDate
        currentCheckoutDate.value = checkOutDate
    }

    /**
     * Month 1 steps back to month 12 of the previous year.
     */
    fun movePreviousMonth() {
        if (!canMovePreviousMonth()) {
            return
        }

        val original = currentMonth.value ?: 0
        var year = original / 100
        var month = original % 100 - 1

        if (month < 1) {
            year -= 1
            month = 12
        }

        val base = year * 100 + month
        currentMonth.value = base
    }

    /**
     * Month 12 steps forward to month 1 of the next year.
     */
    fun moveNextMonth() {
        if (!canMoveNextMonth()) {
            return
        }

        val original = currentMonth.value ?: 0
        var year = original / 100
        var month = original % 100 + 1

        if (month > 12) {
            year += 1
            month = 1
        }

        val base = year * 100 + month
        currentMonth.value = base
    }

    /**
     * The order RESERVED anchor, POPULAR anchor, direct-add row is what the reserved and popular
     * inserts depend on.
     */
    fun makeDefaultList() {
        val currentList = arrayListOf<AddHotel>()
        currentList.add(AddHotelSectionPosition(AddHotelItemType.RESERVED))
        currentList.add(AddHotelSectionPosition(AddHotelItemType.POPULAR))
        currentList.add(AddHotelDirectAdd(true))

        _addHotelList.value = currentList
    }

    /**
     * Turns a pager page index into yyyyMM by adding that many months to the first bookable date.
     */
    fun getMonthWithRange(position: Int): Int {
        val planItem = planItem
        val startDate = (planItem as? RouteItem.Hotel)?.checkinAbleDate ?: (planItem as? RouteItem.InputHotel)?.checkinAbleDate ?: ""

        val dateFormat = SimpleDateFormat("yyyyMMdd")

        val calendar = Calendar.getInstance()
        calendar.time = dateFormat.parse(startDate)

        (0 until position).forEach { _ ->
            calendar.add(Calendar.MONTH, 1)
        }

        return calendar.get(Calendar.YEAR) * 100 + (calendar.get(Calendar.MONTH) + 1)
    }

    fun getHoliday(year: Int, month: Int): LiveData<TourCalendar> {
        return MakePlanRepository.get().getTourCalendar(year, month)
    }

    /**
     * 페이저가 넘어갈 수 있는 범위 반환
     */
    fun getMovableMonthRange(): Int {
        // Counts pager pages. The start is moved to the 1st of its month and the end to the 2nd of
        // its month, so the last month is still counted. For a start month M and an end month M+2,
        // the loop runs while the start is at M, M+1 and M+2, giving 3.
        val planItem = planItem
        val startDate = (planItem as? RouteItem.Hotel)?.checkinAbleDate ?: (planItem as? RouteItem.InputHotel)?.checkinAbleDate ?: ""
        val endDate = (planItem as? RouteItem.Hotel)?.checkoutAbleDate ?: (planItem as? RouteItem.InputHotel)?.checkoutAbleDate ?: ""

        val dateFormat = SimpleDateFormat("yyyyMMdd")

        val startTime = Calendar.getInstance()
        startTime.time = dateFormat.parse(startDate)
        startTime.set(Calendar.DAY_OF_MONTH, 1)

        val endTime = Calendar.getInstance()
        endTime.time = dateFormat.parse(endDate)
        endTime.set(Calendar.DAY_OF_MONTH, 2) // 종료 월도 포함되도록 2일로 설정

        var count = 0
        while (startTime.before(endTime)) {
            count++
            startTime.add(Calendar.MONTH, 1)
        }

        return count
    }

    /**
     * Inverse of getMonthWithRange: counting starts at -1, so the first bookable month gives 0 and
     * the month after it gives 1.
     */
    fun getRangePositionWithYearMonth(yearMonth: Int): Int {
        val planItem = planItem
        val startDate = (planItem as? RouteItem.Hotel)?.checkinAbleDate ?: (planItem as? RouteItem.InputHotel)?.checkinAbleDate ?: ""

        val dateFormat = SimpleDateFormat("yyyyMMdd")

        val startTime = Calendar.getInstance()
        startTime.time = dateFormat.parse(startDate)
        startTime.set(Calendar.DAY_OF_MONTH, 1)

        val endTime = Calendar.getInstance()
        endTime.set(Calendar.YEAR, yearMonth / 100)
        endTime.set(Calendar.MONTH, yearMonth % 100 - 1)
        endTime.set(Calendar.DAY_OF_MONTH, 2) // 해당 월도 포함되도록 2일로 설정

        var count = -1
        while (startTime.before(endTime)) {
            count++
            startTime.add(Calendar.MONTH, 1)
        }

        return count
    }

    /**
     * Padding cells carry their month's year and month, so the result keeps the leading blanks for
     * the grid.
     */
    fun getHotelDateWithRange(position: Int): List<HotelDate> {
        val yearMonth = getMonthWithRange(position)
        val year = yearMonth / 100
        val month = yearMonth % 100

        return hotelDateList.filter { it.year == year && it.month == month }
    }

    /**
     * startDate / 100 gives yyyyMM; going back is allowed only while the shown month is later than
     * the first bookable month.
     */
    fun canMovePreviousMonth(): Boolean {
        val planItem = planItem
        val startDate = (planItem as? RouteItem.Hotel)?.checkinAbleDate ?: (planItem as? RouteItem.InputHotel)?.checkinAbleDate ?: ""
        val startYearMonth = startDate.toIntOrNull() ?: 0

        return startYearMonth / 100 < (currentMonth.value ?: 0)
    }

    /**
     * Going forward is allowed only while the shown month is earlier than the last bookable month.
     */
    fun canMoveNextMonth(): Boolean {
        val planItem = planItem
        val endDate = (planItem as? RouteItem.Hotel)?.checkoutAbleDate ?: (planItem as? RouteItem.InputHotel)?.checkoutAbleDate ?: ""
        val endYearMonth = endDate.toIntOrNull() ?: 0

        return endYearMonth / 100 > (currentMonth.value ?: 0)
    }

    /**
     * The month is not zero-padded, so March shows as "year.3".
     */
    fun getCurrentMonthText(): String {
        val currentMonth = currentMonth.value ?: 0

        val year = currentMonth / 100
        val month = currentMonth % 100

        return "$year.$month"
    }

    /**
     * Decides which half of a day cell is highlighted. Inside a range, the check-in day gets only
     * the right half, the checkout day only the left half, and the days between get both. When
     * only check-in is picked, its label is empty, so that day gets neither half.
     */
    fun isHotelSelectedViewVisible(isLeft: Boolean, item: HotelDate): Boolean {
        return if (isLeft) {
            isSelectedHotelDate(item) && !isHotelCheckInDate(item)
        } else {
            isSelectedHotelDate(item) && !isHotelCheckOutDate(item) && (!isHotelCheckInDate(item) || getCheckInOutText(item).isNotEmpty())
        }
    }

    /**
     * Despite the names, full yyyyMMdd values are compared. Padding cells (date 0) are never
     * selectable.
     */
    fun isSelectableHotelDate(item: HotelDate): Boolean {
        val planItem = planItem
        val startDate = (planItem as? RouteItem.Hotel)?.checkinAbleDate ?: (planItem as? RouteItem.InputHotel)?.checkinAbleDate ?: ""
        val endDate = (planItem as? RouteItem.Hotel)?.checkoutAbleDate ?: (planItem as? RouteItem.InputHotel)?.checkoutAbleDate ?: ""
        val startYearMonth = startDate.toIntOrNull() ?: 0
        val endYearMonth = endDate.toIntOrNull() ?: 0

        val itemInt = item.toInt()
        return item.date > 0 && startYearMonth <= itemInt && endYearMonth >= itemInt
    }

    fun isHotelCheckInDate(item: HotelDate): Boolean {
        val currentCheckInDate = currentCheckinDate.value
        val itemInt = item.toInt()
        return currentCheckInDate != null && itemInt == currentCheckInDate
    }

    fun isHotelCheckOutDate(item: HotelDate): Boolean {
        val currentCheckOutDate = currentCheckoutDate.value
        val itemInt = item.toInt()
        return currentCheckOutDate != null && itemInt == currentCheckOutDate
    }

    /**
     * Both dates must be set before any label appears, so a lone check-in day has no label.
     */
    fun getCheckInOutText(item: HotelDate): String {
        val currentCheckInDate = currentCheckinDate.value
        val currentCheckOutDate = currentCheckoutDate.value

        return if (currentCheckInDate == null || currentCheckOutDate == null) {
            ""
        } else if (isHotelCheckInDate(item)) {
            "체크인"
        } else if (isHotelCheckOutDate(item)) {
            "체크아웃"
        } else {
            ""
        }
    }

    /**
     * Works as two taps and needs a check-in to be set. When a checkout exists, a tap starts over:
     * checkout is cleared and the tapped day becomes check-in. When checkout is null, a later day
     * becomes checkout and an earlier day swaps with check-in; tapping the check-in day again
     * changes nothing.
     */
    fun clickHotelDate(item: HotelDate) {
        if (currentCheckoutDate.value == null) {
            val checkInDate = currentCheckinDate.value!!
            val checkOutDate = item.toInt()

            if (checkInDate < checkOutDate) {
                currentCheckoutDate.value = checkOutDate
            } else if (checkInDate > checkOutDate) {
                currentCheckinDate.value = checkOutDate
                currentCheckoutDate.value = checkInDate
            }
        } else {
            currentCheckoutDate.value = null
            currentCheckinDate.value = item.toInt()
        }
    }

    /**
     * Needs a check-in to be set. Without a checkout only the check-in day counts as selected;
     * padding cells never do.
     */
    fun isSelectedHotelDate(item: HotelDate): Boolean {
        val currentCheckInDate = currentCheckinDate.value!!
        val currentCheckOutDate = currentCheckoutDate.value ?: currentCheckInDate

        return item.date > 0 && currentCheckInDate <= item.toInt() && currentCheckOutDate >= item.toInt()
    }

    /**
     * A day cell of the calendar grid; date 0 marks a padding cell before the first of the month.
     */
    data class HotelDate(val year: Int, val month: Int, val date: Int) {
        var isHoliday = false

        /**
         * Gives yyyyMMdd so a cell compares directly with the check-in/checkout values; a padding
         * cell gives yyyyMM00, which sorts before day 1.
         */
        fun toInt() = year * 10000 + month * 100 + date

        /**
         * Padding cells show no number.
         */
        fun getDateText(): String {
            return if (date > 0) {
                date.toString()
            } else {
                ""
            }
        }
    }
}
