/*
 * Holds shared string constants, a preference store name and key strings, defined once so every
 * reader and writer uses matching names.
 */
package com.valmefen.library.tv

object InterparkTvConfig {
    const val INTER_TV_PREF_NAME = "interparkTvPreference"

    const val INTERFACE_NAME = "INTERFACE_NAME"
    const val KEY_IS_TEST = "is_test"
    const val KEY_FROM_WEB = "from_web"
    const val KEY_TV_CHANNEL_CODE = "tv_channel_code"
    const val KEY_SEEK_POSITION = "seek_position"
    const val KEY_IS_FLOATING = "is_floating"
}
