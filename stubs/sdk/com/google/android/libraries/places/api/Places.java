/* Plain stand-in for the Google Places SDK (not served by any registry): only the members the app calls; no search service behind it. */
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static boolean initialized;
    public static void initialize(Context context, String apiKey) { initialized = true; }
    public static boolean isInitialized() { return initialized; }
    public static PlacesClient createClient(Context context) {
        if (!initialized) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient();
    }
}
