/*
 * Exposes a Preference as LiveData. The initial value is read at construction and read again each
 * time an observer becomes active. While the LiveData is observed, a change listener pushes the
 * new value for writes to its own key.
 */
package com.valmefen.library.tourplan.domain.preference

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

fun <T> Preference<T>.asLiveData(): LiveData<T> {
    return PreferenceLiveData(this)
}

/** Holds the preference's value and follows every write to its key while observed. */
class PreferenceLiveData<T>(private val preference: Preference<T>) : LiveData<T>(preference.value) {

    /**
     * The listener is kept in a field because SharedPreferences holds listeners only weakly, and
     * an unstored lambda could be collected.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == preference.key) value = preference.value
    }

    override fun onActive() {
        // A fresh read covers writes made while the LiveData was inactive and not listening.
        value = preference.value
        preference.preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        // Unregistering stops updates while no observer is active.
        preference.preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
