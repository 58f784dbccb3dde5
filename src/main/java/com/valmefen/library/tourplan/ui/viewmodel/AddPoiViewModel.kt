/*
 * Builds the flat row list that an adapter uses to add places to one plan item. Section marker
 * rows are inserted first, and saved places and nearby popular places fetched through the
 * repository are spliced in relative to those markers. Each spliced block ends with a more row
 * that holds the loaded and total counts. The two nearby caches act as paging buffers, and their
 * sizes become the next request offset. Chosen places collect in a separate LiveData list, and
 * onSubmit posts them as JSON to the plan item's date. Keyword searches report results through
 * screen state and drop replies for a stale keyword.
 */
@file:Suppress("DEPRECATION_ERROR") // okhttp 3 call forms (MediaType.parse, RequestBody.create) on okhttp 4

package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.addschedule.AddPoi
import com.valmefen.library.tourplan.model.addschedule.AddPoiDirectAdd
import com.valmefen.library.tourplan.model.addschedule.AddPoiItemType
import com.valmefen.library.tourplan.model.addschedule.AddPoiMore
import com.valmefen.library.tourplan.model.addschedule.AddPoiNear
import com.valmefen.library.tourplan.model.addschedule.AddPoiNearTab
import com.valmefen.library.tourplan.model.addschedule.AddPoiNearTitle
import com.valmefen.library.tourplan.model.addschedule.AddPoiSectionPosition
import com.valmefen.library.tourplan.model.addschedule.AddPoiZzim
import com.valmefen.library.tourplan.model.addschedule.AddPoiZzimTitle
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.schedule.Place
import com.valmefen.library.tourplan.model.schedule.Place.SORT
import com.valmefen.library.tourplan.repository.schedule.AddPoiRepository
import com.valmefen.library.tourplan.ui.common.SelectedPlaceListener
import com.valmefen.library.tourplan.ui.common.ShowMoreCheckListener
import com.valmefen.library.tourplan.util.DateUtil
import com.valmefen.library.utility.JsonParserUtil

import javax.inject.Inject

import kotlin.math.max

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

class AddPoiViewModel @Inject constructor(private val repository: AddPoiRepository) : BaseAddViewModel(), SelectedPlaceListener, ShowMoreCheckListener {
    //어댑터 아이템 리스트
    private val _addPoiList = MutableLiveData<List<AddPoi>>()
    /**
     * Every edit copies the current value into a mutable list, changes it and publishes it again,
     * so row order is what places each block.
     */
    val addPoiList: LiveData<List<AddPoi>> = _addPoiList
    //선택한 장소
    private val _selectedPlace = MutableLiveData<List<Place>>()
    /**
     * Places queued for submission; onPlaceSelect rejects any place whose id is already present.
     */
    val selectedPlace: LiveData<List<Place>> = _selectedPlace

    //검색 키워드
    private val _keyword = MutableLiveData<String>()
    /**
     * Besides feeding the search field, this is compared inside search callbacks to discard
     * replies for an older keyword.
     */
    val keyword: LiveData<String> = _keyword

    /** 키워드 검색 소트 */
    var searchSort = AddPoiNearTab.sortList.first()
    /** 찜리스트 소트 */
    var zzimSort = AddPoiZzimTitle.getSortList().first()
    /** 내 주변 관광지 소트 */
    var nearViewSort = AddPoiNearTab.sortList.first()
    /** 내 주변 맛집 소트 */
    var nearEatSort = AddPoiNearTab.sortList.first()

    /**
     * Stays empty until setPoiBridgeList runs; it is sent with every saved-place request.
     */
    private var memNo: String = ""
    /**
     * Accumulates nearby pages, and its size is the offset for the next page; the meal list below
     * works the same way.
     */
    private var nearPopularViewList = mutableListOf<Place>()    //관광지
    private var nearPopularMealList = mutableListOf<Place>()    //맛집

    //장소 추가 아이템 리스트
    fun makeDefaultList() {
        val list = mutableListOf<AddPoi>()
        // Without a plan item the current rows are left untouched; otherwise they are replaced by
        // the three anchor rows, which drops every loaded row.
        planItem ?: return
        list.add(AddPoiSectionPosition(type = AddPoiItemType.ZZIM)) //HEADER_ZZIM
        list.add(AddPoiSectionPosition(type = AddPoiItemType.NEAR)) //HEADER_NEAR
        list.add(AddPoiDirectAdd(isDirectInputBanner = true))
        _addPoiList.postValue(list)
    }

    override fun getSearchKeyword(): LiveData<String> = keyword

    override fun getSelectedList(): LiveData<List<Place>> = selectedPlace

