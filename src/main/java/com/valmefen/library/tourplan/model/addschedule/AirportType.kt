/*
 * Four airport slots: from and to sides of departure and arrival legs.
 */
package com.valmefen.library.tourplan.model.addschedule

enum class AirportType {
    DEPARTURE_FROM,
    DEPARTURE_TO,
    ARRIVAL_FROM,
    ARRIVAL_TO
}
