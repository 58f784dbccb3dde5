/*
 * Holds one point-of-interest record that Gson reads from JSON, with each SerializedName key
 * matching its property, and that is Parcelable so it can be passed in an Intent or Bundle.
 */
package com.valmefen.library.tourplan.model.addschedule

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Every property defaults to an empty string, so a JSON key that is absent stays empty, while an
 * explicit JSON null still gives null.
 */
@Parcelize
data class poi (
    @SerializedName("city_id") var city_id: String? = "",
    @SerializedName("city_name") var city_name: String? = "",
    @SerializedName("city_name_en") var city_name_en: String? = "",

    @SerializedName("name") var name: String? = "",
    @SerializedName("name_en") var name_en: String? = "",
    @SerializedName("category1") var category1: String? = "",
    @SerializedName("category2") var category2: String? = "",
    @SerializedName("address1") var address1: String? = "",
    @SerializedName("address2") var address2: String? = "",
    @SerializedName("memo") var memo: String? = ""
) : Parcelable
