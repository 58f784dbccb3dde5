/*
 * Holds one day of a route plan, read from JSON through Gson field names, with its items and
 * details of a transfer that spans days; it can be passed between Android components as a
 * Parcelable.
 */
package com.valmefen.library.tourplan.model.mioji

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * dayIndex has no SerializedName annotation and defaults to -1; it is a var so it can be set after
 * parsing.
 */
@Parcelize
data class RouteDay(
    var dayIndex: Int = -1,

    @SerializedName("date")
    val date: String? = null,
    @SerializedName("date_week_format")
    val date_week_format: String? = null,
    @SerializedName("items")
    val itemList: List<RouteItem>? = null,

    @SerializedName("over_day_transfer")
    val overDayTransferYn: String? = null,
    @SerializedName("hotel_exist")
    val hotelExistYn: String? = null,
    @SerializedName("need_hotel")
    val needHotelYn: String? = null,
    @SerializedName("over_day_transfer_mode")
    var overDayTransferMode: String? = null,
    @SerializedName("over_day_transfer_info")
    val overDayTransferInfo: OverDayTransferInfo? = null

) : Parcelable {
    /**
     * Compares against exactly "Y", so null, "N" or lowercase "y" all give false.
     */
    fun isOverdayTransfer(): Boolean {
        return overDayTransferYn == "Y"
    }

    @Parcelize
    data class OverDayTransferInfo(
        @SerializedName("from_city_id")
        val fromCityId: String? = null,
        @SerializedName("from_city_name")
        val fromCityName: String? = null,
        @SerializedName("to_city_id")
        val toCityId: String? = null,
        @SerializedName("to_city_name")
        val toCityName: String? = null
    ) : Parcelable
}
