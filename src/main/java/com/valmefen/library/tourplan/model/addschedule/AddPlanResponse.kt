/*
 * Gson-mapped response with a result flag, description, status code and optional DetailSchedule
 * data.
 */
package com.valmefen.library.tourplan.model.addschedule

import com.google.gson.annotations.SerializedName
import com.valmefen.library.tourplan.model.mioji.DetailSchedule

data class AddPlanResponse(
    @SerializedName("result")
    val result: Boolean? = null,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: DetailSchedule? = null
) {
    /**
     * True only when result is exactly true and code is 200; a null result counts as failure.
     */
    val isSuccess: Boolean get() = result == true && code == 200
}
