/*
 * Gson-mapped reply with a result flag, desc, code and ticket info grouped as a list of lists.
 * Only result has a default, which is null.
 */
package com.valmefen.library.tourplan.model.addschedule

import com.google.gson.annotations.SerializedName

data class AddAirResponse(
    @SerializedName("result") val result: Boolean? = null
    , @SerializedName("desc") val desc: String
    , @SerializedName("code") val code: Int
    , @SerializedName("data") val data: List<List<AirTicketInfo>>
)
