package com.valmefen.library.tourplan.network.model

/**
 * start is a row offset, not a page number, and rows defaults to 20.
 */
data class SearchPlaceRequest(
        var key: String,
        val city: List<String>,             // city list
        var start: Int,                     // row index start
        var rows: Int = 20                  // row cnt, default: 20
)
