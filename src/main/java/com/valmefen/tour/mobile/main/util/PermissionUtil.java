/*
 * The camera and picture helpers choose a permission set, by Android version for pictures, and all
 * go through isCheckPermission.
 */
package com.valmefen.tour.mobile.main.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * True when every permission is granted; otherwise the missing ones are requested under
 * requestCode and the answer comes to the activity's onRequestPermissionsResult.
 */
public class PermissionUtil {
	public static boolean isCheckPermission(Activity activity, String[] permissions, int requestCode) {
		List<String> missing = new ArrayList<>();
		for (String permission : permissions) {
			// Each permission is checked on its own, so only missing ones are asked for: fine
			// granted and coarse missing requests coarse alone.
			if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
				missing.add(permission);
			}
		}
		if (missing.isEmpty()) return true;
		// The request is asynchronous, so false comes back even when the user then grants.
		ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
		return false;
	}

	public static boolean isCheckCameraPermission(Activity activity, int requestCode) {
		return isCheckPermission(activity, new String[]{Manifest.permission.CAMERA}, requestCode);
	}

	/** From Android 13 on, pictures need READ_MEDIA_IMAGES instead of storage access. */
	public static boolean isCheckExternalStoragePermission(Activity activity, int requestCode) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			return isCheckPermission(activity, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, requestCode);
		}
		// Android 10 to 12 ask for read access only; older versions also ask for write access.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			return isCheckPermission(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
		}
		return isCheckPermission(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
	}
}
