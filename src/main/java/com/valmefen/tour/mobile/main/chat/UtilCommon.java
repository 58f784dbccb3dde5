/*
 * Static helpers that read the signed-in user's identity from the session store, fall back to the
 * non-member data held by ChatUtil when no session exists, and produce a device identifier and app
 * version for the rest of the app. Each user getter checks the session first. A non-member's
 * customer number, name and phone are URL-decoded and decrypted with SecurityDigest before they
 * are returned. Every getter except isLogin catches its own exceptions and returns null or an
 * empty string. The device ID is cached in default SharedPreferences and the version name in the
 * static CURRENT_VERSION, so each is computed once.
 */
package com.valmefen.tour.mobile.main.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaDrm;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmefen.library.openid.OpenIdManager;
import com.valmefen.library.noticenter.util.security.SecurityDigest;
import com.valmefen.tour.mobile.main.util.SessionDBSingleton;

import java.net.URLDecoder;
import java.util.UUID;

public class UtilCommon {
    /**
     * Preference key under which getDeviceID stores its result; it is not final, and changing it
     * makes the next call compute a fresh ID.
     */
    public static String DEVICE_UUID = "UUID";
    /**
     * Cache for getAppVersionName; null or blank means the version has not been read yet.
     */
    public static String CURRENT_VERSION = null;
    /**
     * Most-significant half of the UUID given to MediaDrm in getDeviceID; MEDIA_DRM_UUID_KEY_TWO
     * is the least-significant half.
     */
    public static final long MEDIA_DRM_UUID_KEY_ONE = -1301668207276963122L;
    public static final long MEDIA_DRM_UUID_KEY_TWO = -6645017420763422227L;


