/*
 * Nearby-place tab with its own id and title, a chosen sort and a capped count.
 */
package com.valmefen.library.tourplan.model.addschedule

import com.valmefen.library.tourplan.model.schedule.Place

data class AddPoiNearTab(val id: Int, val title: String) {
    companion object {
        /**
         * The getter builds a new list on each access, in visit, review, zzim order.
         */
        val sortList: List<Place.SORT>
            get() = arrayListOf(Place.SORT.POI_VISIT, Place.SORT.POI_REVIEW, Place.SORT.POI_ZZIM)
        val sortListAsString: List<String> get() = sortList.map { it.text }
    }

    // Reported count is capped at 150
    var totalCount: Int = 0
        get() = minOf(field, 150)
    var sort: Place.SORT = Place.SORT.POI_VISIT
}
