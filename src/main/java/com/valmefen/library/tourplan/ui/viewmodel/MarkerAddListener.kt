/*
 * Draws markers for the map view model, from options or as selected or unselected replacements.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

interface MarkerAddListener {
    fun addMarkerOnMapView(mo: MarkerOptions?): Marker?
    fun addMarker(marker: Marker?, isSelected: Boolean): Marker?
}
