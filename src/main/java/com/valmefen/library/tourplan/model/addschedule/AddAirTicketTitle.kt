/*
 * Title row of the air-ticket list, built with the TICKET_TITLE id.
 */
package com.valmefen.library.tourplan.model.addschedule

data class AddAirTicketTitle(
    val title: String = ""
) : AddAir(AddAirItemType.TICKET_TITLE.id)