    /**
     * Returns the session row's guest value when a session exists, else the non-member's
     * reservation number, else null; any exception is reported to Crashlytics and yields null.
     */
    public static String getMemNo(Context context) {
        String memNo = null;

        try {
            if (SessionDBSingleton.getInstance(context).getSessionDBQuery().isExist()) {
                memNo = SessionDBSingleton.getInstance(context).getSessionDBQuery().select().getTempinterparkGuest();
            } else {
                if(ChatUtil.INSTANCE.getMNonMember() != null) {
                    memNo = ChatUtil.INSTANCE.getMNonMember().getReservationNo();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return memNo;
    }

    /**
     * Unlike getMemNo, this checks SessionDBSingleton.isLogin() rather than the session query, and
     * for members returns the stored member number URL-decoded and then encrypted through
     * OpenIdManager. Non-members get their reservation number unchanged; with neither, or on any
     * exception, the result stays the empty string and nothing is logged.
     */
    public static String getEncryptMemNo(Context context) {
        String memNo = "";

        try {
            if (SessionDBSingleton.getInstance(context).isLogin()) {
                String encodedMemNo = SessionDBSingleton.getInstance(context).getUserSession().getMemNo();
                // The stored value is URL-encoded, so it is decoded first; encrypting the encoded
                // form would give a different ciphertext.
                String decodedMemNo = URLDecoder.decode(encodedMemNo,"UTF-8");
                memNo = OpenIdManager.INSTANCE.changeEncrypt(decodedMemNo,"YOUR_SECRET_KEY_", "YOUR_SECRET_IV__", "UTF-8");
            } else {
                if(ChatUtil.INSTANCE.getMNonMember() != null) {
                    memNo = ChatUtil.INSTANCE.getMNonMember().getReservationNo();
                }
            }
        } catch (Exception e) {
        }

        return memNo;
    }

    /**
     * Members get null, and only non-members carry a site ID. If no non-member is set, the
     * dereference throws and the catch returns null after reporting.
     */
    public static String getSiteId(Context context) {
        String siteId;
        try {
            if (SessionDBSingleton.getInstance(context).getSessionDBQuery().isExist()) {
                siteId = null;
            } else {
                // 비회원
                siteId = ChatUtil.INSTANCE.getMNonMember().getSiteId();
            }
        } catch (Exception e) {
            siteId = null;
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return siteId;
    }

    /**
     * Has no try/catch, so a failure in the session store reaches the caller.
     */
    public static boolean isLogin(Context context) {
        return SessionDBSingleton.getInstance(context).getSessionDBQuery().isExist();
    }

    /**
     * Members get the user ID from the session row; non-members get their stored customer number
     * URL-decoded and then decrypted. Returns null on any failure, including when no non-member is
     * set.
     */
    public static String getUserId(Context context) {
        String userId;
        try {
            if (SessionDBSingleton.getInstance(context).getSessionDBQuery().isExist()) {
                userId = SessionDBSingleton.getInstance(context).getSessionDBQuery().select().getUserId();
            } else {
                // 비회원
                userId = SecurityDigest.decrypt(URLDecoder.decode(ChatUtil.INSTANCE.getMNonMember().getCustomerNO(), "utf-8"), "YOUR_SECRET_KEY_");
            }
            return userId;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    public static String getUserName(Context context) {
        String userName;
        try {
            if (SessionDBSingleton.getInstance(context).getSessionDBQuery().isExist()) {
                userName = SessionDBSingleton.getInstance(context).getSessionDBQuery().select().getUserName();
            } else {
                // Three steps: URL-decode the stored name, decrypt it, then URL-decode the
                // plaintext again, because the name was URL-encoded before it was encrypted.
                userName = URLDecoder.decode(SecurityDigest.decrypt(URLDecoder.decode(ChatUtil.INSTANCE.getMNonMember().getCustomerNM(), "utf-8"), "YOUR_SECRET_KEY_"), "utf-8");
            }
            return userName;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    /**
     * Members get null; for non-members the phone number is URL-decoded and then decrypted, as in
     * getUserId.
     */
    public static String getUserHp(Context context) {
        String userHp;
        try {
            if (SessionDBSingleton.getInstance(context).getSessionDBQuery().isExist()) {
                userHp = null;
            } else {
                // 비회원
                userHp = ChatUtil.INSTANCE.getMNonMember().getHpNO();
                userHp = SecurityDigest.decrypt(URLDecoder.decode(userHp, "utf-8"), "YOUR_SECRET_KEY_");
            }
        } catch (Exception e) {
            userHp = null;
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return userHp;
    }
    /**
     * Turns Wi-Fi on if it is off so the connection info can be read, then switches it back off,
     * so the Wi-Fi state changes briefly as a side effect. getDeviceID uses this as its last
     * fallback.
     */
    public static String getCurrentMacAddress(Context context) {
        WifiManager wifiManager = (WifiManager)context.getSystemService("wifi");
        boolean isWifiEnabled = wifiManager.isWifiEnabled();
        if (!isWifiEnabled) {
            wifiManager.setWifiEnabled(true);
        }

        WifiInfo info = wifiManager.getConnectionInfo();
        String mac = info.getMacAddress();
        if (!isWifiEnabled) {
            wifiManager.setWifiEnabled(false);
        }

        return mac;
    }

    /**
     * Returns the saved ID if there is one. Otherwise it tries, in order, the MediaDrm
     * device-unique ID on Android 10 and above, the telephony device ID below that when
     * READ_PHONE_STATE is granted, then ANDROID_ID, then the Wi-Fi MAC address. The result is
     * saved under DEVICE_UUID, so later calls skip the lookup.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceID(Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String val = sharedPreferences.getString(DEVICE_UUID, null);

        if (!TextUtils.isEmpty(val)) {
            return val;
        }

        String deviceId = "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                UUID widevineUuid = new UUID(MEDIA_DRM_UUID_KEY_ONE, MEDIA_DRM_UUID_KEY_TWO);

                MediaDrm mediaDrm = new MediaDrm(widevineUuid);
                try {
                    byte[] id = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
                    // Base64.DEFAULT ends its output with a newline, which trim() removes before
                    // the value is saved.
                    deviceId = Base64.encodeToString(id, Base64.DEFAULT).trim();
                } finally {
                    // Closed in finally so the MediaDrm object is released even when reading the
                    // property throws.
                    mediaDrm.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                deviceId = mTelephonyManager.getDeviceId();
            }
        }

        // Reached both when the earlier source returned nothing and when it threw, so a MediaDrm
        // failure falls through to ANDROID_ID.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // ANDROID_ID도 받아오지 못하였을 경우는 Mac Address로 생성해야 함.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = getCurrentMacAddress(context);
            }
        }

        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(DEVICE_UUID, deviceId);
        editor.apply();
        return deviceId;
    }


    /**
     * True for null and for strings made only of spaces or whitespace that trim removes; for
     * example null, "" and " \t " are true, while "a b" is false.
     */
    public static boolean isNull(String str) {
        return str == null || (!(str.replace(" ", "").trim().length() > 0));
    }


    /**
     * Goes through getDeviceID, so it also computes and saves the ID when none is cached.
     */
    public static boolean canGetDeviceId(Context context) {
        String deviceId = getDeviceID(context);
        return deviceId != null && !deviceId.isEmpty();
    }

    /**
     * Reads versionName from the package manager only while CURRENT_VERSION is blank. On failure
     * it stores "1.0.0", which is not blank, so the lookup is not retried for the rest of the
     * process.
     */
    public static String getAppVersionName(Context context){
        try {
            if (isNull(CURRENT_VERSION)) {
                CURRENT_VERSION = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            CURRENT_VERSION = "1.0.0";
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return CURRENT_VERSION;
    }

}
