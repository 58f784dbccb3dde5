/*
 * Gson maps a JSON reply with result, desc, code and data keys into this class; every field is
 * nullable and defaults to null, so absent keys stay null.
 */
package com.valmefen.library.tourplan.model.addschedule

import com.google.gson.annotations.SerializedName

data class ActivityInfoResponse(
        @SerializedName("result")
        val result: Boolean? = null,
        @SerializedName("desc")
        val desc: String? = null,
        @SerializedName("code")
        val code: Int? = null,
        @SerializedName("data")
        val data: ActivityInfoData? = null) {
}
