/*
 * "More" row for a hotel section; it is visible while count stays below totalCount, so 10 of 25
 * shows it and 25 hides it.
 */
package com.valmefen.library.tourplan.model.addschedule

data class AddHotelMore(
    val type: AddHotelItemType,
    var count: Int,
    val totalCount: Int
) : AddHotel(AddHotelItemType.MORE.id) {

    val chunkList = arrayListOf<AddHotel>()

    fun isVisible(): Boolean {
        return count < totalCount
    }
}
