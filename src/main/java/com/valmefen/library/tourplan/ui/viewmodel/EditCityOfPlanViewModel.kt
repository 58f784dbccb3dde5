/*
 * Keeps the editable route of a trip plan (an optional start city, an optional end city, an
 * ordered list of destination cities and the trip dates) and exposes it as LiveData: rows for the
 * list adapter, a date label and a warning text. setPlanData loads a Plan, parses its dates and
 * cities and fills all three. After that, addCityList, changeOrderCity, deleteCity and
 * setStartEndCity change the route and rebuild the rows through convertCityList. Navigation
 * requests and validation errors go out as EditCityAction events on state. edit() turns the route
 * into JSON for the schedule repository, and createNewPlan writes the route back into the stored
 * Plan.
 */
@file:Suppress("DEPRECATION_ERROR") // okhttp 3 call forms (MediaType.parse, RequestBody.create) on okhttp 4

package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.model.mioji.Room
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import com.valmefen.library.tourplan.repository.plan.CreatePlanRepository
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository
import com.valmefen.library.tourplan.ui.adapter.plan.EditCity
import com.valmefen.library.tourplan.ui.adapter.plan.EditCityAdd
import com.valmefen.library.tourplan.ui.adapter.plan.EditCityItem
import com.valmefen.library.tourplan.ui.adapter.plan.EditCityStartEnd

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlin.math.max

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

