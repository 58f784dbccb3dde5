/*
 * Parcelable map marker holding an optional position, title, marker type and group position
 * string. The secondary constructors all leave mId null and fill the other fields positionally.
 * The coordinate getters read the LatLng null-safely, so a marker without a position still yields
 * numbers.
 */
package com.valmefen.library.tourplan.model.schedule

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.valmefen.library.tourplan.model.mioji.RouteItem
import kotlinx.android.parcel.Parcelize

/**
 * 맵 마커 클래스
 */
@Parcelize
data class MarkerItem(
    var mId: String?,
    val cityId: String?,
    val latLng: LatLng?,
    var markerTitle: String?,
    var type: RouteItem.MarkerType? = RouteItem.MarkerType.POI,
    var mGroupPos: String?
) : Parcelable {

    /**
     * The POI default applies only when the primary constructor omits type, so passing null here
     * stores null.
     */
    constructor(
        latLng: LatLng?,
        markerTitle: String?,
        type: RouteItem.MarkerType?,
        groupPos: String?
    ) : this(null, null, latLng, markerTitle, type, groupPos)

    /**
     * groupPos is also left null, so only position, title and type are set.
     */
    constructor(
        latLng: LatLng?,
        markerTitle: String?,
        type: RouteItem.MarkerType?
    ) : this(null, null, latLng, markerTitle, type, null)

    /**
     * Only mId is left null, so it can be assigned later through setId.
     */
    constructor(
        cityId: String?,
        latLng: LatLng?,
        markerTitle: String?,
        type: RouteItem.MarkerType?,
        groupPos: String?
    ) : this(null, cityId, latLng, markerTitle, type, groupPos)

    /**
     * 위도 좌표값
     * 지정된 값이 없는 경우 기본값 999.0 을 반환함.
     * @return Double
     */
    fun getLatitude(): Double {
        return latLng?.latitude ?: 999.0
    }

    /**
     * 경도 좌표값
     * 지정된 값이 없는 경우 기본값 999.0 을 반환함.
     * @return Double
     */
    fun getLongitude(): Double {
        return latLng?.longitude ?: 999.0
    }

    /**
     * Equivalent to assigning mId directly, since mId is a public var.
     */
    fun setId(id: String?) {
        this.mId = id
    }

}
