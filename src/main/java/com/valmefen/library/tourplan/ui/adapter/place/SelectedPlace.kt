/*
 * Base for rows of PlaceSelectedAdapter; its id doubles as the row's view type.
 */
package com.valmefen.library.tourplan.ui.adapter.place

abstract class SelectedPlace(val id: Int)
