/*
 * Gson-mapped POI lookup response with a result flag, description and numeric code; the
 * PoiInfoData payload is nullable, so callers must handle its absence.
 */
package com.valmefen.library.tourplan.model.addschedule

import com.google.gson.annotations.SerializedName

data class PoiResponse(
    @SerializedName("result")
    val result: Boolean? = null,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: PoiInfoData? = null
) {
    override fun toString(): String {
        return "PoiResponse(result=$result, desc=$desc, code=$code, data=$data)"
    }
}
