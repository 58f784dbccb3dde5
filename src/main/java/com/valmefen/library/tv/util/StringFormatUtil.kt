/*
 * Formats media durations given in milliseconds as clock strings, and unescapes angle-bracket
 * entities in messages.
 */
package com.valmefen.library.tv.util

import android.text.TextUtils

class StringFormatUtil {
    companion object {
        /**
         * Shows hours only when non-zero, and pads minutes only when hours are shown. For example,
         * 3,723,000 ms gives h=1, m=2, s=3 and returns "1:02:03", while 83,000 ms gives h=0 and
         * returns "1:23".
         */
        fun convertMillisecond(millisecond: Int): String {
            var converStr = ""

            var s = (millisecond / 1000 % 60).toString()
            var m = (millisecond / 60000 % 60).toString()
            // Hours are taken modulo 24, so a duration of 25 hours prints as 1 hour.
            var h = (millisecond / 3600000 % 24).toString()

            if (!TextUtils.isEmpty(h)) {
                // This test is true for every hour value except "0", so only a zero hour is left
                // out.
                if ((h.length == 1 && h != "0") || h.length != 1) {
                    converStr += h + ":"
                }
            }

            if (!TextUtils.isEmpty(m)) {
                if (!TextUtils.isEmpty(converStr) && m.length == 1) {
                    converStr += "0" + m + ":"
                } else {
                    converStr += m + ":"
                }
            }

            if (!TextUtils.isEmpty(s)) {
                if (s.length == 1) {
                    converStr += "0" + s
                } else {
                    converStr += s
                }
            }

            return converStr
        }

        /**
         * Only &lt; and &gt; are unescaped. Other entities are left as they are, and null becomes
         * an empty string.
         */
        public fun htmlToString(message:String?): String {
            try {
                return message?.replace("&lt;", "<")?.replace("&gt;",">") ?: ""
            }
            catch (e:Exception) {
                return message ?: ""
            }
        }
    }
}
