/*
 * Wraps one reserved Place as a list item with the RESERVED type id.
 */
package com.valmefen.library.tourplan.model.addschedule

import com.valmefen.library.tourplan.model.schedule.Place

data class AddActivityReserved(
    var reserved: Place
): AddActivity(AddActivityItemType.RESERVED.id){
}
