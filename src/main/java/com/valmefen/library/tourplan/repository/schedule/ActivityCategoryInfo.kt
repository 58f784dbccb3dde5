/*
 * Parcelable activity category that Gson fills from JSON keys matching the annotated names, so it
 * can be passed between screens in a Bundle.
 */
package com.valmefen.library.tourplan.repository.schedule

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * childCategoryList is mutable and nullable, and defaults to an empty list when built in code, so
 * children can be attached to a parent after it is created.
 */
@Parcelize
data class ActivityCategoryInfo(
    @SerializedName("type")
    val type: String,
    @SerializedName("categoryCd")
    val categoryCd: String,
    @SerializedName("categoryNm")
    val categoryNm: String,
    @SerializedName("categoryDesc")
    val categoryDesc: String?,
    @SerializedName("parentCategoryCd")
    val parentCategoryCd: String?,
    @SerializedName("parentCategoryNm")
    val parentCategoryNm: String?,
    var childCategoryList: MutableList<ActivityCategoryInfo>? = mutableListOf(),
) : Parcelable
