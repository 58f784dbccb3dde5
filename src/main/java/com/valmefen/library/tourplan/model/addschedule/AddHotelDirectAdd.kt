/*
 * Direct-input hotel row; both string resource ids default to the direct-input texts and can be
 * changed later, even to null.
 */
package com.valmefen.library.tourplan.model.addschedule

import androidx.annotation.StringRes

import com.valmefen.library.tourplan.R

data class AddHotelDirectAdd(
    val isDirectInputBanner: Boolean,
    @StringRes var titleId: Int? = R.string.add_hotel_direct_input,
    @StringRes var descId: Int? = R.string.add_hotel_direct_input_desc
): AddHotel(AddHotelItemType.DIRECT_ADD.id)
