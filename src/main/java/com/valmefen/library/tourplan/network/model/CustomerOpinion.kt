package com.valmefen.library.tourplan.network.model

import com.google.gson.annotations.SerializedName

/**
 * 고객의 소리 배너 정보
 */
data class CustomerOpinion(
    /**
     * 고객의 소리 배너 출력 여부. ("Y" == true)
     */
    @SerializedName("ShowYn")
    val showYn: String? = null,

    /**
     * 고객의 소리 배너.
     */
    @SerializedName("BannerUrl")
    val bannerImageUrl: String? = null
) {
    /**
     * Only the exact string "Y" shows the banner; null or lowercase hide it.
     */
    fun show(): Boolean = showYn == "Y"

    companion object {
        /**
         * 빈 CustomerOpinion 생성
         */
        fun empty(): CustomerOpinion {
            // The empty instance never shows the banner.
            return CustomerOpinion("N", "")
        }
    }
}