    /**
     * 키워드 검색
     * @param sort 소트
     */
    fun onKeywordSearch(sort: Place.SORT = AddPoiNearTab.sortList.first()) {
        // Stored so that later searches, including the one in refreshList, reuse this sort.
        this.searchSort = sort
        val keyword = _keyword.value ?: ""
        this.onKeywordSearch(keyword)
    }

    override fun onPlaceClick(place: Place) {
        // Opening a place only raises a screen event; the selection is not changed.
        _screenState.postValue(ScreenState.MovePlace(place))
    }

    override fun onPlaceSelect(place: Place, selected: Boolean) {
        // Calls that report the place as already selected are ignored, so only an unselected click
        // adds it.
        if (selected) {
            return //무시
        }

        val list = selectedPlace.value?.toMutableList() ?: mutableListOf()
        // A duplicate id raises CanNotAdd with IS_SELECTED and leaves the list as it was; setValue
        // here requires the main thread.
        if (list.any { it.id == place.id }) {
            _screenState.value = ScreenState.CanNotAdd(IS_SELECTED)
            return
        }

        list.add(place)
        _selectedPlace.postValue(list)
    }

    fun clearAllSelectPlace() {
        _selectedPlace.value = listOf()
    }

    /**
     * Removal uses Place equality, while onPlaceSelect checks for duplicates by id.
     */
    override fun onPlaceDeSelect(place: Place) {
        val list = selectedPlace.value?.toMutableList()
        list?.remove(place)

        _selectedPlace.postValue(list ?: listOf())
    }

    /**
     * Switches the visible nearby rows to the cached list of the chosen tab without fetching
     * anything.
     */
    fun onSelectTab(tab: AddPoiNearTab) {
        val list = addPoiList.value?.toMutableList() ?: mutableListOf()
        val title = list.filterIsInstance<AddPoiNearTitle>().firstOrNull()
        val titleIndex = list.indexOfFirst { it is AddPoiNearTitle }
        // The tab id doubles as the position: 0 is the sights tab and any other id is the
        // restaurant tab.
        title?.selectedPosition = tab.id
        title?.updateData()

        // Drops nearby place rows and both nearby more rows but keeps the title.
        list.removeAll { it is AddPoiNear || (it is AddPoiMore && it.type in arrayOf(AddPoiItemType.NEAR_VIEW_MORE, AddPoiItemType.NEAR_EAT_MORE)) }

        val list2 = if (tab.id == 0) nearPopularViewList else nearPopularMealList
        val type = if (tab.id == 0) AddPoiItemType.NEAR_VIEW_MORE else AddPoiItemType.NEAR_EAT_MORE
        val totalCount = tab.totalCount

        // Example: with the title at 4 and three cached places, the places land at 5, 6 and 7 and
        // the more row at 8.
        list2.forEachIndexed { index, place -> list.add(index + titleIndex + 1, AddPoiNear(place)) }

        // Unlike setNearPopularPoiList, no more row is added when the cache is empty.
        if (list2.size > 0) {
            list.add(titleIndex + 1 + list2.size, AddPoiMore(type, list2.size, totalCount))
        }

        _addPoiList.value = list
    }

    /**
     * An offset of 0 marks the first page; more rows ask for further pages with rows fixed at 3.
     */
    private fun getMyPoiZzimList(offset: Int = 0, rows: Int = 3) {
        val isFirst = offset == 0
        // Captured before the request, so the callback decides whether to add a title based on the
        // rows as they were at call time.
        val zzimTitle = addPoiList.value?.firstOrNull { it is AddPoiZzimTitle }
        val sort = zzimSort

        _screenState.value = ScreenState.LoadingProgressShow()

        //API 호출
        repository.getMyPoiZzimList(memNo, sort.value, offset, rows, selectedCityIdList) { items, count ->
            val list = addPoiList.value?.toMutableList() ?: mutableListOf()
            // On the first page, index points just after the ZZIM marker; on later pages it points
            // at the last saved row. Example: marker at 0 gives title at 1 and items at 2, 3, 4,
            // because ++index increments before each insert.
            var index = if (isFirst) list.indexOfFirst { it is AddPoiSectionPosition && it.type == AddPoiItemType.ZZIM } + 1 else list.indexOfLast { it is AddPoiZzim } //ITEM_ZZIM 마지막 아이템
            if (isFirst && items.isNotEmpty() && zzimTitle == null) {   //첫 조회인 경우 내가 찜한 장소 타이틀 추가
                val title = AddPoiZzimTitle()
                title.sort = sort
                list.add(index, title)
            } else {
                //찜목록 더보기 항목 제거
                list.removeAll { it is AddPoiMore && it.type == AddPoiItemType.ZZIM_MORE }
            }

            items.forEach { item ->
                list.add(++index, AddPoiZzim(item))
            }

            /*타이틀이 있으면 더보기 추가*/
            val titleIndex = list.indexOfFirst { it is AddPoiZzimTitle }
            // The more row follows the last inserted item. Example: 3 saved rows shown and a
            // server count of 10 give AddPoiMore(ZZIM_MORE, 3, 10).
            if (titleIndex > -1) {  //ZZIM_TITLE 있으면
                val totalCount = list.count { it is AddPoiZzim }

                list.add(index + 1, AddPoiMore(AddPoiItemType.ZZIM_MORE, totalCount, count))
            }

            _addPoiList.value = list
            _screenState.value = ScreenState.LoadingProgressHide()
        }
    }

