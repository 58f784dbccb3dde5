/*
 * Holds a trip's start and end dates and passes them between components as a Parcelable, or
 * converts them to and from a map whose two keys are shared by parseToMap and the map constructor.
 */
package com.valmefen.library.tourplan.model.plan.config

import android.os.Parcelable
import com.valmefen.library.tourplan.model.CommonModel
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * 여행 기간 (시작일, 종료일)
 */
@Parcelize
data class SelectDateModel(var startDate: Date?, var endDate: Date?) :
    CommonModel(), Parcelable {

    /**
     * Excluded from the parcel, so it is false again after unparceling; declared in the body, it
     * is also left out of equals and copy.
     */
    @IgnoredOnParcel
    var isSynchronized: Boolean = false

    /**
     * constructor
     * parseToMap 형태의 Map 으로부터 생성
     */
    constructor(map: Map<String, Date>) : this(
        map[STARTDATE_KEY],
        map[ENDDATE]
    )

    /**
     * @return Map 형태로 반환
     */
    fun parseToMap() = mapOf(
        STARTDATE_KEY to startDate,
        ENDDATE to endDate
    )

    companion object {
        // A key missing from the map yields a null date.
        private const val STARTDATE_KEY = "startDate"
        private const val ENDDATE = "endDate"
    }
}
