/*
 * Builds a message key from the current time in microseconds, formatted as seconds with six
 * decimals.
 */
package com.valmefen.library.chat.mqtt.util

import java.util.Locale

object MqttUtil {

    // Time-based key in seconds with six decimal places
    @JvmStatic
    fun getCurrentMessageKey() : String {
        val currentTime = System.currentTimeMillis()
        val nanotime = System.nanoTime()
        val time = currentTime * 1000 + nanotime / 1000

        // Only the 0–999 µs remainder of nanoTime is added. For example, 1000 ms and 2,345,678 ns
        // give 1,000,000 + 2,345 − 2,000 = 1,000,345 µs, which is formatted as 1.000345.
        val keyValue = (time - if (nanotime > 1000000) nanotime / 1000000 * 1000 else 0L) / 1000000.0

        return String.format(Locale.KOREA, "%.6f", keyValue)
    }
}
