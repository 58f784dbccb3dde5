/*
 * Stores notification centre settings and counters in one private preference file, with one key
 * per property. String properties read back as empty text when unset, except largeIcon, which
 * reads as null. Counters default to 0 and pushAgreeToast defaults to false. Instances come from
 * the SingletonHolder companion.
 */
package com.valmefen.library.noticenter.util

import android.content.Context
import org.json.JSONObject

/**
 * Notification centre settings kept in the "notiCenterPreference" file.
 */
class NotiCenterPrefManager private constructor(context: Context) {
    /**
     * Taking the application context keeps a passed Activity from being held.
     */
    private val pref = context.applicationContext.getSharedPreferences("notiCenterPreference", Context.MODE_PRIVATE)

    companion object : SingletonHolder<NotiCenterPrefManager, Context>(::NotiCenterPrefManager)

    private fun string(key: String) = pref.getString(key, "") ?: ""
    /**
     * Writing null removes the key, so the next read gives the default.
     */
    private fun put(key: String, value: String?) = pref.edit().putString(key, value).apply()

    var appId: String
        get() = string("appId")
        set(value) = put("appId", value)
    var deviceId: String
        get() = string("deviceId")
        set(value) = put("deviceId", value)
    var notificationChannelId: String
        get() = string("notificationChannelId")
        set(value) = put("notificationChannelId", value)
    var smallIcon: String
        get() = string("smallIcon")
        set(value) = put("smallIcon", value)
    var largeIcon: String?
        get() = pref.getString("largeIcon", null)
        set(value) = put("largeIcon", value)
    var color: String
        get() = string("color")
        set(value) = put("color", value)
    var pushAgreeTitle: String
        get() = string("pushAgreeTitle")
        set(value) = put("pushAgreeTitle", value)
    var pushAgreeMsg: String
        get() = string("pushAgreeMsg")
        set(value) = put("pushAgreeMsg", value)
    var pushAgreeToast: Boolean
        get() = pref.getBoolean("pushAgreeToast", false)
        set(value) = pref.edit().putBoolean("pushAgreeToast", value).apply()
    var appTitle: String
        get() = string("appTitle")
        set(value) = put("appTitle", value)
    var pushKey: String
        get() = string("pushKey")
        set(value) = put("pushKey", value)
    var memNo: String
        get() = string("memNo")
        set(value) = put("memNo", value)
    var allBadgeCount: Int
        get() = pref.getInt("allBadgeCount", 0)
        set(value) = pref.edit().putInt("allBadgeCount", value).apply()
    var chatBadgeCount: Int
        get() = pref.getInt("chatBadgeCount", 0)
        set(value) = pref.edit().putInt("chatBadgeCount", value).apply()

    /** On/off per push group; a fresh HashMap on every read. */
    var pushConfig: Map<String, Boolean>
        get() {
            // An unset value falls back to an empty object, which gives an empty map. A value that
            // is neither a boolean nor "true"/"false" text makes getBoolean throw a JSONException.
            val json = JSONObject(pref.getString("pushConfig", null) ?: "{}")
            return HashMap<String, Boolean>().apply { json.keys().forEach { put(it, json.getBoolean(it)) } }
        }
        set(value) = put("pushConfig", JSONObject(value).toString())

    /**
     * Deletes the key, after which memNo reads as empty text.
     */
    fun removeMemNo() = pref.edit().remove("memNo").apply()
}
