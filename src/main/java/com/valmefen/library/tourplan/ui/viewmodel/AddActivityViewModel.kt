/*
 * Builds the list for a screen where users add activities to a plan, made of section markers,
 * reserved activities, popular activities and a direct-add entry, and sends the places a user
 * selects to the repository. Loaders fetch data through AddActivityRepository and insert items
 * into a copy of addActivityList, placed next to the markers that makeDefaultList creates, so that
 * list must exist before reserved or popular data arrives. Selected places and the search keyword
 * have their own LiveData. Loading, navigation, search results and submit outcomes go out through
 * the inherited _screenState. setActivityBridgeList must set memNo before a refresh reloads
 * reservations.
 */
@file:Suppress("DEPRECATION_ERROR") // okhttp 3 call forms (MediaType.parse, RequestBody.create) on okhttp 4

package com.valmefen.library.tourplan.ui.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.const_.UrlConst
import com.valmefen.library.tourplan.model.addschedule.ActivityInfoResponse
import com.valmefen.library.tourplan.model.addschedule.AddActivity
import com.valmefen.library.tourplan.model.addschedule.AddActivityDirectAdd
import com.valmefen.library.tourplan.model.addschedule.AddActivityItemType
import com.valmefen.library.tourplan.model.addschedule.AddActivityMore
import com.valmefen.library.tourplan.model.addschedule.AddActivityPopular
import com.valmefen.library.tourplan.model.addschedule.AddActivityPopularTitle
import com.valmefen.library.tourplan.model.addschedule.AddActivityReserved
import com.valmefen.library.tourplan.model.addschedule.AddActivityReservedTitle
import com.valmefen.library.tourplan.model.addschedule.AddActivitySectionPosition
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.schedule.Place
import com.valmefen.library.tourplan.repository.schedule.AddActivityRepository
import com.valmefen.library.tourplan.ui.common.SelectedPlaceListener
import com.valmefen.library.tourplan.ui.common.ShowMoreCheckListener
import com.valmefen.library.tourplan.util.DateUtil
import com.valmefen.library.utility.JsonParserUtil

import java.util.Calendar

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * Because it implements both listener interfaces, list rows can report clicks, selections and
 * more-requests straight back to this view model.
 */
