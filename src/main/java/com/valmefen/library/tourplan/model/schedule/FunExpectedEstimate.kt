/*
 * Turns a route item into the strings and numbers that an activity estimate shows, giving "", 0 or
 * false instead of null when a value is missing. The activity property safely casts item, so a
 * non-activity item gives defaults from every activity-based getter. getDate and price check
 * isShowOnlyReservation from the base class. When it is set they read reservation data, and
 * otherwise they read the activity's own schedule and price. getShowRatingLayout is built from the
 * review getters.
 */
package com.valmefen.library.tourplan.model.schedule

import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.util.DateUtil

data class FunExpectedEstimate(override val item: RouteItem): ExpectedEstimate(id = ExpectedEstimateType.ACTIVITY.id) {

    val itemPaths = arrayListOf<String>()

    val activity: RouteItem.Activity? get() {
        return item as? RouteItem.Activity
    }

    fun getCategory(): String {
        return activity?.categorySingle ?: ""
    }

    fun getCityName(): String {
        // displayCityName wins over cityName, and the result is "" when both are null or empty.
        return if(item.displayCityName.isNullOrEmpty()) {
            if (item.cityName.isNullOrEmpty())
                ""
            else
                item.cityName ?: ""
        } else
            item.displayCityName ?: ""
    }

    fun getDate(): String {
        if (isShowOnlyReservation) {
            val reservation = item.getReservation() ?: return ""
            return reservation.reservationStartEndDate ?: ""
        }

        // A user-created activity keeps one date in customInfo as yyyyMMdd, so no time part is
        // parsed.
        if(item is RouteItem.UserActivity) {
            val dateString = item.customInfo?.activity?.date
            return DateUtil.convertDate(dateString, "yyyyMMdd", "M.d(E)")
        }

        val activity = activity ?: return ""
        if (!activity.stimes.isNullOrEmpty()) {
            // One entry per distinct day among the scheduled start times
            val list = arrayListOf<String>()
            activity.stimes?.forEach {
                list.add(DateUtil.convertDate(it, "yyyyMMdd_HH:mm", "M.d(E)"))
            }
            // Every start time is reduced to its day, so two start times on the same day give one
            // entry, kept in first-seen order.
            return list.distinct().joinToString(", ")
        } else {
            val stime = DateUtil.convertDate(activity.stime, "yyyyMMdd_HH:mm", "M.d(E)")
            val etime = DateUtil.convertDate(activity.etime, "yyyyMMdd_HH:mm", "M.d(E)")
            // Times are dropped by the day-only format, so an activity that starts and ends on the
            // same day shows one date instead of a range.
            return if(stime == etime) stime else "$stime - $etime"
        }
    }

    fun getImageUrl(): String {
        return activity?.imageUrl ?: ""
    }

    fun getName(): String {
        return activity?.activityName ?: ""
    }

    override val price: Int get() {
        if (isShowOnlyReservation) {
            // In reservation mode the activity's reservation price is used, and otherwise the
            // activity's own price, with 0 when any link is null.
            return activity?.reservation?.price?.toInt() ?: 0
        } else {
            return activity?.price ?: 0
        }
    }

    fun getReviewCount(): Int {
        return activity?.reviewCount ?: 0
    }

    fun getReviewCountText(): String {
        return activity?.reviewCountText ?: ""
    }

    fun getReviewStar(): Float {
        return activity?.reviewStar ?: 0f
    }

    fun getShowRatingLayout(): Boolean {
        // The rating row is shown when there is a positive star score or at least one review.
        return getReviewStar() > 0f || getReviewCount() > 0
    }

    fun getStartDate(): String {
        return activity?.startDateTime ?: ""
    }

}
