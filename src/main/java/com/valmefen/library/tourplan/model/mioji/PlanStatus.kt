/*
 * Gson-mapped pair of a plan's sequence number and status string, both nullable.
 */
package com.valmefen.library.tourplan.model.mioji

import com.google.gson.annotations.SerializedName

data class PlanStatus(
    @SerializedName("plan_seq")
    val seq: Int?,
    @SerializedName("plan_status")
    val status: String?
)