    /**
     * Only the saved-place branch uses the offset; the nearby branches page from their cache
     * sizes.
     */
    override fun onShowMore(offset: Int, id: Int) {
        when (id) {
            AddPoiItemType.ZZIM_MORE.id -> getMyPoiZzimList(offset, 3)
            AddPoiItemType.NEAR_VIEW_MORE.id -> {
                val items = addPoiList.value ?: mutableListOf()
                val title = items.filterIsInstance<AddPoiNearTitle>().firstOrNull()
                // The sights sort comes from the first tab and the restaurant sort from the last,
                // each falling back to POI_VISIT.
                val sort = title?.tabs?.firstOrNull()?.sort ?: SORT.POI_VISIT
                getNearPopularViewList(sort)
            }
            AddPoiItemType.NEAR_EAT_MORE.id -> {
                val items = addPoiList.value ?: mutableListOf()
                val title = items.filterIsInstance<AddPoiNearTitle>().lastOrNull()
                val sort = title?.tabs?.lastOrNull()?.sort ?: SORT.POI_VISIT
                getNearPopularRestaurantList(sort)
            }
            else -> {
                //NA
            }
        }
    }

    /**
     *  내 주변 관광지 Near tab1
     */
    private fun getNearPopularViewList(sort: SORT) {
        _screenState.value = ScreenState.LoadingProgressShow()

        // Requests the next 10 sights, starting at the number already cached.
        repository.getNearPopularList("view|shop", sort.value, nearPopularViewList.size, 10, selectedCityIdList) { items, count ->
            _screenState.value = ScreenState.LoadingProgressHide()

            // An empty page only hides the loader, so the existing rows and more row stay as they
            // were.
            if (items.isEmpty()) return@getNearPopularList

            nearPopularViewList.addAll(items)
            // Only the sights total is passed, so the restaurant tab keeps its previous total.
            setNearPopularPoiList(popularViewTotal = count)
        }
    }

    /**
     * 내 주변 맛집 Near tab2
     */
    private fun getNearPopularRestaurantList(sort: SORT) {
        _screenState.value = ScreenState.LoadingProgressShow()

        repository.getNearPopularList("restaurant", sort.value, nearPopularMealList.size, 10, selectedCityIdList) { items, count ->
            _screenState.value = ScreenState.LoadingProgressHide()

            if (items.isEmpty()) return@getNearPopularList

            nearPopularMealList.addAll(items)
            setNearPopularPoiList(popularRestaurantTotal = count)
        }
    }