class AddActivityViewModel(
    private val repository: AddActivityRepository
) : BaseAddViewModel(), SelectedPlaceListener, ShowMoreCheckListener {

    companion object {
        const val IS_ADDED = 0
        const val IS_SELECTED = 1
    }

    /**
     * Loaders never change the published list in place: they copy it with toMutableList, edit the
     * copy and assign it back, so observers always get a new instance.
     */
    private val _addActivityList: MutableLiveData<List<AddActivity>> = MutableLiveData()
    val addActivityList: LiveData<List<AddActivity>> = _addActivityList


    // 선택된 Place
    private val _selectedPlace = MutableLiveData<List<Place>>()
    val selectedPlace: LiveData<List<Place>> = _selectedPlace
    override fun getSelectedList(): LiveData<List<Place>> = selectedPlace

    // 검색어
    private val _keyword = MutableLiveData<String>()
    val keyword: LiveData<String> = _keyword
    override fun getSearchKeyword(): LiveData<String> = keyword

    // 검색어 정렬
    var searchSort: Place.SORT = AddActivityPopularTitle.getSortList().first()

    // 그외 Activity 정렬
    var popularSort: Place.SORT = AddActivityPopularTitle.getSortList().first()

    // 회원 번호
    private var memNo: String = ""

    /**
     * Converts the plan item's date from yyyyMMdd to the M.d(E) display form and returns it as
     * both the first and second value, with 0 as the third.
     */
    override fun getCurrentDate(): Triple<String, String, Int> {
        val item = planItem
        val date = DateUtil.convertDate(item?.date, "yyyyMMdd", "M.d(E)")
        return Triple(date, date, 0)
    }

    fun clearAllSelectPlace() {
        _selectedPlace.value = emptyList()
    }

    /**
     * 화면을 열 때 1회 설정해야할 값들
     */
    fun setActivityBridgeList(context: Context, memNo: String) {
        // Only memNo is stored; it is read later when the reserved list is refreshed.
        this.memNo = memNo
    }

    /**
     * 기본 리스트 Title들 생성
     */
    fun makeDefaultList() {
        val list = mutableListOf<AddActivity>()
        val item = planItem
        // Only an AddButton plan item gets a list; for any other item the published list stays as
        // it was.
        if (item is RouteItem.AddButton) {
            // These markers are anchors: putReservationList inserts after the RESERVED marker and
            // getPopularList after the POPULAR marker, so their order sets the order of the
            // sections.
            list.add(AddActivitySectionPosition(AddActivityItemType.RESERVED))
            list.add(AddActivitySectionPosition(AddActivityItemType.POPULAR))
            // Popular pages are inserted in front of this entry, which keeps it last in the list.
            list.add(AddActivityDirectAdd(true));
            _addActivityList.value = list
        }
    }

    /**
     * 직접입력한 예약 상품
     */
    private fun getDummyReservedActivity(response: ActivityInfoResponse, withDataValid: Boolean) {
        planItem
        val list = mutableListOf<Place>()
        response.data?.dataList?.forEach {
            // withDataValid 이면 완료된 플랜의 상품은 제외
            if (!withDataValid || plan?.isDonePlan() != true) {
                // setRegionIndex is called with the selected city ids before the standard region
                // id and name are read for the Place.
                it.valueInfo?.additionalInfo?.setRegionIndex(selectedCityIdList)
                // The display categories fill both category fields and the tag list, where a null
                // category becomes an empty string.
                val place = Place(
                    it.id,
                    it.valueInfo?.name,
                    it.valueInfo?.nameEn,
                    it.valueInfo?.additionalInfo?.getStdRegionId(),
                    it.valueInfo?.additionalInfo?.getStdRegionName(),
                    it.valueInfo?.coord,
                    it.valueInfo?.mode,
                    it.dspyCategoryNm1,
                    it.dspyCategoryNm2,
                    "",
                    "",
                    it.valueInfo?.additionalInfo?.address,
                    "",
                    "",
                    it.valueInfo?.additionalInfo?.goodImage,
                    it.goodsUrl,
                    listOf(it.dspyCategoryNm1 ?: "", it.dspyCategoryNm2 ?: "")
                )
                place.reservationNo = it.valueInfo?.additionalInfo?.reservationInfo?.resveNo
                // The voucher link is built from the reservation number set just above, which may
                // be null.
                place.reservationLink = UrlConst.getVoucherReservationUrl(place.reservationNo)
                place.activityData = it
                list.add(place)
            }
        }
        // The built places go through the same path as reservations loaded from the server.
        putReservationList(list)
    }


    /**
     * 인기 Activity 목록 가져오기
     */
    private fun getPopularList(offset: Int, size: Int) {
        val item = planItem
        val date = item?.date ?: ""
        val sort = popularSort
        // The callback below hides this progress indicator when it finishes.
        _screenState.value = ScreenState.LoadingProgressShow()
        repository.searchActivity(
            "", sort.value, offset, size,
            selectedCityIdList, date
        ) { list, totalCount ->
            val addActivityList = (addActivityList.value?.toMutableList() ?: mutableListOf())
            // 만약 popular title이 있는지 여부 (항상 목록의 가장 상단에 있어야 함)
            val popularTitle = addActivityList.firstOrNull { it is AddActivityPopularTitle }
            // 더보기는 제일 마직막에 있어야 함.
            addActivityList.removeAll { it is AddActivityMore && it.type == AddActivityItemType.POPULAR_MORE }
            // 로딩된 요소의 index
            var lastLoadedIndex = addActivityList.indexOfFirst {
                it is AddActivitySectionPosition && it.type == AddActivityItemType.POPULAR
            } + 1
            // 근데 더 나중에 로딩됐을 가능성도 있음.
            lastLoadedIndex = lastLoadedIndex.coerceAtLeast(addActivityList.indexOfLast { it is AddActivityDirectAdd })

            // 공통적인 처리는 여기서 해주고
            if (offset == 0 && (list.isNotEmpty()|| sort != Place.SORT.ACTIVITY_ALL) && popularTitle == null) {
                addActivityList.add(
                    lastLoadedIndex,
                    AddActivityPopularTitle().apply { this.sort = sort }
                )
                lastLoadedIndex++
            }

            // Each item goes in at the running index, so results keep the server's order and land
            // before direct add.
            list.forEach {
                addActivityList.add(
                    lastLoadedIndex,
                    AddActivityPopular(it)
                )
                lastLoadedIndex++
            }

            // The more entry shows the number of popular items now in the list against the server
            // total capped at 150; for example, 10 loaded of 420 gives 10 and 150.
            val title = addActivityList.indexOfFirst { it is AddActivityPopularTitle }
            if (title > -1) {
                addActivityList.add(
                    lastLoadedIndex,
                    AddActivityMore(
                        AddActivityItemType.POPULAR_MORE,
                        addActivityList.filterIsInstance<AddActivityPopular>().size,
                        totalCount.coerceAtMost(150)
                    ),
                )
            }
            _addActivityList.value = addActivityList
            _screenState.value = ScreenState.LoadingProgressHide()
        }
    }

    /**
     * 예약 상품들 가져오기
     */
    private fun getReservedActivity(memNo: String) {
        val item = planItem as? RouteItem.AddButton
        val reservationArray = mutableListOf<Any?>()
        item?.reservationItems?.forEach {
            reservationArray.add(it.reservationCode)
        }
        // With no AddButton item, the start date falls back to an empty string and the end date to
        // a fixed far-future yyyyMMdd value.
        val startDate = item?.date ?: ""

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.add(Calendar.YEAR, -1)
        // Today minus one year, in yyyyMMdd form; MONTH is zero-based, hence the +1, and %02d
        // pads, so month 3 and day 5 become 0305 after the year.
        val sDate = "${calendar.get(Calendar.YEAR)}${String.format("%02d", calendar.get(Calendar.MONTH) + 1)}${String.format("%02d", calendar.get(Calendar.DATE))}"

        val endDate = item?.date ?: "21001231"
        _screenState.value = ScreenState.LoadingProgressShow()
        // The callback passes the result to putReservationList, which also hides the progress
        // indicator shown above.
        repository.getReservedActivity(memNo, sDate, endDate, startDate, plan?.isDonePlan() ?: false, selectedCityIdList) { list ->
            putReservationList(list)
        }
    }

    /**
     * 예약 more에 맞게 로딩해주기
     */
    private fun loadMoreReservationList() {
        val addActivityList = (addActivityList.value?.toMutableList() ?: mutableListOf())
        // Does nothing when there is no RESERVED_MORE entry, as before any reservation has
        // arrived.
        val more = addActivityList.firstOrNull { it is AddActivityMore && it.type == AddActivityItemType.RESERVED_MORE } as? AddActivityMore
        if (more != null) {
            // Shows at most three more reserved items per call: with 7 in total, calls show 3, 3
            // and then 1, and later calls add none.
            val count = 3.coerceAtMost(more.totalCount - more.count)
            // Items are inserted at the more entry's own index, so they appear above it, in
            // chunkList order starting at the current count.
            addActivityList.addAll(
                addActivityList.indexOf(more),
                more.chunkList.subList(more.count, more.count + count)
            )

            more.count += count
            more.updateData()
            _addActivityList.value = addActivityList
        }
    }

    /**
     * 예약된 리스트를 A/L상에 추가
     */
    private fun putReservationList(list: List<Place>?) {
        val addActivityList = (addActivityList.value?.toMutableList() ?: mutableListOf())
        // A null or empty list adds no title or more entry, but the progress indicator is still
        // hidden.
        if (!list.isNullOrEmpty()) {
            // The title and more entry go right after the RESERVED marker; if the marker is
            // missing, indexOfFirst gives -1 and the pre-increment puts the title at 0.
            var lastLoadedIndex = addActivityList.indexOfFirst {
                it is AddActivitySectionPosition && it.type == AddActivityItemType.RESERVED
            }

            addActivityList.add(
                ++lastLoadedIndex,
                AddActivityReservedTitle()
            )

            // The more entry starts with 0 shown of list.size and holds every reservation in
            // chunkList; the first three are then shown by loadMoreReservationList.
            val reservedMore = AddActivityMore(AddActivityItemType.RESERVED_MORE, 0, list.size)
            reservedMore.chunkList.addAll(list.map { AddActivityReserved(it) })

            addActivityList.add(
                ++lastLoadedIndex,
                reservedMore
            )

            // Published before loadMoreReservationList runs, because that method reads
            // addActivityList.value and would otherwise not find the new more entry.
            _addActivityList.value = addActivityList
            loadMoreReservationList()
        }
        _screenState.value = ScreenState.LoadingProgressHide()
    }

    /**
     * 예약 상품 새로고침
     */
    private fun refreshReservatedList(context: Context) {
        // Removes the old reserved title, items and more entry so the reload does not add a second
        // reserved section beside them.
        _addActivityList.value = _addActivityList.value?.toMutableList()
            ?.apply {
                removeAll {
                    it is AddActivityReservedTitle || it is AddActivityReserved ||
                            (it is AddActivityMore && it.type == AddActivityItemType.RESERVED_MORE)
                }
            }
        getReservedActivity(memNo)
    }

    /**
     * 예약/인기 Activity/직접입력 추가하기
     */
    fun onSubmit() {
        val item = planItem as? RouteItem.AddButton
        // Nothing is sent when no place is selected or the plan item is not an AddButton.
        if (selectedPlace.value.isNullOrEmpty()) return
        if (item == null) return
        // Used as the cityId for any place that has none of its own.
        val cityId = item.cityId ?: ""
        val activityJSONArray = JSONArray()
        selectedPlace.value?.forEach { place ->
            val additionalInfo = JsonParserUtil.mapToJson(place.additionalInfoMap)
            activityJSONArray.put(
                JSONObject().apply {
                    put("cityId", place.cityId ?: cityId)
                    put("id", place.activityData?.id)
                    put("mode", "fun") // 모드는 Activity 밖에 없음.
                    put("mode_type", place.activityData?.valueInfo?.mode ?: "fun")
                    put("name", place.activityData?.goodsNmKr ?: "")
                    put("name_en", place.activityData?.goodsNmEn ?: "")
                    put("coord", place.activityData?.valueInfo?.coord)
                    put("specify_dur", place.activityData?.valueInfo?.specifyDur)
                    put("point_type", 0)
                    put("user_created", "N")
                    put("user_selected", "Y")
                    put("additional_info", additionalInfo)
                    put("editYn", "N")
                }
            )
        }

        val data = JSONObject()
        // The body has the form {"data": [...]}, with one object per selected place, sent as
        // application/json.
        data.put("data", activityJSONArray)
        val body = RequestBody.create(MediaType.parse("application/json"), data.toString())
        _screenState.value = ScreenState.LoadingProgressShow()
        repository.addOrEditActivity(item.seq, item.date, false, true, body) {
            // Progress is hidden on every response before the result is checked; a null response
            // counts as a failure and passes a null error.
            _screenState.value = ScreenState.LoadingProgressHide()
            if (it?.isSuccess == true) {
                _screenState.postValue(ScreenState.SubmitDirectActivity())
            } else {
                _screenState.postValue(ScreenState.SubmitFailed(it?.data?.error))
            }
        }
    }

    // 장소 상세로 이동
    override fun onPlaceClick(place: Place) {
        _screenState.postValue(ScreenState.MovePlace(place))
    }

    // 선택된 장소 제거하기
    override fun onPlaceDeSelect(place: Place) {
        // Removal matches by equals on Place; a null list becomes an empty one.
        _selectedPlace.postValue(selectedPlace.value?.toMutableList()?.apply { remove(place) } ?: emptyList())
    }

    // 선택된 장소 추가하기
    override fun onPlaceSelect(place: Place, selected: Boolean) {
        // Returns at once when selected is true, so only places not yet selected are added.
        if (selected) return
        val list = selectedPlace.value?.toMutableList() ?: mutableListOf()
        // Duplicates are matched by id, not by instance, and rejected with CanNotAdd(0).
        if (list.any { it.id == place.id }) {
            _screenState.value = ScreenState.CanNotAdd(0)
            return
        }
        list.add(place)
        // postValue applies the list later on the main thread, so reading selectedPlace.value
        // right after may still give the old list.
        _selectedPlace.postValue(list)
    }

    /**
     * 더보기 클릭
     */
    override fun onShowMore(offset: Int, id: Int) {
        // Reserved paging works locally from chunkList; popular paging asks the server for 10
        // items from the given offset.
        if (id == AddActivityItemType.RESERVED_MORE.id) {
            loadMoreReservationList()
        } else if (id == AddActivityItemType.POPULAR_MORE.id) {
            getPopularList(offset, 10)
        }
    }

    /**
     * 키워드 검색
     */
    fun onKeywordSearch(sort: Place.SORT = AddActivityPopularTitle.getSortList().first()) {
        // searchSort is set before the current keyword is run again, because the search reads it.
        searchSort = sort
        onKeywordSearch(_keyword.value ?: "")
    }

    fun onKeywordSearch(keyword: CharSequence) {
        if (keyword.isEmpty()) { // 검색어가 아무것도 없으면 검색 결과를 없에줌.
            _keyword.postValue("")
            _screenState.postValue(ScreenState.SearchPlaceByKeyword(null))
            return
        }
        _keyword.postValue(keyword.toString())
        val sort = searchSort.value
        // No search runs without a plan item, and results are limited to the first 100.
        planItem?.let { item ->
            val date = item.date
            repository.searchActivity(keyword.toString(), sort, 0, 100, selectedCityIdList, date) { list, size ->
                if (_keyword.value != keyword.toString()) return@searchActivity
                val finalList = if (list.isEmpty()) null else list
                val resultList = mutableListOf<Place>()
                if (finalList != null) {
                    // The first Place is a header with the total count and sort, not a result; the
                    // results follow, and a direct-register input entry closes the list.
                    val header = Place().apply {
                        totalCount = size
                        this.sort = searchSort
                    }
                    resultList.add(header)
                    resultList.addAll(finalList)
                    resultList.add(
                        Place.getInputDummy(
                            R.string.add_activity_direct_register,
                            R.string.add_activity_direct_register_sub
                        )
                    ) // Dummy Data 추가
                } else {
                    // With no results, only a header with a count of 0 is sent.
                    val header = Place().apply {
                        totalCount = 0
                        this.sort = searchSort
                    }
                    resultList.add(header)
                }

                _screenState.value = ScreenState.SearchPlaceByKeyword(resultList)
            }
        }


    }

    /**
     * 리프레쉬
     */
    fun refreshList(context: Context) {
        // The section markers are rebuilt first so the reserved and popular reloads that follow
        // have anchors; the keyword search then runs again.
        makeDefaultList()
        refreshReservatedList(context)
        refreshPopularList(popularSort)
        onKeywordSearch(_keyword.value ?: "")
    }

    /**
     * 정렬 바꾸기
     */
    fun refreshPopularList(sort: Place.SORT) {
        popularSort = sort
        val addActivityList = _addActivityList.value?.toMutableList()
        // The existing popular title is kept and its sort updated, so getPopularList finds a title
        // and adds no second one.
        val popularTitle = addActivityList?.firstOrNull { it is AddActivityPopularTitle }
        // Removes the loaded popular items and their more entry; loading then starts again at
        // offset 0 with 10 items.
        addActivityList?.removeAll { it is AddActivityPopular || it is AddActivityMore && it.type == AddActivityItemType.POPULAR_MORE }
        (popularTitle as? AddActivityPopularTitle)?.run {
            this.sort = popularSort
            updateData()
        }
        _addActivityList.value = addActivityList
        getPopularList(0, 10)
    }
}
