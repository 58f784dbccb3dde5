/*
 * Place bookmark reply pairing a status string with a nullable PlaceData payload.
 */
package com.valmefen.library.tourplan.network.model

import com.google.gson.annotations.SerializedName

data class PlaceZzimDataResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("data")
    val data: PlaceData?,
)
