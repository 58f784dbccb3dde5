/*
 * Backs a plan-creation screen. It turns start and end cities, travel dates, destination cities, a
 * people-and-room choice and option settings into a header and a flat row list for the UI, and it
 * reports navigation requests and notices through LiveData. init must run first, because it sets
 * the lateinit start and end fields that header building, row building and date checks all read.
 * After init, and on each onCalcDates call, the summed recommended nights of the destination rows
 * are compared with the day span between startDate and endDate. The result toggles enableSubmit,
 * posts a header notice, and may move endDate and rebuild the end row.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.model.plan.config.SelectOptionModel
import com.valmefen.library.tourplan.model.planning.PlanOptionModel
import com.valmefen.library.tourplan.model.planning.SelectDestData
import com.valmefen.library.tourplan.model.planning.SelectRoomData
import com.valmefen.library.tourplan.repository.plan.CreatePlanRepository
import com.valmefen.library.tourplan.util.DateUtil
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The repository is used only to supply a default start or end city when init receives null for
 * it.
 */
class CreatePlanViewModel @Inject constructor(private val repository: CreatePlanRepository) : BaseViewModel() {

    companion object {
        /**
         * Used as the prefix of the println log lines.
         */
        val TAG: String = CreatePlanViewModel::class.java.simpleName
        /**
         * getDatesString uses this format when both dates fall in the same year, and
         * DATE_FORMAT_FULL when the years differ.
         */
        private const val DATE_FORMAT_MONTH_DAY = "M.d(E)"
        private const val DATE_FORMAT_YEAR = "yyyy"

        /**
         * getCityName puts these before the first and the last destination names, but only when
         * there is more than one destination.
         */
        private const val PREFIX_MULTI_CITIES_IN = "IN - "
        private const val PREFIX_MULTI_CITIES_OUT = "OUT - "

        /**
         * getHeaderModel fills this with the start city first and the end city second.
         */
        private const val HEADER_DATE_TITLE = "%s출발 / %s도착"
        private const val DATE_FORMAT_FULL = "yy.M.d(E)"
    }

    /**
     * Pairs a code with a user message; CHECK_NIGNT's message seeds infoText.
     */
    enum class Error(val code: String, val message: String) {
        START_CITY_NULL("START_CITY_NULL", "출발 도시를 확인해주세요."),
        END_CITY_NULL("END_CITY_NULL", "도착 도시를 확인해주세요."),
        ROOM_EMPTY("ROOM_EMPTY", "인원 및 객실 정보를 확인해주세요."),
        DATE_EMPTY("DATE_EMPTY", "일정을 확인해주세요."),
        DATE_NOT_LINEAR("DATE_NOT_LINEAR", "일정을 확인해주세요."),
        DATE_OVER(
            "DATE_OVER",
            "여행기간은 최대 30일(29박)까지 선택 가능합니다."
        ),
        NIGHT_MISMATCH("NIGHT_MISMATCH", "각 도시별 박수를 모두 선택해주세요."),
        NIGHT_OVER("NIGHT_OVER", "여행기간 보다 박수를 적게 설정해주세요."),
        CHECK_NIGNT("CHECK_NIGNT", "각 도시에 머무는 일정을 확인해주세요."),
        DATE_CHANGE_BY_NIGHT("DATE_CHANGE_BY_NIGHT", "도시별 일정에 따라 총 여행기간이 조정됩니다."),
        DUPLICATE_CITY(
            "DUPLICATE_CITY",
            "중복 도시를 제외한 N개 도시로 일정을 생성합니다."
        )
    }

    /**
     * These are set by initStartEndInfo from init, and reading any of them before init throws
     * UninitializedPropertyAccessException; onUpdateDates later replaces endDate.
     */
    private lateinit var startDate: Date
    private lateinit var endDate: Date
    private lateinit var startCity: SelectDestData
    private lateinit var endCity: SelectDestData

    /**
     * Carries the PlanAction events below; postValue lets them be sent from any thread, but if
     * several are posted before the main thread runs, only the last is delivered.
     */
    private val _state = MutableLiveData<MakePlanViewModel.PlanAction>()
    val state = _state as LiveData<MakePlanViewModel.PlanAction>
    fun addCity() {
        _state.postValue(MakePlanViewModel.PlanAction.AddCity())
    }

