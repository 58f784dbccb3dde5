/*
 * Tracks the markers on a Google map, which are drawn through a MarkerAddListener, and keeps a
 * title-keyed map so that a MarkerItem can be turned back into its Marker. Selecting a marker
 * replaces it with a new one that the listener draws in the selected style, and the map entry
 * moves to the replacement. setMarkerAddListener must be called before any marker method, because
 * the listener is lateinit. Clearing resets the selection and the lookup map, then signals the
 * view through isMapClear.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.valmefen.library.tourplan.model.livedata.TSLiveData
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.schedule.MarkerItem

import java.util.LinkedHashMap

import javax.inject.Inject

open class MapViewModel @Inject constructor() : BaseViewModel() {

    var mMap: GoogleMap? = null

    lateinit var mMarkerAddListener: MarkerAddListener

    private var selectedMarker: Marker? = null

    var isMapClear: TSLiveData<Boolean> = TSLiveData(false)

    /**
     * Keeps insertion order; markers that share a title overwrite each other, so only the last one
     * added can be found.
     */
    private val mapMarker = LinkedHashMap<String, Marker>()

    //현재 위치에 마커를 표시하고 지도를 옮기기 위한 coordinate
    val mLocationCameraBounds: TSLiveData<List<LatLng?>> = TSLiveData()

    private fun clearMapView() {
        isMapClear.value = true
    }

    /**
     * 마커 추가하기
     */
    fun addMarker(mo: MarkerOptions?, mi: MarkerItem): Marker? {
        val marker = mMarkerAddListener.addMarkerOnMapView(mo)
        marker?.title = mi.markerTitle
        marker?.tag = mi.type
        mi.setId(marker?.id)

        //마커 추가할 때 맵핑 데이터 추가
        if (marker?.title != null) {
            marker.title?.let {
                mapMarker[it] = marker
            }
        }

        return marker
    }

    /**
     * 마커 새로추가
     * 위도(lat) : 지도가 북쪽 또는 남쪽으로 얼마나 멀리 있는지
     * 경도(lng) : 지도가 동쪽 또는 서쪽으로 얼마나 멀리 있는지
     */
    fun addMarkerAndUpdateCamera(location: LatLng?, type: RouteItem.MarkerType) {
        // A null location does nothing; otherwise the whole map is cleared, so the new marker is
        // the only one left on it.
        if (location == null) return

        mMap?.clear()

        val mi = MarkerItem(location, "title", type)

        addMarker(MarkerOptions().position(location), mi)

        mLocationCameraBounds.setValue(listOf(location))
    }

    //모든 마커 구분값 해제
    fun allUnSelectedMarker() {
        updateMarker(selectedMarker, false)
        selectedMarker = null
    }

    //Marker가 클릭되었을 때
    fun changeSelectedMarker(marker: Marker?) {
        var valTag: Any? = null

        if (selectedMarker != null) {
            if (selectedMarker != marker) {
                updateMarker(selectedMarker, false)
            }
            // The previous selection's tag carries over to the newly selected marker and replaces
            // that marker's own tag.
            valTag = selectedMarker!!.tag
            selectedMarker = null
        }

        marker?.let {
            valTag?.let { itTag ->
                it.tag = itTag
            }
            selectedMarker = updateMarker(it, true)!!
        }
    }

    protected fun clearMarkers() {
        selectedMarker?.remove()
        selectedMarker = null
        mapMarker.clear()

        clearMapView()
    }

    /**
     * 마커 아이템의 타이틀에 해당하는 마커를 찾음
     *
     * @param markerItem 찾을 마커 아이템 정보
     */
    fun convertItemToMarker(markerItem: MarkerItem?): Marker? {
        return markerItem?.let {
            mapMarker[it.markerTitle]
        }
    }

    protected fun updateMarker(marker: Marker?, isSelected: Boolean): Marker? {
        marker?.title?.let { key ->
            mapMarker.remove(key)
        }

        // The listener builds the replacement while the old marker still exists, so its data can
        // still be read; the lookup entry is then re-keyed under the new marker's title.
        val newMarker = mMarkerAddListener.addMarker(marker, isSelected)
        marker?.remove()

        newMarker?.let {

            it.title?.let { title ->
                mapMarker[title] = it
            }
        }

        return newMarker
    }

    fun setMarkerAddListener(listener: MarkerAddListener) {
        mMarkerAddListener = listener
    }
}
