package com.valmefen.library.tourplan.model.mioji

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Continent(
    @SerializedName("continentId") val id: String,
    @SerializedName("continentNm") val name: String,
    @SerializedName("countries") val countryList: List<Country>?,

    var popularCityList: List<City>? = null
) : Parcelable {
    // popularCityList 에 항목이 있으면 true
    fun hasCities() = popularCityList?.isNotEmpty()?:false

    // name 이 아래 값과 일치하는지 확인
    fun isPopularCity() = (name == POPULAR_CITY_SEARCH)

    // name 이 아래 값과 일치하는지 확인
    fun isRecentCity() = (name == RECENT_CITY_SEARCH)

    // isRecentCity() 이고 popularCityList 가 비어 있으면 true
    fun isShowRecentEmptyView() = isRecentCity() && popularCityList.isNullOrEmpty()

    /**
     * isPopularCity() and isRecentCity() compare name against these strings, so an entry using one
     * as its name marks that section, not a real continent.
     */
    companion object {
        val RECENT_CITY_SEARCH = "최근 검색"
        val LOCATION_CITY_SEARCH = "내 주변"
        val POPULAR_CITY_SEARCH = "인기도시"
    }
}
