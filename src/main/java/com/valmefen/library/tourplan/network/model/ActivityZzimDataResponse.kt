/*
 * Gson model of a status string plus an optional list of ActivityData entries.
 */
package com.valmefen.library.tourplan.network.model

import com.google.gson.annotations.SerializedName

data class ActivityZzimDataResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("data")
    val data: List<ActivityData>?
)
