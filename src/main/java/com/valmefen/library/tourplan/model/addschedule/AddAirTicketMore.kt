/*
 * Row for showing more tickets; it can carry one flight route or none.
 */
package com.valmefen.library.tourplan.model.addschedule

import com.valmefen.library.tourplan.model.mioji.RouteItem

data class AddAirTicketMore(
    val ticket: RouteItem.Flight? = null,
) : AddAir(AddAirItemType.TICKET_MORE.id)
