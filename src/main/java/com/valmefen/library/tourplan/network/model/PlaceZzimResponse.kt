/*
 * Place bookmark reply whose data field is a plain nullable integer beside the status string.
 */
package com.valmefen.library.tourplan.network.model

import com.google.gson.annotations.SerializedName

data class PlaceZzimResponse(
    @SerializedName("status")
    val status: String?,

    @SerializedName("data")
    val data: Int?,
)
