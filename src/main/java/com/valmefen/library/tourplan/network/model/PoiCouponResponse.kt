/*
 * Gson-mapped response envelope that wraps one PoiCoupon under the data key and adds a success
 * check.
 */
package com.valmefen.library.tourplan.network.model

import com.google.gson.annotations.SerializedName

/**
 * 장소별 쿠폰 응답 모델
 */
data class PoiCouponResponse(
        @SerializedName("returnCode")
        val returnCode: Int? = null,
        @SerializedName("returnMessage")
        val returnMessage: String? = null,
        @SerializedName("data")
        val coupon: PoiCoupon? = null
) {
    /**
     * 쿠폰 정보 유효성 체크
     */
    fun isSuccess(): Boolean {
        // Success needs returnCode exactly 200 and a non-null coupon, so a 200 with missing data
        // still counts as failure.
        return returnCode != null && returnCode == 200 && coupon != null
    }
}
