/*
 * Holds four nullable reservation fields, which stay null until set, and companion string
 * constants that name each field.
 */
package com.valmefen.library.chat.activity.tour

class AirReservedStatusData {
    var pid: String? = null
    var pnr: String? = null
    var reservationNM: String? = null
    var reservationStatus: String? = null

    companion object {

        val PID = "PID"
        val PNR = "PNR"
        val RESERVATION_NM = "ReservationNM"
        val RESERVATION_SATAUS = "ReservationStatus"


    }
}
