/*
 * List item with the DIRECT_ADD type id, 30; its title and description are nullable, mutable
 * string resource ids with preset defaults.
 */
package com.valmefen.library.tourplan.model.addschedule

import androidx.annotation.StringRes

import com.valmefen.library.tourplan.R

data class AddActivityDirectAdd(
    val isDirectInputBanner: Boolean,
    @StringRes var titleId: Int? = R.string.add_activity_direct_register,
    @StringRes var descId: Int? = R.string.add_activity_direct_register_sub
) : AddActivity(AddActivityItemType.DIRECT_ADD.id) {
}
