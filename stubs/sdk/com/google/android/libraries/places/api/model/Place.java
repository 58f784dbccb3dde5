/* Plain stand-in for the Google Places SDK (not served by any registry): only the members the app calls; no search service behind it. */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public enum Field { ID, NAME, LAT_LNG, ADDRESS, OPENING_HOURS }
    private final LatLng latLng;
    public Place(LatLng latLng) { this.latLng = latLng; }
    public LatLng getLatLng() { return latLng; }
}
