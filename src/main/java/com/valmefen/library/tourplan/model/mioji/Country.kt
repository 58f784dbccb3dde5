/*
 * Describes a country by id and name, with a city list that may be null.
 */
package com.valmefen.library.tourplan.model.mioji

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Country(
    @SerializedName("countryId") val id: String,
    @SerializedName("countryNm") val name: String,

    @SerializedName("cityRes") val cityList: List<City>?
) : Parcelable {
    /**
     * Parcelize writes only constructor properties, so a copy restored from a Parcel starts with
     * isCollapse false.
     */
    var isCollapse = false
}
