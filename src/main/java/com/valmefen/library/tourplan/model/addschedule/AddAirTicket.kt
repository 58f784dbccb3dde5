/*
 * Holds one air-ticket list row, whose round-trip state, trip code and trip name all come from the
 * first ticket's additionalInfo only.
 */
package com.valmefen.library.tourplan.model.addschedule

data class AddAirTicket(
    val tickets: List<AirTicketInfo>,
    val isAdded: Boolean,
    val isLast: Boolean = false,
) : AddAir(AddAirItemType.TICKET.id) {

    /** 왕복 여부 확인 - data empty check */
    fun isRoundTrip(): Boolean {
        // An empty list or a missing additionalInfo gives false, so tripType reads "OW" and
        // tripTypeName reads 편도.
        return tickets.firstOrNull()?.let {
            it.additionalInfo?.tripType == "RT"
        } ?: false
    }
    val tripType: String
        get() = if (isRoundTrip()) "RT" else "OW"

    val tripTypeName: String
        get() = if (isRoundTrip()) "왕복" else "편도"

    var reservationCode: String? = null
    var reservationLink: String? = null
}
