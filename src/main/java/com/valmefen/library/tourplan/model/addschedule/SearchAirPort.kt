/*
 * Tracks the chosen airport for one route endpoint. setInit loads the candidates and preselects
 * the first one, and clickAirport reselects by a display string. getAirportNameAndCode reads the
 * choice back, falling back to a fixed label when nothing is selected. The same withItem flag
 * drives both matching and display.
 */
package com.valmefen.library.tourplan.model.addschedule

import com.valmefen.library.tourplan.model.mioji.RouteItem

data class SearchAirPort(val id:AirportType, val cityId: String?, var withItem:Boolean, var airports: List<RouteItem.AirportTicket>? = null) {

    var selectedAirport: RouteItem.AirportTicket? = null

    // withItem decides which display name the airport is matched by
    fun clickAirport(airportNameAndCode : String){
        // No match yields null, which clears the previous selection rather than keeping it.
        selectedAirport = airports?.find {
            val airport = if(withItem)
                it.airPortNameAndCode
            else
                it.airPortNameAndCodeForBridge

            airport == airportNameAndCode
        }
    }

    fun getAirportNameAndCode() = if(withItem)selectedAirport?.airPortNameAndCode?:"공항 없음" else selectedAirport?.airPortNameAndCodeForBridge?:"공항 없음"

    fun getNotFoundAirport() = airports.isNullOrEmpty()

    fun isFromAirport() = id ==AirportType.DEPARTURE_FROM || id == AirportType.ARRIVAL_FROM

    fun setInit(airportList: List<RouteItem.AirportTicket>?){
        airports = airportList
        // An empty or null list leaves nothing selected.
        selectedAirport = airportList?.getOrNull(index = 0)
    }

    override fun toString(): String {
        return "SearchAirPort(id=$id, cityId=$cityId, selectedAirport=$selectedAirport, airports=$airports)"
    }

}
