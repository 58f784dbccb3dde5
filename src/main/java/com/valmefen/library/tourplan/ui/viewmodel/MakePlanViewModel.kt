/*
 * Holds the state of a tour plan while it is being built: start city, end city, an ordered list of
 * up to 12 intermediate cities, the travel date range and the recently searched cities. The state
 * is exposed as LiveData for the screens to observe. Screens change it through the city and date
 * methods, and checkPlanValidate reports the first rule the current selection breaks. makePlan,
 * makeTmpPlan and getPlanForTalkInquiry then turn the selection and the room lists into the
 * objects the repository calls take. Most other methods hand straight through to
 * MakePlanRepository. load clears all state before it restores a saved plan, so nothing from an
 * earlier plan carries over.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.model.livedata.ListLiveData
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.Continent
import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.model.mioji.RecommendRoute
import com.valmefen.library.tourplan.model.mioji.Room
import com.valmefen.library.tourplan.model.mioji.TmpPlan
import com.valmefen.library.tourplan.model.mioji.Traveler
import com.valmefen.library.tourplan.model.plan.config.SelectDateType
import com.valmefen.library.tourplan.model.planning.PlanTalkPayload
import com.valmefen.library.tourplan.model.planning.TourCalendar
import com.valmefen.library.tourplan.model.planning.WaitingAdminText
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import com.valmefen.library.tourplan.repository.plan.MakePlanRepository
import com.valmefen.library.tourplan.ui.adapter.plan.CreatePlanAdapter
import com.valmefen.library.tourplan.util.DateUtil
import com.valmefen.library.tourplan.view.makeplan.CreatePlanFragment
import com.valmefen.library.tourplan.view.makeplan.SelectCityFragment
import com.valmefen.library.tourplan.view.makeplan.SelectDateFragment
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

/** 투어 일정 생성 */
class MakePlanViewModel : ViewModel() {

  /**
   * Event types that screens exchange about plan building; the constructor is private, so only the
   * classes nested here can extend it.
   */
  abstract class PlanAction private constructor() {
    class Clear : PlanAction()
    class Close : PlanAction()
    class Done() : PlanAction()
    class Notify(val data: Any? = null) : PlanAction()
    class Check : PlanAction()
    class ReTry : PlanAction()
    class MyPlanList : PlanAction()
    class Back : PlanAction()
    class Home : PlanAction()
    class Search : PlanAction()
    class CityAll(val continent: Continent?) : PlanAction()
    class AddRecentCity(val city: City?) : PlanAction()
    class DeleteRecentCity(val city: City?) : PlanAction()
    class DeleteRecentCityAll : PlanAction()
    class OpenCity(val city: City?) : PlanAction()
    class SelectCity : PlanAction()
    class PreferSetting(val section: PreferVersion.Section?) : PlanAction()
    class RoomSetting(val i: Int = 0) : PlanAction()
    class DateSetting : PlanAction()
    class CityHome(val city: City?) : PlanAction()
    class SearchResult(val city: City?) : PlanAction()
    class AddCity : PlanAction()
    class EditCity(val city: City?) : PlanAction()
    class DeleteCity(val city: City?) : PlanAction()
    class ChangeOrderCity(val list: List<City>) : PlanAction()
    class ShowAllCityList(val continent: Continent?) : PlanAction()
    class SelectDone(val selectedCitiesCount: Int) : PlanAction()
    class CreatePlan : PlanAction()
    class ChangeAge(val traveler: Traveler?) : PlanAction()
    class ChangeNight(val city: City?, val before: Int?, val new: Int?) : PlanAction()
    class UseMyRoute : PlanAction()
    class UseRecommendRoute : PlanAction()
    class Move(val url: String) : PlanAction()
    class ErrorToast(val message: String) : PlanAction()
    class ErrorDialog(val title: String?, val message: String) : PlanAction()
  }

  /**
   * Every remote or stored-data call in this class goes through this single repository instance.
   */
  private val repository = MakePlanRepository.get()

  //region LiveData

  /** 도시 */
  private var _startCity = MutableLiveData<City>()
  /**
   * The end city is kept apart from _cityList, so its nights never count in the night sums.
   */
  private var _endCity = MutableLiveData<City>()
  /**
   * Intermediate cities in visiting order; addCity refuses a 13th entry, and getCreatePlanList
   * hides the add row at the same limit of 12.
   */
  private val _cityList = ListLiveData<City>()

  /** 중복 */
  private val _duplicate = MutableLiveData<Boolean>()
  /**
   * Read through isDuplicate, which resets the flag after it has been read as true.
   */
  val duplicated: LiveData<Boolean> get() = _duplicate

  /** 여행 기간 */
  private var _date = MutableLiveData<Triple<Date?, Date?, SelectDateType>>()

  val startCity: LiveData<City> get() = _startCity
  val endCity: LiveData<City> get() = _endCity
  val cityList: LiveData<ArrayList<City>> get() = _cityList
  /**
   * first is the start date, second is the end date (which may be null), and third is how the
   * range was chosen.
   */
  val date: LiveData<Triple<Date?, Date?, SelectDateType>> get() = _date

