/*
 * Static helpers whose only stored state is the "utils" preferences file, which holds the
 * installation id and install time. Web cookies go through CookieManager. setNonmemberSetCookie
 * restores the stored session cookies at start through setLoginCookie, which writes each one to
 * three hosts through setCookie, and setLogoutSetting removes them all. Store pages, notification
 * settings and other apps open by intents, with fallbacks when no app can take them.
 */
package com.valmefen.tour.mobile.main.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.CookieManager;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.valmefen.library.noticenter.NotiCenterManager;
import com.valmefen.library.openid.OpenIdManager;
import com.valmefen.tour.mobile.main.BuildConfig;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.appboy.BrazeManager;
import com.valmefen.tour.mobile.main.application.AnalyticsApplication;
import com.valmefen.tour.mobile.main.chat.UtilCommon;
import com.valmefen.tour.mobile.main.consts.HostConst;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * App-wide helpers: device and version facts, strings, cookies of the web views, login/logout
 * state, other apps and the store.
 */
public class Utils {
	private static final String PREF = "utils";
	private static final String KEY_UUID = "device_uuid";
	private static final String KEY_INSTALL_TIME = "install_time";
	/**
	 * The cookie name that getCookieInTempGuestNumber looks for, compared without case.
	 */
	private static final String TEMP_GUEST_COOKIE = "tempinterparkguest";

	/** App information sent with the login: service, OS, app version and OS version. */
	public static String getAI(Context context) {
		String version = context == null ? "" : UtilCommon.getAppVersionName(context);
		// For example "TourApp|Android|5.2.0|13". A null context leaves the version empty, as in
		// "TourApp|Android||13".
		return "TourApp|Android|" + version + "|" + Build.VERSION.RELEASE;
	}

	/** The temporary guest number in a "key=value|key=value" cookie string, or null. */
	public static String getCookieInTempGuestNumber(String cookie) {
		if (TextUtils.isEmpty(cookie)) return null;
		// Splitting on both "|" and ";" reads the app's format and a cookie header alike: "a=1;
		// TempInterparkGuest=77" gives "77". The first match wins, an entry with no name before
		// "=" is skipped, and an empty value gives null.
		for (String entry : cookie.split("[|;]")) {
			int index = entry.indexOf('=');
			if (index > 0 && TEMP_GUEST_COOKIE.equalsIgnoreCase(entry.substring(0, index).trim())) {
				String value = entry.substring(index + 1).trim();
				return value.isEmpty() ? null : value;
			}
		}
		return null;
	}

	/** A random id kept for this installation. */
	public static String getDeviceUUID(Context context) {
		// The first call creates the id and stores it with apply. The value is returned at once
		// while the write finishes in the background. Cleared app data yields a new id.
		android.content.SharedPreferences pref = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
		String uuid = pref.getString(KEY_UUID, null);
		if (uuid == null) {
			uuid = UUID.randomUUID().toString();
			pref.edit().putString(KEY_UUID, uuid).apply();
		}
		return uuid;
	}

	public static String getStringSHA256Encrypted(String text) {
		try {
			// A null text throws inside the try and gives an empty string.
			byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder builder = new StringBuilder();
			// Two lowercase hex digits per byte, 64 in all; a negative byte such as -1 prints as
			// "ff".
			for (byte b : hash) builder.append(String.format("%02x", b));
			return builder.toString();
		} catch (Exception e) {
			return "";
		}
	}

	/** Adds a query parameter ("name=value") to the url. */
	public static String getEndPointURL(String url, String param) {
		if (TextUtils.isEmpty(url) || TextUtils.isEmpty(param)) return url;
		return url + (url.contains("?") ? "&" : "?") + param;
	}

	public static Map<String, Object> getScreenSize(Activity activity) {
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		// Pixels over dots per inch give each side in inches. The diagonal follows by Pythagoras,
		// so sides of 3 and 4 inches give 5. The width entry stays in pixels.
		double width = metrics.widthPixels / (double) metrics.xdpi;
		double height = metrics.heightPixels / (double) metrics.ydpi;
		Map<String, Object> size = new HashMap<>();
		size.put("screenInch", Math.sqrt(width * width + height * height));
		size.put("width", metrics.widthPixels);
		return size;
	}

