package com.valmefen.library.chat.utils

import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

/** The chat screens' log, on only when showLog is set. */
object ChatLog {
    private const val TAG = "ChatLog"
    var showLog = false

    fun d(msg: String?) { if (showLog && !msg.isNullOrEmpty()) Log.d(TAG, msg) }
    fun i(msg: String?) { if (showLog && !msg.isNullOrEmpty()) Log.i(TAG, msg) }
    fun e(msg: String?) { if (showLog && !msg.isNullOrEmpty()) Log.e(TAG, msg) }

    /** Logs JSON pretty-printed; text that is no JSON as it is. */
    fun jd(json: String?) {
        if (!showLog || json.isNullOrEmpty()) return
        d(try { GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(json)) } catch (e: Exception) { json })
    }
}
