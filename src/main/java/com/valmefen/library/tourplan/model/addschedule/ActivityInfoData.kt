/*
 * Models a Gson-read activity list with a count, nesting each item's place data, additional info
 * and reservation details, all Parcelable and nullable with null defaults. The only logic is in
 * the additional info: setRegionIndex must run first with the wanted region codes, then the
 * getters read the code and name that share that index across two parallel lists.
 */
package com.valmefen.library.tourplan.model.addschedule

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * cnt is read as given and is not checked against the size of dataList.
 */
@Parcelize
data class ActivityInfoData(
    @SerializedName("list")
    val dataList: List<ActivityData>? = null,
    @SerializedName("cnt")
    val cnt: Int? = null
) : Parcelable {
    // 액티비티 아이템
    @Parcelize
    data class ActivityData(
        @SerializedName("id")
        val id: String? = null,    // 상품 번호
        @SerializedName("value_info")
        val valueInfo: ActivityValueInfo? = null,    // 플레이스데이터
        @SerializedName("dspy_category_nm1")
        val dspyCategoryNm1: String? = null,    // L카테고리명
        @SerializedName("dspy_category_nm2")
        val dspyCategoryNm2: String? = null,    // M카테고리명
        @SerializedName("use_day")
        val useDay: String? = null, // 사용일
        @SerializedName("goods_url")
        val goodsUrl: String? = null, // 링크
        @SerializedName("goods_nm_kr")
        val goodsNmKr: String? = null, // 타이틀 [한글]
        @SerializedName("goods_nm_en")
        val goodsNmEn: String? = null // 타이틀 [영어]
    ) : Parcelable

    // 플레이스데이터
    @Parcelize
    data class ActivityValueInfo(
        @SerializedName("id")
        val id: String? = null, // 고유번호
        @SerializedName("name")
        val name: String? = null, // 이름
        @SerializedName("name_en")
        val nameEn: String? = null, // 이름_영문
        @SerializedName("mode")
        val mode: String? = null, // 구분코드
        @SerializedName("coord")
        val coord: String? = null, // 좌표
        @SerializedName("specify_dur")
        val specifyDur: Int? = null, // 추천소요시간(분)
        @SerializedName("additional_info")
        val additionalInfo: ActivityAdditionalInfo? = null, // 추가정보
    ) : Parcelable

    // 추가정보
    @Parcelize
    data class ActivityAdditionalInfo(
        @SerializedName("reservation_activity")
        val reservationInfo: ActivityReservationInfo? = null, // 액티비티 예약정보
        @SerializedName("goods_image")
        val goodImage: String? = null, // 상품 이미지
        @SerializedName("address")
        val address: String? = null, // 주소
        @SerializedName("std_region_id")
        val std_region_id: List<String>? = null, // 시/군/구 코드
        @SerializedName("std_region_nm")
        val std_region_nm: List<String>? = null // 시/군/구 명
    ): Parcelable {
        var stdRegionIndex = -1
        /**
         * Resets the index, then scans every code and keeps the last one found in request: codes
         * [A, B, C] with request [C, A] give 2; a null code list or no match leaves -1.
         */
        fun setRegionIndex(request: List<String>) {
            stdRegionIndex = -1
            std_region_id?.forEachIndexed { index, s ->
                if (request.contains(s)) {
                    stdRegionIndex = index
                }
            }
        }

        fun getStdRegionId(): String {
            // getOrNull turns -1 or an index past the end of the list into null, which is returned
            // as an empty string.
            return std_region_id?.getOrNull(stdRegionIndex) ?: ""
        }
        fun getStdRegionName(): String {
            // Reuses the index found in the code list, so names must follow the codes' order; a
            // shorter name list yields an empty string.
            return std_region_nm?.getOrNull(stdRegionIndex) ?: ""
        }
    }

    // 액티비티 예약 정보
    @Parcelize
    data class ActivityReservationInfo(
        @SerializedName("resve_no")
        val resveNo: String? = null, // 예약번호
        @SerializedName("use_day")
        val useDay: String? = null, // 사용일자
        @SerializedName("sale_price")
        val salePrice: Long? = null, // 판매가
    ) : Parcelable
}