    /**
     * 내 주변 인기 POI 관련 아이템 추가
     * @param popularViewTotal 인기관광지 전체 아이템 수(null이면 갱신 안함)
     * @param popularRestaurantTotal 인기맛집 전체 아이템 수(null이면 갱신 안함)
     */
    private fun setNearPopularPoiList(popularViewTotal: Int? = null, popularRestaurantTotal: Int? = null) {
        // While both caches are empty, no nearby title is created.
        if (nearPopularViewList.isEmpty() && nearPopularMealList.isEmpty()) return

        val list = addPoiList.value?.toMutableList() ?: mutableListOf()
        val nearSectionIndex = list.indexOfFirst { it is AddPoiSectionPosition && it.type == AddPoiItemType.NEAR }
        // Example: default rows ZZIM 0, NEAR 1 and banner 2 give max(2, 2) = 2; without a banner,
        // indexOfFirst returns -1 and the spot just after the NEAR marker wins.
        val index = max(nearSectionIndex + 1, list.indexOfFirst { it is AddPoiDirectAdd })   //ITEM_NEAR_SECTION 마지막 아이템

        //타이틀이 없으면 생성
        var title = list.filterIsInstance<AddPoiNearTitle>().firstOrNull()
        // The title is created once with tabs 0 and 1, setting totals only for the counts passed
        // in and starting on tab 0.
        if (title == null) {
            title = AddPoiNearTitle()
            val tab0 = AddPoiNearTab(0, "관광지")
            popularViewTotal?.let { tab0.totalCount = it }
            title.tabs.add(tab0)
            val tab1 = AddPoiNearTab(1, "맛집")
            popularRestaurantTotal?.let { tab1.totalCount = it }
            title.tabs.add(tab1)
            title.selectedPosition = 0
            list.add(index, title)
        } else {
            // Totals are matched to tabs by first and last position, relying on the creation order
            // above.
            popularViewTotal?.let { title.tabs.firstOrNull()?.totalCount = it }
            popularRestaurantTotal?.let { title.tabs.lastOrNull()?.totalCount = it }
        }

        //기존 항목 삭제
        list.removeAll { it is AddPoiNear || (it is AddPoiMore && it.type in arrayOf(AddPoiItemType.NEAR_VIEW_MORE, AddPoiItemType.NEAR_EAT_MORE)) }

        val titleIndex = list.indexOfFirst { it is AddPoiNearTitle }

        val list2 = if (title.selectedPosition == 0) nearPopularViewList else nearPopularMealList
        val type = if (title.selectedPosition == 0) AddPoiItemType.NEAR_VIEW_MORE else AddPoiItemType.NEAR_EAT_MORE
        // Total of the selected tab, or 0 when that tab is missing.
        val totalCount = title.tabs.getOrNull(title.selectedPosition)?.totalCount ?: 0

        list2.forEachIndexed { i, place -> list.add(titleIndex + i + 1, AddPoiNear(place)) }

        // Added even when the selected list is empty, in which case the loaded count is 0.
        list.add(titleIndex + 1 + list2.size, AddPoiMore(type, list2.size, totalCount))

        _addPoiList.value = list
    }

    //선택한 장소를 일정에 추가
    fun onSubmit() {
        // Only AddButton plan items can be submitted; anything else, or an empty selection,
        // returns without a request.
        val planItem = planItem as? RouteItem.AddButton ?: return
        val list = selectedPlace.value
        if (list.isNullOrEmpty()) return
        val jsonArray = JSONArray()

        //POI 모델을 JsonObject로 파싱
        list.forEach {
            // The place's additional info map becomes a nested JSON object under additional_info.
            val additionalObject = JsonParserUtil.mapToJson(it.additionalInfoMap)

            val jsonObject = JSONObject()

            with(jsonObject) {
                //설정항목
                put("cityId", it.cityId)
                // A null id is sent as an empty string.
                put("id", it.id ?: "")
                put("mode", it.mode.toString())
                put("name", it.nameKr.toString())
                put("name_en", it.nameEng.toString())
                put("coord", it.coord.toString())
                put("specify_dur", it.specifyDur)
                put("point_type", it.point_type)

                //유저가 선택한 장소
                put("user_created", "N")
                // Marks each place as chosen by the user rather than created by the user.
                put("user_selected", "Y")
                put("additional_info", additionalObject)

                //Append 항목
                put("editYn", "N")
            }

            jsonArray.put(jsonObject)
        }

        //가장 외부의 json 객체
        val postData = JSONObject().apply {
            // The request body has the shape {"data": [place, ...]}.
            put("data", jsonArray)
        }

        val postDataResult = postData.toString()
        val body = RequestBody.create(MediaType.parse("application/json"), postDataResult)
        _screenState.value = ScreenState.LoadingProgressShow()

        // The plan item's seq and date identify where the places are added.
        repository.addOrEditPoi(planItem.seq, planItem.date, body) { res ->
            _screenState.value = ScreenState.LoadingProgressHide()

            // A null response is treated as a failure with a null error.
            if (res?.isSuccess == true) {
                _screenState.postValue(ScreenState.SubmitDirectPoi())
            } else {
                _screenState.postValue(ScreenState.SubmitFailed(res?.data?.error))
            }
        }
    }

    /**
     * 상단 새로 고침 버튼
     */
    fun refreshList() {
        // 기본 리스트 생성
        makeDefaultList()

        nearPopularViewList.clear()
        nearPopularMealList.clear()

        // 찜
        refreshZzimList(zzimSort)

        // 내주변
        refreshNearList(null, nearViewSort)

        // 검색
        val keyword = _keyword.value ?: ""
        // Reruns the search with the current keyword and stored searchSort; an empty keyword posts
        // a null result.
        onKeywordSearch(keyword)
    }

