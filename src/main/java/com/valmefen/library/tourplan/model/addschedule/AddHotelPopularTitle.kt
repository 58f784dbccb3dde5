/*
 * Title row of the popular-hotel section; it holds the chosen sort and the fixed set of sort
 * options.
 */
package com.valmefen.library.tourplan.model.addschedule

import androidx.annotation.StringRes

import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.schedule.Place

data class AddHotelPopularTitle(
    @StringRes  val titleId: Int = R.string.add_hotel_popular
): AddHotel(AddHotelItemType.POPULAR_TITLE.id) {
    companion object {
        /**
         * The getter builds a new list on each read, so no caller shares or keeps the same list
         * instance.
         */
        val sortList: List<Place.SORT>
            get() = arrayListOf(
                Place.SORT.HOTEL_RECOMMEND,
                Place.SORT.HOTEL_SELL,
                Place.SORT.HOTEL_REVIEW_LOT,
                Place.SORT.HOTEL_REVIEW_GOOD
            )

        val sortListAsString: List<String>
            get() = sortList.map { it.text }
    }

    /**
     * Starts at HOTEL_RECOMMEND, the first entry in sortList.
     */
    var sort = Place.SORT.HOTEL_RECOMMEND
}
