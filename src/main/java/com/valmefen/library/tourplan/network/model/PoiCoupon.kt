/*
 * Gson-mapped coupon for one place, with every field nullable; its helpers choose the title to
 * show and test whether the link points at a PDF.
 */
package com.valmefen.library.tourplan.network.model

import com.google.gson.annotations.SerializedName

/**
 * 장소별 쿠폰 모델
 */
data class PoiCoupon(
        @SerializedName("saleInfoCd")
        val saleInfoCd: Int? = null,
        @SerializedName("saleTy")
        val saleTy: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("dspyTitle")
        val dspyTitle: String? = null,
        @SerializedName("subTitle")
        val subTitle: String? = null,
        @SerializedName("imgUrl")
        val imgUrl: String? = null,
        @SerializedName("link")
        val link: String? = null
) {
    /**
     * 팝업 타이틀 반환
     */
    fun getShowTitle(): String {
        // Prefers dspyTitle, falls back to title, and returns an empty string when both are null
        // or empty.
        return if (!dspyTitle.isNullOrEmpty()) dspyTitle!! else if (!title.isNullOrEmpty()) title!! else ""
    }

    /**
     * PDF 파일 여부 확인
     */
    fun isPdfFile(): Boolean {
        // Case-sensitive substring match anywhere in the link, so "a.PDF" gives false while
        // "pdfview?id=1" gives true.
        return link != null && link.contains("pdf")
    }
}
