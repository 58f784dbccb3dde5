/*
 * The trailing more row of PlaceSelectedAdapter, tagged with VIEW_TYPE_PLACE_MORE so that its own
 * layout is inflated.
 */
package com.valmefen.library.tourplan.ui.adapter.place

import com.valmefen.library.tourplan.ui.adapter.place.PlaceSelectedAdapter.Companion.VIEW_TYPE_PLACE_MORE

data class SelectedPlaceMore(val isMore: Boolean = true) : SelectedPlace(VIEW_TYPE_PLACE_MORE)
