/*
 * Reserved hotel row wrapping one changeable Place, typed with the RESERVED id.
 */
package com.valmefen.library.tourplan.model.addschedule

import com.valmefen.library.tourplan.model.schedule.Place

data class AddHotelReserved(
    var reserved: Place

): AddHotel(AddHotelItemType.RESERVED.id)
