/*
 * An add-air item tagged SEARCH_AIRPORT that holds two yyyyMMdd date strings, two flags and four
 * optional airport slots. Its getters turn the stored dates into display text through DateUtil.
 * putAirportList takes a map from city id to airports. It gives each list to every slot whose
 * cityId matches and whose airports are still empty, so calling it again leaves slots that are
 * already filled as they are.
 */
package com.valmefen.library.tourplan.model.addschedule

import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.util.DateUtil

data class AddAirSearchAirport(
    var departureDate: String = ""
    , var arrivalDate: String = ""
    , var isAbleRoundTrip: Boolean = false
    , var isBlankOutFlightAndOutPoint: Boolean = false
    , var departureFrom: SearchAirPort? = null
    , var departureTo: SearchAirPort? = null
    , var arrivalFrom: SearchAirPort? = null
    , var arrivalTo: SearchAirPort? = null
) : AddAir(AddAirItemType.SEARCH_AIRPORT.id) {
    /**
     * Rewrites yyyyMMdd as yy.M.d(E): the century and leading zeros are dropped and the weekday
     * name is added.
     */
    fun getShowArrivalDate() = DateUtil.convertDate(arrivalDate, "yyyyMMdd", "yy.M.d(E)")
    fun getShowDepartureDate() = DateUtil.convertDate(departureDate, "yyyyMMdd", "yy.M.d(E)")

    // Fills the airports of each matching city that has none yet
    fun putAirportList(airports: Map<String, List<RouteItem.AirportTicket>>?) {
        // A null map leaves every slot unchanged.
        if (airports == null) return
        // One entry can fill several slots that share its city id.
        for (entry in airports) {
            departureFrom?.apply {
                // A null or empty list counts as unfilled. withItem is cleared before setInit
                // receives the new list.
                if (cityId == entry.key && (this.airports == null || this.airports!!.isEmpty())) {
                    withItem = false
                    setInit(entry.value)
                }
            }
            departureTo?.apply {
                if (cityId == entry.key && (this.airports == null || this.airports!!.isEmpty())) {
                    withItem = false
                    setInit(entry.value)
                }
            }
            arrivalFrom?.apply {
                if (cityId == entry.key && (this.airports == null || this.airports!!.isEmpty())) {
                    withItem = false
                    setInit(entry.value)
                }
            }
            arrivalTo?.apply {
                if (cityId == entry.key && (this.airports == null || this.airports!!.isEmpty())) {
                    withItem = false
                    setInit(entry.value)
                }
            }
        }
    }

    /**
     * Shows each slot's name-and-code summary next to its own toString. An absent slot prints as
     * null in both places.
     */
    override fun toString(): String {
        return "AddAirSearchAirport(" +
            "departureDate='$departureDate', " +
            "arrivalDate='$arrivalDate', " +
            "isAbleRoundTrip=$isAbleRoundTrip, " +
            "isBlankOutFlightAndOutPoint=$isBlankOutFlightAndOutPoint, " +
            "departureFrom=${departureFrom?.getAirportNameAndCode()} :: $departureFrom, " +
            "departureTo=${departureTo?.getAirportNameAndCode()} :: $departureTo, " +
            "arrivalFrom=${arrivalFrom?.getAirportNameAndCode()} :: $arrivalFrom, " +
            "arrivalTo=${arrivalTo?.getAirportNameAndCode()} :: $arrivalTo)"
    }
}