    /**
     * 내 주변 새로고침
     * @param tab 탭(null이면 관광지와 맛집 모두 다시 로딩)
     * @param sort 정렬
     */
    fun refreshNearList(tab: AddPoiNearTab? = null, sort: SORT) {
        // With no tab, both caches are cleared and both categories are fetched with their stored
        // sorts; the sort argument is unused in that branch.
        if (tab == null) {  //init
            nearPopularViewList.clear()
            nearPopularMealList.clear()

            // 인기 명소 로딩
            getNearPopularViewList(nearViewSort)
            getNearPopularRestaurantList(nearEatSort)
        } else {
            when (tab.id) {
                // Tab id 0 stores the sights sort; any other id stores the restaurant sort.
                0 -> nearViewSort = sort
                else -> nearEatSort = sort
            }

            tab.sort = sort //정렬 정보 저장

            // Nearby rows are cleared before the request so old rows do not show under the new
            // sort while it runs.
            val items = addPoiList.value?.toMutableList()
            //내부 주변 장소 관련 아이템 삭제(타이틀 제외)
            items?.removeAll { it is AddPoiNear || (it is AddPoiMore && it.type in arrayOf(AddPoiItemType.NEAR_VIEW_MORE, AddPoiItemType.NEAR_EAT_MORE)) }
            items?.firstOrNull { it is AddPoiNearTitle }?.updateData() //타이틀 갱신
            _addPoiList.value = items

            when (tab.id) {
                0 -> {
                    nearPopularViewList.clear()
                    getNearPopularViewList(sort)
                }
                else -> {
                    nearPopularMealList.clear()
                    getNearPopularRestaurantList(sort)
                }
            }
        }
    }

    /**
     * 장소 리스트 > 내가 찜한 장소 전체보기 새로고침
     */
    fun refreshZzimList(sort: SORT) {
        zzimSort = sort

        val items = addPoiList.value?.toMutableList()
        val zzimTitle = items?.firstOrNull { it is AddPoiZzimTitle }
        //기존 아이템 삭제
        items?.removeAll { it is AddPoiZzim || (it is AddPoiMore && it.type == AddPoiItemType.ZZIM_MORE) }
        (zzimTitle as? AddPoiZzimTitle)?.apply {
            this.sort = zzimSort
            updateData()
        }   //타이틀 갱신
        _addPoiList.value = items   //UI 갱신

        getMyPoiZzimList(offset = 0)  //새 데이터 요청
    }

    /**
     * Only stores memNo; nothing is loaded here.
     */
    fun setPoiBridgeList(memNo: String) {
        this.memNo = memNo
    }

    /**
     * 키워드 검색
     * @param keyword 검색 키워드
     */
    fun onKeywordSearch(keyword: CharSequence) {
        // An empty keyword clears the stored keyword and posts a null result without calling the
        // repository.
        if (keyword.isEmpty()) {
            _keyword.postValue("")
            _screenState.postValue(ScreenState.SearchPlaceByKeyword(null))
            return
        }

        _keyword.postValue(keyword.toString())

        //API 호출
        repository.searchPoi(keyword.toString(), sort = this.searchSort.value, start = 0, rows = 100, cityId = selectedCityIdList) { list ->
            if (_keyword.value != keyword.toString()) return@searchPoi
            val list2 = mutableListOf<Place>()
            // Reads as "the list is not null and not empty".
            if (true != list.isNullOrEmpty()) {
                //정렬 정보
                val sortHeader = Place()
                sortHeader.totalCount = list.size
                sortHeader.sort = this.searchSort
                list2.add(sortHeader)

                list.let { list2.addAll(it) }

                //직접 입력 하단 아이템
                val add = Place.getInputDummy(R.string.add_restaurant_direct_input, R.string.add_restaurant_direct_input_desc)
                list2.add(add)
            } else {
                // With no results, the single header has totalCount 0 and SORT.NONE, and no
                // direct-input row is added.
                val sortHeader = Place()
                sortHeader.totalCount = 0
                sortHeader.sort = Place.SORT.NONE
                list2.add(sortHeader)
            }

            _screenState.value = ScreenState.SearchPlaceByKeyword(list2)
        }
    }

    override fun getCurrentDate(): Triple<String, String, Int> {
        val planItem = planItem
        // Converts the plan item's yyyyMMdd date to the M.d(E) form and returns it as both the
        // first and second values, with 0 as the third.
        val displayDate = DateUtil.convertDate(planItem?.date, "yyyyMMdd", "M.d(E)")

        return Triple(displayDate, displayDate, 0)
    }

    companion object {
        /**
         * Reason code passed to CanNotAdd when a place with the same id is already selected.
         */
        const val IS_SELECTED = 1
    }
}