  /** 여행 기간에서 마지막으로 사용한 여행 일 수 (박)*/
  var lastSelectedPeriod: Int = -1

  //endregion

  //region Recent City

  private val _visitCityList = ListLiveData<City>()
  /**
   * Replaced as a whole after each repository read, so its order is whatever the repository
   * returns.
   */
  val visitCityList: LiveData<ArrayList<City>> get() = _visitCityList

  /**
   * Starts false and turns true only after getRecentCityTab has loaded the list at least once.
   */
  val visitCityTab: MutableLiveData<Boolean> = MutableLiveData(false)

  /** 최근 검색한 도시 목록 가져오기 */
  fun getRecentCityTab() {
    viewModelScope.launch {
      val newList = repository.getRecentCityList()
      _visitCityList.set(newList)
      // Set after the list, so an observer of this flag already finds visitCityList filled.
      visitCityTab.value = true
    }
  }

  /** 최근 검색한 목록에 추가 */
  fun addRecentCity(city: City?) {
    city ?: return
    // cityId is always derived from valueInfo.id. A city without an id gets "" and is dropped on
    // the next line.
    city.cityId = city.valueInfo?.id ?: ""
    if (city.cityId.isBlank()) return
    // Stamps the visit time on the caller's object before it is stored.
    city.lastVisitTime = System.currentTimeMillis()
    viewModelScope.launch {
      repository.addRecentCity(city)

      // Re-reads from the repository rather than editing the list in memory, so any deduplication
      // or ordering the repository applies shows up here.
      val newList = repository.getRecentCityList()
      _visitCityList.set(newList)
    }
  }

  /** 최근 검색한 목록 전부 삭제 */
  fun deleteRecentCityAll() {
    viewModelScope.launch {
      repository.deleteRecentCityAll()

      // Sets an empty list directly instead of reading it back from the repository.
      val emptyList = listOf<City>()
      _visitCityList.set(emptyList)
    }
  }

  //endregion

  //region Plan

  /** 저장한 내 여행 일정 가져오기 */
  fun getTmpPlanList(memNo: String?): LiveData<List<TmpPlan>> {
    return repository.getTmpPlanList(memNo)
  }

  /** 저장한 내 여행 일정 삭제 */
  fun deleteTmpPlan(plan: TmpPlan?): LiveData<TmpPlan> {
    return repository.deleteTmpPlan(plan)
  }

  /** 저장한 내 여행 일정 삭제 */
  fun deleteTmpPlanByMemNo(memNo: String?): LiveData<Boolean> {
    return repository.deleteTmpPlanByMemNo(memNo)
  }

  /** 저장한 여행 일정 로드  */
  fun load(context: Context?, tmpPlan: TmpPlan?): Fragment {
    // Wipes all cities, dates, the saved plans and the recommend route first; a null tmpPlan
    // therefore leaves an empty selection and opens city selection.
    clearData()

    tmpPlan ?: return SelectCityFragment.getFragment(SelectCityFragment.SelectType.NORMAL)

    // Keeps the loaded TmpPlan, so makeTmpPlan later copies it and checkRecommendRoute() uses it.
    tmpPlan(tmpPlan)
    // When the saved plan has no start or end city, Incheon is used, with its start or end flag
    // set to match.
    _startCity.value = tmpPlan.plan?.startCity ?: getInCheon(true, false)
    _endCity.value = tmpPlan.plan?.endCity ?: getInCheon(false, true)
    tmpPlan.plan?.cityList?.let { _cityList.addAll(it) }

    // The stored dates are parsed as yyyyMMdd strings. clearData already emptied _date, so
    // lastSelectedPeriod stays -1. A missing start date leaves _date null.
    updateDate(SelectDateType.New(), tmpPlan.plan?.date?.startDate, tmpPlan.plan?.date?.endDate)

    // Picks the next screen. With no cities, city selection opens. With cities and both dates, the
    // plan screen opens. With cities but a missing date, date selection opens.
    return if (_cityList.value.isNullOrEmpty()) SelectCityFragment.getFragment(SelectCityFragment.SelectType.NORMAL)
    else if (_date.value?.first != null && _date.value?.second != null) CreatePlanFragment()
    else SelectDateFragment()
  }

  /** 여행 일정 취소 */
  fun cancelSavePlan(seq: Int): LiveData<ObjectDataResponse<Plan>> {
    return repository.cancelSavePlan(seq)
  }

  /** 여행 날짜 변경 */
  fun changePlanDate(
    planSeq: Int,
    startDate: String,
    endDate: String
  ): LiveData<ObjectDataResponse<DetailSchedule>> {
    // The second argument is always the fixed string "N" for this call.
    return repository.changePlanDate(planSeq, "N", startDate, endDate)
  }

  /** 여행 일정 저장 */
  fun savePlan(
    app: TourPlanManager.App,
    memNo: String,
    memId: String,
    memName: String,
    plan: Plan
  ): LiveData<Plan> {
    return repository.savePlan(app, memNo, memId, memName, plan)
  }

  //endregion

