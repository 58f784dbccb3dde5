/*
 * Persists chat state in one private SharedPreferences file. The broker is stored as "url:port"
 * text. Each app's menu pages and default-menu flags are stored as Gson JSON under keys suffixed
 * with the app id. Readers go through read, which returns null when nothing is stored, and the
 * single instance keeps the application context.
 */
package com.valmefen.library.chat.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.valmefen.library.chat.mqtt.info.MqttServer

/** The chat's stored state: last broker, menu stack (and its default-menu flags) per app, pet display id. */
class ChatPreferenceManager(context: Context) {
    private val mPref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    fun setMqttServer(server: MqttServer?) {
        // A null server stores null, which removes the key.
        mPref.edit().putString(MQTT_SERVER, server?.let { it.url + ":" + it.port }).apply()
    }

    /**
     * The anonymous TypeToken keeps the nested generic type, so Gson builds JsonObject lists
     * instead of raw maps.
     */
    fun getChatJsonMenu(appId: String): ArrayList<ArrayList<JsonObject>>? =
        read(MENU + appId, object : TypeToken<ArrayList<ArrayList<JsonObject>>>() {})

    fun setChatJsonMenu(menuList: ArrayList<ArrayList<JsonObject>>, appId: String) {
        mPref.edit().putString(MENU + appId, gson.toJson(menuList)).apply()
    }

    fun getChatJsonMenuDefaultMenu(appId: String): ArrayList<Boolean>? =
        read(DEFAULT_MENU + appId, object : TypeToken<ArrayList<Boolean>>() {})

    fun setChatJsonMenuDefaultMenu(defaultMenu: ArrayList<Boolean>, appId: String) {
        mPref.edit().putString(DEFAULT_MENU + appId, gson.toJson(defaultMenu)).apply()
    }

    fun setTalkPetDispId(dispId: String) {
        mPref.edit().putString(PET_DISP_ID, dispId).apply()
    }

    /**
     * Malformed stored JSON makes Gson throw here rather than return null.
     */
    private fun <T> read(key: String, type: TypeToken<T>): T? =
        mPref.getString(key, null)?.let { gson.fromJson<T>(it, type.type) }

    companion object {
        private const val PREF_NAME = "chat_data"
        private const val MQTT_SERVER = "mqtt_server"
        private const val MENU = "chat_json_menu_"
        private const val DEFAULT_MENU = "chat_json_default_menu_"
        private const val PET_DISP_ID = "talk_pet_disp_id"
        private var sInstance: ChatPreferenceManager? = null

        /**
         * The first non-null context wins; a call with a null context before any instance exists
         * returns null.
         */
        fun getInstance(context: Context?): ChatPreferenceManager? {
            if (sInstance == null && context != null) sInstance = ChatPreferenceManager(context.applicationContext)
            return sInstance
        }
    }
}
