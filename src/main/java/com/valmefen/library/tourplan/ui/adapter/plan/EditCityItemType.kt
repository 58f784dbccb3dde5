/*
 * Row type ids for the edit-city list, spaced ten apart.
 */
package com.valmefen.library.tourplan.ui.adapter.plan

enum class EditCityItemType(val id: Int) {
    NONE(0),
    START_END(10),
    CITY(20),
    ADD(30),
}
