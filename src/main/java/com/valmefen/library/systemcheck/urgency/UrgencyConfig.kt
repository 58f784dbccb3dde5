/*
 * Gson-mapped urgency record whose string fields are parsed on each read: the date into a number,
 * the event text into action flags, and androidKey into key-value pairs.
 */
package com.valmefen.library.systemcheck.urgency

import com.google.gson.annotations.SerializedName

data class UrgencyConfig(
    @SerializedName("date")
    val date: String? = null,

    @SerializedName("event")
    val event: String? = null,

    @SerializedName("androidKey")
    val androidKey: String? = null,
) {
    var type: String = ""

    /**
     * A missing or non-numeric date gives 0; for example "abc" gives 0.
     */
    val dateToLong: Long
        get() {
            return try {
                date?.toLong() ?: 0
            } catch (e: Exception) {
                0
            }
        }

    /**
     * Matched by substring, so an event "logout,cache" sets isLogout and isResetCache together.
     */
    val isAll
        get() = event?.contains("all") == true
    val isLogout
        get() = event?.contains("logout") == true
    val isForceLogout
        get() = isAll || isLogout
    val isResetCache
        get() = event?.contains("cache") == true
    val isResetCookie
        get() = event?.contains("cookie") == true

    /**
     * "a=1,b=,c" gives [(a,1)], and "x=1=2" gives (x,1). Null or empty input returns null rather
     * than an empty list.
     */
    val keys: List<Pair<String, String>>?
        get() {
            if (androidKey.isNullOrEmpty()) {
                return null
            }

            return androidKey.split(",").mapNotNull {
                val key = it.split("=").getOrNull(0)
                val value = it.split("=").getOrNull(1)
                if (key.isNullOrEmpty() ||
                    value.isNullOrEmpty()
                ) {
                    null
                } else {
                    Pair(key, value)
                }
            }
        }

    override fun toString(): String {
        return "UrgencyConfig(date=$date, type=$type, event=$event, androidKey=$androidKey)"
    }
}
