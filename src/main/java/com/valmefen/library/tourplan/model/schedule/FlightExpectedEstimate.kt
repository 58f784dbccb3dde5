/*
 * Wraps a list of route items as a flight estimate whose display values come from its first and
 * last flights. When isShowOnlyReservation is set, price and date read the first item's
 * reservation and the passenger-type prices are empty. Otherwise these values are totalled over
 * all items, and each item must then be a RouteItem.Flight or the cast throws. Equality and
 * hashing use the items and the three airline fields but not isExpanded.
 */
package com.valmefen.library.tourplan.model.schedule

import com.valmefen.library.extension.addWonWithDecimalForamt
import com.valmefen.library.tourplan.model.mioji.RouteItem

data class FlightExpectedEstimate(
    override val items: List<RouteItem>,
    var airLineCode: String = "",
    var flightCorpNameEn: String = "",
    var flightCorpName: String = "",
) : ExpectedEstimate(ExpectedEstimateType.FLIGHT.id) {

    fun isContainItemPath(itemPath: String): Boolean {
        return items.any { it.itemPath == itemPath }
    }

    /**
     * Delegates to firstFlight, so it is null when the list is empty or the first item is not a
     * flight.
     */
    override val item: RouteItem? get() = firstFlight

    val firstFlight get() = items.getOrNull(0) as? RouteItem.Flight

    val lastFlight get() = items.getOrNull(items.size - 1) as? RouteItem.Flight

    val flightCorpLogoUrl
        get() =
            if (airLineCode.isNotEmpty())
                "http://images.example/tour/air/air_logo/m/$airLineCode.png"
            else ""

    override val price: Int
        get() {
            return if (isShowOnlyReservation) {
                item?.reservation?.price?.toInt() ?: 0
            } else {
                items.sumBy { (it as RouteItem.Flight).price ?: 0 }
            }
        }

    /**
     * Totals one passenger type over all flights, counting null as 0; a total of 0 or less gives
     * an empty string instead of a zero amount.
     */
    val adultPrice get() = if (isShowOnlyReservation.not()) (items.sumOf { (it as RouteItem.Flight).priceAdult ?: 0L }.takeIf { it > 0 }?.let { addWonWithDecimalForamt(it) } ?: "") else ""
    val babyPrice get() = if (isShowOnlyReservation.not()) (items.sumOf { (it as RouteItem.Flight).priceBaby ?: 0L }.takeIf { it > 0 }?.let { addWonWithDecimalForamt(it) } ?: "") else ""
    val childPrice get() = if (isShowOnlyReservation.not()) (items.sumOf { (it as RouteItem.Flight).priceChild ?: 0L }.takeIf { it > 0 }?.let { addWonWithDecimalForamt(it) } ?: "") else ""

    val date
        get() = if (isShowOnlyReservation) {
            firstFlight?.reservation?.reservationStartEndDate ?: ""
        } else {
            val startDate = firstFlight.let {
                it?.getFlightDate(it?.sectionList?.getOrNull(0)?.from?.time_format ?: "") ?: ""
            }

            // The end date uses the arrival time of the last section of the last flight; with no
            // section list, an empty time is passed to getFlightDate.
            val endDate =
                lastFlight.let {
                    it?.getFlightDate(
                        if (it?.sectionList != null)
                            lastFlight?.sectionList?.getOrNull(
                                lastFlight?.sectionList?.size?.minus(1) ?: 0
                            )?.to?.time_format ?: ""
                        else ""
                    ) ?: ""
                }

            // Matching start and end dates collapse into one, so A and A gives A, while A and B
            // gives "A - B".
            if (startDate == endDate) startDate else "$startDate - $endDate"
        }

    val seatGradeName get() = firstFlight?.seatGradeName ?: ""

    var isExpanded = false

    override val isUserCreated: Boolean get() {
        // True only when the list holds one item and that item is user-created, so an estimate
        // with several flights is never user-created.
        return items.size == 1 && items.getOrNull(0)?.isUserCreated == true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlightExpectedEstimate) return false

        if (items != other.items) return false
        if (airLineCode != other.airLineCode) return false
        if (flightCorpNameEn != other.flightCorpNameEn) return false
        if (flightCorpName != other.flightCorpName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + airLineCode.hashCode()
        result = 31 * result + flightCorpNameEn.hashCode()
        result = 31 * result + flightCorpName.hashCode()
        return result
    }
}
