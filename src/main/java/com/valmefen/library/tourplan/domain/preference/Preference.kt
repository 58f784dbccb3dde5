package com.valmefen.library.tourplan.domain.preference

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A value kept in SharedPreferences under one key, usable as a delegated property. */
abstract class Preference<T>(open val preferences: SharedPreferences, open val key: String) : ReadWriteProperty<Any, T> {

    /** The stored value, read the same way the delegate reads it. */
    val value: T
        get() = getValue(this, Preference<*>::key)
}
