/*
 * Holds the local database and table names, plus Korean labels for guest types, per-night and room
 * text, and counting units.
 */
package com.valmefen.library.tourplan.const_

object RoomConst {
    const val DATABASE_NAME = "free_tour_plan_database"
    const val TABLE_CITY = "city_table"
    const val TABLE_CITY_DISPLAY = "city_display_table"
    const val TABLE_CITY_VALUE = "city_value_table"
    const val TABLE_CITY_VALUE_ADD = "city_value_additional_table"
    const val TABLE_RECENT_DEST = "recent_dest_table"
    /**
     * CHILD and CHILD_2 are two different Korean words for a child.
     */
    const val ADULT = "성인"
    const val CHILD = "소아"
    const val CHILD_2 = "아동"
    const val BABY = "유아"
    const val PER_NIGHT = "1박당"
    const val ROOM = "객실"
    const val UNIT_PERSON_MEONG = "명"
    const val UNIT_PERSON_EN = "인"
    const val UNIT_ONE = "개"
}
