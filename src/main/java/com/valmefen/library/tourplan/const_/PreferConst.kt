/*
 * Holds preference keys: four section ids, then snake_case field keys for trip, flight, hotel and
 * place settings, plus two Korean labels.
 */
package com.valmefen.library.tourplan.const_

object PreferConst {
    const val SECTION_ID_TRIP = "trip"
    const val SECTION_ID_FLIGHT = "flight"
    const val SECTION_ID_HOTEL = "hotel"
    const val SECTION_ID_PLACE = "place"

    const val TRIP_STYLE = "trip_style"
    const val TRIP_THEME = "trip_theme"
    const val FLIGHT_CLASS = "flight_class"
    const val FLIGHT_TRANSIT = "flight_transit"
    const val HOTEL_TYPE = "hotel_type"
    const val HOTEL_PRICE = "hotel_price"
    const val HOTEL_STAR = "hotel_star"
    const val HOTEL_GRADE = "hotel_grade"
    const val PLACE_PREFER = "place_prefer"
    /**
     * Unlike the keys above, this is a Korean label meaning preferred or excluded places.
     */
    const val INCLUDE_EXCLUDE_PLACE = "선호/제외 장소"

    const val PREFER_ALL = "전체"
}
