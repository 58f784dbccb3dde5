/*
 * Popular hotel row wrapping one changeable Place, typed with the POPULAR id.
 */
package com.valmefen.library.tourplan.model.addschedule

import com.valmefen.library.tourplan.model.schedule.Place

data class AddHotelPopular(
    var popular: Place
): AddHotel(AddHotelItemType.POPULAR.id)