class EditCityOfPlanViewModel @Inject constructor(
    private val repository: DetailScheduleRepository,
    private val createRepository: CreatePlanRepository,
) : BaseViewModel() {

    /**
     * A null start or end city means no start or end row is shown and empty strings are sent in
     * the request.
     */
    private var startCity: City? = null
    private var endCity: City? = null
    /**
     * The list order is the route order. setPlanData replaces this instance, while the other
     * mutators change it in place.
     */
    private var cityList = ArrayList<City>()

    private var startDate: Date? = null
    private var endDate: Date? = null

    val date = MutableLiveData<String>()
    val editList = MutableLiveData<List<EditCityItem>>()

    private var savePlan: Plan? = null

    private val _state = MutableLiveData<EditCityAction>()
    val state: LiveData<EditCityAction> get() = _state

    val warning = MutableLiveData("각 도시에 머무는 일정을 선택해주세요.")

    /**
     * Returns the live list, not a copy. A caller that mutates it changes the route without
     * rebuilding editList.
     */
    val selectedCityList: ArrayList<City> get() = cityList

    /**
     * Builds the rows in display order: start row, one row per destination, an add row, then the
     * end row. Destinations are flagged first and last by index, so a single city is both. The add
     * row appears only while there are fewer than 12 destinations: 11 cities show it and 12 do
     * not.
     */
    private fun convertCityList() {
        val list = mutableListOf<EditCityItem>()
        startCity?.let {
            list.add(EditCityStartEnd(true, false, it))
        }
        cityList.forEachIndexed { index, city ->
            list.add(
                EditCity(
                    city,
                    index == 0,
                    index == (cityList.size - 1),
                    city.isNew
                )
            )
        }
        if (cityList.size < 12) {
            list.add(EditCityAdd())
        }
        endCity?.let {
            list.add(EditCityStartEnd(false, true, it))
        }
        editList.value = list
    }

    /**
     * Only "dept" carries a date. "dest" keeps cityList order and includes each city's night
     * count, which defaults to 0. Missing ids, names and coordinates become empty strings. Null
     * timezone and additional_info values are passed to org.json put, which drops the key instead
     * of writing null.
     */
    private fun getEditCityRequestObject(deptDate: String, backDate: String): RequestBody {
        val requestJson = JSONObject().apply {
            put("plan", JSONObject().apply {
                put("dept", JSONObject().apply {
                    put("date", deptDate)
                    put("city_id", startCity?.valueInfo?.id ?: "")
                    put("name", startCity?.valueInfo?.name ?: "")
                    put("name_en", startCity?.valueInfo?.nameEn ?: "")
                    put("timezone", startCity?.valueInfo?.timezone)
                    put("coord", startCity?.valueInfo?.coordinate ?: "")
                    put("additional_info", JSONObject().apply {
                        put("countryName", startCity?.valueInfo?.additionalInfo?.countryName)
                        put("cityId", startCity?.valueInfo?.additionalInfo?.id)
                        put("image", startCity?.valueInfo?.additionalInfo?.imageUrl)
                    })
                })
                put("back", JSONObject().apply {
                    put("city_id", endCity?.valueInfo?.id ?: "")
                    put("name", endCity?.valueInfo?.name ?: "")
                    put("name_en", endCity?.valueInfo?.nameEn ?: "")
                    put("timezone", endCity?.valueInfo?.timezone)
                    put("coord", endCity?.valueInfo?.coordinate ?: "")
                    put("additional_info", JSONObject().apply {
                        put("countryName", endCity?.valueInfo?.additionalInfo?.countryName)
                        put("cityId", endCity?.valueInfo?.additionalInfo?.id)
                        put("image", endCity?.valueInfo?.additionalInfo?.imageUrl)
                    })
                })
                put(
                    "dest",
                    JSONArray().apply {
                        cityList.forEach { city ->
                            put(JSONObject().apply {
                                put("city_id", city.valueInfo?.id ?: "")
                                put("name", city.valueInfo?.name ?: "")
                                put("name_en", city.valueInfo?.nameEn ?: "")
                                put("timezone", city.valueInfo?.timezone)
                                put("coord", city.valueInfo?.coordinate ?: "")
                                put("night", city.valueInfo?.night ?: 0)
                                put("additional_info", JSONObject().apply {
                                    put("countryName", city.valueInfo?.additionalInfo?.countryName)
                                    put("cityId", city.valueInfo?.additionalInfo?.id)
                                    put("image", city.valueInfo?.additionalInfo?.imageUrl)
                                })
                            })
                        }
                    })
            })
        }.toString()
        return RequestBody.create(MediaType.parse("application/json"), requestJson)
    }

    /**
     * Mutates savePlan in place and returns that same object, or null if no plan was loaded. Start
     * and end are overwritten only when set, and destinations without valueInfo are dropped.
     */
    private fun getNewPlan(): Plan? {
        savePlan?.apply {
            startCity?.let {
                cities?.startCity = it.valueInfo
            }
            endCity?.let {
                cities?.endCity = it.valueInfo
            }
            cities?.cityList = cityList.mapNotNull { it.valueInfo }
        }
        return savePlan
    }

    /**
     * Formats each date as two-digit year, month, day and a Korean weekday, for example
     * "yy.M.d(E)". A missing date becomes an empty side of the label.
     */
    private fun setPlanDate() {
        val startDateString = startDate?.let {
            SimpleDateFormat("yy.M.d(E)", Locale.KOREA).format(it)
        } ?: ""
        var endDateString = endDate?.let {
            SimpleDateFormat("yy.M.d(E)", Locale.KOREA).format(it)
        } ?: ""

        // Same year: drop the year from the end date
        if (startDateString.split(".").getOrNull(0) == endDateString.split(".").getOrNull(0)) {
            endDateString = endDate?.let {
                SimpleDateFormat("M.d(E)", Locale.KOREA).format(it)
            } ?: ""
        }

        date.value = "$startDateString - $endDateString"
        if (startDate != null && endDate != null) {
            // Integer division truncates, so a gap of 4 dayInMillis units gives "4박 5일". The
            // warning changes only when both dates exist.
            val dateDiff = (endDate!!.time - startDate!!.time) / MakePlanViewModel.dayInMillis
            warning.value = "${dateDiff.toInt()}박 ${dateDiff.toInt() + 1}일, 도시마다 머무를 박수를 선택해주세요."
        }
    }

    fun addCity() {
        _state.postValue(EditCityAction.AddCity())
    }

    /**
     * A null list does nothing. Only consecutive repeats are removed: A, A, B becomes A, B and the
     * toast reports 2 cities, while A, B, A is kept. A city whose id is null is also skipped when
     * it comes first, because it matches the null id of an empty temp list.
     */
    fun addCityList(list: List<City>?) {
        list?.let {
            var isChange = false
            val temp = ArrayList<City>()
            // Skip a city that repeats the one right before it
            list.forEach { city ->
                if (city.valueInfo?.id == temp.lastOrNull()?.valueInfo?.id) {
                    isChange = true
                    return@forEach
                }
                temp.add(city)
            }

            // The old route is fully replaced, even when nothing was skipped.
            cityList.clear()
            cityList.addAll(temp)

            if (isChange) {
                val error = String.format(Error.DUPLICATE_CITY.message, cityList.size.toString())
                _state.postValue(EditCityAction.Toast(error))
            }
            convertCityList()
        }
    }

    /**
     * Returns false when a date is missing. It also returns false when isDateNightOver reports an
     * overrun and the non-negative nights sum to 30 or more, for example 10 + 10 + 10. In every
     * other case it emits ChangeNight and returns true.
     */
    fun changeNight(): Boolean {
        if (startDate == null || endDate == null) return false
        val model = MakePlanViewModel()
        if (model.isDateNightOver(startDate!!, endDate!!, cityList, false)) {
            val wantSum = cityList.map {
                max(it.valueInfo?.night ?: 0, 0)
            }.sum()
            if (wantSum >= 30) return false
            // Uses value, not postValue, so this must run on the main thread. The event is
            // delivered synchronously.
            _state.value = EditCityAction.ChangeNight()
            return true
        } else _state.value = EditCityAction.ChangeNight()
        return true
    }

    /**
     * Copies the caller's list into the existing instance, so later changes to the argument do not
     * affect the route.
     */
    fun changeOrderCity(list: List<City>) {
        cityList.clear()
        cityList.addAll(list)
        convertCityList()
    }

    /**
     * Gives the config view model fresh Room objects whose items are copied and whose index equals
     * their position. When the plan has no rooms, the defaults from Room.default() are used.
     * Preferences are deep-copied, or empty if absent.
     */
    fun copy(configViewModel: TourPlanConfigViewModel) {
        val copyRoomList = arrayListOf<Room>()
        savePlan?.roomList?.forEachIndexed { index, room ->
            copyRoomList.add(
                Room(
                    (room.list ?: emptyList()).map { it.copy() }
                ).apply {
                    syncFromList()
                    this.index = index
                }
            )
        }

        configViewModel.updateRoomList(
            if (copyRoomList.isEmpty()) Room.default().second.toMutableList() else copyRoomList
        )
        configViewModel.updatePreferValue(savePlan?.prefer?.deepCopy() ?: PreferVersion.emptyObject())
    }

    /**
     * Posts the plan object with its cities already overwritten by getNewPlan, not a separate
     * copy.
     */
    fun createNewPlan() {
        _state.postValue(EditCityAction.CreatePlan(getNewPlan()))
    }

    /**
     * Removes only the first element equal to item.
     */
    fun deleteCity(item: City) {
        cityList.remove(item)
        convertCityList()
    }

    /**
     * Returns null and posts UN_VALID_PLAN_SEQ_FOR_EDIT_CITY in three cases: planSeq has no value,
     * planSeq is negative, or either date is missing. Otherwise it returns the repository's
     * LiveData for the request.
     */
    fun edit(): LiveData<ObjectDataResponse<DetailSchedule>>? {
        return planSeq.value?.let { planSeq ->
            if (planSeq < 0) {
                _state.postValue(EditCityAction.EditError(Error.UN_VALID_PLAN_SEQ_FOR_EDIT_CITY))
                return null
            }

            val deptDateString = startDate?.let {
                SimpleDateFormat("yyyyMMdd").format(it)
            } ?: ""
            val backDateString = endDate?.let {
                SimpleDateFormat("yyyyMMdd").format(it)
            } ?: ""

            return if (deptDateString.isNotEmpty() && backDateString.isNotEmpty()) {
                repository.editCityOfPlan(
                    planSeq,
                    getEditCityRequestObject(deptDateString, backDateString)
                )
            } else {
                _state.postValue(EditCityAction.EditError(Error.UN_VALID_PLAN_SEQ_FOR_EDIT_CITY))
                return null
            }
        } ?: run {
            _state.postValue(EditCityAction.EditError(Error.UN_VALID_PLAN_SEQ_FOR_EDIT_CITY))
            return null
        }
    }

    fun editPlanCity() {
        _state.postValue(EditCityAction.EditPlan())
    }

    fun editStartEndCity(item: City, isStart: Boolean) {
        _state.postValue(EditCityAction.EditCity(item, isStart))
    }

    /**
     * Checks in order and stops at the first failure: any negative night posts CHECK_CITY_NIGHT,
     * then missing dates post UN_VALID_PLAN_SEQ_FOR_EDIT_CITY, then a night total above the trip
     * span posts CITY_NIGHT_OVER.
     */
    fun isEditOrCreateAble(): Boolean {
        if (cityList.any { (it.valueInfo?.night ?: 0) < 0 }) {
            _state.postValue(EditCityAction.EditError(Error.CHECK_CITY_NIGHT))
            return false
        }

        if (startDate == null || endDate == null) {
            _state.postValue(EditCityAction.EditError(Error.UN_VALID_PLAN_SEQ_FOR_EDIT_CITY))
            return false
        }

        // Start is pinned to local midnight and end to the last second of its day. The span
        // therefore covers whole calendar days, and the extra part of the final day is lost when
        // divided.
        val startTime = Calendar.getInstance().also { cal ->
            cal.time = startDate
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
        }.timeInMillis

        val endTime = Calendar.getInstance().also { cal ->
            cal.time = endDate
            cal.set(Calendar.HOUR_OF_DAY, 23)
            cal.set(Calendar.MINUTE, 59)
            cal.set(Calendar.SECOND, 59)
            cal.set(Calendar.MILLISECOND, 1)
        }.timeInMillis

        // If dayInMillis is one day, a trip whose end is 3 days after its start allows 3 nights:
        // the span of just under 4 units divides to 3, so a total of 4 nights is rejected.
        val nightSum = cityList.sumOf { max(it.valueInfo?.night ?: 0, 0) }.toLong()

        // Total nights may not exceed the days of the trip period
        if (nightSum > (endTime - startTime) / MakePlanViewModel.dayInMillis) {
            _state.postValue(EditCityAction.EditError(Error.CITY_NIGHT_OVER))
            return false
        }

        return true
    }

    /**
     * A null plan clears the cities and savePlan but leaves earlier dates in place, because dates
     * are set only when present. A malformed date string makes parse throw.
     */
    fun setPlanData(plan: Plan?) {
        savePlan = plan

        plan?.startDate?.let {
            startDate = SimpleDateFormat("yyyy-MM-dd").parse(it)
        }

        plan?.endDate?.let {
            endDate = SimpleDateFormat("yyyy-MM-dd").parse(it)
        }

        startCity = plan?.cities?.startCity?.let {
            City(City.DisplayInfo(it.name), it)
        }
        endCity = plan?.cities?.endCity?.let {
            City(City.DisplayInfo(it.name), it)
        }

        // Loaded cities are marked isNew = false, so their rows are flagged as existing. Assigning
        // a new list here leaves references taken earlier from selectedCityList pointing at the
        // old list.
        cityList = plan?.cities?.cityList?.let{ list ->
            val result = ArrayList<City>()
            list.forEach {
                result.add(City(City.DisplayInfo(it.name), it).apply { isNew = false })
            }
            result
        } ?: ArrayList()

        setPlanDate()
        convertCityList()
    }

    /**
     * A null city is ignored and leaves the rows unchanged.
     */
    fun setStartEndCity(city: City?, isStart: Boolean) {
        if (city == null) return
        if (isStart) {
            startCity = city
        } else {
            endCity = city
        }
        convertCityList()
    }

    /**
     * Each code equals its constant name. The DUPLICATE_CITY message has a %s slot that
     * addCityList fills with the remaining city count.
     */
    enum class Error(val code: String, val message: String) {
        UN_VALID_PLAN_SEQ_FOR_EDIT_CITY("UN_VALID_PLAN_SEQ_FOR_EDIT_CITY", "도시를 변경할 수 없는 여행입니다."),
        CHECK_CITY_NIGHT("CHECK_CITY_NIGHT", "각 도시별 박수를 모두 선택해주세요."),
        CITY_DATE_OVER("CITY_DATE_OVER", "여행기간은 최대 30일까지 선택 가능합니다."),
        CITY_NIGHT_OVER("CITY_NIGHT_OVER", "여행기간 보다 박수를 적게 설정해주세요."),
        DUPLICATE_CITY("DUPLICATE_CITY", "중복 도시를 제외한 %s개 도시로 일정을 생성합니다.")
    }

    /**
     * Most events are posted with postValue. ChangeNight is set synchronously with value.
     */
    sealed class EditCityAction {
        class EditCity(val city: City, val isStart: Boolean): EditCityAction()
        class AddCity: EditCityAction()
        class ChangeNight: EditCityAction()
        class EditPlan: EditCityAction()
        class CreatePlan(val plan: Plan?): EditCityAction()
        class EditError(val error: Error): EditCityAction()
        class Toast(val message: String): EditCityAction()
    }

}
