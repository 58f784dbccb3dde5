/*
 * Gson fills this inventory reply from JSON: a status code, a description and an optional Result
 * holding item counts and RouteItem activity entries.
 */
package com.valmefen.library.tourplan.network.model

import com.google.gson.annotations.SerializedName
import com.valmefen.library.tourplan.model.mioji.RouteItem

data class ActivityInventoryResponse(
    @SerializedName("statuscode")
    val code: Int,
    @SerializedName("description")
    val desc: String?,
    @SerializedName("result")
    val result: Result?
) {
    data class Result(
        @SerializedName("itemcount")
        val count: Int,
        @SerializedName("totlacount")
        val totalCount: Int,
        @SerializedName("itemlist")
        val list: List<RouteItem.InventoryActivity.ActivityInfo>? = null,
    ) 

    /**
     * empty() returns code -1 with a null desc and a null result, so callers must not assume
     * result is present.
     */
    companion object {
        /**
         * 빈 ActivityInventoryResponse 생성
         */
        fun empty() = ActivityInventoryResponse(
            -1,
            null,
            null
        )
    }
}
