/*
 * Gson response envelope for activity categories, carrying a result flag, a description, a numeric
 * code and a mutable list of category entries.
 */
package com.valmefen.library.tourplan.repository.schedule

import com.google.gson.annotations.SerializedName

data class ActivityCategoryResponse(
    @SerializedName("result")
    val result: Boolean? = null,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: MutableList<ActivityCategoryInfo>,
)
