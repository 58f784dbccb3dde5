/*
 * Models a hotel list response that Gson reads from JSON, with each @SerializedName key mapping
 * one JSON field onto a property. @Parcelize makes every level Parcelable, so a parsed result can
 * be passed in an Intent or Bundle. The outer object holds the hotel list and a count. Each hotel
 * may nest additional info, which may in turn nest reservation details.
 */
package com.valmefen.library.tourplan.model.addschedule

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * cnt is read from its own key and is not computed from dataList, so the two values can differ.
 */
@Parcelize
data class HotelInfoData(
    @SerializedName("list") val dataList: List<HotelData>,
    @SerializedName("cnt") val cnt: Int
) : Parcelable {

    /**
     * Every parameter defaults to null, so Kotlin also emits a no-argument constructor, and a
     * missing JSON key leaves that property null. Check-in, check-out and price stay strings
     * beside their _format variants. additionalInfo is a var and can be replaced after parsing.
     */
    @Parcelize
    data class HotelData(
        @SerializedName("name") val name: String? = null,
        @SerializedName("star") val star: Double? = null,
        @SerializedName("coord") val coord: String? = null,
        @SerializedName("score") val score: Double? = null,
        @SerializedName("source") val source: Int? = null,
        @SerializedName("name_en") val name_en: String? = null,
        @SerializedName("grade") val grade: Float? = null,
        @SerializedName("checkin") val checkin: String? = null,
        @SerializedName("city_id") val city_id: String? = null,
        @SerializedName("city_name") val city_name: String? = null,
        @SerializedName("city_name_en") val city_name_en: String? = null,
        @SerializedName("checkout") val checkout: String? = null,
        @SerializedName("hotel_id") val hotel_id: String? = null,
        @SerializedName("price") val price: String? = null,
        @SerializedName("price_format") val price_format: String? = null,
        @SerializedName("checkin_format") val checkin_format: String? = null,
        @SerializedName("checkout_format") val checkout_format: String? = null,
        @SerializedName("additional_info") var additionalInfo: HotelAdditionalInfo? = null
    ) : Parcelable

    /**
     * Several fields here default to non-null values such as false, 0 and "N". Because every
     * parameter has a default, a missing key keeps that value, but an explicit JSON null still
     * stores null. region1 and region2 are mutable.
     */
    @Parcelize
    data class HotelAdditionalInfo(
        @SerializedName("reservation_hotel") val reservationHotel: HotelReservationInfo? = null,
        @SerializedName("hotelCode") val hotelCode: String? = null,
        @SerializedName("region1") var region1: String? = null,
        @SerializedName("region2") var region2: String? = null,
        @SerializedName("goodsUrl") val goodsUrl: String? = null,
        @SerializedName("imageUrl") val imageUrl: String? = null,
        @SerializedName("latitude") val latitude: String? = null,
        @SerializedName("longitude") val longitude: String? = null,
        @SerializedName("user_created") val userCreate: Boolean? = false,
        @SerializedName("customerValuation") val customerValuation: Float? = 0F,
        @SerializedName("star") val star: Float? = 0F,
        @SerializedName("bestYN") val bestYN: String? = "N",
        @SerializedName("commentCount") val commentCount: Int? = 0
    ) : Parcelable

    /**
     * The reservation dates are stored as unparsed strings.
     */
    @Parcelize
    data class HotelReservationInfo(
        @SerializedName("reservation_no") val reservationNo: String? = null,
        @SerializedName("checkin") val checkin: String? = null,
        @SerializedName("checkout") val checkout: String? = null
    ): Parcelable

}
