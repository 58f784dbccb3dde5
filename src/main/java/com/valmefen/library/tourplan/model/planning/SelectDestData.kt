/*
 * Holds a selectable destination both as a Room row in recent_dest_table and as a Parcelable, with
 * defaults that allow no-argument construction.
 */
package com.valmefen.library.tourplan.model.planning

import android.os.Parcelable

import androidx.room.Entity

import kotlinx.android.parcel.Parcelize

/**
 * Rows are keyed by id alone; integer fields default to -1 and regTime to null until set.
 */
@Entity(tableName = "recent_dest_table", primaryKeys = ["id"])
@Parcelize
data class SelectDestData(
    var id: String = "",
    var title: String = "",
    var desc: String = "",
    var url: String = "",

    var imageUrl: String = "",    // 이미지Url
    var city: String = "",
    var cityEn: String = "",           // 영문도시명

    var states: String = "",
    var country: String = "",
    var recommendDates: Int = -1,
    var selectedDates: Int = -1,
    var selected: Boolean = false,

    var isOpen: Boolean = true,

    var isKorAirport: Boolean = false,

    var seq: Int = -1,
    
    var regTime: String? = null,
) : Parcelable
