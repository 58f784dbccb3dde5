/*
 * Opens the add-schedule screens for air, hotel or general items. Every public overload forwards
 * to one private builder. It first stores the route item in the static
 * BaseAddScheduleActivity.intentPlanItem, then packs the remaining arguments into Intent extras
 * and starts the target class for a result. Because that static field is shared, each call
 * replaces the item left by the previous call. The target activity has to read it back from there,
 * because the item itself is not put in the intent.
 */
package com.valmefen.library.tourplan.util

import android.app.Activity
import android.content.Intent
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.view.addschedule.BaseAddScheduleActivity
import kotlin.reflect.KClass

object TourPlanActivityManager {

    /**
     * Call Add Schedule
     */
    fun <T : Any> moveToAddAirActivity(activity: Activity, moveTo: KClass<T>, item: RouteItem?, cityList: ArrayList<City.ValueInfo>, planStartDate: String?, planDayCount: Int?, plan: Plan?, noAnimation: Boolean? = false, requestCode: Int) {
        // Air items pass no check-in or check-out dates, so those extras are left out.
        moveToAddScheduleActivity(activity, moveTo, item, cityList, planStartDate, planDayCount, plan, null, null, noAnimation, requestCode)
    }

    /**
     * This is the only path that supplies check-in and check-out dates.
     */
    fun <T : Any> moveToAddHotelActivity(activity: Activity, moveTo: KClass<T>, item: RouteItem?, cityList: ArrayList<City.ValueInfo>, planStartDate: String?, planDayCount: Int?, checkInAbleDate: String?, checkOutAbleDate: String?, plan: Plan?, noAnimation: Boolean? = false, requestCode: Int) {
        moveToAddScheduleActivity(activity, moveTo, item, cityList, planStartDate, planDayCount, plan, checkInAbleDate, checkOutAbleDate, noAnimation, requestCode)
    }

    fun <T : Any> moveToAddScheduleActivity(activity: Activity, moveTo: KClass<T>, item: RouteItem?, cityList: ArrayList<City.ValueInfo>, planStartDate: String?, planDayCount: Int?, noAnimation: Boolean? = false, requestCode: Int) {
        moveToAddScheduleActivity(activity, moveTo, item, cityList, planStartDate, planDayCount, null,  null, null, noAnimation, requestCode)
    }

    /**
     * Same as the overload above, but it takes plan before the dates; the parameter order is what
     * tells the two apart.
     */
    fun <T : Any> moveToAddScheduleActivity(activity: Activity, moveTo: KClass<T>, item: RouteItem?, cityList: ArrayList<City.ValueInfo>, plan: Plan?, planStartDate: String?, planDayCount: Int?, noAnimation: Boolean? = false, requestCode: Int) {
        moveToAddScheduleActivity(activity, moveTo, item, cityList, planStartDate, planDayCount, plan, null, null, noAnimation, requestCode)
    }

    /**
     * Call Add Schedule
     */
    private fun <T : Any> moveToAddScheduleActivity(activity: Activity, moveTo: KClass<T>, item: RouteItem?, cityList: ArrayList<City.ValueInfo>, planStartDate: String?, planDayCount: Int?, plan: Plan?, checkInAbleDate: String?, checkOutAbleDate: String?, noAnimation: Boolean?, requestCode: Int) {
        BaseAddScheduleActivity.intentPlanItem = item

        val intent = Intent(activity, moveTo.java)
        // Only the item's seq travels in the intent, and it is null when item is null.
        intent.putExtra("KEY_PLAN_SEQ", item?.seq)
        intent.putParcelableArrayListExtra("KEY_PLAN_CITY_LIST", cityList)
        // Null optional arguments are skipped, so the receiver sees those keys as absent rather
        // than holding a value.
        if (planStartDate != null) intent.putExtra("KEY_PLAN_START_DATE", planStartDate)
        if (planDayCount != null) intent.putExtra("KEY_PLAN_DAY_COUNT", planDayCount)
        if (plan != null) intent.putExtra("KEY_PLAN", plan)
        if (checkInAbleDate != null) intent.putExtra("KEY_PLAN_CHECKIN_ABLE_DATE", checkInAbleDate)
        if (checkOutAbleDate != null) intent.putExtra("KEY_PLAN_CHECKOUT_ABLE_DATE", checkOutAbleDate)
        // Because noAnimation defaults to false, this extra is present unless a caller passes null
        // explicitly.
        if (noAnimation != null) intent.putExtra("KEY_NO_ANIMATION", noAnimation)
        // The result returns to the calling activity's onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode)
    }
}
