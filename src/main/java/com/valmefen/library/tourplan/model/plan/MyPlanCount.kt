package com.valmefen.library.tourplan.model.plan

import com.google.gson.annotations.SerializedName

data class MyPlanCount(
    @SerializedName("total_count") val totalCount: String?,
    @SerializedName("soon_count") val soonCount: String?, //오픈예정
    @SerializedName("end_count") val endCount: String?, //여행종료
    @SerializedName("ing_count") val ingCount: String? //여행중
) {
    /**
     * Starts at -1, the same value as INVALID_COUNT, so until it is set myListCount is one below
     * the total: totalCount "5" gives 4.
     */
    var tmpCount: Int = -1

    companion object {
        const val INVALID_COUNT: Int = -1
    }

    /**
     * 전체 카운트에 tmpCount 를 더한 값
     */
    val myListCount: Int
        get() = tmpCount + totalCountOrZero

    /**
     * 오픈예정 & 여행중 데이터 카운트
     */
    val oncomingCount: Int
        get() = (ingCount?.toIntOrNull() ?: 0) + (soonCount?.toIntOrNull() ?: 0)

    /**
     * 여행종료 데이터 카운트 (숫자가 아니면 0)
     */
    val endCountOrZero: Int
        get() = endCount?.toIntOrNull() ?: 0

    /**
     * 전체 카운트 (숫자가 아니면 0)
     */
    val totalCountOrZero: Int
        get() = totalCount?.toIntOrNull() ?: 0

}
