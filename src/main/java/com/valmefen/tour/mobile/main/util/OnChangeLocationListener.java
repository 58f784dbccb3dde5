/*
 * Receives one position together with the name of the page callback it is meant for.
 */
package com.valmefen.tour.mobile.main.util;

public interface OnChangeLocationListener {
	void onChange(String defaultCallback, double latitude, double longitude);
}
