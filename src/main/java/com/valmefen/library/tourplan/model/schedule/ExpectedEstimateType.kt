/*
 * Gives each estimate kind a numeric id; only FLIGHT, HOTEL, ACTIVITY and TRAFFIC have a non-empty
 * display name.
 */
package com.valmefen.library.tourplan.model.schedule

enum class ExpectedEstimateType(val id: Int, val typeName: String) {
    NONE(0, ""),
    REPORT(1, ""),
    TAB(2, ""),
    DESCRIPTION(3, ""),
    FLIGHT(10, "항공권"),
    HOTEL(20, "호텔"),
    ACTIVITY(30, "액티비티"),
    TRAFFIC(40, "교통"),
    ADD(100, "")
}
