/*
 * Parcelable, Gson-mapped extra details of a place: three category levels, region name, review
 * count and image. Each field is nullable and defaults to empty text or zero.
 */
package com.valmefen.library.tourplan.model.schedule

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PlaceAdditionalInfo(
    @SerializedName("category_1d") var category1d: String? = "",
    @SerializedName("category_2d") var category2d: String? = "",
    @SerializedName("category_3d") var category3d: String? = "",
    @SerializedName("region_nm") var regionNm: String? = "",
    @SerializedName("review_cnt") var reviewCount: Long? = 0,
    @SerializedName("image") var image: String? = ""
) : Parcelable
