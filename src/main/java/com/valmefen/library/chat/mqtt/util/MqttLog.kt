/*
 * Wraps Android Log so that nothing is written until showLog(true) is called, and tags each line
 * with the calling class and method. The plain levels drop null or empty text. jd pretty-prints a
 * JSON object string instead. buildLogTag relies on a fixed stack depth, so it tags the right
 * frame only when reached directly from one of these methods.
 */
package com.valmefen.library.chat.mqtt.util

import android.text.TextUtils
import android.util.Log

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

object MqttLog {

    var showLog = false

    fun showLog(show: Boolean) {
        showLog = show
    }

    fun d(msg: String?) = run { if (showLog && msg != null && msg.isNotEmpty()) Log.d(buildLogTag(), msg) }

    fun i(msg: String?) = run { if (showLog && msg != null && msg.isNotEmpty()) Log.i(buildLogTag(), msg) }

    fun e(msg: String?) = run { if (showLog && msg != null && msg.isNotEmpty()) Log.e(buildLogTag(), msg) }

    fun w(msg: String?) = run { if (showLog && msg != null && msg.isNotEmpty()) Log.w(buildLogTag(), msg) }

    fun v(msg: String?) = run { if (showLog && msg != null && msg.isNotEmpty()) Log.v(buildLogTag(), msg) }

    fun jd(msg: String?) {
        try {
            if (showLog) {
                val jp = JsonParser()
                // A null message, a JSON array or non-JSON text throws here. The catch then logs
                // only a fixed error line, never the message itself.
                val je = jp.parse(msg).asJsonObject
                val prettyJsonString = GsonBuilder().setPrettyPrinting().create().toJson(je)
                Log.d(buildLogTag(), prettyJsonString)
            }

        } catch (e: Exception) {
            Log.e(buildLogTag(), "json log error")
        }

    }

    /**
     * Turns the caller's frame into a tag. For example, class com.x.ChatActivity and method
     * onCreate give [ChatActivity-onCreate].
     */
    fun buildLogTag(): String {
        var logTag = ""
        // Frame of the code that called the logging method
        val ste = Thread.currentThread().stackTrace[4]
        val sb = StringBuilder()
        sb.append("[")
        if (!TextUtils.isEmpty(ste.className)) {
            val className = ste.className
            // lastIndexOf returns -1 when there is no dot, so the substring starts at 0 and the
            // whole class name is kept.
            logTag = className.substring(className.lastIndexOf(".") + 1, className.length)
            sb.append(logTag)
            sb.append("-")
        }
        logTag = sb.append(ste.methodName).append("]").toString()
        return logTag
    }


}
