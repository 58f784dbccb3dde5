/*
 * Gson-mapped POI subcategory record made Parcelable by @Parcelize, which generates the parcel
 * write and read code from the four constructor properties so instances can be passed in Intents
 * and Bundles.
 */
package com.valmefen.library.tourplan.model.addschedule

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PoiSubCategoryData(
    @SerializedName("categoryCd")
    val categoryCd: Int,
    @SerializedName("categoryNm")
    val categoryNm: String,
    @SerializedName("upperCategoryCd")
    val upperCategoryCd: Int,
    @SerializedName("lvl")
    val lvl: Int
) : Parcelable