  //region Create Plan Data

  /** 여행 일정 스케쥴 생성을 위한 정보를 저장 (이전에 생성했던 TmpPlan)  */
  var savedTmpPlan: TmpPlan? = null
    /**
     * The private setters mean only tmpPlan, plan, saveRecommendRoute and clearData change these
     * fields.
     */
    private set

  /** 추천 루트 */
  var recommendRoute: RecommendRoute? = null
    private set

  /** 여행 일정 스케쥴 생성을 위한 정보를 저장 (이전에 생성했던 Plan)  */
  var savedPlan: Plan? = null
    /**
     * In edit mode, makePlan returns this object instead of building a new Plan.
     */
    private set

  /** 상담 문의용으로 생성된 일정 */
  private var createdPlan: Plan? = null

  /** 여행 일정 임시저장 */
  fun saveTmpPlan(plan: TmpPlan): LiveData<TmpPlan> {
    return repository.saveTmpPlan(plan)
  }

  /** 여행 일정 스케쥴 생성을 위한 정보를 저장 (TmpPlan)  */
  fun tmpPlan(plan: TmpPlan?) {
    savedTmpPlan = plan
  }

  /** 내 여행 일정에서 수정 모드 사용 */
  var isEditMode = false

  /** 여행 일정 스케쥴 생성을 위한 정보를 저장 (Plan) */
  fun plan(plan: Plan?) {
    savedPlan = plan
  }

  /** 상담 문의용 일정 저장 */
  fun setPlanForTalkInquiry(plan: Plan?) {
    // Not reset by clearData. Once set, getPlanForTalkInquiry takes dates and cities from this
    // plan and ignores the live selection.
    createdPlan = plan
  }

  /** 상담 문의용 일정 번호 */
  fun getPlanSeq(): Int? {
    // Null until setPlanForTalkInquiry has stored a plan.
    return createdPlan?.seq
  }

  //endregion

  //region Check Prepare Status

  /** 여행 준비 상태 체크 */
  fun checkPlanStatus(plan: Plan): LiveData<String> {
    return repository.checkPlanStatus(plan)
  }

  //endregion

  //region City Logic

  /** 출발 도시 등록 */
  fun startCity(city: City?) {
    // Modifies the given city so the start city holds 0 nights; a null city clears the start city.
    city?.valueInfo?.night = 0
    _startCity.value = city
  }

  /** 종료 도시 등록 */
  fun endCity(city: City?) {
    city?.valueInfo?.night = 0
    _endCity.value = city
  }

  /** 도시 추가  */
  fun addCity(city: City?, defaultNight: Boolean = true): Boolean {
    // The limit is checked before the null check, so a full list returns false even for a null
    // city.
    if ((_cityList.value?.size ?: 0) >= 12) {
      return false
    }

    city ?: return false
    city.cityId = city.valueInfo?.id ?: ""

    if (defaultNight) {
      // With defaultNight, nights come from displayInfo.visitDay, or 0 when it is missing.
      // Otherwise the caller's value is kept.
      city.valueInfo?.night = city.displayInfo?.visitDay ?: 0
    }
    // Returns whatever the list's add reports.
    return _cityList.add(city)
  }

  /** 도시 삭제 */
  fun deleteCity(city: City?): Boolean {
    // A null city returns false without touching the list.
    return city?.let {
      _cityList.remove(it)
    } == true
  }

  /** 도시 전체 리셋 */
  fun deleteCity() {
    _cityList.clear()
  }

  /** 도시 수정 */
  fun editCity(origin: City?, city: City?) {
    city ?: return

    // A city added without an origin gets -1 nights. checkPlanValidate reports NIGHT_MISMATCH
    // until a non-negative night count is set.
    if (origin == null) {
      city.valueInfo?.night = -1
      addCity(city, false)
    } else {
      city.cityId = city.valueInfo?.id ?: ""
      // The replacement inherits the origin's nights, or -1 if the origin has none.
      city.valueInfo?.night = origin.valueInfo?.night ?: -1

      // The index is taken before removal so the new city keeps the old slot: editing B to D in
      // [A, B, C] gives [A, D, C]. If the origin is not found, the index is -1 and the city is
      // appended.
      val index = _cityList.value?.indexOf(origin) ?: -1
      _cityList.remove(origin)
      if (index > -1) {
        _cityList.add(index, city)
      } else {
        _cityList.add(city)
      }
    }
  }

  /** 도시 순서 변경 */
  fun reOrderingCity(list: List<City>) {
    // Replaces the whole list with the caller's order. The list is cleared first, so entries
    // absent from the given list are dropped.
    _cityList.clear()
    _cityList.addAll(list)
  }

  /** 도시, 여행 기간 초기화  */
  fun clearCityAndDate() {
    // Unlike clearData, this keeps savedTmpPlan, savedPlan and recommendRoute.
    _startCity.value = null
    _endCity.value = null
    _cityList.clear()
    _date.value = null
    lastSelectedPeriod = -1
  }

