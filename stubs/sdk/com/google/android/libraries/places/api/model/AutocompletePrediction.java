/* Plain stand-in for the Google Places SDK (not served by any registry): only the members the app calls; no search service behind it. */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId, primary, secondary;
    public AutocompletePrediction(String placeId, String primary, String secondary) {
        this.placeId = placeId; this.primary = primary; this.secondary = secondary;
    }
    public String getPlaceId() { return placeId; }
    public SpannableString getPrimaryText(CharacterStyle style) { return new SpannableString(primary); }
    public SpannableString getSecondaryText(CharacterStyle style) { return new SpannableString(secondary); }
    public SpannableString getFullText(CharacterStyle style) { return new SpannableString(primary + " " + secondary); }
}
