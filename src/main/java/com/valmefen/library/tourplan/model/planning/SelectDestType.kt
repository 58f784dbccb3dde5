package com.valmefen.library.tourplan.model.planning

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so a value can travel in a Bundle; Normal is the only non-edit mode.
 */
@Parcelize
enum class SelectDestType : Parcelable {
    Normal,
    EditStart, // 출발도시 변경
    EditEnd, // 종료도시 변경
    EditDest, // 도시 변경
    AddDest // 도시 추가
}
