/*
 * Wraps a route item as a traffic-type expected estimate and derives its display text. Each getter
 * goes through traffic, which casts the item to a user-entered or system route, then picks fields
 * by whether the entry is user-created. Every value is computed again on each read.
 */
package com.valmefen.library.tourplan.model.schedule

import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.util.DateUtil

data class TrafficExpectedEstimate (
    override val item: RouteItem
) : ExpectedEstimate(ExpectedEstimateType.TRAFFIC.id) {
    /**
     * This is judged by the traffic's item type, while traffic itself branches on the item's own
     * isUserCreated flag.
     */
    override val isUserCreated: Boolean get() {
        return traffic.itemType === RouteItem.ItemType.USER_TRAFFIC
    }

    val startDateTime: String
        get() = traffic.getStartDateTime("yyyy.M.d (E)")

    val endDateTime: String
        get() = traffic.getEndDateTime("yyyy.M.d (E)")

    /**
     * A null price is reported as 0.
     */
    override val price: Int
        get() = traffic.price ?: 0

    val traffic: RouteItem.Traffic
        get() = if (item.isUserCreated) item as RouteItem.UserTraffic else item as RouteItem.Traffic

    val date: String
        get() {
            // Reservation-only mode shows the reservation's start-end text, or empty text when
            // there is no reservation.
            return if (isShowOnlyReservation) {
                item.getReservation()?.reservationStartEndDate ?: ""
            } else {
                // Start and end are formatted without a time part, so they are parsed without
                // "a h:mm"; both ends shrink to "M.d(E)".
                val startDate = DateUtil.convertDate(startDateTime, "yyyy.M.d (E)", "M.d(E)")
                val endDate = DateUtil.convertDate(endDateTime, "yyyy.M.d (E)", "M.d(E)")
                // Both ends on the same day give one "M.d(E)" text, and different days give "start
                // - end". If either side converts to empty text, only the start text is returned.
                if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                    if (startDate != endDate) "$startDate - $endDate" else startDate
                } else startDate
            }
        }

    val title: String
        get() {
            return (if (isUserCreated) (traffic as RouteItem.UserTraffic).trafficType else traffic.trafficType).orEmpty()
        }

    val isPassTicket: Boolean
        get() {
            // A Eurail pass, or a non-empty pass number in the custom info, marks a pass ticket.
            return if (traffic.isEuRailPass || traffic.customInfo?.traffic?.trafficTicket?.passNo?.isNotEmpty() == true) {
                true
            } else false
        }

    val dur: String
        get() {
            var trnsTime = if (isUserCreated) (item as RouteItem.UserTraffic).trafficTakenTime else traffic.trafficTakenTime
            // A duration equal to "0분" is hidden as empty text.
            return if (trnsTime.equals("0분")) {
                ""
            } else trnsTime.orEmpty()
        }

    val trafficCityName: String
        get() {
            val start = if (isUserCreated) (traffic as? RouteItem.UserTraffic)?.startText.orEmpty() else traffic.displayCityName.orEmpty()
            val end = if (isUserCreated) (traffic as? RouteItem.UserTraffic)?.endText.orEmpty() else traffic.displayCityName.orEmpty()
            // For system routes both ends use the same display city name, so only one name is
            // returned.
            return if (start != end) "$start - $end" else start
        }

    val fromCityName: String
        get() {
            return if (isUserCreated) (traffic as RouteItem.UserTraffic).startText else traffic.displayCityName.orEmpty()
        }

    val toCityName: String
        get() {
            return if (isUserCreated) (traffic as RouteItem.UserTraffic).endText else traffic.displayCityName.orEmpty()
        }

    val passTicketName: String
        get() {
            return if (traffic is RouteItem.UserTraffic) (traffic as RouteItem.UserTraffic).passName ?: "" else ""
        }
}
