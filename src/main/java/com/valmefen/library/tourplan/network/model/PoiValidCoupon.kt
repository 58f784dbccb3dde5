package com.valmefen.library.tourplan.network.model

import com.google.gson.annotations.SerializedName

/**
 * 장소 쿠폰 유효성 확인
 */
data class PoiValidCoupon(
        @SerializedName("placeCd")  // 장소코드
        val placeCd: Long? = null,
        @SerializedName("placeNm")  // 장소명
        val placeNm: String? = null,
        @SerializedName("couponYn") // 쿠폰보유여부
        val couponYn: String? = null
)