	public static String getStringCapitalized(String text) {
		if (TextUtils.isEmpty(text)) return text;
		// Locale.ROOT keeps the result the same on every device locale. Only the first character
		// changes, so "abc" becomes "Abc".
		return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1);
	}

	/** Encodes like JavaScript's encodeURIComponent. */
	public static String getStringEncodeURIComponent(String text) throws UnsupportedEncodingException {
		// URLEncoder writes a space as "+" and escapes ! ' ( ) ~, which encodeURIComponent leaves
		// alone. The replacements undo that, so "a b!" becomes "a%20b!". A literal "+" is already
		// "%2B" at this point, so the first replace only affects spaces.
		return URLEncoder.encode(text, "UTF-8").replace("+", "%20").replace("%21", "!")
				.replace("%27", "'").replace("%28", "(").replace("%29", ")").replace("%7E", "~");
	}

	/** "1234567" becomes "1,234,567"; text that is not a number stays as it is. */
	public static String getStringSubstituteWithComma(String number) {
		try {
			// Parses as a long after trimming, so "-1000" gives "-1,000". Decimals, empty text or
			// null fail and return the input.
			return new DecimalFormat("#,###").format(Long.parseLong(number.trim()));
		} catch (Exception e) {
			return number;
		}
	}

	public static String getTimestampToStringFormat(long timestamp, String format) {
		// Uses the device's default locale and time zone.
		return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(timestamp));
	}

	public static void goToAppMarket(Context context, String packageName, boolean newTask) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
		// A context that is not an activity cannot start an activity without NEW_TASK.
		if (newTask || !(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// The same intent, flags included, falls back to the store's web page.
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
			context.startActivity(intent);
		}
	}

	public static void goToAppMarketForUpdate(Context context) {
		goToAppMarket(context, context.getPackageName(), false);
	}

	public static void goToNotificationSettings(Activity activity) {
		goToNotificationSettings(null, activity);
	}

	/** The channel's settings when a channel id is given, otherwise the app's notification settings. */
	public static void goToNotificationSettings(String channelId, Context context) {
		Intent intent;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// From Android 8.0 a channel id opens that channel's page. Older versions open the app
			// details page, where channelId is unused.
			intent = new Intent(channelId == null ? Settings.ACTION_APP_NOTIFICATION_SETTINGS : Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
			intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
			if (channelId != null) intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
		} else {
			intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
		}
		if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static boolean isActivityAvailable(Activity activity) {
		return activity != null && !activity.isFinishing() && !activity.isDestroyed();
	}

	/** Whether some installed app opens links of this scheme ("scheme" or "scheme://..."). */
	public static boolean isApplicationExist(Context context, String scheme) {
		if (context == null || TextUtils.isEmpty(scheme)) return false;
		String url = scheme.contains(":") ? scheme : scheme + "://";
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// From Android 11 the query only sees apps the manifest makes visible.
		return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
	}

	public static boolean isConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null) return false;
		NetworkInfo info = manager.getActiveNetworkInfo();
		// Connected means an active network, not that a server can be reached.
		return info != null && info.isConnected();
	}

	public static boolean isEmpty(String text) {
		// Unlike ObjectUtils.isEmpty, text of only whitespace counts as empty.
		return text == null || text.trim().isEmpty();
	}

	public static boolean isInMultiWindowMode(Activity activity) {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode();
	}

	public static boolean isNotificationEnabled(Context context) {
		return NotificationManagerCompat.from(context).areNotificationsEnabled();
	}

	/** A debug or staging build. */
	public static boolean isTest() {
		return "debug".equals(BuildConfig.BUILD_TYPE) || "staging".equals(BuildConfig.BUILD_TYPE);
	}

	/** Whether the version (x.y.z) is newer than the installed one. */
	public static boolean isVersionUpdated(String version) {
		if (TextUtils.isEmpty(version)) return false;
		String[] latest = version.trim().split("\\.");
		String[] current = UtilCommon.getAppVersionName(AnalyticsApplication.get()).split("\\.");
		// Parts compare as numbers, with a missing part counted as 0. "5.10.0" against an
		// installed "5.9.3" is newer, because 10 beats 9 at the second part; "5.2" against "5.2.0"
		// is equal and gives false.
		for (int i = 0; i < Math.max(latest.length, current.length); i++) {
			int l = i < latest.length ? parseInt(latest[i]) : 0;
			int c = i < current.length ? parseInt(current[i]) : 0;
			if (l != c) return l > c;
		}
		return false;
	}

	/**
	 * A part that is not a number, such as "3-beta", counts as 0.
	 */
	private static int parseInt(String text) {
		try {
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** Tells the user the push agreement was turned on or off, with the date. */
	public static void pushPopup(Context context, boolean isAgree, DialogInterface.OnClickListener listener) {
		// Today's date from the device clock goes into the message.
		String date = getTimestampToStringFormat(System.currentTimeMillis(), "yyyy-MM-dd");
		String message = (isAgree ? "푸시 알림 수신에 동의했습니다 (" : "푸시 알림 수신을 거부했습니다 (") + date + ").";
		new AlertDialog.Builder(context).setTitle(R.string.alert_title).setMessage(message)
				.setPositiveButton(R.string.ok, listener).show();
	}

	/**
	 * Opens another app. When it is not installed, goes to its store page if isGoMarket and the
	 * package is known, otherwise says it is not installed.
	 */
	public static void sendOtherApp(Activity activity, Intent intent, boolean isGoMarket) {
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// The store is tried only when the intent names a package.
			if (isGoMarket && !TextUtils.isEmpty(intent.getPackage())) {
				goToAppMarket(activity, intent.getPackage(), false);
			} else {
				Toast.makeText(activity, R.string.alert_msg_application_not_installed, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/** The url may be an "intent:" url carrying the package, or any other scheme. */
	public static void sendOtherApp(Activity activity, String url, boolean isGoMarket) {
		Intent intent;
		try {
			// An "intent:" url is parsed with its package, action and extras. Any other url, such
			// as "tel:123", becomes a plain view intent. A url that fails to parse only shows a
			// toast.
			intent = url.startsWith("intent:") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME) : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		} catch (Exception e) {
			Toast.makeText(activity, R.string.toast_msg_malformed_url, Toast.LENGTH_SHORT).show();
			return;
		}
		sendOtherApp(activity, intent, isGoMarket);
	}

	/** Gives the web pages the analytics client id. */
	public static void setCIDCookie(String cid) {
		if (TextUtils.isEmpty(cid)) return;
		setCookie("CID=" + cid);
	}

	public static void setInstallTime(Context context) {
		android.content.SharedPreferences pref = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
		// Only the first call stores a time; later calls keep it.
		if (!pref.contains(KEY_INSTALL_TIME)) {
			pref.edit().putString(KEY_INSTALL_TIME, getTimestampToStringFormat(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")).apply();
		}
	}

	/** Each "name=value" goes into the web views' cookies for the app's hosts. */
	public static void setLoginCookie(String[] cookies) {
		if (cookies == null) return;
		for (String cookie : cookies) {
			// Entries without "=" are skipped, and flush writes the cookies to storage at once.
			if (!TextUtils.isEmpty(cookie) && cookie.contains("=")) setCookie(cookie.trim());
		}
		CookieManager.getInstance().flush();
	}

	private static void setCookie(String cookie) {
		CookieManager manager = CookieManager.getInstance();
		// The same cookie goes to all three hosts over https, with path=/ so every page of each
		// host receives it.
		for (String host : new String[]{HostConst.getOurHost(), HostConst.getHost(), HostConst.getTravelHost()}) {
			manager.setCookie("https://" + host, cookie + "; path=/");
		}
	}

	/** Forgets the member: session, web cookies, login token, the push device's member; screens refresh through the login time. */
	public static void setLogoutSetting(Activity activity) {
		// The session row goes first and the login time is updated last, after every other part of
		// the member is cleared.
		SessionDBSingleton.getInstance(activity).getSessionDBQuery().delete();
		NotiCenterManager.getInstance(activity).deleteDevice();
		// Removal runs asynchronously with no callback; flush follows it.
		CookieManager.getInstance().removeAllCookies(null);
		CookieManager.getInstance().flush();
		OpenIdManager.INSTANCE.removeTokenFromSharedPreference(activity);
		BrazeManager.onLogout(activity);
		StatusManager.updateLoginTime(activity);
	}

	/** At start the web views get the member's cookies back, or a non-member keeps none. */
	public static void setNonmemberSetCookie(Context context) {
		SessionDBSingleton.SessionDBQuery query = SessionDBSingleton.getInstance(context).getSessionDBQuery();
		// The stored cookie string is "|"-separated, so "A=1|B=2" restores two cookies. Without
		// one, only session cookies are removed and persistent ones remain.
		if (query.isExist() && !TextUtils.isEmpty(query.select().getCookieVal())) {
			setLoginCookie(query.select().getCookieVal().split("\\|"));
		} else {
			CookieManager.getInstance().removeSessionCookies(null);
		}
	}
}
