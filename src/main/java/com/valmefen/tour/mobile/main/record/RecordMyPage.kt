/*
 * Carries per-account reservation counts by category, coupon counts, point values and a member
 * grade, filled by Gson from the JSON keys named in each annotation. Setters are private, so
 * outside code can only read these values, while Gson writes the backing fields directly.
 */
package com.valmefen.tour.mobile.main.record

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RecordMyPage : Serializable {
    /**
     * Coupon counts, point values and grades are nullable Strings, while reservation counts are
     * Ints. When a key is missing, the String fields stay null and the Int fields stay 0, because
     * the all-default properties give Gson a no-arg constructor that runs these initializers.
     */
    @SerializedName("AirCouponCnt")
    var airCouponCnt: String? = null
        private set

    /**
     * Int counts can be used as numbers directly; String counts must be parsed by the caller.
     */
    @SerializedName("AirHotelCnt")
    var airHotelCnt = 0
        private set

    @SerializedName("AirResCnt")
    var airResCnt = 0
        private set

    @SerializedName("CouponCnt")
    var couponCnt: String? = null
        private set

    @SerializedName("DomAirResCnt")
    var domAirResCnt = 0
        private set

    @SerializedName("HotelCouponCnt")
    var hotelCouponCnt: String? = null
        private set

    @SerializedName("HotelResCnt")
    var hotelResCnt = 0
        private set

    @SerializedName("HousingCouponCnt")
    var housingCouponCnt: String? = null
        private set

    @SerializedName("HousingResCnt")
    var housingResCnt = 0
        private set

    @SerializedName("IPointHuddle")
    var iPointHuddle: String? = null
        private set

    @SerializedName("IPointUse")
    var iPointUse: String? = null
        private set

    @SerializedName("JejuCnt")
    var jejuCnt = 0
        private set

    @SerializedName("MemberGrade")
    var memberGrade: String? = null
        private set

    @SerializedName("MemberGradeNM")
    var memberGradeNM: String? = null
        private set

    @SerializedName("TourResCnt")
    var tourResCnt = 0
        private set

    @SerializedName("ActivityResCnt")
    var activityResCnt = 0
        private set
}
