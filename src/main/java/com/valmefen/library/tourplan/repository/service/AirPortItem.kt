/*
 * Parcelable airport entry pairing its info with a display text that location, country and id are
 * parsed from.
 */
package com.valmefen.library.tourplan.repository.service

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AirPortItem (
    @SerializedName("info")
    var info: AirPortInfo? = null,
    @SerializedName("display_txt")
    var display_txt: String? = null
): Parcelable {
    /**
     * Sits outside the primary constructor, so it is not parceled and is ignored by data-class
     * equality.
     */
    var date: String = ""

    val airPortCountry:String
        get() = display_txt?.split(" - ")?.getOrNull(index = 1) ?: ""

    val airPortLocation:String
        get() = display_txt?.split(" - ")?.getOrNull(index = 0) ?: ""

    /**
     * "Foo (ABC) - Bar" gives location "Foo (ABC)", country "Bar", id "ABC"; without "(" the id is
     * empty.
     */
    val id:String
        get() = airPortLocation.split("(")?.getOrNull(index = 1)?.replace(")","") ?: ""
}
