/*
 * Banner-flagged model typed DIRECT_ADD, with title and description string resources that can be
 * replaced or nulled.
 */
package com.valmefen.library.tourplan.model.addschedule

import androidx.annotation.StringRes

import com.valmefen.library.tourplan.R

data class AddPoiDirectAdd(
    val isDirectInputBanner: Boolean,
    @StringRes var titleId: Int? = R.string.add_restaurant_direct_input,
    @StringRes var descId: Int? = R.string.add_restaurant_direct_input_desc
) : AddPoi(AddPoiItemType.DIRECT_ADD.id)
