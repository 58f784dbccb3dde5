/*
 * Holds a Gson-mapped response made of a result code, a message and a list of broadcasts, each
 * carrying its schedule strings, player identifiers and products. BroadcastInfo parses its
 * "yyyyMMddHHmmss" start and end strings into epoch milliseconds. It uses them to classify a
 * broadcast as live, finished, upcoming or scheduled today, and to move those moments onto the
 * uptime clock for alarms. BroadcastProduct turns its price strings into display text through
 * StringUtil.priceFormat. The isTest flag skips the live-window check and forces the VOD
 * identifier.
 */
package com.valmefen.library.tv.model

import android.os.SystemClock
import com.google.gson.annotations.SerializedName
import com.valmefen.library.utility.StringUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ResponseInterparkTv (
    @SerializedName("rc") var resCode: String? = null,
    @SerializedName("message") var resMessage: String? = null,
    @SerializedName("rd") var tvList: List<BroadcastInfo>? = null
) {

    data class BroadcastProduct(
        @SerializedName("prdNo") val prdNo: String? = "",             // 상품번호
        @SerializedName("prdNm") val prdNm: String? = "",             // 상품명
        @SerializedName("prdImg") val prdImg: String?,                // 상품이미지
        @SerializedName("prdSale") val prdSale: String? = "",         // 원가
        @SerializedName("finalSalePrice") val finalSalePrice: String? = "",                     // 판매가
        @SerializedName("prdLink") val prdLink: String? = ""          // 상품 링크
    ) {
        /**
         * Returns an empty string when there is no final price; otherwise the formatted price,
         * with addWon passed straight through to the formatter.
         */
        fun getFinalPrice(addWon:Boolean): String {
            return if (finalSalePrice.isNullOrEmpty()) {
                ""
            } else {
                StringUtil.priceFormat(finalSalePrice, addWon)
            }
        }

        fun getOriginPrice(addWon:Boolean): String {
            // The original price is returned only when it differs from the final price, so both
            // being "10000" gives "". The comparison is on raw text, so "10000" and "10,000" count
            // as different.
            return if (prdSale.isNullOrEmpty() || finalSalePrice == prdSale) {
                ""
            } else {
                StringUtil.priceFormat(prdSale, addWon)
            }
        }
    }

    class BroadcastInfo(
        @SerializedName("chnelCd") val chnelCd : String?,

        @SerializedName("chnelSeq") val chnelSeq: String?,

        @SerializedName("chnelNm") val chnelNm : String?,

        @SerializedName("chnelDetail") val chnelDetail: String?,
        @SerializedName("chnelImg") val chnelImg: String?,

        @SerializedName("bannerImg") val bannerImg: String?,

        @SerializedName("brdcstLink") var brdcstLink : String? ,

        @SerializedName("accountId") var brdcstAccountId : String? ,

        @SerializedName("policyKey") var brdcstPolicy : String? ,

        @SerializedName("videoId") var brdcstVideoId : String? ,

        @SerializedName("chatId") var chatId : String? = "" ,

        @SerializedName("chatLink") var chatLink : String? ,

        @SerializedName("appId" ) var appId : String? ,

        @SerializedName("apiToken") var apiToken : String? ,

        @SerializedName("brdcstStrDts") var brdcstStrDts : String? ,       // 방송시작일시
        @SerializedName("brdcstEndDts") var brdcstEndDts : String? ,       // 방송종료일시

        @SerializedName("chnelShareNm") var chnelShareNm : String? ,      // 채널공유안내
        @SerializedName("chnelShareLink") var chnelShareLink : String? ,   // 채널링크


        @SerializedName("vodReplay") var brdcstVodId : String? ,           // VOD ID

        // 채널 상품정보
        @SerializedName("productDtos") var productList : List<BroadcastProduct>? = null,

        // 홈추천 TV여부
        @SerializedName("bestTp") var bestTp : String? = null,

        // 홈추천 떠있는 문구 제목
        @SerializedName("floatingTitle") var floatingTitle : String? = null,

        // 홈추천 떠있는 문구 내용
        @SerializedName("floatingMsg") var floatingMsg : String? = null,

        var seekPosition: Int? = 0,

        var isTest: Boolean = false

    ) {
        override fun toString(): String {
            return "BroadcastInfo ( brdcstStrDts=$brdcstStrDts, brdcstEndDts=$brdcstEndDts, chnelSeq=$chnelSeq, chnelNm=$chnelNm, brdcstLink=$brdcstLink, brdcstAccountId=$brdcstAccountId, brdcstPolicy=$brdcstPolicy, brdcstVideoId=$brdcstVideoId, brdcstVodId=$brdcstVodId, appId=$appId, apiToken=$apiToken )"
        }

        // 방송일자 - 날짜 변환
        private fun convertDtsToDate(dts: String?): String {
            return try {
                // Keeps the leading yyyyMMdd part. A null input gives "", and a string shorter
                // than eight characters throws inside substring, which is caught and also gives
                // "".
                dts?.substring(0,8) ?: ""
            } catch (e: Exception){
                ""
            }
        }

        // 방송일자 정보를 time millis 변환
        private fun convertDtsToTime(dts: String?): Long {

            // The string must match this pattern and is read in the device's default time zone.
            // There is no catch here, so any parse failure propagates to every caller of the time
            // helpers.
            var dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA)
            var date = dateFormat.parse(dts)

            return date.time
        }

        // time millis - 방송 시작시간
        private fun getBroadcastStartTime(): Long {
            return convertDtsToTime(brdcstStrDts)
        }

        // time millis - 방송 종료시간
        private fun getBroadcastEndTime(): Long {
            return convertDtsToTime(brdcstEndDts)
        }

        // 방송 시작 알람 설정 시간 millis 변환
        fun getAlarmStartTimeOfBroadcast(): Long {
            // Turns a wall-clock moment into the uptime time base by adding the remaining
            // wall-clock gap to the current uptime. For example, with uptime at 5,000,000 and the
            // start 60,000 ms ahead, the result is 5,060,000; a start already past yields a value
            // below the current uptime.
            return SystemClock.uptimeMillis() +  getBroadcastStartTime() - System.currentTimeMillis()
        }

        // 방송 종료 알람 설정 시간 millis 변환
        fun getAlarmEndTimeOfBroadcast(): Long {
            return SystemClock.uptimeMillis() + getBroadcastEndTime() - System.currentTimeMillis()
        }

        // 방송방영 날짜 get
        private fun getBroadcastDate(): String {
            return convertDtsToDate(brdcstStrDts)
        }

        // 방송이 방영될 상태인지 체크
        fun isInBroadcastDate(): Boolean {

            var isInDate = true

            // Test broadcasts never parse their dates and always count as within the window.
            if (!isTest) {

                var currentTime = System.currentTimeMillis()

                var broadcastStartTime = getBroadcastStartTime()
                var broadcastEndTime = getBroadcastEndTime()
                // The window is half-open, with the start inclusive and the end exclusive. At
                // exactly the end time this returns false while isFinishBroadcast returns true.
                isInDate = (broadcastStartTime <= currentTime && currentTime < broadcastEndTime)
            }

            return isInDate
        }

        // 방송이 끝났는지 체크
        fun isFinishBroadcast(): Boolean {

            var currentTime = System.currentTimeMillis()

            var broadcastEndTime = getBroadcastEndTime()
            return (broadcastEndTime <= currentTime)
        }

        // 다가오는 방송 날짜 체크
        fun isNextToBeBroadcast(): Boolean {

            var currentTime = System.currentTimeMillis()

            var broadcastStartTime = getBroadcastStartTime()

            // Shares the strict comparison with the window check, so at exactly the start time the
            // broadcast counts as in the window rather than upcoming.
            return (currentTime < broadcastStartTime)
        }

        // 시작/종료 일시가 모두 주어진 값과 다른지 체크
        public fun isInBroadcastTime(xStartTime: String?, xEndTime: String?): Boolean {
            // Returns true only when both the start and the end differ from the given values; a
            // match on either one gives false.
            return  (brdcstStrDts != xStartTime && brdcstEndDts != xEndTime)
        }

        // 오늘 편성된 방송인지 체크
        fun isTodayBroadcast(): Boolean {

            var sdf = SimpleDateFormat("yyyyMMdd", Locale.KOREA)
            var cal = Calendar.getInstance()

            // Compares calendar days in the default time zone, so a broadcast that started today
            // but has already ended still counts.
            var today = sdf.format(cal.time)
            var broadcastDate = getBroadcastDate()


            return broadcastDate == today
        }

        fun getId(): String {
            // A test broadcast, or any broadcast with a non-empty VOD id, uses the VOD id, which
            // can be "" for a test. Otherwise the live video id is used.
            return if(isTest || !brdcstVodId.isNullOrEmpty()){
                brdcstVodId ?: ""
            }else{
                brdcstVideoId ?: ""
            }
        }

        fun getProductThumbnailUrl(): String {
            // Uses only the first product's image and falls back to "" when the list is null or
            // empty or that image is null.
            return productList?.firstOrNull()?.prdImg ?: ""
        }
    }

    override fun toString(): String {
        return "ResponseInterparkTv(resCode=$resCode, resMessage=$resMessage, tvList=$tvList)"
    }
}
