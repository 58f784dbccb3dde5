/*
 * Plan is a travel plan record that Gson fills from JSON, where several fields accept two key
 * spellings. It can be passed as a Parcelable. Its helpers turn raw dates, counts and rooms into
 * Korean display strings, and sort the plan into done or upcoming for list headers and items.
 * Dates arrive as "yyyy-MM-dd" strings and are parsed on each call, so nothing is cached. Any
 * field may be null, so each helper falls back to "", false or a default count instead of
 * throwing.
 */
package com.valmefen.library.tourplan.model.mioji

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmefen.library.tourplan.ui.viewmodel.MyPlanType
import com.valmefen.library.tourplan.util.DateUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Plan(
    @SerializedName("plan_seq")
    val seq: Int?,
    @SerializedName("plan_status")
    var status: Int?,
    @SerializedName("plan_type")
    val planType: String?,
    @SerializedName("reference_type")
    val referenceType: String?,
    @SerializedName("plan_title")
    val title: String?,

    @SerializedName("start_dt")
    var startDate: String?,
    @SerializedName("end_dt")
    var endDate: String?,
    @SerializedName("reg_dt")
    var createDate: String?,
    @SerializedName("udt_dt")
    var updateDate: String?,
    @SerializedName("is_plan_owner")
    val isPlanOwner: String?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("baseDateType")
    val baseDateType: String?,
    @SerializedName("plan")
    val cities: CityPlan?,

    @SerializedName("traveller")
    val travelerList: List<Traveler>?,
    @SerializedName(value = "room", alternate = ["rooms"])
    val roomList: List<Room>?,
    @SerializedName(value = "prefer_seq", alternate = ["preferSeq"])
    val preferSeq: String?,
    @SerializedName(value = "prefer", alternate = ["pre_prefer"])
    val prefer: PreferVersion?,

    @SerializedName("room_cnt")
    val roomCount: Int?,
    @SerializedName(value = "person_type00", alternate = ["personType00"])
    val adultCount: Int?,
    @SerializedName(value = "person_type01", alternate = ["personType01"])
    val childCount: Int?,
    @SerializedName(value = "person_type02", alternate = ["personType02"])
    val babyCount: Int?,

    @SerializedName("dests")
    var cityInfoList: List<City.ValueInfo>? = null,

    @SerializedName("use_yn")
    val useYn: String? = ""

) : Parcelable {
    // Declared in the body, so it is left out of equals, hashCode and copy, and @Parcelize does
    // not write it; after a parcel round trip it is false again.
    var isLastOfList: Boolean = false

    fun getDDay(): String {
        val nowCalendar = Calendar.getInstance()
        nowCalendar[Calendar.HOUR_OF_DAY] = 0
        nowCalendar[Calendar.MINUTE] = 0
        nowCalendar[Calendar.SECOND] = 0
        nowCalendar[Calendar.MILLISECOND] = 0

        var startDateCal: Calendar? = null
        // A null or unparsable startDate lands in the catch, which leaves startDateCal null and
        // makes the result "".
        val date = try {
            DateUtil.parseToDate("yyyy-MM-dd", startDate)
        } catch (e: Exception) {
            null
        }
        if (date != null) {
            startDateCal = Calendar.getInstance()
            startDateCal.time = date
            startDateCal[Calendar.HOUR_OF_DAY] = 0
            startDateCal[Calendar.MINUTE] = 0
            startDateCal[Calendar.SECOND] = 0
            startDateCal[Calendar.MILLISECOND] = 0
        }

        val mill = nowCalendar.timeInMillis - (startDateCal?.timeInMillis ?: 0)
        val result = Math.round(mill.toDouble() / DateUtil.MILLS_ONE_DAY)
        // Both calendars were cut to midnight, so the difference is whole days (rounded, as a
        // daylight-saving change makes one day an hour short or long); a start 3 days
        // ahead gives -3 and "D-3", since the minus sign comes from the number itself. An
        // unparsable start date gives "".
        return if (startDateCal == null) "" else if (result == 0L) ("D-day") else if (result > 0) ("D+$result") else ("D$result")
    }

    // Null, zero or negative counts give "", which getTraveller treats as a part to skip.
    val adultTraveller: String
        get() = if (adultCount == null || adultCount <= 0) "" else "성인 ${adultCount}명"

    val childTraveller: String
        get() = if (childCount == null || childCount <= 0) "" else "소아 ${childCount}명"

    val babyTraveller: String
        get() = if (babyCount == null || babyCount <= 0) "" else "유아 ${babyCount}명"


    // Negative or null counts add nothing, so adults 2, children 1 and babies null give "3인"; a
    // null suffix still falls back to "인".
    fun getTotalCountTraveller(suffix: String? = "인"): String {
        return ((adultCount?.let { if (it > 0) it else 0 } ?: 0)
                + (childCount?.let { if (it > 0) it else 0 } ?: 0)
                + (babyCount?.let { if (it > 0) it else 0 } ?: 0)).toString() + (suffix ?: "인")
    }

    // The separator goes only before the child and baby parts; for example adults 2 and babies 1
    // give "성인 2명/유아 1명".
    fun getTraveller(separateChar: String? = "/"): String {
        var result = ""
        if (adultTraveller.isNotEmpty()) {
            result += adultTraveller
        }
        if (childTraveller.isNotEmpty()) {
            result += separateChar + childTraveller
        }
        if (babyTraveller.isNotEmpty()) {
            result += separateChar + babyTraveller
        }

        return result
    }

    // Adults are weighted by 100 so they outrank children and babies: 2 adults (key 200) beat 1
    // adult with 3 children (key 103). The sort is stable, so equal keys keep list order, and a
    // null or empty list gives "".
    val maxCountTravellerOfOneRoom: String
        get() = roomList
            ?.sortedByDescending {
                (it.adultTotalCount * 100) + (it.childTotalCount + it.babyTotalCount)
            }
            ?.firstOrNull()?.getTravellerOfRoom(", ")
            ?: ""

    // Unlike the maximum above, this uses Room's own totalCount, and minByOrNull keeps the first
    // room when several tie.
    val minCountTravellerOfOneRoom: String
        get() = roomList
            ?.minByOrNull {
                it.totalCount
            }?.getTravellerOfRoom(", ")
            ?: ""

    // baseDateType holds the code as a string, so it is compared with the text form of DONE's
    // code; null or any other value counts as upcoming.
    fun headerType(): MyPlanType {
        return if (baseDateType == BaseType.DONE.code.toString()) {
            MyPlanType.DONE
        } else {
            MyPlanType.ONCOMING
        }
    }

    fun type(): MyPlanType {
        return if (baseDateType == BaseType.DONE.code.toString()) {
            MyPlanType.DONE_ITEM
        } else {
            MyPlanType.ONCOMING_ITEM
        }
    }

    // Only an exact "N" marks deletion; the default "" and null count as live.
    fun isDeletedPlan(): Boolean {
        return useYn == "N"
    }

    // A null roomCount reads as one room, e.g. "성인 2명, 객실 1개 기준".
    val roomAndTraveler
        get() = getTraveller() + ", 객실 " + (roomCount ?: 1) + "개 기준"

    // A non-null baseDateType decides alone. Otherwise endDate is parsed at midnight in the
    // default time zone, so the plan counts as done from the start of its end day. A missing or
    // unparsable end date gives false.
    fun isDonePlan(): Boolean {
        return if (baseDateType != null) {
            baseDateType == BaseType.DONE.code.toString()
        } else {
            // endDate 지났는지 확인
            try {
                SimpleDateFormat("yyyy-MM-dd").parse(this.endDate ?: "").before(java.util.Date())
            } catch (e: Exception) {
                false
            }
        }
    }

    // A null roomCount counts as a single room.
    fun isMultiRoom() = (roomCount ?: 1) > 1

    fun isMyPlan(): Boolean {
        return isPlanOwner == "Y"
    }

    // The image comes from the first destination only, falling back from its display info to its
    // additional info.
    fun getThumbnail(): String {
        return cityInfoList?.firstOrNull()?.displayInfo?.imageUrl ?: (cityInfoList?.firstOrNull()?.additionalInfo?.imageUrl
            ?: "")
    }

    fun planDate(): String {
        try {
            // A null from the converter hits !! and is caught by the outer catch, so the method
            // returns "".
            val start = DateUtil.getConvertedFormatStr(startDate, "yyyy-MM-dd", "yy.M.d(E)")!!
            val end = DateUtil.getConvertedFormatStr(endDate, "yyyy-MM-dd", "yy.M.d(E)")!!
            val pattern = "yyyy-MM-dd"

            // 같은 연도면 종료일의 연도를 생략
            var dateStr = if (start.substring(0, 2) == end.substring(0, 2)) {
                // The first two characters are the two-digit year, and substring(3) drops that
                // year and its dot from the end date.
                start + " - " + end.substring(3)
            } else {
                "$start - $end"
            }

            var day = -1
            try {
                val simpleDateFormat = SimpleDateFormat(pattern)
                // UTC has no daylight-saving shifts, so the difference between two parsed dates is
                // an exact multiple of a day.
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val sDate = simpleDateFormat.parse(this.startDate ?: "")
                val eDate = simpleDateFormat.parse(this.endDate ?: "")

                val dayTime = (eDate?.time ?: 0) - (sDate?.time ?: 0)
                // A 3-day gap gives day 4 and ", 3박 4일". An end date equal to or before the start
                // date adds no nights text.
                if (dayTime > 0) {
                    // 날짜 표시
                    day = (dayTime / (1000 * 60 * 60 * 24)).toInt()
                    day += 1
                }
            } catch (e: Exception) {
            }

            dateStr += if (day > -1) {
                ", ${day - 1}박 ${day}일"
            } else ""

            return dateStr
        } catch (e: Exception) {
        }

        return ""
    }

    fun updateDate(): String {
        var str = ""
        try {
            // This shares its name with the updateDate property. It gives "" when the timestamp is
            // null or does not match the input pattern.
            str = DateUtil.getConvertedFormatStr(updateDate, "yyyy-MM-dd HH:mm:ss", "yy.M.d(E) HH:mm")!! + " 수정"
        } catch (e: Exception) {
        }
        return str
    }


    override fun toString(): String {
        // Prints only a subset of fields, leaving out titles, counts and type fields.
        return "Plan(seq=$seq, status=$status, startDate=$startDate, endDate=$endDate, isPlanOwner=$isPlanOwner, cities=$cities, travelerList=$travelerList, roomList=$roomList, preferSeq=$preferSeq, prefer=$prefer)"
    }

    // baseDateType is matched against these codes; in this file only DONE is checked.
    enum class BaseType(val code: Int) {
        PLANNING(-1),
        INCOMING(2),
        DONE(0),
        ING(1)
    }

    enum class Status(val statusCode: String, val code: Int) {
        NetworkError("NETWORK_ERROR", 0), Wait("WAIT", 1), Done("DONE", 2), Error("ERROR", 3)
    }

    companion object {
        /**
         * Both factories fill all 23 constructor slots in order and differ only in seq (-1 for the
         * error plan). roomCount is 0 rather than null, so roomAndTraveler shows "객실 0개" and
         * isMultiRoom is false.
         */
        fun emptyPlan(): Plan = Plan(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "", null, 0, 0, 0, 0, null, "")
        fun errorPlan(): Plan = Plan(-1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "", null, 0, 0, 0, 0, null, "")
    }

    @Parcelize
    data class CityPlan(
        @SerializedName("dest")
        var cityList: List<City.ValueInfo>?,
        @SerializedName("dept")
        var startCity: City.ValueInfo?,
        @SerializedName("back")
        var endCity: City.ValueInfo?,
        @SerializedName("date")
        val date: Date? = null

    ) : Parcelable {
        @SerializedName("order")
        val order: Int = 1

        /**
         * This nested Date hides java.util.Date inside Plan, which is why isDonePlan names
         * java.util.Date in full.
         */
        @Parcelize
        data class Date(
            @SerializedName("start")
            val startDate: String?,
            @SerializedName("end")
            val endDate: String?
        ) : Parcelable
    }
}
