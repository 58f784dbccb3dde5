/*
 * A from/to city pair tagged PLAN, whose title joins the names as "A-B".
 */
package com.valmefen.library.tourplan.model.addschedule

data class AddAirPlan(var fromCityName: String, var toCityName: String) : AddAir(AddAirItemType.PLAN.id) {
    fun getTitle(): String {
        return "$fromCityName-$toCityName"
    }
}
