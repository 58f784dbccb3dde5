/*
 * Holds a plan's estimate report and per-category estimate lists, plus four reservation cart lists
 * that callers fill directly. Cart prices are never stored: each getter sums the current cart
 * entries on every read. clearReservationData empties the carts and also the reservationList
 * inside each flight item, hotel, fun and distinct fun entry, leaving the estimate lists
 * themselves in place.
 */
package com.valmefen.library.tourplan.model.schedule

import com.valmefen.library.tourplan.model.mioji.RouteItem

/**
 * 마이플랜 전체 요약 정보
 */
data class MyPlanSummary(
    var expectedEstimate: ExpectedEstimateReport? = null,
    var tab: TabExpectedEstimate? = null,
    var flightList: List<FlightExpectedEstimate>? = null,
    var hotelList: List<HotelExpectedEstimate>? = null,
    var funList: List<FunExpectedEstimate>? = null,
    var funDistinctList: List<FunExpectedEstimate>? = null,
    var trafficList: List<TrafficExpectedEstimate>? = null
) {
    // 예약 장바구니 관리용
    var reservationFlightList: ArrayList<FlightExpectedEstimate> = arrayListOf()
    var reservationHotelList: ArrayList<HotelExpectedEstimate> = arrayListOf()
    var reservationFunList: ArrayList<FunExpectedEstimate> = arrayListOf()
    var reservationTrafficList: ArrayList<TrafficExpectedEstimate> = arrayListOf()

    /**
     * Each category is truncated to Long before adding, so flight 10.6 plus hotel 20.7 gives 10 +
     * 20 = 30, not 31.
     */
    val reservationTotalPrice: Long
        get() = (reservationFlightPrice + reservationHotelPrice + reservationFunPrice + reservationTrafficPrice)
    val reservationFlightPrice: Long
        get() {
            // Summed as Double; an entry whose item, reservation or price is null adds 0.0 instead
            // of failing.
            var flightPrice = 0.0
            reservationFlightList.forEach {
                flightPrice += it.item?.reservation?.price ?: 0.0
            }
            // toLong truncates toward zero, so 1234.9 becomes 1234.
            return flightPrice.toLong()
        }
    val reservationFunPrice: Long
        get() {
            var funPrice = 0.0
            reservationFunList.forEach {
                // Fun entries take their price from activity rather than item.
                funPrice += it.activity?.reservation?.price ?: 0.0
            }
            return funPrice.toLong()
        }

    val reservationHotelPrice: Long
        get() {
            var hotelPrice = 0.0
            reservationHotelList.forEach {
                // hotel itself is accessed without a null check; only reservation and price may be
                // null.
                hotelPrice += it.hotel.reservation?.price ?: 0.0
            }
            return hotelPrice.toLong()
        }

    val reservationTrafficPrice: Long
        get() {
            var trafficPrice = 0.0
            reservationTrafficList.forEach {
                trafficPrice += it.item.reservation?.price ?: 0.0
            }
            return trafficPrice.toLong()
        }

    fun clearReservationData() {
        reservationFlightList.clear()
        reservationHotelList.clear()
        reservationFunList.clear()
        reservationTrafficList.clear()

        // map is used only for its side effect; the returned lists are discarded. A flight entry
        // can hold several items, each with its own reservationList.
        flightList?.let { flightList ->
            flightList.map {
                it.items.map {
                    it.reservationList.clear()
                }
            }
        }

        hotelList?.let { hotelList ->
            hotelList.map {
                it.hotel.reservationList.clear()
            }
        }

        funList?.let { funList ->
            funList.map {
                it.item.reservationList.clear()
            }
        }

        // The distinct fun list is cleared separately from funList, so both views drop their
        // reservation lists.
        funDistinctList?.let { funList ->
            funList.map {
                it.item.reservationList.clear()
            }
        }
    }
}
