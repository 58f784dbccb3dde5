/*
 * Holds the installed app version together with a version policy that Gson reads by the serialized
 * names. It decides whether an update is suggested or forced by comparing dotted version strings
 * one segment at a time. empty() builds an instance with no policy, so both checks then return
 * false.
 */
package com.valmefen.tour.mobile.main.record

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.valmefen.tour.mobile.main.chat.UtilCommon

data class AppVersion(
    @SerializedName("appVersion")
    val appVersion: String = "",

    @SerializedName("osType")
    val osType: String = OsType,

    @SerializedName("appType")
    val appType: String = AppName,

    @SerializedName("tour")
    val tour: Versions? = null,
) {
    /**
     * The policy block. Every field may be null when the JSON leaves it out.
     */
    data class Versions(
        @SerializedName("min")
        val minVersion: String?,

        @SerializedName("target")
        val targetVersion: String?,

        @SerializedName("recent")
        val recentVersion: String?,
    ) {
        /**
         * Splits on commas with no trimming. For example, "1.2.0,1.2.1" gives ["1.2.0", "1.2.1"].
         */
        val targetVersions: List<String> get() = targetVersion?.split(",") ?: emptyList()
    }

    /**
     * 현재 버전이 recent 버전보다 낮으면 true
     */
    fun requestUpdate(): Boolean {
        val current = appVersion.split(".")
        val recent = tour?.recentVersion?.split(".") ?: emptyList()

        // Segments are compared only when both versions have the same number of them. For example,
        // "1.2" against "1.2.3" returns false. With a null policy the list is empty and the sizes
        // never match.
        if (current.size == recent.size) {
            (0 until current.size).forEach { i ->
                val iCurrent = current[i].toInt()
                // A recent segment that is not a number counts as 0. A current segment that is not
                // a number throws NumberFormatException. For example, "1.2.3" against "1.3.0" ties
                // at index 0, then 2 < 3 returns true.
                val iRecent = recent[i].toIntOrNull() ?: 0

                if (iCurrent < iRecent) {
                    return true
                } else if (iCurrent > iRecent) {
                    return false
                }
            }
        }

        // Versions that are equal, or that have different segment counts, end here.
        return false
    }

    /**
     * target 목록에 현재 버전이 있거나 min 버전보다 낮으면 true
     */
    fun mustUpdate(): Boolean {
        // An exact string match in the target list forces the update, whatever the min version
        // says.
        if (tour?.targetVersions?.contains(appVersion) == true)
            return true

        val current = appVersion.split(".")
        val target = tour?.minVersion?.split(".") ?: emptyList()

        // Same segment rule as requestUpdate, but against min. For example, "2.0.5" against min
        // "2.1.0" returns true.
        if (current.size == target.size) {
            (0 until current.size).forEach { i ->
                val iCurrent = current[i].toInt()
                val iTarget = target[i].toIntOrNull() ?: 0

                if (iCurrent < iTarget) {
                    return true
                } else if (iCurrent > iTarget) {
                    return false
                }
            }
        }

        return false
    }

    companion object {
        const val OsType = "a"
        const val AppName = "tour"

        /**
         * JvmStatic lets Java call empty() without going through Companion.
         */
        @JvmStatic
        fun empty(context:Context) = AppVersion(
            appVersion = UtilCommon.getAppVersionName(context),
            osType = OsType,
            appType = AppName,
            tour = null
        )
    }
}
