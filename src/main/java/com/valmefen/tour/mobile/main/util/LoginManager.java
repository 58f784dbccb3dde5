package com.valmefen.tour.mobile.main.util;

import android.app.Activity;
import android.content.Context;

import com.valmefen.tour.mobile.main.record.RecordSession;

import java.net.URLDecoder;

/**
 * The logged-in member as the session keeps it. The member number is stored URL-encoded in its
 * SEED-encrypted (server key) form; the plain number is kept beside it.
 */
public class LoginManager {

	public static void logout(Activity activity) {
		Utils.setLogoutSetting(activity);
	}

	private static RecordSession session(Context context) {
		if (context == null) return null;
		SessionDBSingleton.SessionDBQuery query = SessionDBSingleton.getInstance(context).getSessionDBQuery();
		return query.isExist() ? query.select() : null;
	}

	/** The plain member number. */
	public static String getNotSeedMemNo(Context context) {
		RecordSession session = session(context);
		return session == null || session.getTempinterparkGuest() == null ? "" : session.getTempinterparkGuest();
	}

	/** The SEED-encrypted member number. */
	public static String getMemNo(Context context) {
		String encoded = getEncodedMemNo(context);
		try {
			return URLDecoder.decode(encoded, "UTF-8");
		} catch (Exception e) {
			return encoded;
		}
	}

	/** The SEED-encrypted member number, URL-encoded as stored. */
	public static String getEncodedMemNo(Context context) {
		RecordSession session = session(context);
		return session == null || session.getMemNo() == null ? "" : session.getMemNo();
	}

	public static String getUserName(Context context) {
		RecordSession session = session(context);
		return session == null || session.getUserName() == null ? "" : session.getUserName();
	}
}
