/*
 * Wraps one Place as a visible row of PlaceSelectedAdapter, tagged with VIEW_TYPE_PLACE.
 */
package com.valmefen.library.tourplan.ui.adapter.place

import com.valmefen.library.tourplan.model.schedule.Place
import com.valmefen.library.tourplan.ui.adapter.place.PlaceSelectedAdapter.Companion.VIEW_TYPE_PLACE

data class SelectedPlaceItem(val place: Place) : SelectedPlace(VIEW_TYPE_PLACE)
