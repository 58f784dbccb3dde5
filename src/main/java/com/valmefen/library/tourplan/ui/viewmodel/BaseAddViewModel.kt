/*
 * Shared base for the add and edit screen view models. It holds the plan context (cities, day
 * count, start date, plan), the route item being added or edited, the selectable and selected city
 * lists, a warning text and one-shot ScreenState events. Assigning planCityList rebuilds both city
 * lists. switchCitySelected then toggles cities, and the selected ids and names feed cityText and
 * dateCityText. setPlanItem decides which item planItem returns and copies its seq into the
 * inherited planSeq. Subclasses override getCurrentDate or getDateText to supply the date part of
 * the header text.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmefen.library.tourplan.model.livedata.ListLiveData
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.mioji.ScheduleError
import com.valmefen.library.tourplan.model.schedule.Place
import com.valmefen.library.tourplan.util.DateUtil

abstract class BaseAddViewModel : MapViewModel() {

    /**
     * Events are posted with postValue, so they may come from any thread. LiveData keeps the last
     * value, so a newly attached observer receives the most recent state again.
     */
    protected val _screenState = MutableLiveData<ScreenState>()
    val screenState: LiveData<ScreenState> = _screenState

    /**
     * Set by setPlanItem; it also switches planItem and doneButtonText.
     */
    var isEdited: Boolean = false
    private var planAddItem: RouteItem? = null
    private var planEditItem: RouteItem? = null

    // The edit item is used while editing, the add item otherwise
    val planItem: RouteItem?
        get() = if (isEdited) planEditItem else planAddItem
    /**
     * The setter runs only on reassignment. Adding to the existing list in place does not rebuild
     * the selection lists.
     */
    var planCityList = arrayListOf<City.ValueInfo>()
        set(value) {
            field = value
            makeSelectedCityList()
        }
    var planDayCount: Int = 0
    var planStartDate: String = ""
    var plan: Plan? = null

    /**
     * Starts collapsed.
     */
    private val _cityExpanded = MutableLiveData<Boolean>(false)
    val cityExpanded: LiveData<Boolean> = _cityExpanded

    val selectableCityList = ListLiveData<City.ValueInfo>()
    val selectedCityList = ListLiveData<City.ValueInfo>()
    /**
     * Clears both lists, then adds each city once, keeping the first occurrence of each id. For
     * example, ids A, B, A give [A, B] in both lists, so every distinct city starts selected.
     */
    fun makeSelectedCityList() {
        selectableCityList.clear()
        selectedCityList.clear()

        planCityList.forEach { city ->
            if (selectableCityList.value?.find { it.id == city.id } == null) {
                selectableCityList.add(city)
                selectedCityList.add(city)
            }
        }
    }

    /**
     * Matches by id. A null city matches any selected entry whose id is null.
     */
    fun isSelectedCity(city: City.ValueInfo?): Boolean {
        return selectedCityList.value?.find { it.id == city?.id } != null
    }

    /**
     * Only the slot for the chosen mode is replaced. The other slot keeps its earlier item, so
     * switching mode back returns it.
     */
    fun setPlanItem(info: RouteItem, isEdit: Boolean) {
        isEdited = isEdit
        if (isEdit) {
            planEditItem = info
        } else {
            planAddItem = info
        }
        // Uses the value setter, so this must run on the main thread.
        planSeq.value = info.seq
    }

    /**
     * The default returns empty strings and zero. getDateText reads only the first element.
     */
    protected open fun getCurrentDate(): Triple<String, String, Int> = Triple("", "", 0)

    protected open fun getDateText(): String {
        return getCurrentDate().first.toString()
    }

    val cityText: String
        get() {
            return selectedCityNameList.joinToString(", ")
        }
    val dateCityText: String
        get() {
            // Hotel items join date and cities with a comma; all other items use three spaces.
            return when (planItem) {
                is RouteItem.Hotel, is RouteItem.InputHotel -> {         // 숙박인 경우
                    "${getDateText()}, $cityText"
                }
                else -> {                                                           // 숙박이 아닌 경우
                    "${getDateText()}   $cityText"
                }
            }
        }

    val doneButtonText: String
        get() {
            return if (isEdited) {
                "수정완료"
            } else {
                "등록완료"
            }
        }

    /**
     * Null ids become empty strings, so the size always equals the number of selected cities. The
     * list is empty when the LiveData has no value.
     */
    val selectedCityIdList: List<String>
        get() {
            return selectedCityList.value?.map {
                it.id ?: ""
            } ?: emptyList()
        }

    val selectedCityNameList: List<String>
        get() {
            return selectedCityList.value?.map {
                it.name ?: ""
            } ?: emptyList()
        }

    /**
     * Hides the date and city description only for AddHotelViewModel and its subclasses.
     */
    fun showDateNCityDescription(): Boolean = this !is AddHotelViewModel

    fun switchCityExpandableArea() {
        // A null value counts as expanded, so the first toggle then yields collapsed.
        _cityExpanded.value = !(cityExpanded.value ?: true)
    }

    // At least one city must stay selected
    fun switchCitySelected(city: City.ValueInfo?) {
        // This uses ListLiveData's contains rather than the id match in isSelectedCity.
        val isSelected = selectedCityList.contains(city)
        // When only one city is selected, deselecting it is ignored.
        if (isSelected && selectedCityList.size() < 2) return
        if (isSelected) {
            selectedCityList.remove(city)
        } else {
            selectedCityList.add(city)
        }
    }
    /**
     * Plan dates arrive as yyyy-MM-dd and are converted to yyyyMMdd; the given range must already
     * be in yyyyMMdd. A date mismatch outranks invalid coordinates, and an empty string clears the
     * warning. Messages contain HTML font and br tags.
     */
    fun setWarningMessage(detail: DetailSchedule, planStartDate: String, planEndDate: String, isUnValidCoord: Boolean) {
        val isValidDate = DateUtil.isInDate(
                planStartDate, planEndDate,
                DateUtil.convertDate(detail.plan?.startDate, "yyyy-MM-dd", "yyyyMMdd"),
                DateUtil.convertDate(detail.plan?.endDate, "yyyy-MM-dd", "yyyyMMdd"),
                "yyyyMMdd"
        )
        warning.value = if (!isValidDate) "등록하신 날짜와 <font color='#EE3E42'>여행계획 날짜가 상이</font>합니다.<br/>다시 한번 확인해주세요."
        else if(isUnValidCoord){
            "등록하신 주소를 <font color='#EE3E42'>유효한 주소로 수정</font>하실 경우,<br/>길찾기 기능이 제공됩니다."
        }
        else{
            ""
        }
    }

    /**
     * An empty string means no warning is shown.
     */
    val warning = MutableLiveData("")
    fun onMoveDirectInput() {
        _screenState.postValue(ScreenState.MoveDirectAdd())
    }
    fun onMoveAddressSearch() {
        _screenState.postValue(ScreenState.MoveAddressSearch())
    }

    /**
     * With disableTime the result shows only date and weekday. Otherwise it also has the marker
     * and hour. The check is case-sensitive and only lowercase am or pm is replaced, am being
     * tried first.
     */
    fun convertInformationDate(date: String?, fromDateFormat: String, disableTime: Boolean = false): String {
        var toFormat = "yyyy.M.d (E) a h:mm"
        if(disableTime){
            toFormat = "yyyy.M.d (E)"
        }
        var value = DateUtil.convertDate(date, fromDateFormat, toFormat)
        if (value.contains("am")) {
            value = value.replace("am", "오전")
        } else if (value.contains("pm")) {
            value = value.replace("pm", "오후")
        }
        return value
    }

    /**
     * Every state is a class rather than an object, so each post creates a new instance carrying
     * its own payload.
     */
    sealed class ScreenState {
        class Close : ScreenState()
        class Back : ScreenState()
        class LoadingProgressShow : ScreenState()
        class LoadingProgressHide : ScreenState()
        class AlertHotelPrice(val hotel: Place) : ScreenState()
        class MovePlace(var place: Place) : ScreenState()
        class ScrollToPosition(var position: Int) : ScreenState()
        class SearchPlaceByKeyword(var resultList: List<Place>?) : ScreenState()
        class CanNotAdd(val type: Int) : ScreenState()
        class MoveDirectAdd : ScreenState()
        class MoveAddressSearch : ScreenState()
        class ClickDirectAdd : ScreenState()
        class SubmitDirectAir : ScreenState()
        class SubmitDirectHotel : ScreenState()
        class SubmitDirectActivity : ScreenState()
        class SubmitDirectPoi : ScreenState()
        class SubmitDirectTraffic : ScreenState()
        class Toast(val message: String?) : ScreenState()
        class SubmitFailed(var error: ScheduleError?) : ScreenState()
        class ClickCheckBox(val isCheck:Boolean) : ScreenState()
        class ShowSpinner : ScreenState()
        class SubmitDeleteHotel : ScreenState()

    }


}
