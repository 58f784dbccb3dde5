/*
 * Models a point-of-interest list response as nested immutable data classes. Gson maps each JSON
 * key named in @SerializedName onto its property, so a Kotlin name can differ from its key, as
 * dataList does from "list". @Parcelize generates the Parcelable code, so a whole tree can be put
 * in an Intent or Bundle and restored. Data runs from the top list down through each point's value
 * info and additional info to its memo and opening-time schedule.
 */
package com.valmefen.library.tourplan.model.addschedule

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The count arrives under its own key, and nothing here derives it from the size of dataList.
 */
@Parcelize
data class PoiInfoData(
    @SerializedName("list")
    val dataList: List<PoiData>,
    @SerializedName("cnt")
    val cnt: Int
) : Parcelable {
    @Parcelize
    data class PoiData(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("name_en")
        val name_en: String,
        @SerializedName("coord")
        val coord: String,
        @SerializedName("mode")
        val mode: String,
        @SerializedName("city_id")
        val city_id: String,
        @SerializedName("city_name")
        val city_name: String,
        @SerializedName("rec_dur")
        val rec_dur: Int,
        @SerializedName("ecoord")
        val ecoord: String,
        @SerializedName("grade")
        val grade: Float,
        @SerializedName("tag")
        val tag: List<String>,
        @SerializedName("theme")
        val theme: List<String>,
        @SerializedName("value_info")
        val value_info: PoiValueInfo,
        @SerializedName("additional_info")
        val additional_info: PoiAdditionalInfo
    ) : Parcelable

    /**
     * Keeping these fields in a nested object stops id, name and mode from clashing with the
     * same-named keys of PoiData.
     */
    @Parcelize
    data class PoiValueInfo(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("name_en")
        val name_en: String,
        @SerializedName("mode")
        val mode: String,
        @SerializedName("specify_dur")
        val specify_dur: Int,
        @SerializedName("point_type")
        val point_type: Int
    ) : Parcelable

    /**
     * grade here is a Double while PoiData.grade is a Float, so the two values come from different
     * JSON objects at different precision.
     */
    @Parcelize
    data class PoiAdditionalInfo(
        @SerializedName("category_2d")
        val category_2d: String,
        @SerializedName("category_3d")
        val category_3d: String,
        @SerializedName("category_1d")
        val category_1d: String,
        @SerializedName("region_nm")
        val region_nm: String,
        @SerializedName("review_cnt")
        val review_cnt: Int,
        @SerializedName("image")
        val image: String,
        @SerializedName("open_hour")
        val open_hour: String,
        @SerializedName("grade")
        val grade: Double,
        @SerializedName("memo")
        val memo: PoiMemo,
        @SerializedName("open_time")
        val open_time: PoiOpenTime
    ) : Parcelable {
        @Parcelize
        data class PoiMemo(
            @SerializedName("type")
            val type: String
        ): Parcelable

        /**
         * Opening hours have two levels: detail holds periods bounded by start and end strings,
         * and each period has its own list of time entries.
         */
        @Parcelize
        data class PoiOpenTime(
            @SerializedName("detail")
            val detail: List<PoiDetail>,
            @SerializedName("mode")
            val mode: Int
        ) : Parcelable {
            @Parcelize
            data class PoiDetail(
                @SerializedName("time")
                val time: List<PoiTime>,
                @SerializedName("end")
                val end: String,
                @SerializedName("start")
                val start: String
            ) : Parcelable

            /**
             * open and week are separate lists, and nothing here checks that their lengths match.
             */
            @Parcelize
            data class PoiTime(
                @SerializedName("open")
                val open: List<String>,
                @SerializedName("week")
                val week: List<Int>
            ) : Parcelable
        }
    }
}
