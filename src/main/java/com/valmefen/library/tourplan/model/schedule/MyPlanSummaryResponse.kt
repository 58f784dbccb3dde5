/*
 * Gson envelope for a plan-summary reply, holding a result flag, code, description and summary
 * data, each nullable.
 */
package com.valmefen.library.tourplan.model.schedule

import com.google.gson.annotations.SerializedName

data class MyPlanSummaryResponse (
    @SerializedName("result") val result: Boolean? = null,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("data") val data: MyPlanSummaryData? = null
)
