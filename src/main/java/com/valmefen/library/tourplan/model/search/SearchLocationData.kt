/*
 * Holds a searched place's name, address and coordinates as mutable strings, all empty by default,
 * and prints them in toString.
 */
package com.valmefen.library.tourplan.model.search

data class SearchLocationData(
    var name: String = "",
    var address: String = "",
    var latlng: String = ""
) {
    override fun toString(): String {
        return "SearchLocationData(name='$name', address='$address', latlng=$latlng)"
    }
}
