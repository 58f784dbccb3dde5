/*
 * Header item for the popular section, holding a title resource and a mutable current sort; the
 * companion supplies the fixed sort choices and their labels.
 */
package com.valmefen.library.tourplan.model.addschedule

import androidx.annotation.StringRes

import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.schedule.Place.SORT

data class AddActivityPopularTitle(
    @StringRes
    val titleId: Int = R.string.add_popular_activity_title
) : AddActivity(AddActivityItemType.POPULAR_TITLE.id) {

    /**
     * Declared in the body, so sort is left out of the data class equals, hashCode, toString and
     * copy.
     */
    var sort: SORT = SORT.ACTIVITY_ALL

    companion object {
        /**
         * Builds a new nine-entry list on each call, with ACTIVITY_ALL first.
         */
        fun getSortList(): List<SORT> {
            return arrayListOf(
                SORT.ACTIVITY_ALL,
                SORT.ACTIVITY_EAT,
                SORT.ACTIVITY_BEAUTY,
                SORT.ACTIVITY_PLAY,
                SORT.ACTIVITY_REPORTS,
                SORT.ACTIVITY_DISPLAY,
                SORT.ACTIVITY_FESTIVAL,
                SORT.ACTIVITY_LIFE,
                SORT.ACTIVITY_LOCALTOUR
            )
        }

        fun getSortListAsString(): List<String> {
            // Label i matches entry i of getSortList, so a chosen label's index maps back to its
            // SORT.
            return getSortList().map{ it.text }
        }
    }
}
