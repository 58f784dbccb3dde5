/*
 * Header item for the reserved section, holding a title string resource id and the RESERVED_TITLE
 * type id.
 */
package com.valmefen.library.tourplan.model.addschedule

import androidx.annotation.StringRes

import com.valmefen.library.tourplan.R

data class AddActivityReservedTitle(
    @StringRes
    val titleId: Int = R.string.add_activity_reservation
) :AddActivity(AddActivityItemType.RESERVED_TITLE.id){

}
