/*
 * Names the kinds of entries that a trip schedule can hold.
 */
package com.valmefen.library.tourplan.ui.viewmodel

enum class ScheduleType{
    TOUR, TRAFFIC, AIR, HOTEL, ACTIVITY
}
