/*
 * Response record for a benefit-city request: a result code and message, both read-only outside
 * the class. It also has a nested RequestParam with upper-case JSON keys.
 */
package com.valmefen.tour.mobile.main.record

import com.google.gson.annotations.SerializedName

class RecordBenefitCity {
    /**
     * 응답 코드
     */
    @SerializedName("res_code")
    var resCode: String? = null
        private set

    /**
     * 응답 메시지
     */
    @SerializedName("res_msg")
    var resMsg: String? = null
        private set

    /**
     * All fields are private and have no accessors or constructor, so they can be set only by
     * reflection, for example by Gson.
     */
    inner class RequestParam {
        @SerializedName("MEM_NO")
        private var memNo: String? = null

        @SerializedName("NEAR_CITY_YN")
        private var nearCityYn: String? = null

        @SerializedName("FAR_CITY_YN")
        private var farCityYn: String? = null

        @SerializedName("BENEFIT_NOTICE_YN")
        private var benefitNoticeYn: String? = null

        @SerializedName("APP_TYPE")
        private var appType: String? = null

        @SerializedName("DEV_OS")
        private var devOs: String? = null

    }
}
