/*
 * Place payload carrying the bookmarkFlag value as an unparsed, nullable string.
 */
package com.valmefen.library.tourplan.network.model

import com.google.gson.annotations.SerializedName

data class PlaceData(
    @SerializedName("bookmarkFlag")
    val bookmarkFlag: String?,
)