    fun changeNight(city: City?, before:Int?, after:Int?) {
        _state.postValue(MakePlanViewModel.PlanAction.ChangeNight(city, before, after))
    }

    fun changeOrderCity(list: List<City>) {
        _state.postValue(MakePlanViewModel.PlanAction.ChangeOrderCity(list))
    }

    fun createPlan() {
        _state.postValue(MakePlanViewModel.PlanAction.CreatePlan())
    }

    fun deleteCity(item: City) {
        _state.postValue(MakePlanViewModel.PlanAction.DeleteCity(item))
    }

    fun editCity(item: City) {

    }

    fun editDate() {
        _state.postValue(MakePlanViewModel.PlanAction.DateSetting())
    }

    /**
     * Posts the same event as the overload below called with null.
     */
    fun editPreferSetting() {
        _state.postValue(MakePlanViewModel.PlanAction.PreferSetting(null))
    }

    fun editPreferSetting(section: PreferVersion.Section?) {
        _state.postValue(MakePlanViewModel.PlanAction.PreferSetting(section))
    }

    fun editRoom(index:Int) {
        _state.postValue(MakePlanViewModel.PlanAction.RoomSetting(index))
    }

    fun editStartEndCity(item: City) {
        _state.postValue(MakePlanViewModel.PlanAction.EditCity(item))
    }

    /**
     * Counts ItemDestination rows via getCityCount; below 12 it requests navigation, otherwise it
     * posts CitiesMax(12) as a header notice instead.
     */
    fun goAddDestination() {
        if (getCityCount() < 12) {
            _stateData.postValue(CreatePlanState.AddDestination())
        } else {
            _headerDescData.postValue(CreatePlanNoti.CitiesMax(12))
        }
    }
    /**
     * Header notices; while isFirstNoti is true, onUpdateSubmitStatus posts Defualt in place of
     * any other one.
     */
    sealed class CreatePlanNoti {
        class Defualt : CreatePlanNoti()
        class None : CreatePlanNoti()
        class DateMax(val max: Int) : CreatePlanNoti()
        class CitiesMax(val max: Int) : CreatePlanNoti()
        class Modify : CreatePlanNoti()
    }
    /**
     * Navigation requests, each carrying the current value the target screen edits.
     */
    sealed class CreatePlanState {
        class EditDate(val startDate: Date, val endDate: Date) : CreatePlanState()
        class EditStartCity(val city: SelectDestData) : CreatePlanState()
        class EditEndCity(val city: SelectDestData) : CreatePlanState()
        class EditDestCity(val city: SelectDestData) : CreatePlanState()
        class AddDestination : CreatePlanState()
        class EditPeopleRoom(val peopleRoom: SelectRoomData) : CreatePlanState()
        class EditOption(val selected: PlanOptionModel?) : CreatePlanState()
        class Submit : CreatePlanState()
    }

    /**
     * Destination-list events: Drag carries the swapped row indices, and UpdateCityNames carries
     * the bounds of the drag range.
     */
    sealed class CreatePlanDestState {
        class Drag(val from: Int, val to: Int) : CreatePlanDestState()
        class Drop : CreatePlanDestState()
        class UpdateCityNames(val start: Int, val end: Int) : CreatePlanDestState()
        class Delete(val index: Int) : CreatePlanDestState()
    }

    /**
     * startEndCities comes from HEADER_DATE_TITLE, and title is the formatted "start - end" date
     * range.
     */
    class HeaderModel(var startEndCities: String, var title: String)

    /**
     * getListData lays these rows out in a fixed order, which the drag range and getCityCount
     * depend on.
     */
    sealed class ListModel {
        class ItemStartEnd(
            var city: SelectDestData,
            var date: Date,
            var description: String?,
            var isStart: Boolean
        ) : ListModel()

        class ItemDestination(var city: SelectDestData, var cityName: String) : ListModel()

        class ItemAddDestination : ListModel()

        class ItemPeopleRoom(var peopleRoom: SelectRoomData) : ListModel()

