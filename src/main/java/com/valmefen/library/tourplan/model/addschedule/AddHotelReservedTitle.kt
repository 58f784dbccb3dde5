/*
 * Model carrying a title string resource, passing the RESERVED_TITLE id to its AddHotel base.
 */
package com.valmefen.library.tourplan.model.addschedule

import androidx.annotation.StringRes

import com.valmefen.library.tourplan.R

data class AddHotelReservedTitle(@StringRes val titleId: Int = R.string.add_hotel_reservation) :
    AddHotel(AddHotelItemType.RESERVED_TITLE.id)
