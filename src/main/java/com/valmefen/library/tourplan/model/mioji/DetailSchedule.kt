/*
 * DetailSchedule holds one trip schedule read from JSON through Gson: its route days, the plan,
 * warnings and an error. It can be passed between Android components as a Parcelable. Its methods
 * turn that data into display text. getCityList walks one day's items and otherwise falls back to
 * the plan's whole city list. The date-text methods parse the plan's start and end dates.
 * getHasWarning depends on getWarningText, which compares the plan's city date span with the span
 * of the route days.
 */
package com.valmefen.library.tourplan.model.mioji

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmefen.library.tourplan.util.DateUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DetailSchedule(
    @SerializedName("route_day")
    val routeDayList: List<RouteDay>? = null,
    @SerializedName("plan")
    val plan: Plan? = null,
    @SerializedName("warning")
    val warningList: List<RouteItem.Warning>? = null,
    @SerializedName("error")
    val error: ScheduleError? = null,
) : Parcelable {

    /**
     * A null or out-of-range index returns the plan's full city list. For a valid day, an entry is
     * added only when the city id differs from the last one added, so ids A, A, B, A give A, B, A.
     * Items that are RouteItem.City or have mode "city" are skipped.
     */
    fun getCityList(index: Int?): List<City.ValueInfo> {
        val size = routeDayList?.size
        if (index != null && size != null && index in 0 until size) {
            val result = mutableListOf<City.ValueInfo>()

            var currCityId: String? = null
            val itemList = routeDayList?.getOrNull(index)
            itemList?.itemList?.forEach {
                if (it.cityId != currCityId && it !is RouteItem.City && it.mode != "city") {
                    result.add(
                        City.ValueInfo(it.cityName, it.cityNameEn, it.cityId, it.coordinate, null, null)
                    )
                    currCityId = it.cityId
                }
            }

            // An empty day that is an overnight transfer gets one placeholder entry, whose text
            // depends on whether the transfer mode is "flight".
            if (itemList?.itemList.isNullOrEmpty()) {
                if (itemList?.isOverdayTransfer() == true) {
                    if (itemList.overDayTransferMode == "flight") {
                        result.add(City.ValueInfo(name = "하늘을 나는 중", "", "", "", 0f, null))
                    } else {
                        result.add(City.ValueInfo(name = "도시 이동 중", "", "", "", 0f, null))
                    }
                }
            }

            return result
        }
        return totalCityList
    }

    fun getCopyText(): String {
        // Any exception from the date conversion gives an empty string instead of the HTML
        // message.
        return try {
            "${
                DateUtil.convertDate(
                    plan?.createDate,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd HH:mm"
                )
            }<br/>복사된 <font color='#EE3E42'>새 여행 일정</font>입니다."
        } catch (e: Exception) {
            ""
        }
    }

    fun isCopiedPlan() = plan?.referenceType == "USER_CLONE"

    /**
     * There is a warning exactly when getWarningText returns non-blank text.
     */
    fun getHasWarning(): Boolean {
        return getWarningText().isNotBlank()
    }

    fun getTotalCityText(divider: String = " - ") =
        totalCityList.map { x -> x.name ?: "" }.joinToString(divider)

    private val totalCityList
        get() = plan?.cities?.cityList ?: emptyList()

    fun getTotalDateShortText(): String {
        return "${
            DateUtil.convertDate(
                plan?.startDate,
                "yyyy-MM-dd",
                "M.d(E)"
            )
        } - ${
            DateUtil.convertDate(
                plan?.endDate,
                "yyyy-MM-dd",
                "M.d(E)"
            )
        }"
    }

    fun getTotalDateText(): String {
        var startDate = DateUtil.convertDate(
            plan?.startDate,
            "yyyy-MM-dd",
            "yy.M.d(E)"
        )
        var endDate = DateUtil.convertDate(
            plan?.endDate,
            "yyyy-MM-dd",
            "yy.M.d(E)"
        )

        // Same year: drop the year from both dates
        if (startDate.split(".")[0] == endDate.split(".")[0]) {
            startDate = DateUtil.convertDate(
                plan?.startDate,
                "yyyy-MM-dd",
                "M.d(E)"
            )
            endDate = DateUtil.convertDate(
                plan?.endDate,
                "yyyy-MM-dd",
                "M.d(E)"
            )
        }

        return "$startDate - $endDate"
    }

    fun getTotalDayText(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        var startDate = ""

        val sdf2 = SimpleDateFormat("yy.M.d(E)")

        try {
            val min: Date? =
                sdf.parse(plan?.startDate ?: "")
            val max: Date? =
                sdf.parse(plan?.endDate ?: "")

            // The count is inclusive: dates one day apart give 86,400,000 ms, so 1 + 1 = 2.
            // Parsing in UTC keeps every day at exactly 24 hours. If the end is before the start,
            // or parsing fails, the number is left empty.
            val day = (max?.time ?: 0) - (min?.time ?: 0)
            if (day > -1) {
                startDate = ((day / (60 * 60 * 24 * 1000)) + 1).toString()
            }
        } catch (e: Exception) {
        }

        return "${startDate}일간"
    }

    fun getWarningText(): String {
        val sdf = SimpleDateFormat("yyyyMMdd")
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        try {
            val pStart =
                sdf.parse(plan?.cities?.startCity?.date)
            val pEnd =
                sdf.parse(plan?.cities?.endCity?.date)

            // A missing date makes parse throw; this is caught, and no warning is shown.
            val sStart = sdf.parse(routeDayList?.firstOrNull()?.date)
            val sEnd = sdf.parse(routeDayList?.lastOrNull()?.date)

            val pi = (pEnd?.time ?: 0) - (pStart?.time ?: 0)
            val si = (sEnd?.time ?: 0) - (sStart?.time ?: 0)
            // The extra length of the route-day span over the plan span is counted in whole days.
            // A plan spanning 2 days and route days spanning 3 give 1, shown as +1. A negative
            // span on either side gives 0.
            val i = if (pi > -1 && si > -1) (si - pi) / (60 * 60 * 24 * 1000)
            else 0L

            if (i > 0) {
                return "추천 항공권 일정으로 <font color='#EE3E42'>도착일 +${i} 조정</font>된 여행 기간을 확인하세요."
            }
        } catch (e: Exception) {
        }

        return ""
    }

    fun getAllPlaceIdList(): List<String> {
        val list = mutableListOf<String>()
        routeDayList?.forEach {
            it.itemList?.forEach { info ->
                val id = info.id
                // Only Poi items with a non-empty id are kept, in day order and then item order,
                // with duplicates kept.
                if (info is RouteItem.Poi && !id.isNullOrEmpty()) {
                    list.add(id)
                }
            }
        }
        return list
    }
}
