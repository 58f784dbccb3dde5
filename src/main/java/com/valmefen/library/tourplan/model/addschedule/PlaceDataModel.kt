/*
 * Mutable holder for a place's nullable id and three text fields.
 */
package com.valmefen.library.tourplan.model.addschedule

data class PlaceDataModel(
    var placeId: String?,
    var titleText: String = "",
    var desy: String = "",
    var fullText: String = ""
)
