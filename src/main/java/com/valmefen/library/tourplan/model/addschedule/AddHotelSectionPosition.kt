/*
 * Always passes the POSITION id upward; type holds a separate AddHotelItemType value.
 */
package com.valmefen.library.tourplan.model.addschedule

data class AddHotelSectionPosition(val type: AddHotelItemType) : AddHotel(AddHotelItemType.POSITION.id)
