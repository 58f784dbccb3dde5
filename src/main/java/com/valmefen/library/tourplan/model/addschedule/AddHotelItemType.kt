/*
 * Hotel row ids; the reserved and popular sections each use consecutive ids for title, item and
 * more.
 */
package com.valmefen.library.tourplan.model.addschedule

enum class AddHotelItemType(val id: Int) {
    NONE(0),
    POSITION(1),
    MORE(10),

    RESERVED_TITLE(20),
    RESERVED(21),
    RESERVED_MORE(22),

    DIRECT_ADD(30),

    POPULAR_TITLE(40),
    POPULAR(41),
    POPULAR_MORE(42),
}
