/*
 * Gson-mapped response carrying a list of POI category entries with status, error and links
 * strings; only status is declared nullable with a null default.
 */
package com.valmefen.library.tourplan.model.addschedule

import com.google.gson.annotations.SerializedName

data class PoiCategoryResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("error")
    val error: String,
    @SerializedName("links")
    val links: String,
    @SerializedName("data")
    val data: List<PoiCategoryListData>
) {
    override fun toString(): String {
        return "PoiCategoryResponse(status=$status, error=$error, links=$links, data=$data)"
    }
}
