/*
 * A property delegate that reads and writes one Long SharedPreferences entry under key. It returns
 * defaultValue, which is -1 unless given, when the key is absent.
 */
package com.valmefen.library.tourplan.domain.preference

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class LongPreference(
    override val preferences: SharedPreferences,
    override val key: String,
    private val defaultValue: Long = -1
) : Preference<Long>(preferences, key) {

    override fun getValue(thisRef: Any, property: KProperty<*>): Long {
        return preferences.getLong(key, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        // apply() updates the in-memory map at once and writes to disk later, so the next getValue
        // already sees the new value.
        preferences.edit().putLong(key, value).apply()
    }
}
