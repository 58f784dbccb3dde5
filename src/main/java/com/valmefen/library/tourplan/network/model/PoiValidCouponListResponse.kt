package com.valmefen.library.tourplan.network.model

import com.google.gson.annotations.SerializedName

/**
 * 장소 쿠폰 유효성 응답 모델
 */
data class PoiValidCouponListResponse(
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("data")
        val data: List<PoiValidCoupon>? = null
) {
    /**
     * 성공 여부 확인
     */
    fun isSuccess(): Boolean {
        // This is an exact, case-sensitive match, so a null or differently cased status counts as
        // failure.
        return "success" == status
    }
}
