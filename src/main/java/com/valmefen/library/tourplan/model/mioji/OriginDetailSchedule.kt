/*
 * Holds a trip schedule that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable: per-day city lists plus the plan. The date helpers search
 * routeDayList around a reference date, so its order must match the day order. getCityList reads
 * one day's cities and traffic legs, and falls back to the plan's full city list.
 */
package com.valmefen.library.tourplan.model.mioji

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OriginDetailSchedule(
    @SerializedName("route_day") val routeDayList: List<RouteDay>? = null,
    @SerializedName("plan") val plan: Plan? = null
): Parcelable {

    /**
     * One day of the route. The date helpers compare date by exact string equality, and
     * getCityList compares dayIndex against list positions.
     */
    @Parcelize
    data class RouteDay(
        @SerializedName("date") val date: String? = null,
        @SerializedName("didx") val dayIndex: Int? = null,
        @SerializedName("city") val cityList: List<City>? = null
    ): Parcelable

    /**
     * getCityList treats traffic as the leg from this city to the next city of the same day.
     */
    @Parcelize
    data class City(
        @SerializedName("id") val id: String?= null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("name_en") val name_en: String?= null,
        @SerializedName("coord") val coord: String? = null,
        @SerializedName("time_zone") val timeZone: Float? = null,
        @SerializedName("traffic") val traffic: RouteItem.Flight? = null,
        @SerializedName("hotel") val hotel: RouteItem.Hotel.HotelInfo? = null,
        @SerializedName("pois") val poiList: List<RouteItem>? = null
    ): Parcelable

    /**
     * Walks backward from the day matching referenceDate while each earlier day ends in
     * referenceCityName, and returns the earliest such date. E.g. days 0 to 3 where days 1 and 2
     * end in X and day 0 ends in Y: reference day 3 with X gives day 1's date. A date not in the
     * list comes back unchanged.
     */
    fun getCheckInAbleDate(referenceCityName: String?, referenceDate: String?): String {
        if (referenceCityName.isNullOrEmpty() || referenceDate.isNullOrEmpty()) {
            return ""
        }
        // The first day has no earlier day to extend to.
        if (routeDayList?.firstOrNull()?.date == referenceDate) {
            return referenceDate
        }
        var checkInDate = referenceDate ?: ""
        routeDayList?.let { list ->
            val idx = list.indexOfFirst { it.date == referenceDate }
            if (idx > 0) {
                for (i in idx - 1 downTo 0) {
                    if (list[i].cityList?.lastOrNull()?.name == referenceCityName) {
                        checkInDate = list[i].date ?: ""
                    } else {
                        break
                    }
                }
            }
        }

        return checkInDate
    }

    /**
     * Mirrors getCheckInAbleDate: walks forward while each later day starts in referenceCityName,
     * and returns the latest such date.
     */
    fun getCheckOutAbleDate(referenceCityName: String?, referenceDate: String?): String {
        if (referenceCityName.isNullOrEmpty() || referenceDate.isNullOrEmpty()) {
            return ""
        }
        if (routeDayList?.lastOrNull()?.date == referenceDate) {
            return referenceDate
        }
        var checkOutDate = referenceDate ?: ""
        routeDayList?.let { list ->
            val idx = list.indexOfFirst { it.date == referenceDate }
            if (idx >= 0 && idx + 1 < list.size) {
                for (i in idx + 1 until list.size) {
                    if (list[i].cityList?.firstOrNull()?.name == referenceCityName) {
                        checkOutDate = list[i].date ?: ""
                    } else {
                        break
                    }
                }
            }
        }

        return checkOutDate
    }

    private fun getTotalCityList(): List<com.valmefen.library.tourplan.model.mioji.City.ValueInfo> = plan?.cities?.cityList ?: emptyList()

    /**
     * Without a dayIndex inside routeDayList's bounds, this returns every city of the plan.
     */
    fun getCityList(dayIndex: Int? = null): List<com.valmefen.library.tourplan.model.mioji.City.ValueInfo> {
        if (dayIndex != null && (routeDayList?.size ?: 0) > dayIndex && dayIndex >= 0) {
            val cities = arrayListOf<com.valmefen.library.tourplan.model.mioji.City.ValueInfo>()
            var prevTraffic: RouteItem.Flight? = null
            routeDayList?.getOrNull(dayIndex)?.cityList?.forEach { city ->
                val prevLastDate = prevTraffic?.sectionList?.firstOrNull()?.from?.time.takeIf {
                    it?.isNotEmpty() == true && it.length > 7
                }?.substring(0, 8)
                val currentFirstDate = prevTraffic?.sectionList?.lastOrNull()?.to?.time.takeIf {
                    it?.isNotEmpty() == true && it.length > 7
                }?.substring(0, 8)
                // For the day's first city both prefixes are null, so it is always kept.
                val isNewCity = prevLastDate == currentFirstDate
                if (isNewCity) {
                    cities.add(
                        com.valmefen.library.tourplan.model.mioji.City.ValueInfo(
                            city.name,
                            city.name_en,
                            city.id,
                            city.coord,
                            city.timeZone,
                            null
                        )
                    )
                }
                prevTraffic = city.traffic
            }

            // No city for this day: show a moving entry while the last traffic leg is still under way
            if (cities.isEmpty()) {
                // Finds the last day whose dayIndex is at most the requested index and that has a
                // city with a leg. A day without dayIndex counts as routeDayList.size, which the
                // bounds check makes too large.
                val day = routeDayList?.findLast { day ->
                    if ((day.dayIndex ?: routeDayList?.size ?: 0) < dayIndex + 1) {
                        day.cityList?.findLast { it.traffic != null } != null
                    } else {
                        false
                    }
                }
                val city = day?.cityList?.findLast { it.traffic != null }
                // E.g. a leg leaving day 1 with over_day 2 arrives on day 3, so a requested day
                // with dayIndex 2 gets a moving entry. A requested day with no dayIndex never gets
                // one.
                val arrivalDay = (day?.dayIndex ?: 0) + (city?.traffic?.over_day ?: 0)
                if ((routeDayList?.getOrNull(dayIndex)?.dayIndex ?: Int.MAX_VALUE) < arrivalDay) {
                    // The label is chosen only by the mode of the leg's first section.
                    if (city?.traffic?.sectionList?.firstOrNull()?.mode == "flight") {
                        cities.add(com.valmefen.library.tourplan.model.mioji.City.ValueInfo("하늘을 나는 중", "", "", "", 0f, null))
                    } else {
                        cities.add(com.valmefen.library.tourplan.model.mioji.City.ValueInfo("도시 이동 중", "", "", "", 0f, null))
                    }
                }
            }

            return cities
        }

        return getTotalCityList()
    }

    /**
     * A null name becomes an empty string, and with no plan the result is an empty string.
     */
    fun getTotalCityText(divider: String = " - "): String = getTotalCityList().map {
        it.name ?: ""
    }.joinToString(divider)

    val isDeletedPlan: Boolean get() = plan?.isDeletedPlan() ?: false
    val isMyPlan: Boolean get() = plan?.isMyPlan() ?: false

    companion object {
        /**
         * Every field is null here, so getCityList returns an empty list.
         */
        fun empty() = OriginDetailSchedule()
    }
}
