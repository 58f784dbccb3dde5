/*
 * Gson-mapped POI category record that nests its sub-categories as a list; @Parcelize generates
 * the Parcelable code so it can travel in Android Intents or Bundles.
 */
package com.valmefen.library.tourplan.model.addschedule

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PoiCategoryListData(
    @SerializedName("categoryCd")
    val categoryCd: Int,
    @SerializedName("categoryNm")
    val categoryNm: String,
    @SerializedName("upperCategoryCd")
    val upperCategoryCd: Int,
    @SerializedName("lvl")
    val lvl: Int,
    @SerializedName("subCategory")
    val subCategory: List<PoiSubCategoryData>
) :
    Parcelable
