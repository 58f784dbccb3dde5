/*
 * Callback carrying the tapped view for a location permission tap.
 */
package com.valmefen.library.ui.interfaces;

import android.view.View;

public interface OnLocationPermissionClickListener {
    void onLocationClick(View view);
}
