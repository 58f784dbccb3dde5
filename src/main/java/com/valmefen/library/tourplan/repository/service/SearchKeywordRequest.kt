/*
 * Holds the body for the keyword search calls: one Param carrying a member code and optional
 * arrival and departure values.
 */
package com.valmefen.library.tourplan.repository.service

data class SearchKeywordRequest(
        val param: Param
) {
    class Param(var memCode: String? = null) {
        var arrival: String? = null
        var departure: String? = null

        constructor(memCode: String?, arrival: String?, departure: String?) : this(memCode) {
            this.arrival = arrival
            this.departure = departure
        }
    }
}