  /** 모든 데이터 초기화  */
  fun clearData() {
    // Does not reset createdPlan or isEditMode.
    savedTmpPlan = null
    savedPlan = null
    recommendRoute = null
    _startCity.value = null
    _endCity.value = null
    _cityList.clear()
    _date.value = null
    lastSelectedPeriod = -1
  }

  //endregion

  //region Date Validation

  /** 여행 기간 설정 */
  fun updateDate(
    type: SelectDateType, startDate: Date?,
    endDate: Date?
  ) {
    // A null start date changes nothing, not even lastSelectedPeriod.
    if (startDate == null) return

    val oldStartDate = _date.value?.first
    val oldEndDate = _date.value?.second
    if (oldStartDate != null && oldEndDate != null) {
      // Records the length of the previous range in whole days before overwriting it. For example,
      // day 1 00:00 to day 4 00:00 is 259,200,000 ms; divided by 86,400,000 that gives 3. Integer
      // division drops any partial day.
      lastSelectedPeriod = ((oldEndDate.time - oldStartDate.time) / dayInMillis).toInt()
    }

    _date.value = Triple(startDate, endDate, type)
  }

  /** 여행 기간 설정 - String */
  fun updateDate(type: SelectDateType, startDate: String?, endDate: String?, format: String = "yyyyMMdd") {
    // Same as the Date overload, but parses the strings with the given format first.
    if (startDate == null) return

    val oldStartDate = _date.value?.first
    val oldEndDate = _date.value?.second
    if (oldStartDate != null && oldEndDate != null) {
      lastSelectedPeriod = ((oldEndDate.time - oldStartDate.time) / dayInMillis).toInt()
    }

    try {
      val s = DateUtil.parseToDate(format, startDate)
      val e = endDate?.let { DateUtil.parseToDate(format, it) }
      _date.value = Triple(s, e, type)
    } catch (e: Exception) {
      // When parsing fails, the whole range is cleared. lastSelectedPeriod has already been
      // updated from the old range by this point.
      _date.value = null
    }
  }

  /** 여행 기간 날짜 형식 출력용  */
  fun getDateText(): String {
    // Gives "" when no range is set. Both ends are first formatted as yy.M.d(E).
    return _date.value?.let { dateTriple ->
      val dateStart = DateUtil.getFormatString(dateTriple.first, "yy.M.d(E)", null)
      val dateEnd1 = DateUtil.getFormatString(dateTriple.second, "yy.M.d(E)", null)
      // Splitting on "." and comparing the first pieces compares the two-digit years. When they
      // are equal, the end is reformatted without the year; otherwise both ends show it.
      val dateEnd2 =
          if (dateStart?.split(".")?.getOrNull(0) == dateEnd1?.split(".")?.getOrNull(0)) {
            DateUtil.getFormatString(dateTriple.second, "M.d(E)", null)
          } else {
            dateEnd1
          }
      "$dateStart - $dateEnd2"
    } ?: ""
  }

  /** 여행 일정 유효성 검사 */
  fun checkPlanValidate(roomList: MutableList<Room>): CreatePlanViewModel.Error? {
    // Checks run in a fixed order and the first failure is returned; null means every check
    // passed.
    if (_startCity.value == null) {
      return CreatePlanViewModel.Error.START_CITY_NULL
    }

    if (_endCity.value == null) {
      return CreatePlanViewModel.Error.END_CITY_NULL
    }

    // Only checks that at least one room exists; travelers inside the rooms are not checked.
    if (roomList.size < 1) {
      return CreatePlanViewModel.Error.ROOM_EMPTY
    }

    val startDate = _date.value?.first
    val endDate = _date.value?.second

    if (startDate == null || endDate == null) {
      return CreatePlanViewModel.Error.DATE_EMPTY
    }

    // Runs before the 30-day check, so isDateOver30 never returns its null (end before start)
    // result here.
    if (isDateLinear(startDate, endDate).not()) {
      return CreatePlanViewModel.Error.DATE_NOT_LINEAR
    }

    if (isDateOver30(startDate, endDate) == true) {
      return CreatePlanViewModel.Error.DATE_OVER
    }

    // Any city whose nights are negative, or that has no valueInfo (counted as -1), fails the
    // plan.
    val cityListWithUnsatisfiedNight =
        _cityList.value?.filter {
          val night = it.valueInfo?.night ?: -1
          night < 0
        }
    if (cityListWithUnsatisfiedNight.isNullOrEmpty().not()) {
      return CreatePlanViewModel.Error.NIGHT_MISMATCH
    }

    val cityList = _cityList.value
    // Only a surplus of nights is rejected here; fewer nights than the range allows still passes.
    return if (isDateNightOver(startDate, endDate, cityList ?: listOf(), false)) {
      CreatePlanViewModel.Error.NIGHT_OVER
    } else {
      null
    }
  }