        class ItemOption : ListModel()

        class ItemOptionItem(var option: PlanOptionModel) : ListModel()
    }

    private val _headerData = MutableLiveData<HeaderModel>()
    val headerData = _headerData as LiveData<HeaderModel>

    /**
     * initStartEndInfo must come first because the header and rows read its fields. The list is
     * set with value rather than postValue so that onCalcDates, right after, reads the new rows
     * synchronously; this requires a main-thread caller.
     */
    fun init(sCity: SelectDestData?, eCity: SelectDestData?, sDate: Date, eDate: Date, cities: ArrayList<SelectDestData>,
             peopleRoom: SelectRoomData, options: List<SelectOptionModel>) {
        initStartEndInfo(sCity, eCity, sDate, eDate)

        _headerData.postValue(getHeaderModel())
        _listData.value = getListData(cities, peopleRoom, options)
        onCalcDates()
    }

    /**
     * Each null city falls back to its own call of the repository default. A null date leaves its
     * field unchanged, although init always passes non-null dates.
     */
    private fun initStartEndInfo(sCity: SelectDestData?, eCity: SelectDestData?, sDate: Date?, eDate: Date?) {
        startCity = sCity ?: repository.getDefaultStartEnd()
        endCity = eCity ?: repository.getDefaultStartEnd()
        sDate?.let { startDate = it }
        eDate?.let { endDate = it }
    }

    private val _listData = MutableLiveData<ArrayList<ListModel>>()
    val listData = _listData as LiveData<ArrayList<ListModel>>

    /**
     * Both strings share one format: if the years differ, both use yy.M.d(E); otherwise both use
     * M.d(E) and omit the year.
     */
    private fun getDatesString(startDate: Date, endDate: Date): Pair<String, String> {
        val dateFormat =
            if (DateUtil.getFormatString(
                    startDate,
                    DATE_FORMAT_YEAR
                ) != DateUtil.getFormatString(endDate, DATE_FORMAT_YEAR)
            ) {
                DATE_FORMAT_FULL
            } else {
                DATE_FORMAT_MONTH_DAY
            }
        return Pair(
            DateUtil.getFormatString(startDate, dateFormat),
            DateUtil.getFormatString(endDate, dateFormat)
        )
    }

    private fun getHeaderModel(): HeaderModel {
        val datesString = getDatesString(startDate, endDate)
        val title = "${datesString.first} - ${datesString.second}"
        val startEndCities = String.format(HEADER_DATE_TITLE, startCity.city, endCity.city)
        return HeaderModel(startEndCities, title)
    }

    /**
     * Counts only ItemDestination rows in the current list value, and returns 0 when no list has
     * been set.
     */
    private fun getCityCount(): Int {
        var count = 0
        listData.value?.let {
            for (i in it) {
                if (i is ListModel.ItemDestination) count++
            }
        }
        return count
    }

    /**
     * Data-binding fields for the layout; infoText starts with the CHECK_NIGNT message.
     */
    val roomText = ObservableField("")
    val dateText = ObservableField("")
    val infoText = ObservableField(Error.CHECK_NIGNT.message)

    private val _headerDescData = MutableLiveData<CreatePlanNoti>()
    val headerDescData = _headerDescData as LiveData<CreatePlanNoti>
    private val _stateData = MutableLiveData<CreatePlanState>()
    val stateData = _stateData as LiveData<CreatePlanState>
    private val _destStateData = MutableLiveData<CreatePlanDestState>()
    val destStateData = _destStateData as LiveData<CreatePlanDestState>

    /**
     * Posted by onUpdateSubmitStatus on every date check.
     */
    private val _enableSubmit = MutableLiveData<Boolean>()
    val enableSubmit = _enableSubmit as LiveData<Boolean>

    /**
     * Posted only when onUpdateDates moves endDate.
     */
    private val _planEndDate = MutableLiveData<Date>()
    val planEndDate = _planEndDate as LiveData<Date>

    enum class CitiesSelectDateType {
        SELECTED,
        RECOMMENDED,
        NONE,
        SCHEDULE
    }

    private fun onUpdateCitiesDates(type: CitiesSelectDateType, dates: Int) {

    }

