/*
 * Gson-mapped place search results: Place items under "list" and a count under "cnt", defaulting
 * to 0.
 */
package com.valmefen.library.tourplan.network.model

import com.google.gson.annotations.SerializedName
import com.valmefen.library.tourplan.model.schedule.Place

data class SearchPlaceData(
        @SerializedName("list")
        var list: List<Place>? = null,
        @SerializedName("cnt")
        var cnt: Int? = 0
)