  /** 여행 기간 선후관계 유무  */
  fun isDateLinear(start: Date, end: Date): Boolean {
    // The start is moved to 00:00:00 and the end to 23:59:59 of their days, so a range that starts
    // and ends on the same day counts as linear. The result is false only when the end day is
    // before the start day.
    val startDate = Calendar.getInstance().apply {
      time = start
      set(Calendar.HOUR_OF_DAY, 0)
      set(Calendar.MINUTE, 0)
      set(Calendar.SECOND, 0)
    }

    val endDate = Calendar.getInstance().apply {
      time = end
      set(Calendar.HOUR_OF_DAY, 23)
      set(Calendar.MINUTE, 59)
      set(Calendar.SECOND, 59)
    }

    return startDate.before(endDate)
  }

  /** 30박 초과 여부 */
  fun isDateOver30(start: Date, end: Date): Boolean? {
    // The range runs from the start of the first day to the end of the last day. From day D to
    // D+29, the span is 29 days plus 86,399 s, which gives 29 and so false. From D to D+30, it
    // gives 30 and so true. Milliseconds are not reset, but that shift is under one second and
    // never changes the whole-day count.
    val startDate = Calendar.getInstance().apply {
      time = start
      set(Calendar.HOUR_OF_DAY, 0)
      set(Calendar.MINUTE, 0)
      set(Calendar.SECOND, 0)
    }

    val endDate = Calendar.getInstance().apply {
      time = end
      set(Calendar.HOUR_OF_DAY, 23)
      set(Calendar.MINUTE, 59)
      set(Calendar.SECOND, 59)
    }

    // A negative span (end day before start day) returns null rather than false.
    return (endDate.timeInMillis - startDate.timeInMillis).let {
      if (it < 0) {
        null
      } else {
        it / dayInMillis > 29
      }
    }
  }

  /** 부족한 박 수 */
  fun isDateNightLack(start: Date, end: Date, cityList: List<City>, sensitive: Boolean): Boolean {
    // With 00:00:00.000 and 23:59:59.001, the span from D to D+3 divides to 3, so the nights
    // available equal the difference in days.
    val startDate = Calendar.getInstance().apply {
      time = start
      set(Calendar.HOUR_OF_DAY, 0)
      set(Calendar.MINUTE, 0)
      set(Calendar.SECOND, 0)
      set(Calendar.MILLISECOND, 0)
    }

    val endDate = Calendar.getInstance().apply {
      time = end
      set(Calendar.HOUR_OF_DAY, 23)
      set(Calendar.MINUTE, 59)
      set(Calendar.SECOND, 59)
      set(Calendar.MILLISECOND, 1)
    }

    // Negative nights are counted as 0. The sum is compared to the available nights: equality when
    // sensitive, and a smaller sum otherwise. For example, cities with 1 and 1 nights over D to
    // D+3 give 2 < 3, so true.
    val nightSum = cityList.map {
      maxOf(it.valueInfo?.night ?: 0, 0)
    }.sum().toLong()

    return if (sensitive) {
      nightSum == ((endDate.timeInMillis - startDate.timeInMillis) / dayInMillis)
    } else {
      nightSum < ((endDate.timeInMillis - startDate.timeInMillis) / dayInMillis)
    }
  }

  /** 초과한 박 수 */
  fun isDateNightOver(start: Date, end: Date, cityList: List<City>, sensitive: Boolean): Boolean {
    // Same normalisation as isDateNightLack, but the non-sensitive case is true when the nights
    // exceed the range. For example, 2 + 2 nights over D to D+3 gives 4 > 3.
    val startDate = Calendar.getInstance().apply {
      time = start
      set(Calendar.HOUR_OF_DAY, 0)
      set(Calendar.MINUTE, 0)
      set(Calendar.SECOND, 0)
      set(Calendar.MILLISECOND, 0)
    }

    val endDate = Calendar.getInstance().apply {
      time = end
      set(Calendar.HOUR_OF_DAY, 23)
      set(Calendar.MINUTE, 59)
      set(Calendar.SECOND, 59)
      set(Calendar.MILLISECOND, 1)
    }

    val nightSum = cityList.map {
      maxOf(it.valueInfo?.night ?: 0, 0)
    }.sum().toLong()

    return if (sensitive) {
      nightSum == ((endDate.timeInMillis - startDate.timeInMillis) / dayInMillis)
    } else {
      nightSum > ((endDate.timeInMillis - startDate.timeInMillis) / dayInMillis)
    }
  }

  /** 체류일과 여행 기간의 박수가 일치하는지 여부  */
  fun isDateNightMatch(start: Date, end: Date, cityList: List<City>): Boolean {
    // Unlike the lack and over checks, milliseconds are not reset here. Negative nights are summed
    // as they are, so a -1 night lowers the total.
    val startDate = Calendar.getInstance().apply {
      time = start
      set(Calendar.HOUR_OF_DAY, 0)
      set(Calendar.MINUTE, 0)
      set(Calendar.SECOND, 0)
    }

    val endDate = Calendar.getInstance().apply {
      time = end
      set(Calendar.HOUR_OF_DAY, 23)
      set(Calendar.MINUTE, 59)
      set(Calendar.SECOND, 59)
    }

    val nightSum = cityList.map {
      it.valueInfo?.night ?: 0
    }.sum()

    return (nightSum.toLong() == ((endDate.timeInMillis - startDate.timeInMillis) / dayInMillis))
  }

