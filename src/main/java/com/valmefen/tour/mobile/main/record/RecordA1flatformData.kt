/*
 * Gson-mapped ad record. All setters are private, so values arrive only through reflective
 * deserialization. The JSON key "adType" fills the property content with a nested AdType object,
 * which has its own string field, also named "adType". Java serialization can write the record
 * because both classes are Serializable.
 */
package com.valmefen.tour.mobile.main.record

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RecordA1flatformData : Serializable {
    /**
     * AD Type
     */
    @SerializedName("adType")
    var content: AdType? = null
        /**
         * The property name differs from its JSON key "adType", so Gson binds it through the
         * annotation.
         */
        private set

    /**
     * Creative ID
     */
    @SerializedName("creId")
    var creId: String? = null
        private set

    /**
     * house 광고 여부
     */
    @SerializedName("house")
    var house: Int = 0
        /**
         * An integer flag that stays 0 when the key is absent.
         */
        private set

    @SerializedName("camId")
    var camId: String? = null
        private set

    @SerializedName("adnetworkUse")
    var adnetworkUse: Int = 0
        /**
         * Also an integer flag that defaults to 0.
         */
        private set

    @SerializedName("adId")
    var adId: String? = null
        private set

    @SerializedName("adnetworkNumber")
    var adnetworkNumber: String? = null
        private set

    @SerializedName("adnetworkURL")
    var adnetworkURL: String? = null
        private set

    @SerializedName("adnetworkName")
    var adnetworkName: String? = null
        private set

    /**
     * AD Type 하위의 JSON
     */
    inner class AdType : Serializable {
        /**
         * This "adType" belongs to the nested object and is separate from the outer key with the
         * same name.
         */
        @SerializedName("adType")
        var adType: String? = null
            private set

        /**
         * 배경색
         */
        @SerializedName("backgroundColor")
        var backgroundColor: String? = null
            private set

        /**
         * 배경 이미지
         */
        @SerializedName("backgroundImage")
        var backgroundImage: String? = null
            private set

        /**
         * 광고노출 주기
         */
        @SerializedName("bannerRefreshInterval")
        var bannerRefreshInterval: String? = null
            /**
             * Kept as the raw JSON string. No numeric conversion happens here.
             */
            private set

        @SerializedName("canShowCompanionAds")
        var canShowCompanionAds: String? = null
            private set

        /**
         * 배너클릭시 이동 위치
         */
        @SerializedName("clickURL")
        var clickURL: String? = null
            private set
        @SerializedName("contentsURL")
        var contentsURL: String? = null
            private set
        /**
         * This and the flags below are stored as strings, not Booleans.
         */
        @SerializedName("openInExternalBrowser")
        var openInExternalBrowser: String? = null
            private set
        @SerializedName("maintainAspectRatio")
        var maintainAspectRatio: String? = null
            private set
        @SerializedName("isScalable")
        var isScalable: String? = null
            private set
        @SerializedName("isRTB")
        var isRTB: String? = null
            private set
    }
}
