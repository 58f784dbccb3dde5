/*
 * Keeps TV broadcast info and a fullscreen mute flag in one private SharedPreferences file named
 * by DATA_STORE. The broadcast info is stored as a Gson JSON string under INTERPARK_TV and parsed
 * back on read. Every function takes a nullable Context; with null, writes do nothing and reads
 * return null or true. Writes go through apply, so they are committed to disk asynchronously.
 */
package com.valmefen.library.tv.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.valmefen.library.tv.model.ResponseInterparkTv

class InterparkTvPreference {

    companion object {
        @JvmStatic
        fun getInterparkTvBroadcastInfo(context: Context?): ResponseInterparkTv? {
            val prefs: SharedPreferences? = context?.getSharedPreferences(DATA_STORE, Context.MODE_PRIVATE)
            val dataJson = prefs?.getString(INTERPARK_TV, "")
            var data: ResponseInterparkTv? = null

            // A missing entry (read as ""), a null context or JSON that fails to parse all end
            // with null returned, since any parse exception is swallowed here.
            try {
                data = Gson().fromJson(dataJson, ResponseInterparkTv::class.java)
            } catch (e: Exception) { }

            return data
        }

        @JvmStatic
        fun setInterparkTvBroadcastInfo(context: Context?, info: ResponseInterparkTv?) {
            // A null info leaves the previously stored value in place instead of clearing it.
            if(info == null) return

            val prefs: SharedPreferences? = context?.getSharedPreferences(DATA_STORE, Context.MODE_PRIVATE)
            val edit: SharedPreferences.Editor? = prefs?.edit()
            edit?.putString(INTERPARK_TV, Gson().toJson(info))?.apply()
        }

        @JvmStatic
        fun setFullscreenTvMute(context: Context?, mute: Boolean) {
            val prefs: SharedPreferences? = context?.getSharedPreferences(DATA_STORE, Context.MODE_PRIVATE)
            val edit: SharedPreferences.Editor? = prefs?.edit()
            edit?.putBoolean(FULLSCREEN_TV_MUTE, mute)?.apply()
        }

        fun getFullscreenTvMute(context: Context?): Boolean {
            val prefs: SharedPreferences? = context?.getSharedPreferences(DATA_STORE, Context.MODE_PRIVATE)
            // Defaults to true, so the fullscreen player counts as muted until a value has been
            // saved or when the context is null.
            return prefs?.getBoolean(FULLSCREEN_TV_MUTE, true) ?: true
        }

        const val DATA_STORE = "DATA_STORE_TV"
        const val INTERPARK_TV = "INTERPARK_TV"
        const val FULLSCREEN_TV_MUTE = "FULLSCREEN_TV_MUTE"
    }
}