  //endregion

  //region Recommend Route

  /** Plan 기준 추천 루트 여부 체크
   * @param plan: 체크할 Plan 정보
   */
  fun checkRecommendRoute(plan: Plan?): LiveData<RecommendRoute> {
    // Takes the plan as given; a null plan is passed through to the repository.
    return repository.checkRecommendRoute(plan)
  }

  /** 저장된 TmpPlan 기준 추천 루트 여부 체크  */
  fun checkRecommendRoute(): LiveData<RecommendRoute> {
    // Uses the TmpPlan stored by tmpPlan() or load; before either call, savedTmpPlan is null.
    return repository.checkRecommendRoute(savedTmpPlan)
  }

  /** 추천 루트 저장  */
  fun saveRecommendRoute(route: RecommendRoute?) {
    recommendRoute = route
  }

  /** 추천 루트 사용 유무  */
  fun hasRecommendRoute(): Boolean {
    // False when no route is stored or any link in the chain is null.
    return recommendRoute?.data?.reason?.hasRecommend() ?: false
  }

  //endregion

  //region Etc

  /** 선호 설정 가져오기  */
  fun getPreferSettingList(): LiveData<PreferVersion> {
    return repository.getPreferSettingList()
  }

  fun getWaitingAdminText(): LiveData<WaitingAdminText> {
    return repository.getWaitingAdminText()
  }

  fun getTourCalendar(
    year: Int,
    month: Int
  ): LiveData<TourCalendar> {
    return repository.getTourCalendar(year, month)
  }

  /** 완료된 저장한 내 여행 일정으로 변경 체크 */
  fun setDuplicate(duplicated: Boolean) {
    // Writes through LiveData, so observers of duplicated are notified on every call.
    _duplicate.value = duplicated
  }
  fun isDuplicate(): Boolean {
    // Read-once flag: a true value is returned once and reset to false at the same time, so the
    // next call gives false.
    val b = _duplicate.value ?: false
    if (b) setDuplicate(false)
    return b
  }

  fun getCreatePlanList(
    roomList: MutableList<Room>,
    prefer: PreferVersion?,
    hasPreferSettingConfirm: Boolean
  ): List<CreatePlanAdapter.CreatePlanItem> {
    // Builds the plan-screen rows in a fixed order: start city, intermediate cities, the add row,
    // end city, the room row, the preference row, then the preference groups.
    val list = mutableListOf<CreatePlanAdapter.CreatePlanItem>()

    // When no start city is chosen, an empty City(null, null) flagged isStart takes its row; the
    // end row at 645 does the same with isEnd.
    list.add(_startCity.value ?: City(null, null).apply { isStart = true })
    _cityList.value?.let { cityList -> list.addAll(cityList) }
    // Matches the 12-city limit in addCity, so the add row disappears once the list is full.
    if ((_cityList.value?.size ?: 0) < 12) {
      list.add(CreatePlanAdapter.DummyType.ADD_CITY)
    }
    list.add(_endCity.value ?: City(null, null).apply { isEnd = true })

    list.add(CreatePlanAdapter.DummyType.EDIT_ROOM)

    list.add(CreatePlanAdapter.DummyType.EDIT_PREFER_SETTING)

    // Modifies the given PreferVersion before its sections are read.
    prefer?.setDefaultUserValue()

    // Only sections whose showSub is true get a group row.
    prefer?.sectionList?.forEach { section ->
      if (section.showSub) {
        list.add(CreatePlanAdapter.PreferSettingGroup(section, hasPreferSettingConfirm))
      }
    }

    return list
  }

  /** 상담 문의용 일정 데이터 변환  */
  fun getPlanForTalkInquiry(
    roomList: ArrayList<Room>?,
    adultList: ArrayList<Traveler>?,
    childList: ArrayList<Traveler>?,
    babyList: ArrayList<Traveler>?,
    prefer: PreferVersion?
  ): PlanTalkPayload {

    // When a plan was stored for the inquiry, its dates and cities are used; otherwise the live
    // selection is.
    val hasCreatedPlan = createdPlan != null

    // Stored dates are converted from yyyy-MM-dd to yyyyMMdd; live dates are formatted directly,
    // and "" is used when there is none.
    val startDate = if (hasCreatedPlan) DateUtil.convertDate(
        createdPlan?.startDate,
        "yyyy-MM-dd",
        "yyyyMMdd"
    )
    else
      _date.value?.first?.let { DateUtil.getFormatString(it, "yyyyMMdd", null) } ?: ""
    val endDate = if (hasCreatedPlan) DateUtil.convertDate(
        createdPlan?.endDate,
        "yyyy-MM-dd",
        "yyyyMMdd"
    )
    else
      _date.value?.second?.let { DateUtil.getFormatString(it, "yyyyMMdd", null) } ?: ""

    val date = Plan.CityPlan.Date(startDate, endDate)

    // Live cities without valueInfo are dropped.
    val cities = if (hasCreatedPlan) createdPlan?.cities?.cityList ?: emptyList() else cityList.value?.mapNotNull { it.valueInfo }
    val mStartCity = if (hasCreatedPlan) createdPlan?.cities?.startCity else startCity.value?.valueInfo
    val mEndCity = if (hasCreatedPlan) createdPlan?.cities?.endCity else endCity.value?.valueInfo
    val plan = Plan.CityPlan(
        cities,
        mStartCity,
        mEndCity,
        date
    )

    // 객실이 하나이고 여행자 목록이 비어 있으면 전달받은 여행자 목록으로 채운다
    roomList?.forEach { room ->
      room.list = mutableListOf<Traveler>().apply {
        // room.list is read inside apply before the new list is assigned, so this checks the
        // room's previous list. Only a single room with no travelers is filled from the passed
        // lists.
        if (roomList.size == 1 && room.list.isNullOrEmpty()) {
          adultList?.let { addAll(it) }
          childList?.let { addAll(it) }
          babyList?.let { addAll(it) }
        } else {
          addAll(room.adultList)
          addAll(room.childList)
          addAll(room.babyList)
        }
      }
    }

    // Travelers are flattened in room order; a null roomList yields an empty list.
    val list = roomList?.flatMap { room -> room.list ?: emptyList() } ?: emptyList()

    // The rooms passed in now carry the rebuilt traveler lists, because room.list was replaced on
    // each room above.
    return PlanTalkPayload(plan, list.toMutableList(), roomList, prefer)
  }

