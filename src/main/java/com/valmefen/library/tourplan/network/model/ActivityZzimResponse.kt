/*
 * Gson model of a status string and a nullable integer under "data".
 */
package com.valmefen.library.tourplan.network.model

import com.google.gson.annotations.SerializedName

data class ActivityZzimResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("data")
    val data: Int?
)
