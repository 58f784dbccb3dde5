/*
 * Models a place-search reply whose four nullable fields Gson maps from JSON keys, plus mutable
 * search type and keyword fields.
 */
package com.valmefen.library.tourplan.network.model

import com.google.gson.annotations.SerializedName

data class SearchPlaceResponse(
    @SerializedName("result") val result: Boolean?,
    @SerializedName("desc") val desc: String?,
    @SerializedName("code") val code: Int?,
    @SerializedName("data") val data: SearchPlaceData?
) {
    // 검색 타입
    var type: Int = 0

    // 검색 키워드
    var keyword: String = ""
}
