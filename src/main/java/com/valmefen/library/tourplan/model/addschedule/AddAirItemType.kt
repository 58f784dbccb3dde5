/*
 * Fixed integer ids that the add-air classes pass to their AddAir base.
 */
package com.valmefen.library.tourplan.model.addschedule

enum class AddAirItemType(val id: Int) {
    NONE(0), PLAN(10), SEARCH_AIRPORT(20), TICKET_TITLE(30), TICKET(31), TICKET_MORE(32), DIRECT_ADD(40)
}
