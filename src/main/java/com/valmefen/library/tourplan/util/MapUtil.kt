/*
 * Trims a list of map markers to one city, drops points that lie far from their neighbours, and
 * builds and opens Google Maps links. Each filteringMapMarkingList overload keeps one city's items
 * in their list order and measures each consecutive pair with Location.distanceBetween. It then
 * ties each distance to an item. With under four distances it drops the item with the longest
 * distance. With more, MathUtil.getValidValueRange gives an IQR range over the sorted distances,
 * and items whose distance falls outside it are dropped. The Uri helpers wrap the URL builders,
 * and openGoogleMap hands a Uri to the Google Maps app.
 */
package com.valmefen.library.tourplan.util

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.util.Log
import com.valmefen.library.tourplan.model.mioji.EditDayItem
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.schedule.MarkerItem

internal object MapUtil {
    private const val TAG = "MapUtil"

    // 도시 중심좌표 점들 사이에서 2:일정길이:2 원리로 제일 먼거리에 있는 점 제거
    fun filteringMapMarkingList(originList: List<RouteItem>?, focusItem: RouteItem): List<RouteItem>? {

        // A null or empty input returns null rather than an empty list.
        if( originList.isNullOrEmpty() ) return null

        val filteringList = arrayListOf<RouteItem>()

        val sameCityList =  originList.filter { it.cityId == focusItem.cityId }

        filteringList.addAll(sameCityList)

        val distanceList = arrayListOf<Float>()
        val distancePairList = arrayListOf<Pair<Float, RouteItem>>()
        // n items give n-1 distances; with zero or one item the loop does not run and the list
        // comes back unfiltered.
        for (i in 0 until filteringList.size-1) {
            val markerItem1 = filteringList[i]
            val markerItem2 = filteringList[i+1]

            // distanceBetween writes the distance in meters into index 0 of this buffer.
            val betweenDistance = FloatArray(1) { _ ->
                0f
            }

            // 두 지점간의 거리 산출
            Location.distanceBetween(markerItem1.latitude, markerItem1.longitude, markerItem2.latitude, markerItem2.longitude, betweenDistance)
            distanceList.add(betweenDistance[0])
            distancePairList.add(Pair(betweenDistance[0], markerItem1))

            // The last item reuses the final segment's distance, so distancePairList holds n
            // entries while distanceList holds n-1.
            if( i == filteringList.size-2) {
                distancePairList.add(Pair(betweenDistance[0], markerItem2))
            }
        }

        // 거리값 순위 매기
        distanceList.sort()

        // 거리값이 3개 이하일때는 사분위수 범위로 체크하지않고 제일 긴것 하나만 제거
        if( distanceList.size < 4 ) {
            // Only the item of the first pair with the maximum distance is removed. A single item
            // makes no pairs and is returned as is.
            val distancePair = distancePairList.maxByOrNull { it.first }
            // Example: items A, B, C with AB=100 and BC=500 give pairs (100,A), (500,B), (500,C),
            // so B is removed.
            if( distancePair != null ) filteringList.remove(distancePair.second)
            return filteringList
        }

        // 거리값이 4개 이상일때 사분위수 범위를 산출하여 벗어난 거리값만 제거
        val range = MathUtil.getValidValueRange(distanceList)
        // A null range means the calculation threw, so the same-city list is returned unfiltered.
        if( range != null ) {
            distancePairList.forEach {
                val distance = it.first
                val item = it.second
                // Example: sorted distances 10, 20, 30, 40, 50, 1000 give q1=17.5, q3=287.5 and
                // the range [-387.5, 692.5], so any item paired with 1000 is dropped.
                if( !range.contains(distance) ) {
                    filteringList.remove(item)
                }
            }
        }

        return filteringList
    }


    fun filteringMapMarkingList(originList: List<EditDayItem>?, focusItem: EditDayItem?): List<EditDayItem>? {

        if( originList.isNullOrEmpty() ) return null

        val filteringList = arrayListOf<EditDayItem>()

        // With a null focusItem the target city is null, so only items whose cityId equals null
        // are kept.
        val sameCityList =  originList.filter { it.item.cityId == focusItem?.item?.cityId }

        filteringList.addAll(sameCityList)

        val distanceList = arrayListOf<Float>()
        val distancePairList = arrayListOf<Pair<Float, EditDayItem>>()
        for (i in 0 until filteringList.size-1) {
            val markerItem1 = filteringList[i]
            val markerItem2 = filteringList[i+1]

            val betweenDistance = FloatArray(1) { _ ->
                0f
            }

            // 두 지점간의 거리 산출
            Location.distanceBetween(markerItem1.item.latitude, markerItem1.item.longitude, markerItem2.item.latitude, markerItem2.item.longitude, betweenDistance)
            distanceList.add(betweenDistance[0])
            distancePairList.add(Pair(betweenDistance[0], markerItem1))

            if( i == filteringList.size-2) {
                distancePairList.add(Pair(betweenDistance[0], markerItem2))
            }
        }

        // 거리값 순위 매기
        distanceList.sort()

        // 거리값이 3개 이하일때는 사분위수 범위로 체크하지않고 제일 긴것 하나만 제거
        if( distanceList.size < 4 ) {
            val distancePair = distancePairList.maxByOrNull { it.first }
            if( distancePair != null ) filteringList.remove(distancePair.second)
            return filteringList
        }

        // 거리값이 4개 이상일때 사분위수 범위를 산출하여 벗어난 거리값만 제거
        val range = MathUtil.getValidValueRange(distanceList)
        if( range != null ) {
            distancePairList.forEach {
                val distance = it.first
                val item = it.second
                if( !range.contains(distance) ) {
                    filteringList.remove(item)
                }
            }
        }

        return filteringList
    }