  fun makePlan(
    roomList: MutableList<Room>,
    hasPreferSettingConfirm: Boolean,
    prefer: PreferVersion?
  ): Plan? {
    // In edit mode, the stored plan's dates are converted in place from yyyy-MM-dd to yyyyMMdd and
    // that same object is returned; nothing from the live selection is used.
    if (isEditMode) {
      savedPlan?.startDate =
          DateUtil.convertDate(savedPlan?.startDate, "yyyy-MM-dd", "yyyyMMdd")
      savedPlan?.endDate =
          DateUtil.convertDate(savedPlan?.endDate, "yyyy-MM-dd", "yyyyMMdd")
      return savedPlan
    }

    // Intermediate cities without valueInfo are left out of the plan.
    val data = Plan.CityPlan(
        _cityList.value?.map { it.valueInfo }?.filterNotNull() ?: emptyList(),
        _startCity.value?.valueInfo?.apply {
          date = _date.value?.first?.let { DateUtil.getFormatString(it, "yyyyMMdd", null) } ?: ""
        },
        _endCity.value?.valueInfo?.apply {
          date = _date.value?.second?.let { DateUtil.getFormatString(it, "yyyyMMdd", null) } ?: ""
        }
    )

    // 객실별 여행자 목록 구성
    roomList.forEach { room ->
      room.list = mutableListOf<Traveler>().apply {
        addAll(room.adultList)
        addAll(room.childList)
        addAll(room.babyList)
      }
    }

    // Each room's list is replaced with adults, then children, then babies before flattening, so
    // the order is the same across rooms.
    val flattenTravelerList = roomList.flatMap { room -> room.list ?: emptyList() }
    // 선호 설정을 확인하지 않았으면 호텔 가격 설정을 비운다
    if (hasPreferSettingConfirm.not() && prefer != null) {
      // Modifies the caller's PreferVersion: unless preferences were confirmed, the min and max of
      // the hotel_price item in the hotel section are cleared.
      prefer.sectionList?.firstOrNull { it.id == "hotel" }?.sectionItemList?.run {
        val sectionItem: PreferVersion.SectionItem? = firstOrNull { it.id == "hotel_price" }
        sectionItem?.min?.userValue = null
        sectionItem?.max?.userValue = null
      }
    }

    val startDate = _date.value?.first?.let { DateUtil.getFormatString(it, "yyyyMMdd", null) } ?: ""
    val endDate = _date.value?.second?.let { DateUtil.getFormatString(it, "yyyyMMdd", null) } ?: ""

    // Links the new Plan to the TmpPlan it came from through savedTmpPlan's seq, which is null
    // when none is stored.
    return Plan(
        null,
        null,
        null,
        null,
        null,
        startDate,
        endDate,
        null,
        null,
        null,
        null,
        null,
        data,
        flattenTravelerList.toMutableList(),
        roomList,
        savedTmpPlan?.seq,
        prefer,
        0,
        0,
        0,
        0
    )
  }

