/*
 * Holds the state of a tour plan detail screen as LiveData: the original and detailed schedules,
 * the route item lists, the activity and package inventory sections, reservations and place
 * coupons. Callers push data in through the update methods, and screens observe the read-only
 * LiveData views. getCityList combines the detailed schedule, the original schedule and the
 * schedule list, so the inventory updates group their results correctly only after those have been
 * set. Per-plan and global SharedPreferences flags, backed by in-memory flags, decide whether
 * one-time notices are shown again.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valmefen.library.tourplan.model.livedata.ListLiveData
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.model.mioji.OriginDetailSchedule
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.model.mioji.Traveler
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.network.model.ActivityInventoryResponse
import com.valmefen.library.tourplan.network.model.CustomerOpinion
import com.valmefen.library.tourplan.network.model.PackageInventoryResponse
import com.valmefen.library.tourplan.network.model.PoiValidCoupon

class PlanDetailViewModel : ViewModel() {

    private val _originDetailSchedule = MutableLiveData<OriginDetailSchedule>()
    val originDetailSchedule: LiveData<OriginDetailSchedule> = _originDetailSchedule

    private val _detailSchedule = MutableLiveData<DetailSchedule>()
    val detailSchedule: LiveData<DetailSchedule> = _detailSchedule

    private val _scheduleList = ListLiveData<RouteItem>()
    val scheduleList: LiveData<ArrayList<RouteItem>> = _scheduleList

    /**
     * Created holding three fixed route items in this order, so the footer content exists before
     * any schedule data arrives.
     */
    private val _extraList = ListLiveData<RouteItem>().apply {
        add(RouteItem.MapEndLine())
        add(RouteItem.TalkZipsa())
        add(RouteItem.ShowSimilarPackage())
    }

    /**
     * These three stay null when the last response had no entries, when no entry matched a plan
     * city, or, for the banner, when its conditions fail.
     */
    private val _activityInventory = MutableLiveData<RouteItem?>() //경험상품
    private val _packageInventory = MutableLiveData<RouteItem?>()//패키지상품
    private val _customerOpinion = MutableLiveData<RouteItem.ImageBanner?>()
    val extraList: LiveData<ArrayList<RouteItem>> = _extraList
    val activityInventory: LiveData<RouteItem?> = _activityInventory
    val packageInventory: LiveData<RouteItem?> = _packageInventory
    val customerOpinion: LiveData<RouteItem.ImageBanner?> = _customerOpinion


    private val _reservationList = ListLiveData<RouteItem.Reservation>()
    val reservationList: LiveData<ArrayList<RouteItem.Reservation>> = _reservationList


    private val _placeCouponList = ListLiveData<PoiValidCoupon>()
    val placeCouponList: LiveData<ArrayList<PoiValidCoupon>> = _placeCouponList

    /**
     * Only clearTime resets this to false; it is set from outside.
     */
    var isFirstCall = false

    /**
     * Keeps the position passed to the last refresh call, which is -1 when none was given.
     */
    var refreshPosition = 0
        private set

    /**
     * Once either save method runs, this in-memory flag keeps the notice hidden for this instance
     * even if no Context was passed.
     */
    private var showCopyDate = true

    /**
     * Starts at 0; refresh pushes the current time so that observers react, and clearTime pushes 0
     * again.
     */
    private val _lastModifyTime = MutableLiveData<Long>(0)
    val lastModifyTime: LiveData<Long> = _lastModifyTime

    /**
     * Stamped whenever a detailed schedule arrives; clearTime sets it to 1 rather than 0.
     */
    var lastRefreshTime = 0L
        private set

    /**
     * Throttle stamp for needUpdateReservationList; it starts at 0, so the first check always
     * passes.
     */
    private var lastReservationTime = 0L

    var currentDayIndex = 0
    var currentMapAllItemIndex = 0

    /**
     * Starts at -1 until goToAllPosition posts a position.
     */
    private val _goToAllItemIndex = MutableLiveData<Int>(-1)
    val goToAllItemIndex: LiveData<Int> = _goToAllItemIndex

    fun clearTime() {
        _lastModifyTime.value = 0L
        lastRefreshTime = 1L
        isFirstCall = false
    }

    /**
     * Tries three sources in turn. For example, if the detailed schedule has no cities for day 2,
     * it keeps the original schedule's cities whose id appears as the cityId of a schedule item
     * with dayIndex 2, dropping duplicate ids. If that is still empty, it asks the original
     * schedule for day 2 directly.
     */
    fun getCityList(dayIndex: Int?): List<City.ValueInfo> {
        var cityList = detailSchedule.value?.getCityList(dayIndex)
        if (cityList.isNullOrEmpty()) {
            val originCityList = originDetailSchedule.value?.getCityList(null)

            // With a null dayIndex this filter matches nothing, so the second step yields an empty
            // list and the third source decides.
            val cityListOfDay: List<String?> = scheduleList.value?.filter {
                dayIndex != null && it.dayIndex == dayIndex
            }?.map { it.cityId }?.distinct() ?: emptyList()

            cityList = originCityList?.filter {
                cityListOfDay.contains(it.id)
            }?.distinctBy {
                it.id
            }
        }
        if (cityList.isNullOrEmpty()) {
            cityList = originDetailSchedule.value?.getCityList(dayIndex)
        }
        return cityList ?: emptyList()
    }

    /**
     * A false in-memory flag wins without reading preferences. Otherwise the per-plan key decides,
     * defaulting to true; plans without a seq all share the key ending in -1.
     */
    fun getCopyDateInformation(context: Context?): Boolean {
        var showCopyDate = this.showCopyDate
        if (showCopyDate && context != null) {
            val planSeq = getPlanSeq() ?: -1
            val pref = context.getSharedPreferences(MakePlanViewModel.PLAN, Context.MODE_PRIVATE)
            showCopyDate = pref.getBoolean("COPY_DATE_INFORMATION_$planSeq", true)
        }
        return showCopyDate
    }

    fun getDateWarning(context: Context?): Boolean {
        var showDateWarning = this.showDateWarning
        if (showDateWarning && context != null) {
            val planSeq = getPlanSeq() ?: -1
            val pref = context.getSharedPreferences(MakePlanViewModel.PLAN, Context.MODE_PRIVATE)
            showDateWarning = pref.getBoolean("DATE_WARNING_$planSeq", true)
        }
        return showDateWarning
    }

    /**
     * Same role as showCopyDate, but for the date warning read by getDateWarning.
     */
    private var showDateWarning = true

    fun getPlan(): Plan? {
        return _detailSchedule.value?.plan
    }

    /**
     * The original schedule's seq takes priority over the detailed schedule's seq.
     */
    fun getPlanSeq() = originDetailSchedule.value?.plan?.seq ?:detailSchedule.value?.plan?.seq

    /**
     * Returns a fresh list, so callers can change it without touching the LiveData value; it is
     * empty when no schedule list is set.
     */
    fun getReservationListOfDay(dayIndex: Int): List<RouteItem> {
        val rsvList = ArrayList<RouteItem>()
        _scheduleList.value?.filter { it.dayIndex == dayIndex && it.hasReservation }?.let {
            rsvList.addAll(it)
        }
        return rsvList
    }

    fun goToAllPosition(position: Int) {
        _goToAllItemIndex.value = position
    }

    fun isMyPlan(): Boolean = _originDetailSchedule.value?.isMyPlan ?: false

    /**
     * Returns true at most once per five minutes (300000 ms) and records the time only when it
     * returns true. A call 299 seconds after a true result gives false and does not move the
     * stamp.
     */
    fun needUpdateReservationList(): Boolean {
        val curTime = System.currentTimeMillis()
        return if (curTime - lastReservationTime > 5 * 60 * 1000) {
            lastReservationTime = curTime
            true
        } else {
            false
        }
    }

    fun refresh(position: Int = -1) {
        refreshPosition = position
        _lastModifyTime.value = System.currentTimeMillis()
    }

    /**
     * The notice is always hidden for this session; it is stored per plan only when both a Context
     * is given and withX is true.
     */
    fun saveCopyDateInformation(context: Context? = null, withX: Boolean = false) {
        showCopyDate = false
        context?.also { ctx ->
            if (withX) {
                val planSeq = getPlanSeq() ?: -1
                val pref = ctx.getSharedPreferences(
                    MakePlanViewModel.PLAN,
                    Context.MODE_PRIVATE
                )
                pref.edit().putBoolean(
                    "COPY_DATE_INFORMATION_$planSeq",
                    false
                ).apply()
            }
        }
    }

    /**
     * Works like saveCopyDateInformation, but under the DATE_WARNING key.
     */
    fun saveDateWarning(context: Context? = null, withX: Boolean = false) {
        showDateWarning = false
        context?.also { ctx ->
            if (withX) {
                val planSeq = getPlanSeq() ?: -1
                val pref = ctx.getSharedPreferences(
                    MakePlanViewModel.PLAN,
                    Context.MODE_PRIVATE
                )
                pref.edit().putBoolean(
                    "DATE_WARNING_$planSeq",
                    false
                ).apply()
            }
        }
    }

    /**
     * True until saveRentalCarAsk stored this plan's "[seq]" (TourPlanManager.init empties the store on each start).
     */
    fun getRentalCarAsk(context: Context?): Boolean {
        // A null Context makes the whole chain null, which is not true, so the method returns
        // true. A null seq is searched as "[null]".
        return context?.getSharedPreferences("tplib_pref", Context.MODE_PRIVATE)?.getString("tplib_rental_car_ask", "")?.contains("[${getPlanSeq()}]") != true
    }

    /**
     * Appends "[seq]" to the stored string, giving for example "[12][34]"; calling it again for
     * the same plan appends the marker a second time.
     */
    fun saveRentalCarAsk(context: Context?) {
        if (context != null) {
            val pref = context.getSharedPreferences(
                "tplib_pref",
                Context.MODE_PRIVATE
            )
            val rentalCar = pref.getString("tplib_rental_car_ask", "") ?: ""
            pref.edit().putString("tplib_rental_car_ask", "$rentalCar[${getPlanSeq()}]").apply()
        }
    }

    /**
     * The TOO_MUCH flag is global and not keyed by plan seq.
     */
    fun saveTooMuch(context: Context?) {
        context?.also { ctx ->
            ctx.getSharedPreferences(MakePlanViewModel.PLAN, Context.MODE_PRIVATE).also {
                it.edit().putBoolean("TOO_MUCH", false).apply()
            }
        }
    }

    /**
     * The return inside the inline also block leaves the method with the stored flag; only a null
     * Context reaches the final true.
     */
    fun showTooMuch(context: Context?): Boolean {
        context?.also { ctx ->
            ctx.getSharedPreferences(MakePlanViewModel.PLAN, Context.MODE_PRIVATE).also {
                return it.getBoolean("TOO_MUCH", true)
            }
        }
        return true
    }

    /**
     * For each plan city, it keeps the inventory entries whose standardRegionIdList contains the
     * city id. It takes the first 10 of them, removes duplicate ids (so the result can be fewer
     * than 10) and appends an empty-inventory entry built from the last item. For example, 15
     * matches with one repeated id in the first 10 give 9 items plus 1 appended entry. An entry
     * may appear under several cities, and the section is created only when at least one city
     * matches.
     */
    fun updateActivityInventory(data: ActivityInventoryResponse) {
        if (data.result?.list.isNullOrEmpty()) {
            _activityInventory.value = null
        } else {
            var ai: RouteItem.InventoryActivity? = null

            getCityList(null).forEach { city ->
                val inventoryList = data.result?.list?.filter { inventory -> city.id in inventory.standardRegionIdList ?: emptyList() }
                if (inventoryList?.isNotEmpty() == true) {
                    if (ai == null) {
                        ai = RouteItem.InventoryActivity()
                    }
                    val cityItem = RouteItem.InventoryCity().apply {
                        cityId = city.id
                        cityName = city.name
                    }
                    val items = ArrayList(inventoryList.take(10).distinctBy {
                        it.id
                    })
                    items.add(RouteItem.InventoryActivity.ActivityInfo.emptyInventory(items.lastOrNull()))
                    ai!!.list.add(Pair(cityItem,items))
                }
            }
            _activityInventory.value = ai
        }
    }

    /**
     * isMyPlan reads the original schedule, so the banner stays null if this runs before
     * updateOriginDetailSchedule.
     */
    fun updateCustomerOpinion(co: CustomerOpinion) {
        _customerOpinion.value = if (co.show() && !co.bannerImageUrl.isNullOrBlank() && isMyPlan()) {
            RouteItem.ImageBanner(RouteItem.ImageBanner.Type.CustomerOpinion, co.bannerImageUrl)
        } else {
            null
        }
    }

    fun updateDetailSchedule(data: DetailSchedule) {
        lastRefreshTime = System.currentTimeMillis()
        _detailSchedule.value = data
    }

    /**
     * Clears each room's three lists before refilling them, so a repeated call does not duplicate
     * travelers. For example, room 1 with two adults and room 2 with one adult and one child give
     * adult indexes 0, 1, 2 and child index 0. A traveler that is not an adult, child or baby is
     * left out of all three lists.
     */
    fun updateOriginDetailSchedule(data: OriginDetailSchedule) {
        // traveler indexes keep counting across all rooms
        var ai = 0
        var ci = 0
        var bi = 0
        data.plan?.roomList?.forEach {
            it.adultList.clear()
            it.childList.clear()
            it.babyList.clear()
            it.list?.forEach { traveler ->
                if (traveler.isAdult) {
                    traveler.type = Traveler.Type.Adult.code
                    traveler.index = ai
                    it.adultList.add(traveler)
                    ai++
                } else if (traveler.isChild) {
                    traveler.type = Traveler.Type.Child.code
                    traveler.index = ci
                    it.childList.add(traveler)
                    ci++
                } else if (traveler.isBaby) {
                    traveler.type = Traveler.Type.Baby.code
                    traveler.index = bi
                    it.babyList.add(traveler)
                    bi++
                }
            }

        }
        _originDetailSchedule.value = data
    }

    /**
     * Works like updateActivityInventory, except that the city header is tagged INVENTORY_PACKAGE
     * and the appended entry is built from the city name, using an empty string when the name is
     * null.
     */
    fun updatePackageInventory(data: PackageInventoryResponse) {
        if (data.item?.list.isNullOrEmpty()) {
            _packageInventory.value = null
        } else {
            var pi: RouteItem.InventoryPackage? = null
            getCityList(null).forEach { city ->
                val inventoryList = data.item?.list?.filter { inventory -> city.id in inventory.standardRegionIdList ?: emptyList()}
                if (inventoryList?.isNotEmpty() == true) {
                    if (pi == null) {
                        pi = RouteItem.InventoryPackage()
                    }
                    val cityItem = RouteItem.InventoryCity().apply {
                        inventoryType = RouteItem.ItemType.INVENTORY_PACKAGE
                        cityId = city.id
                        cityName = city.name
                    }

                    val items = ArrayList(inventoryList.take(10).distinctBy {
                        it.id
                    })
                            items.add(RouteItem.InventoryActivity.PackageInfo.emptyInventory(city.name ?: ""))
                        pi!!.list.add(Pair(cityItem,items))
                }
            }
            _packageInventory.value = pi
        }
    }

    fun updateReservationList(list: List<RouteItem.Reservation>) {
        _reservationList.set(list)
    }

    /**
     * getReservationListOfDay and getCityList read this list, so set it before calling them.
     */
    fun updateScheduleList(list: List<RouteItem>) {
        _scheduleList.set(list)
    }

    fun updateValidPlaceCouponList(list: List<PoiValidCoupon>) {
        _placeCouponList.set(list)
    }

    /**
     * Declared as classes rather than objects, so every instance is distinct and compares by
     * identity; Notify carries an arbitrary payload.
     */
    sealed class PlanAction {
        class Close : PlanAction()
        class Done : PlanAction()
        class Notify(val data: Any? = null) : PlanAction()
        class Change : PlanAction()
        class Check : PlanAction()
        class MyPlanList : PlanAction()
        class Back : PlanAction()
        class Home : PlanAction()
        class Search : PlanAction()
        class PreferSetting(val item: PreferVersion.Section?) : PlanAction()
    }
}
