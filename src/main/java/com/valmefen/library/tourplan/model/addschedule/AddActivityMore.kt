/*
 * A more row for the section given by type; it always takes the MORE id, whatever type is.
 */
package com.valmefen.library.tourplan.model.addschedule

data class AddActivityMore(
    val type: AddActivityItemType,
    var count: Int,
    val totalCount: Int
): AddActivity(AddActivityItemType.MORE.id) {
    val chunkList: ArrayList<AddActivity> = ArrayList()

    /**
     * For example, count 5 of 12 gives true and count 12 of 12 gives false.
     */
    val isVisible: Boolean
        get() {
            return (count < totalCount)
        }
}
