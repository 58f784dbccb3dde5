/*
 * Wraps one popular Place as a list item with the POPULAR type id.
 */
package com.valmefen.library.tourplan.model.addschedule

import com.valmefen.library.tourplan.model.schedule.Place

data class AddActivityPopular(
    var popular: Place
): AddActivity(AddActivityItemType.POPULAR.id){
}
