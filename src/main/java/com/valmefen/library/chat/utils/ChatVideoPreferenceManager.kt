/*
 * Stores a single SaveVideoUploadData as JSON text in the "app_data" SharedPreferences file, and
 * reads it back. One process-wide instance holds a preferences handle and a single editor, created
 * once in init and reused for every write. The two upload-video methods route through the
 * key-based put and get methods under a fixed key.
 */
package com.valmefen.library.chat.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import com.google.gson.Gson
import com.valmefen.library.chat.activity.pet.SaveVideoUploadData

class ChatVideoPreferenceManager(context: Context) {
    private val mPref: SharedPreferences
    private var mEditor: SharedPreferences.Editor

    fun getUploadVideoInfo(): SaveVideoUploadData? {
        return getUploadData(UPLOAD_VIDEO_INFO)
    }

    fun getUploadData(key: String): SaveVideoUploadData? {
        val gson = Gson()
        // A key that has never been written reads as an empty string, which returns null without
        // parsing.
        val result = mPref.getString(key, "")
        return if (!TextUtils.isEmpty(result)) {
            gson.fromJson(result, SaveVideoUploadData::class.java)
        } else null
    }

    fun setUploadVideoInfo(obj: SaveVideoUploadData?) {
        putUploadData(UPLOAD_VIDEO_INFO, obj)
    }

    fun putUploadData(key: String, obj: SaveVideoUploadData?) {
        val gson = Gson()
        // A null object serializes to the text "null". Reading that back through Gson gives null
        // again.
        val result = gson.toJson(obj)
        mEditor.putString(key, result)
        // commit writes to disk synchronously on the calling thread before returning.
        mEditor.commit()
    }

    companion object {
        val PREF_NAME = "app_data"
        private var sInstance: ChatVideoPreferenceManager? = null

        val UPLOAD_VIDEO_INFO = "upload_video_info"

        fun getInstance(context: Context?): ChatVideoPreferenceManager? {
            // The first call must pass a context. Until one does, every call returns null. The
            // locked second check stops two threads from each creating an instance.
            if (sInstance == null && context != null) {
                synchronized(ChatVideoPreferenceManager::class.java) {
                    if (sInstance == null) {
                        sInstance = ChatVideoPreferenceManager(context)
                    }
                }
            }
            return sInstance
        }
    }

    init {
        mPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        mEditor = mPref.edit()
    }
}
