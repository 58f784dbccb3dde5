/*
 * List item of type ZZIM_TITLE holding a title string resource and a mutable sort that starts as
 * POI_ZZIM_RECENT; the companion offers the two allowed sorts.
 */
package com.valmefen.library.tourplan.model.addschedule

import androidx.annotation.StringRes

import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.schedule.Place

data class AddPoiZzimTitle(@StringRes val titleId: Int = R.string.add_restaurant_jjim_place)
    : AddPoi(AddPoiItemType.ZZIM_TITLE.id) {

    var sort = Place.SORT.POI_ZZIM_RECENT

    companion object {
        fun getSortList(): List<Place.SORT> =
            arrayListOf(
                Place.SORT.POI_ZZIM_RECENT,
                Place.SORT.POI_ZZIM_ASCENDING,
            )

        /**
         * Labels keep getSortList order, so an index maps back unchanged.
         */
        fun getSortListAsString() = getSortList().map { it.text }
    }

}
