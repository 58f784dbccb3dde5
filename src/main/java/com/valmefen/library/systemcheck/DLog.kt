/*
 * Wraps android.util.Log so that a message is written only while showLog is true and the message
 * is non-null and non-empty. Each level method checks both conditions and then asks buildLogTag
 * for a tag naming the calling class and method, read from the current stack at a fixed depth.
 */
package com.valmefen.library.systemcheck

import android.text.TextUtils
import android.util.Log

object DLog {
    /**
     * Off by default; SystemCheckManager.init sets it from the registered interface.
     */
    @JvmField
    var showLog = false

    fun v(message: String?) {
        if (showLog) {
            if (message?.isNotEmpty() == true) {
                Log.v(buildLogTag(), message)
            }
        }
    }

    @JvmStatic
    fun d(message: String?) {
        if (showLog) {
            if (message?.isNotEmpty() == true) {
                Log.d(buildLogTag(), message)
            }
        }
    }

    @JvmStatic
    fun i(message: String?) {
        if (showLog) {
            if (message?.isNotEmpty() == true) {
                Log.i(buildLogTag(), message)
            }
        }
    }

    fun w(message: String?) {
        if (showLog) {
            if (message?.isNotEmpty() == true) {
                Log.w(buildLogTag(), message)
            }
        }
    }

    @JvmStatic
    fun e(message: String?) {
        if (showLog) {
            if (message?.isNotEmpty() == true) {
                Log.e(buildLogTag(), message)
            }
        }
    }

    /**
     * Keeps only the text after the last dot of the class name, so com.example.MainActivity
     * calling from onCreate gives [MainActivity-onCreate]. A name without a dot is kept whole.
     */
    fun buildLogTag(): String {
        val thread = Thread.currentThread()
        val stackTrace = thread.stackTrace

        // Skips the stack frames of the VM, getStackTrace, buildLogTag and the log method to reach the caller
        val stackIdx = 4

        val elem = stackTrace[stackIdx]

        val logBuffer = StringBuilder()

        logBuffer.append("[")

        if (!TextUtils.isEmpty(elem.className)) {
            var className = elem.className
            className = className.substring(
                className.lastIndexOf(".") + 1,
                className.length
            )

            logBuffer.append(className)
            logBuffer.append("-")
        }

        logBuffer.append(elem.methodName)

        return logBuffer.append("]").toString()
    }
}