    /**
     * The start row uses the first date string with the start city and its country, and isStart is
     * true.
     */
    private fun getListDataStart(): ListModel.ItemStartEnd {
        val datesString = getDatesString(startDate, endDate)
        val description = "${datesString.first} ${startCity.city}, ${startCity.country}"
        return ListModel.ItemStartEnd(startCity, startDate, description, true)
    }

    /**
     * With three destinations (start 0, end 2), index 0 gives "IN - name", index 1 gives the plain
     * name and index 2 gives "OUT - name"; with one destination start equals end, so no prefix is
     * added.
     */
    private fun getCityName(start: Int, end: Int, index: Int, cityName: String) =
        "${if (end - start != 0) {
            if (index == start) {
                PREFIX_MULTI_CITIES_IN
            } else if (index == end) {
                PREFIX_MULTI_CITIES_OUT
            } else {
                ""
            }
        } else {
            ""
        }}$cityName"

    /**
     * The prefix indices run from 0 to size-1 within the cities list, not over row positions in
     * the full list.
     */
    private fun getListDataCities(cities: ArrayList<SelectDestData>): ArrayList<ListModel> {
        return ArrayList<ListModel>().apply {
            for (i in cities.withIndex()) {
                add(ListModel.ItemDestination(i.value, getCityName(0, cities.size - 1, i.index, i.value.city)))
            }
        }
    }

    /**
     * The end row uses the second date string with the end city, and isStart is false;
     * onUpdateDates relies on that flag to find and replace this row.
     */
    private fun getListDataEnd(): ListModel.ItemStartEnd {
        val datesString = getDatesString(startDate, endDate)
        val description = "${datesString.second} ${endCity.city}, ${endCity.country}"
        return ListModel.ItemStartEnd(endCity, endDate, description, false)
    }

    /**
     * Adds one ItemOptionItem for each model that PlanOptionModel.setOptions returns.
     */
    private fun getListDataOptions(options: List<SelectOptionModel>): ArrayList<ListModel> {
        return ArrayList<ListModel>().apply {
            for (i in PlanOptionModel.setOptions(options)) {
                add(
                    ListModel.ItemOptionItem(i)
                )
            }
        }
    }

    /**
     * Row order: start at index 0, destinations from 1, then add-destination, end, people-room,
     * the option header and the option items. Example: with three cities the destinations sit at
     * 1..3, so enableDragRange becomes (1,3).
     */
    private fun getListData(
        cities: ArrayList<SelectDestData>,
        peopleRoom: SelectRoomData,
        options: List<SelectOptionModel>
    ): ArrayList<ListModel> {
        return ArrayList<ListModel>().apply {
            //출발
            add(getListDataStart())
            // Taken after the start row, so it is the index of the first destination row.
            val flyingStart = size
            //도시
            addAll(getListDataCities(cities))
            // Recorded as a side effect and must follow addAll. With zero cities the range is
            // (1,0), which makes onDestDragging reject every drag.
            enableDragRange = DragPosition(flyingStart, size - 1)
            add(ListModel.ItemAddDestination())
            add(getListDataEnd())
            //인원+객실
            add(ListModel.ItemPeopleRoom(peopleRoom))
            //옵션
            add(ListModel.ItemOption())
            addAll(getListDataOptions(options))
        }
    }

    data class DragPosition(val from: Int, val to: Int)

    /**
     * (-1,-1) until a list is built; no index can fall inside it.
     */
    private var enableDragRange = DragPosition(-1, -1)
    /**
     * Both indices must lie inside the destination range, so other rows never move. The swap
     * changes the existing list in place without posting listData, and the Drag event tells the UI
     * instead.
     */
    fun onDestDragging(from: Int, to: Int) {
        if (from < 0 || to < 0) return
        if (!(enableDragRange.from <= from && enableDragRange.to >= from && enableDragRange.from <= to && enableDragRange.to >= to)) {
            return
        }
        println("[$TAG] onDestDragging - from: $from, to: $to")
        Collections.swap(_listData.value, from, to)
        //상태 갱신
        _destStateData.postValue(CreatePlanDestState.Drag(from, to))
    }

    fun onDestDrop() {
        println("[$TAG] onDestDrop")
        _destStateData.postValue(CreatePlanDestState.Drop())
    }

    /**
     * Posts only the drag range so the UI can refresh destination rows; the cityName values stored
     * in ItemDestination are not recomputed here.
     */
    fun onUpdateCityNames() {
        val cities = ArrayList<Pair<String, Any>>()
        println("[$TAG] onUpdateCityNames - ${cities.joinToString(", ")}")
        _destStateData.postValue(
            CreatePlanDestState.UpdateCityNames(
                enableDragRange.from,
                enableDragRange.to
            )
        )
    }


    /**
     * Public and only read in this class; while it is true, every submit-status update posts
     * Defualt as the header notice.
     */
    var isFirstNoti = true
    /**
     * convert truncates to whole days, so a span of 5 days and 23 hours counts as 5. Passing false
     * for existSelectedDate sends onCheckDates to the recommended-nights path.
     */
    fun onCalcDates() {
        val diff = TimeUnit
            .DAYS
            .convert(endDate.time - startDate.time, TimeUnit.MILLISECONDS)
        println("[$TAG] onCalcDates - $diff 일")

        val totalCitiesDate = _listData.value?.let {
            var totalDate = 0
            for (i in it) {
                // Each city row adds its recommended nights; -1, none recommended, counts as 0.
                if (i is ListModel.ItemDestination) {
                    totalDate += maxOf(i.city.recommendDates, 0)
                }
            }
            totalDate
        } ?: 0
        println("[$TAG] onCalcDates - 도시 $totalCitiesDate\n")
        onCheckDates(
            getCityCount(),
            diff.toInt(),
            totalCitiesDate, 0, false, false
        )
    }

    /**
     * With selected nights present, any city without a night count disables submit; otherwise
     * selected nights are checked. Without selected nights, recommended nights are checked.
     */
    private fun onCheckDates(
        destCnt: Int, dateDiff: Int,
        recommendDates: Int, selectedDates: Int,
        existSelectedDate: Boolean,
        existNoneDate: Boolean
    ) {
        if (existSelectedDate) {
            if (existNoneDate) {
                onUpdateSubmitStatus(false, CreatePlanNoti.Defualt())
                onUpdateCitiesDates(CitiesSelectDateType.SELECTED, 0)
            } else {
                onCheckSelectedDates(destCnt, dateDiff, selectedDates)
            }
        } else {
            onCheckRecommendDates(destCnt, dateDiff, recommendDates)
        }
    }

    /**
     * Always posts both a notice and the enable flag, so each check leaves the header and the
     * submit button consistent.
     */
    private fun onUpdateSubmitStatus(isEnable: Boolean, noti: CreatePlanNoti) {
        if (!isFirstNoti) {
            _headerDescData.postValue(noti)
        } else {
            _headerDescData.postValue(CreatePlanNoti.Defualt())
        }
        _enableSubmit.postValue(isEnable)
    }

    /**
     * Shifts endDate by targetDates - dateDiff days: a span of 7 with a target of 5 moves it 2
     * days earlier, and a target of 9 moves it 2 days later. It then republishes the end date, the
     * header and a rebuilt row list.
     */
    private fun onUpdateDates(targetDates: Int, dateDiff: Int) {
        endDate = DateUtil.getAddDays(endDate, targetDates - dateDiff)

        _planEndDate.postValue(endDate)
        _headerData.postValue(getHeaderModel())

        val dest = arrayListOf<ListModel>()
        _listData.value?.let {
            for (i in it) {
                // Only the end row is rebuilt with the new date; every other row is reused as is.
                if (i is ListModel.ItemStartEnd && !i.isStart) {
                    dest.add(getListDataEnd())
                } else {
                    dest.add(i)
                }
            }
        }
        _listData.postValue(dest)
    }

    /**
     * Example: 8 selected nights over a span of 6 posts Modify, enables submit and moves endDate 2
     * days later.
     */
    private fun onCheckSelectedDates(
        destCnt: Int,
        dateDiff: Int,
        selectedDates: Int
    ) {
        when {
            // Over 29 nights, the 30-day (29-night) limit of DATE_OVER, posts DateMax(29) and
            // disables submit.
            selectedDates > 29 -> {
                onUpdateSubmitStatus(
                    false,
                    CreatePlanNoti.DateMax(29)
                )
            }
            // More selected nights than the span extend the trip to fit them.
            selectedDates - dateDiff > 0 -> {
                onUpdateSubmitStatus(true, CreatePlanNoti.Modify())
                onUpdateCitiesDates(CitiesSelectDateType.SELECTED, 0)
                onUpdateDates(selectedDates, dateDiff)
            }
            // Fewer selected nights than the span disable submit and leave the dates unchanged.
            selectedDates - dateDiff < 0 -> {
                onUpdateSubmitStatus(false, CreatePlanNoti.Defualt())
                onUpdateCitiesDates(CitiesSelectDateType.SELECTED, 0)
            }
            selectedDates - dateDiff == 0 -> {
                onUpdateSubmitStatus(true, CreatePlanNoti.None())
                onUpdateCitiesDates(CitiesSelectDateType.SELECTED, 0)
            }
        }
    }

    /**
     * Uses the first ItemPeopleRoom row; return leaves goEditPeopleRoom itself, since forEach is
     * inline. Nothing is posted when the list is null or has no such row.
     */
    fun goEditPeopleRoom() {
        _listData.value?.forEach {
            if (it is ListModel.ItemPeopleRoom) {
                _stateData.postValue(
                    CreatePlanState.EditPeopleRoom(it.peopleRoom)
                )
                return
            }
        }
    }

    /**
     * isStart chooses whether the start or the end editor is requested for the row's city.
     */
    fun goEditStartEndCity(item: ListModel.ItemStartEnd) {
        _stateData.postValue(
            if (item.isStart) CreatePlanState.EditStartCity(item.city)
            else CreatePlanState.EditEndCity(item.city)
        )
    }

    fun onDeleteDestItem(item: City) {

    }

    /**
     * goEditOption() without an argument posts the same event with null.
     */
    fun goEditOption(option: PlanOptionModel?) {
        _stateData.postValue(
            CreatePlanState.EditOption(option)
        )
    }
    
    /**
     * The checks run in order: the 29-night cap first, then the single-city case, then the
     * comparison with the span. Example: two cities with 5 recommended nights over a span of 7
     * give diff -2, so submit is enabled, Modify is posted and endDate moves 2 days earlier.
     */
    private fun onCheckRecommendDates(
        destCnt: Int,
        dateDiff: Int,
        recommendDates: Int
    ) {
        // Over 29 recommended nights disables submit, as in the selected-nights path.
        if (recommendDates > 29) {
            onUpdateSubmitStatus(false, CreatePlanNoti.Defualt())
            onUpdateCitiesDates(CitiesSelectDateType.NONE, 0)
            return
        }
        //단일 도시
        if (destCnt == 1) {
            onUpdateSubmitStatus(true, CreatePlanNoti.None())
            onUpdateCitiesDates(CitiesSelectDateType.SCHEDULE, dateDiff)
            return
        }
        val diff = recommendDates - dateDiff
        when {
            // More recommended nights than the span disable submit and leave the dates alone.
            diff > 0 -> {
                onUpdateSubmitStatus(false, CreatePlanNoti.Defualt())
                onUpdateCitiesDates(CitiesSelectDateType.NONE, 0)
            }
            diff < 0 -> {
                onUpdateSubmitStatus(true, CreatePlanNoti.Modify())
                onUpdateCitiesDates(CitiesSelectDateType.RECOMMENDED, 0)
                onUpdateDates(recommendDates, dateDiff)
            }
            diff == 0 -> {
                onUpdateSubmitStatus(true, CreatePlanNoti.None())
                onUpdateCitiesDates(CitiesSelectDateType.RECOMMENDED, 0)
            }
        }
    }

    /**
     * Sends the current endDate, which earlier checks may have moved.
     */
    fun goEditDate() {
        _stateData.postValue(
            CreatePlanState.EditDate(startDate, endDate)
        )
    }

    fun goEditOption() {
        _stateData.postValue(
            CreatePlanState.EditOption(null)
        )
    }
}
