/*
 * Gson-mapped status, data and wt strings, each empty when its key is missing.
 */
package com.valmefen.tour.mobile.main.record

import com.google.gson.annotations.SerializedName

data class ServerTime(
    @SerializedName("status") val status: String = "",
    @SerializedName("data") val data: String = "",
    @SerializedName("wt") val wt: String = ""
)
