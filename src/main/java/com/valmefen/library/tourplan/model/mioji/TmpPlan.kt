/*
 * Holds a saved, possibly unfinished travel plan that Gson reads from JSON and that Android passes
 * between components as a Parcelable. Incoming plan data lands in prePlan as a PlanWrapper, which
 * carries only city value info. The mutable plan field holds a Plan built from full City objects,
 * and every display helper reads only that field, so it must be set before names, titles or dates
 * show anything.
 */
package com.valmefen.library.tourplan.model.mioji

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmefen.library.tourplan.util.DateUtil
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TmpPlan(
        @SerializedName("prefer_seq")
        val seq: String?,
        @SerializedName("mem_no")
        val memNo: String?,
        @SerializedName("reg_dt")
        val registerDate: String?,
        @SerializedName("udt_dt")
        val lastModifyDate: String?,
        @SerializedName(value = "plan", alternate = ["pre_default", "pre_plan"])
        val prePlan: PlanWrapper?,
        @SerializedName(value = "traveller", alternate = ["pre_traveller"])
        val travelerList: MutableList<Traveler>?,
        @SerializedName(value = "room", alternate = ["pre_rooms"])
        val roomList: List<Room>?,
        /**
         * 필수값 아님
         */
        @SerializedName(value = "prefer", alternate = ["pre_prefer"])
        val prefer: PreferVersion?,
        @SerializedName("data_type")
        val dataType: String? = null,
        /**
         * City 의 valueInfo 가 아닌 display info 의 name 이 아닌 이 항목으로 화면 출력용
         */
        @SerializedName("plan_title")
        val planTitle: String? = null,
        /**
         * 해석용
         */
        @SerializedName("local_plan")
        var plan: Plan? = null
) : Parcelable {
    /**
     * JSON form of a plan, where each city carries only its ValueInfo.
     */
    @Parcelize
    data class PlanWrapper(
            @SerializedName("date")
            val date: Date?,
            @SerializedName("dest")
            val cityList: List<City.ValueInfo>?,
            @SerializedName("dept")
            val startCity: City.ValueInfo?,
            @SerializedName("back")
            val endCity: City.ValueInfo?
    ) : Parcelable

    /**
     * Same shape as PlanWrapper, but with full City objects so display names are available.
     */
    @Parcelize
    data class Plan(
            @SerializedName("date")
            val date: Date?,
            @SerializedName("dest")

            val cityList: List<City>?,
            @SerializedName("dept")
            val startCity: City?,
            @SerializedName("back")
            val endCity: City?
    ) : Parcelable

    /**
     * Dates are expected as yyyyMMdd strings, the input format planDateText converts from.
     */
    @Parcelize
    data class Date(
            @SerializedName("start")
            val startDate: String?,
            @SerializedName("end")
            val endDate: String?
    ) : Parcelable

    /**
     * A city with display name "Paris" followed by one with a blank display name and value name
     * "Rome" gives "Paris,Rome". If plan or its city list is null, the result is an empty string.
     */
    fun cityNames(): String {
        return plan?.cityList?.joinToString(separator = ",") { city ->
            city.displayInfo?.name?.let {
                // This returns only from the lambda for the current city, not from cityNames.
                if (it.isNotBlank()) return@joinToString it
            }
            city.valueInfo?.name ?: ""
        } ?: ""
    }

    /**
     * Any dataType other than "error", including null or "temp", shows the complete-the-plan
     * message.
     */
    val planStatusText: String
        get() = if (dataType == DataType.ERROR.code) "다시 시도해주세요!" else "계획을 완료해주세요!"

    /**
     * Only a null planTitle falls back to city names, so a blank title is shown as it is.
     */
    val planTitleText: String
        get() = planTitle ?: cityNames()

    /**
     * This is true only when both the start and end dates are non-blank.
     */
    fun hasDate(): Boolean {
        return !plan?.date?.startDate.isNullOrBlank()
                && !plan?.date?.endDate.isNullOrBlank()
    }

    fun planDateText(): String {
        return try {
            val startData = DateUtil.getConvertedFormatStr(plan?.date?.startDate, "yyyyMMdd", "yy.M.d(E)")
            val endData = DateUtil.getConvertedFormatStr(plan?.date?.endDate, "yyyyMMdd", "yy.M.d(E)")
            // When the years match, substring(3) removes the "yy." prefix from the end date, so
            // 24.1.5 to 24.1.10 reads as "24.1.5(E) - 1.10(E)".
            if (startData!!.substring(0, 2) == endData!!.substring(0, 2)) {
                startData + " - " + endData.substring(3)
            } else {
                "$startData - $endData"
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The code values are compared against dataType.
     */
    enum class DataType(val code: String) {
        TMP("temp"),
        ERROR("error")
    }
}
