package com.valmefen.tour.mobile.main.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Property 저장소
 */
public class Property {
    private static final String LOG_TAG = Property.class.getName();

    /**
     * Each nested class groups one preference file name (KEY) with the keys stored in it.
     */
    public class Location {
        public static final String KEY = "location";

        public static final String STATUS = "status";
        public static final String ASK = "ask";
    }

    public class Popup {
        public static final String KEY = "popup";

        public static final String DISMISS_URL = "dismissurl";
        public static final String DISMISS_DAY = "dismissday";
    }

    // 알림 설정 단말 권한 요청 프로퍼티
    public class PermissionNoti {
        public static final String KEY = "PermissionNoti";

        // 항상 처음 실행 체크하는 값.
        public static final String isEmitFirst = "EmitFirst";
    }

    /**
     * Property 에 값을 저장한다.
     *
     * @param context      호출한 Activity 혹은 Application
     * @param property_key PROPERTY_KEY
     * @param key          PROPERTY_KEY 하위의 키값
     * @param value        Object 의 실제 타입에 따라서 처리를 한다.
     */
    public static void setValue(final Context context, final String property_key, final String key, final Object value) {
        // A null value throws at getClass() before anything is written.
        SharedPreferences.Editor editor = context.getSharedPreferences(property_key, Activity.MODE_PRIVATE).edit();
        editor.remove(key);

        // The boxed types are final, so isAssignableFrom amounts to an exact class match. Double,
        // Set and other types reach the else branch.
        if (value.getClass().isAssignableFrom(String.class))
            editor.putString(key, (String) value);
        else if (value.getClass().isAssignableFrom(Boolean.class))
            editor.putBoolean(key, (Boolean) value);
        else if (value.getClass().isAssignableFrom(Integer.class))
            editor.putInt(key, (Integer) value);
        else if (value.getClass().isAssignableFrom(Long.class))
            editor.putLong(key, (Long) value);
        else if (value.getClass().isAssignableFrom(Float.class))
            editor.putFloat(key, (Float) value);
        else {
            Logger.w(LOG_TAG, Thread.currentThread().getStackTrace()[2].getMethodName() + " ] " + "None");
            // Returns before apply(), so the earlier remove() is discarded and the old value
            // stays.
            return;
        }
        // apply() writes asynchronously; the new value is visible to reads at once, but the disk
        // write may still be pending.
        editor.apply();
    }

    /**
     * Property 에 값을 String 타입으로 리턴한다.
     *
     * @param context       호출한 Activity 혹은 Application
     * @param property_key  PROPERTY_KEY
     * @param key           PROPERTY_KEY 하위의 키 값
     * @param default_value default 값
     * @return String
     */
    public static String getValue(final Context context, final String property_key, final String key, final String default_value) {
        // The overload is picked by the default's type, e.g. 0 reads an int and 0L a long. Reading
        // a key stored under another type throws ClassCastException.
        SharedPreferences pref = context.getSharedPreferences(property_key, Activity.MODE_PRIVATE);
        return pref.getString(key, default_value);
    }

    /**
     * Property 에 값을 boolean 타입으로 리턴한다.
     *
     * @param context       호출한 Activity 혹은 Application
     * @param property_key  PROPERTY_KEY
     * @param key           PROPERTY_KEY 하위의 키 값
     * @param default_value default 값
     * @return boolean
     */
    public static boolean getValue(final Context context, final String property_key, final String key, final boolean default_value) {
        SharedPreferences pref = context.getSharedPreferences(property_key, Activity.MODE_PRIVATE);
        return pref.getBoolean(key, default_value);
    }

    /**
     * Property 에 값을 int 타입으로 리턴한다.
     *
     * @param context       호출한 Activity 혹은 Application
     * @param property_key  PROPERTY_KEY
     * @param key           PROPERTY_KEY 하위의 키 값
     * @param default_value default 값
     * @return int
     */
    public static int getValue(final Context context, final String property_key, final String key, final int default_value) {
        SharedPreferences pref = context.getSharedPreferences(property_key, Activity.MODE_PRIVATE);
        return pref.getInt(key, default_value);
    }

    /**
     * Property 에 값을 float 타입으로 리턴한다.
     *
     * @param context       호출한 Activity 혹은 Application
     * @param property_key  PROPERTY_KEY
     * @param key           PROPERTY_KEY 하위의 키 값
     * @param default_value default 값
     * @return float
     */
    public static float getValue(final Context context, final String property_key, final String key, final float default_value) {
        SharedPreferences pref = context.getSharedPreferences(property_key, Activity.MODE_PRIVATE);
        return pref.getFloat(key, default_value);
    }

    /**
     * Property 에 값을 long 타입으로 리턴한다.
     *
     * @param context       호출한 Activity 혹은 Application
     * @param property_key  PROPERTY_KEY
     * @param key           PROPERTY_KEY 하위의 키 값
     * @param default_value default 값
     * @return long
     */
    public static long getValue(final Context context, final String property_key, final String key, final long default_value) {
        SharedPreferences pref = context.getSharedPreferences(property_key, Activity.MODE_PRIVATE);
        return pref.getLong(key, default_value);
    }
}
