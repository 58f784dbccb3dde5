/*
 * Groups location items under an optional id and title as a mutable list.
 */
package com.valmefen.library.tourplan.model.schedule

data class MarkerGroup(
    var mId: String?,
    var title: String?,
    var markers: MutableList<LocationItem>
)
