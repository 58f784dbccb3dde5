/*
 * Gson-mapped, parcelable wrapper holding the nullable airport list read from the "list" key.
 */
package com.valmefen.library.tourplan.repository.service

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AirPortDataList(
    @SerializedName("list")
    val list:  List<AirPortItem>?= null
): Parcelable
