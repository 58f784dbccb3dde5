/*
 * Stores one String under a fixed key in SharedPreferences, returning defaultValue when the key is
 * absent or the stored value is null.
 */
package com.valmefen.library.tourplan.domain.preference

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class StringPreference(
    override val preferences: SharedPreferences,
    override val key: String,
    private val defaultValue: String = ""
) : Preference<String>(preferences, key) {

    override fun getValue(thisRef: Any, property: KProperty<*>): String {
        return preferences.getString(key, defaultValue) ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        // apply() updates the in-memory map at once and writes to disk in the background, so an
        // immediate getValue already sees the new value.
        preferences.edit().putString(key, value).apply()
    }
}
