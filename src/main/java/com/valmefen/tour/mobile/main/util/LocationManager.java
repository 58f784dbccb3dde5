/*
 * Gets a position in three steps. It checks the permission, then sends the last known fix of an
 * enabled provider, and failing that asks GPS or network for one fresh update. Every result
 * reaches the listener with the callback name "setLocation". The static progressDialog is shared
 * by all calls, and dismissDialog closes and clears it.
 */
package com.valmefen.tour.mobile.main.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.valmefen.tour.mobile.main.widget.CustomProgressDialog;

/**
 * One position for the web page: the last known one, otherwise a single fresh fix, while a
 * progress dialog shows. Without the location permission it is asked for and nothing is sent.
 */
public class LocationManager {
	/**
	 * Passed to PermissionUtil, so the activity's onRequestPermissionsResult sees it after the
	 * user answers.
	 */
	public static final int REQ_PERMISSION_LOCATION = 8989;
	private static final String DEFAULT_CALLBACK = "setLocation";
	private static CustomProgressDialog progressDialog;

	@SuppressLint("MissingPermission")
	public static void connectLocationService(final AppCompatActivity activity, String callback, final OnChangeLocationListener listener) {
		// Nothing retries here: after a grant the caller has to call again.
		if (!PermissionUtil.isCheckPermission(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQ_PERMISSION_LOCATION)) {
			return;
		}
		android.location.LocationManager manager = (android.location.LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		if (manager == null) return;
		// Only enabled providers are checked, in the order the system lists them. The first
		// non-null fix is sent without comparing age or accuracy.
		for (String provider : manager.getProviders(true)) {
			Location last = manager.getLastKnownLocation(provider);
			if (last != null) {
				listener.onChange(DEFAULT_CALLBACK, last.getLatitude(), last.getLongitude());
				return;
			}
		}
		// GPS when enabled, otherwise network whether or not network is enabled.
		String provider = manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
				? android.location.LocationManager.GPS_PROVIDER : android.location.LocationManager.NETWORK_PROVIDER;
		// Closes a dialog left by an earlier call, since the single static field would otherwise
		// lose it.
		dismissDialog(activity);
		progressDialog = CustomProgressDialog.show(activity, "", "", true);
		// The main looper delivers the callbacks on the UI thread.
		manager.requestSingleUpdate(provider, new LocationListener() {
			@Override
			public void onLocationChanged(Location location) {
				listener.onChange(DEFAULT_CALLBACK, location.getLatitude(), location.getLongitude());
			}

			@Override
			public void onStatusChanged(String provider, int status, Bundle extras) {
			}

			@Override
			public void onProviderEnabled(String provider) {
			}

			@Override
			public void onProviderDisabled(String provider) {
				dismissDialog(activity);
			}
		}, Looper.getMainLooper());
	}

	public static void dismissDialog(Activity activity) {
		if (progressDialog != null && progressDialog.isShowing() && activity != null && !activity.isFinishing()) {
			progressDialog.dismiss();
		}
		progressDialog = null;
	}
}