  /** 선택된 도시와 일정, 여행자를 기반으로 TmpPlan을 생성한다. */
  fun makeTmpPlan(
    memNo: String,
    roomList: MutableList<Room>,
    hasPreferSettingConfirm: Boolean,
    prefer: PreferVersion?
  ): TmpPlan {
    // A missing date becomes "", so the saved TmpPlan can hold empty dates.
    val startDate = _date.value?.first?.let { DateUtil.getFormatString(it, "yyyyMMdd", null) } ?: ""
    val endDate = _date.value?.second?.let { DateUtil.getFormatString(it, "yyyyMMdd", null) } ?: ""

    val date = TmpPlan.Date(startDate, endDate)
    // Holds the full City objects, which injectPlace receives below.
    val wrapper = TmpPlan.Plan(
        date,
        _cityList.value ?: emptyList(),
        _startCity.value,
        _endCity.value
    )
    // The form actually stored: only the valueInfo parts of the cities, with cities lacking
    // valueInfo dropped.
    val data = TmpPlan.PlanWrapper(
        wrapper.date,
        wrapper.cityList?.mapNotNull { it.valueInfo },
        wrapper.startCity?.valueInfo,
        wrapper.endCity?.valueInfo
    )

    // 객실별 여행자 목록 구성
    roomList.forEach { room ->
      room.list = mutableListOf<Traveler>().apply {
        addAll(room.adultList)
        addAll(room.childList)
        addAll(room.babyList)
      }
    }

    val flattenTravelerList = roomList.flatMap { room -> room.list ?: emptyList() }.toMutableList()
    // 선호 설정을 확인하지 않았으면 호텔 가격 설정을 비운다
    if (hasPreferSettingConfirm.not() && prefer != null) {
      // Same hotel_price clearing as in makePlan, applied to the caller's PreferVersion.
      prefer.sectionList?.firstOrNull { it.id == "hotel" }?.let { section ->
        val sectionItem: PreferVersion.SectionItem? = section.sectionItemList?.firstOrNull { it.id == "hotel_price" }
        sectionItem?.min?.userValue = null
        sectionItem?.max?.userValue = null
      }
    }

    // Runs after the hotel price is cleared, so it sees the adjusted preferences.
    PreferVersion.injectPlace(wrapper, prefer)

    // When a TmpPlan was loaded, a copy keeps its other fields and replaces the plan data,
    // travelers, rooms and preferences, so saving updates that entry rather than starting a new
    // one.
    return savedTmpPlan?.copy(
        prePlan = data,
        travelerList = flattenTravelerList,
        roomList = roomList,
        prefer = prefer
    ) ?: run {
      // Without a loaded TmpPlan, a new one is built with "" as its first argument and the TMP
      // data type code.
      TmpPlan("", memNo, null, null, data, flattenTravelerList, roomList, prefer, TmpPlan.DataType.TMP.code)
    }
  }

  /** 인원 수와 객실 수 표시 문구 */
  fun getRoomText(roomList: List<Room>) =
    "인원 ${roomList.run { sumOf { it.adultList?.size ?: 0 } + sumOf { it.childList?.size ?: 0 } + sumOf { it.babyList?.size ?: 0 } }}명, 객실 ${roomList.size}개"

  //endregion

  companion object {
    val PLAN = "plan"
    val PREFER_VALUE = "prefer_value"
    val ROOM = "room"
    val PREFER = "prefer"

    /**
     * 86,400,000 ms; every day count in this class divides by it.
     */
    val dayInMillis = (24 * 60 * 60 * 1000).toLong()

    /**
     * Fixed Continent entries with empty popular-city lists, under ids "-2" and "-3".
     */
    val RecentCityTab = Continent("-2", Continent.RECENT_CITY_SEARCH, null, null).apply { popularCityList = emptyList() }
    val LocationCityTab = Continent("-3", Continent.LOCATION_CITY_SEARCH, null, null).apply { popularCityList = emptyList() }

    /** 기본 도시 인천 */
    fun getInCheon(isStartCity: Boolean, isEndCity: Boolean): City {
      // Builds a fresh Incheon city on each call. load uses it when a saved plan lacks a start or
      // end city.
      val data = City.DisplayInfo(
          "인천",
          "Incheon",
          "Y",
          "선택",
          "Y",
          "https://cdn.tourplan.example/tr/fit/city/696/city_696_20201221161919_0.jpg",
          0,
          ""
      )

      val value = City.ValueInfo(
          "인천",
          "Incheon",
          "6049715",
          "126.70017,37.46178",
          9.0f,
          City.ValueInfo.AdditionalInfo("한국", "696", "https://cdn.tourplan.example/tr/fit/city/696/city_696_20201221161919_0.jpg")
      )

      // cityId is copied from the value id, as addCity does, and the start and end flags come from
      // the arguments.
      return City(data, value).apply {
        cityId = value.id ?: ""
        isStart = isStartCity
        isEnd = isEndCity
      }
    }

    /**
     * Builds a fresh Seoul city the same way as getInCheon, with its own fixed values.
     */
    fun getSeoul(isStartCity: Boolean, isEndCity: Boolean): City {
      val data = City.DisplayInfo(
          "서울",
          "Seoul",
          "Y",
          "선택",
          "N",
          "https://cdn.tourplan.example/tr/fit/city/235/city_235_20201022184524_0.jpg",
          0,
          ""
      )

      val value = City.ValueInfo(
          "서울",
          "Seoul",
          "178308",
          "127,37.58333",
          9.0f,
          City.ValueInfo.AdditionalInfo("한국", "235", "https://cdn.tourplan.example/tr/fit/city/235/city_235_20201022184524_0.jpg")
      )

      return City(data, value).apply {
        cityId = value.id ?: ""
        isStart = isStartCity
        isEnd = isEndCity
      }
    }
  }
}