    fun filteringMapMarkingList(originList: List<MarkerItem>?): List<MarkerItem>? {

        if( originList.isNullOrEmpty() ) return null

        val filteringList = arrayListOf<MarkerItem>()

        // The first item's city is the reference, so the first item always survives the city
        // filter.
        val firstMarkerItem = originList[0]
        val sameCityList =  originList.filter { it.cityId == firstMarkerItem.cityId }

        filteringList.addAll(sameCityList)

        val distanceList = arrayListOf<Float>()
        val distancePairList = arrayListOf<Pair<Float, MarkerItem>>()
        for (i in 0 until filteringList.size-1) {
            val markerItem1 = filteringList[i]
            val markerItem2 = filteringList[i+1]

            val betweenDistance = FloatArray(1) { _ ->
                0f
            }

            // 두 지점간의 거리 산출
            Location.distanceBetween(markerItem1.getLatitude(), markerItem1.getLongitude(), markerItem2.getLatitude(), markerItem2.getLongitude(), betweenDistance)
            distanceList.add(betweenDistance[0])
            distancePairList.add(Pair(betweenDistance[0], markerItem1))

            if( i == filteringList.size-2) {
                distancePairList.add(Pair(betweenDistance[0], markerItem2))
            }
        }

        // 거리값 순위 매기
        distanceList.sort()

        // 거리값이 3개 이하일때는 사분위수 범위로 체크하지않고 제일 긴것 하나만 제거
        if( distanceList.size < 4 ) {
            val distancePair = distancePairList.maxByOrNull { it.first }
            if( distancePair != null ) filteringList.remove(distancePair.second)
            return filteringList
        }

        // 거리값이 4개 이상일때 사분위수 범위를 산출하여 벗어난 거리값만 제거
        val range = MathUtil.getValidValueRange(distanceList)
        if( range != null ) {
            distancePairList.forEach {
                val distance = it.first
                val item = it.second
                if( !range.contains(distance) ) {
                    filteringList.remove(item)
                }
            }
        }

        return filteringList
    }


    fun getGoogleMapsFindLocationUri(latitude: Double?, longitude: Double?): Uri {
        val url = getGoogleMapsFindLocationUrl(latitude, longitude)
        // Uri.parse wraps the string and does not validate it.
        return Uri.parse(url)
    }

    fun getGoogleMapsFindLocationUrl(latitude: Double?, longitude: Double?): String {
        // 구글맵 호환 검색 url
        // 좌표 중심 지도 Uri 생성

        // 구글맵 순수 링크 검색 url
        var url = "http://maps.google.com/maps?daddr=$latitude,$longitude"

        return url
    }

    fun getGoogleMapsFindRouteUri(fromLatitude: Double?, fromLongitude: Double?, toLatitude: Double?, toLongitude: Double?, travelMode : String?): Uri {
        val url = getGoogleMapsFindRouteUrl(fromLatitude, fromLongitude, toLatitude, toLongitude, travelMode)
        return Uri.parse(url)
    }

    fun getGoogleMapsFindRouteUrl(fromLatitude: Double?, fromLongitude: Double?, toLatitude: Double?, toLongitude: Double?, travelMode : String?): String {
        // 구글맵 호환 길찾기 url
        // 시작 종료 좌표 길안내 Uri 생성

        // 구글맵 순수 링크 길안내 url
        var url = "https://www.google.com/maps/dir/?api=1&origin=$fromLatitude,$fromLongitude&destination=$toLatitude,$toLongitude&travelmode=$travelMode"

        return url
    }

    fun openGoogleMap(activity: Activity?, uri: Uri?) {

        // A null activity, like a null uri, does nothing.
        activity ?: return

        try {
            Log.e(TAG, "openGoogleMap... "+ uri)

            if (uri != null) {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Limiting the intent to the Google Maps package means nothing opens when that app
                // cannot handle it, because resolveActivity then returns null.
                intent.setPackage("com.google.android.apps.maps")
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
            }
        } catch (e : Exception) {
            // Exceptions are printed and swallowed, so callers get no signal that the map did not
            // open.
            e.printStackTrace()
        }
    }
}
