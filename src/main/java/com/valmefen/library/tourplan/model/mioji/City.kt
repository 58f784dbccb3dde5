/*
 * Holds a city as a Room row, a Gson-parsed response and a Parcelable, and serves as an item in
 * the plan-creation adapter. City wraps a DisplayInfo with names, image and "Y"/other flags, and a
 * ValueInfo with identity, coordinates, timezone and trip date and nights. ValueInfo in turn holds
 * AdditionalInfo and Designate. The selection helpers read DisplayInfo's flags to decide whether a
 * city can be picked or must be requested. Each nested class compares and hashes only its
 * constructor fields.
 */
package com.valmefen.library.tourplan.model.mioji

import android.os.Parcelable
import android.text.SpannableString
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.room.Entity
import androidx.room.Ignore

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.valmefen.library.extension.setSpan
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.const_.UrlConst
import com.valmefen.library.tourplan.model.schedule.Place
import com.valmefen.library.tourplan.ui.adapter.plan.CreatePlanAdapter

import kotlinx.android.parcel.Parcelize

/**
 * The primary key cityId is a body property that starts as "", so every City whose id is never
 * assigned shares the same key.
 */
@Entity(tableName = "city_table", primaryKeys = ["cityId"])
@Parcelize
data class City(
    @SerializedName(value = "display", alternate = ["displayInfo"])
    var displayInfo: DisplayInfo?,
    @SerializedName(value = "value_info", alternate = ["valueInfo"])
    val valueInfo: ValueInfo?,
    var index: Int = -1,
    var isStart: Boolean = false,
    var isEnd: Boolean = false
) : Parcelable, CreatePlanAdapter.CreatePlanItem {
    /**
     * Stays 0 until something assigns a visit time.
     */
    var lastVisitTime: Long = 0L

    @SerializedName("city_id")
    var cityId = ""

    /**
     * Not a Room column, so every newly built or loaded instance starts as true.
     */
    @Ignore
    var isNew = true
    /**
     * A null valueInfo, a null additionalInfo, or a blank countryName all give false.
     */
    fun hasCountryName() = !(valueInfo?.additionalInfo?.countryName.isNullOrBlank())

    // Equal only when it is the same instance and has the same index
    override fun equals(other: Any?): Boolean {
        return when {
            // City's direct superclass is Any, so this is reference identity. Two separately built
            // cities with identical data are never equal, so list lookups match only the exact
            // instance.
            super.equals(other) -> (this.index == (other as? City)?.index)
            else -> false
        }
    }

    /**
     * Trims each name and joins them with ", ". For example [" Seoul", "Busan "] gives "Seoul,
     * Busan". A null displayInfo or list gives "".
     */
    val placeNames: String
        get() = displayInfo?.placeNameList?.map { it.trim() }?.joinToString(", ") ?: ""

    val subCityNames: String
        get() = displayInfo?.subordination ?: ""

    /**
     * Constant true, so showCityHome depends only on the two display flags.
     */
    fun hasAirport() = true
    fun hasCityHome() = displayInfo?.cityHomeYn == "Y"
    fun isDisplayable() = displayInfo?.displayYn == "Y"
    fun isDummyCity() = valueInfo?.id.isNullOrBlank()

    /**
     * openable is exactly the negation of selectable, so a city is always in one state or the
     * other.
     */
    fun openable() = !selectable()
    /**
     * A flag counts only when it is exactly "Y". With cityHomeYn "Y" and displayYn "Y", the city
     * is selectable. With displayYn "N", it becomes openable and showCityHome is true. A null
     * displayInfo makes both flags false, so the city is openable.
     */
    fun selectable() = hasCityHome() && isDisplayable()
    fun showCityHome() = hasAirport() && hasCityHome() && !isDisplayable()
    /**
     * Loads the string resource and passes it to the setSpan extension with the literal Korean
     * marker text and the bold font.
     */
    fun getOpenCityTitle(view: View): SpannableString = view.context.getString(R.string.plan_dest_request_open_result_zero).setSpan(
        view.context,
        "오픈요청",
        ResourcesCompat.getFont(view.context, R.font.interlib_bold)
    )

    /**
     * Prints only cityId and displayInfo, and DisplayInfo's own toString adds only name and
     * imageUrl.
     */
    override fun toString(): String {
        return "City(cityId='$cityId', displayInfo=$displayInfo)"
    }

    @Parcelize
    data class DisplayInfo(
        @SerializedName("cityNm")
        val name: String? = null,
        @SerializedName("cityNmEn")
        val nameEn: String? = null,
        @SerializedName("dspyYn")
        val displayYn: String? = null,
        @SerializedName("dspl_txt")
        val displayText: String? = null,
        @SerializedName("cityHomeYn")
        val cityHomeYn: String? = null,
        @SerializedName("imgUrl")
        val imageUrl: String? = null,
        @SerializedName("visitDay")
        val visitDay: Int? = null,
        @SerializedName("subordination")
        val subordination: String? = null
    ) : Parcelable {
        /**
         * Declared in the body, so Parcelize does not write it to the parcel, and the equality
         * methods ignore it. A parceled copy loses it.
         */
        @SerializedName("place_nm_list")
        @Ignore
        var placeNameList: List<String>? = null

        @SerializedName("subordination_city")
        @Ignore
        var subordinationCityList: List<String>? = null
            /**
             * Only DisplayInfo itself, or Gson reflection when parsing "subordination_city", can
             * assign it.
             */
            private set

        /**
         * Compares the eight constructor fields. The two body lists never affect equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is DisplayInfo) return false

            if (name != other.name) return false
            if (nameEn != other.nameEn) return false
            if (displayYn != other.displayYn) return false
            if (displayText != other.displayText) return false
            if (cityHomeYn != other.cityHomeYn) return false
            if (imageUrl != other.imageUrl) return false
            if (visitDay != other.visitDay) return false
            if (subordination != other.subordination) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name?.hashCode() ?: 0
            result = 31 * result + (nameEn?.hashCode() ?: 0)
            result = 31 * result + (displayYn?.hashCode() ?: 0)
            result = 31 * result + (displayText?.hashCode() ?: 0)
            result = 31 * result + (cityHomeYn?.hashCode() ?: 0)
            result = 31 * result + (imageUrl?.hashCode() ?: 0)
            // The Int is used directly as its own hash, and null counts as 0.
            result = 31 * result + (visitDay ?: 0)
            result = 31 * result + (subordination?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "DisplayInfo(name=$name, imageUrl=$imageUrl)"
        }
    }

    @Parcelize
    data class ValueInfo(
        @SerializedName("name")
        var name: String?,
        @SerializedName(value = "nameEn", alternate = ["name_en"])
        val nameEn: String?,
        @SerializedName("city_id")
        val id: String?,
        @SerializedName("coord")
        val coordinate: String?,
        @SerializedName("timezone")
        val timezone: Float?,
        @SerializedName("additional_info")
        val additionalInfo: AdditionalInfo?,
        @SerializedName("date")
        var date: String? = "",
        @SerializedName("night")
        var night: Int? = -1
    ) : Parcelable {
        /**
         * Falls back to "" when additionalInfo or its countryName is null.
         */
        fun getCountryName() = additionalInfo?.countryName ?: ""
        fun getCityHomeLink() = UrlConst.getCityHomeUrl(additionalInfo?.id)
        fun getSearchCityLink() = UrlConst.getMobileSearchUrlByKeyword(name)

        /**
         * Returns only the name, despite including no nights. A null name becomes the text "null"
         * through the string template.
         */
        fun getNameAndNight(): String {
            return "$name"
        }

        /**
         * This field and the two after it are body properties. They are not parceled and are not
         * part of equals or hashCode.
         */
        @SerializedName("display_info")
        var displayInfo: DisplayInfo? = null

        @SerializedName("designate")
        var designate: Designate? = null

        /**
         * Not a Room column. It starts false on every instance.
         */
        @Expose
        @Ignore
        var hasCopy = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ValueInfo) return false

            if (name != other.name) return false
            if (nameEn != other.nameEn) return false
            if (id != other.id) return false
            if (coordinate != other.coordinate) return false
            // Casting to Any? makes this a boxed Float.equals, so NaN equals NaN and 0.0 differs
            // from -0.0. That matches timezone's hashCode below.
            if ((timezone as Any?) != other.timezone) return false
            if (additionalInfo != other.additionalInfo) return false
            // date defaults to "" and night to -1. A default instance therefore differs from one
            // where Gson wrote null into either field.
            if (date != other.date) return false
            if (night != other.night) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name?.hashCode() ?: 0
            result = 31 * result + (nameEn?.hashCode() ?: 0)
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (coordinate?.hashCode() ?: 0)
            result = 31 * result + (timezone?.hashCode() ?: 0)
            result = 31 * result + (additionalInfo?.hashCode() ?: 0)
            result = 31 * result + (date?.hashCode() ?: 0)
            result = 31 * result + (night?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ValueInfo(name=$name, nameEn=$nameEn, id=$id, coordinate=$coordinate, timezone=$timezone, additionalInfo=$additionalInfo, date=$date, night=$night)"
        }

        @Parcelize
        data class AdditionalInfo(
            @SerializedName("countryName")
            val countryName: String?,
            @SerializedName("cityId")
            val id: String?,
            @SerializedName("image")
            val imageUrl: String?
        ) : Parcelable {
            /**
             * Compares all three fields, null-safely, with no normalisation.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is AdditionalInfo) return false

                if (countryName != other.countryName) return false
                if (id != other.id) return false
                if (imageUrl != other.imageUrl) return false

                return true
            }

            override fun hashCode(): Int {
                var result = countryName?.hashCode() ?: 0
                result = 31 * result + (id?.hashCode() ?: 0)
                result = 31 * result + (imageUrl?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "AdditionalInfo(countryName=$countryName, id=$id, imageUrl=$imageUrl)"
            }
        }

        @Parcelize
        data class Designate(
            @SerializedName("poi")
            var poi: MutableList<Place>? = null
        ) : Parcelable {
            /**
             * Delegates to list equality, so two Designates match only when their poi lists have
             * equal Place elements in the same order, or both are null.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is Designate) return false

                if (poi != other.poi) return false

                return true
            }

            override fun hashCode(): Int {
                // A null poi hashes to 0, the same as any list whose own hash is 0.
                return poi?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "Designate(poi=${poi})"
            }
        }
    }
}
