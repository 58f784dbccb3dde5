/* Plain stand-in for the Google Places SDK (not served by any registry): only the members the app calls; no search service behind it. */
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {
    public static AutocompleteSessionToken newInstance() { return new AutocompleteSessionToken(); }
}
