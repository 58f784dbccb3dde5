/*
 * Gson-mapped reply carrying hotel info data, with a status check combining the result flag and
 * code.
 */
package com.valmefen.library.tourplan.model.addschedule

import com.google.gson.annotations.SerializedName

data class HotelInfoResponse(
    @SerializedName("result")
    val result: Boolean? = null,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: HotelInfoData? = null
) {
    val isSuccess: Boolean
        get() {
            // A null result counts as failure.
            return result == true && code == 200
        }
}
