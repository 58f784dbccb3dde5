/*
 * Turns a hotel route item into check-in and check-out text, price and night count for a hotel
 * estimate. The hotel property casts item to UserHotel for user-created items and to Hotel
 * otherwise. The reservation is picked from the hotel's reservation list by reservationIndex. When
 * isShowOnlyReservation is set, getCheckInOut, price and night read that reservation instead of
 * the hotel data.
 */
package com.valmefen.library.tourplan.model.schedule

import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.util.DateUtil

data class HotelExpectedEstimate(override val item: RouteItem) : ExpectedEstimate(id = ExpectedEstimateType.HOTEL.id) {

    /**
     * These are hard casts, so wrapping a route item of another type throws ClassCastException on
     * first access.
     */
    val hotel: RouteItem.Hotel get() {
        return if (item.isUserCreated)
            item as RouteItem.UserHotel
        else
            item as RouteItem.Hotel
    }

    fun getCheckInDate(): String {
        return hotel.hotel?.checkin ?: ""
    }

    fun getCheckOutDate(): String {
        return hotel.hotel?.checkout ?: ""
    }

    fun getCheckInOut(): String{
        if (isShowOnlyReservation) {
            val reservation = reservation ?: return ""
            return reservation.reservationStartEndDate ?: ""
        }

        // The check-in string decides the input pattern for both dates
        val dateFormat = when {
            // For example, a check-in string with "-" makes both dates parse as yyyy-MM-dd, so the
            // check-out string must use the same pattern.
            hotel.hotel?.checkin_format?.contains("-") == true -> "yyyy-MM-dd"
            hotel.hotel?.checkin_format?.contains(".") == true -> "yyyy.MM.dd"
            else -> "yyyyMMdd"
        }

        val checkInDate = DateUtil.convertDate(hotel.hotel?.checkin_format, dateFormat, "M.d(E)")
        val checkOutDate = DateUtil.convertDate(hotel.hotel?.checkout_format, dateFormat, "M.d(E)")

        return "$checkInDate - $checkOutDate"
    }

    override val price: Int get() {
        return if(isShowOnlyReservation) {
            val reservation = reservation ?: return 0
            reservation.price?.toInt() ?: 0
        } else {
            hotel.price ?: 0
        }
    }

    val night: Int get() {
        if(isShowOnlyReservation) {
            val reservation = reservation ?: return 0
            // In reservation mode the night count is the reservation's reservationDay, and 0 when
            // no reservation matches.
            return reservation.reservationDay
        } else {
            return hotel.hotel?.night ?: 0
        }
    }

    fun getShowRatingLayout(): Boolean {
        return hotel.reviewStar > 0f || hotel.reviewCount > 0
    }

    override val reservation: RouteItem.Reservation? get() {
        // getOrNull gives null for an out-of-range index, so price and night fall back to 0 and
        // getCheckInOut to "".
        return hotel.reservationList.getOrNull(reservationIndex)
    }
}
