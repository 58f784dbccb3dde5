/*
 * Pairs a map marker with existence and location-validity flags, both true by default.
 */
package com.valmefen.library.tourplan.model.schedule

data class LocationItem(
    var isExist: Boolean? = true,
    var validLocation: Boolean = true,
    var mi: MarkerItem
)
