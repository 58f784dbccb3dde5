/*
 * Shown count and total for one item type, always typed MORE.
 */
package com.valmefen.library.tourplan.model.addschedule

data class AddPoiMore(
    val type: AddPoiItemType,
    val count: Int,
    val totalCount: Int
) :
    AddPoi(AddPoiItemType.MORE.id) {
    /**
     * 20 of 35 is visible; 35 of 35 is not.
     */
    val isVisible: Boolean
        get() = count < totalCount
}
