/*
 * Reads and writes two boolean flags in SharedPreferences through one shared instance from
 * getInstance. The tutorial flag is stored in the library's "tplib_pref" file, and the
 * location-sharing status in a separate "location" file. A null Context makes getters return their
 * default and setters do nothing. Writes use apply, so they are saved asynchronously.
 */
package com.valmefen.library.tourplan.util

import android.content.Context

internal class PrefUtil private constructor() {

    private val READ_TUTORIAL = "read_tutorial"
    // 일정####################################################################
    /**
     * 여행 튜토리얼을 읽었는가?
     */
    fun isReadTutorial(context: Context?): Boolean {
        val pref = context?.getSharedPreferences(TPLIB_PREF_NAME, Context.MODE_PRIVATE)
        // A missing key or null context both read as false.
        return pref?.getBoolean(READ_TUTORIAL, false) ?: false
    }

    fun setReadTutorial(context: Context?, isRead: Boolean) {
        val pref = context?.getSharedPreferences(TPLIB_PREF_NAME, Context.MODE_PRIVATE)
        val editor = pref?.edit()
        editor?.putBoolean(READ_TUTORIAL, isRead)?.apply()
    }

    // 위치####################################################################
    private object Location {
        const val PREF_NAME = "location"
        const val KEY_STATUS = "status"
        const val KEY_ASK = "ask"
    }

    /**
     * 위치 공유 상태 (사용자 확인 - 아래 두 함수 사용)
     */
    fun isLocationStatus(context: Context?, defStatus: Boolean): Boolean {
        // defStatus is returned both when the key is missing and when context is null.
        return context?.getSharedPreferences(Location.PREF_NAME, Context.MODE_PRIVATE)
            ?.getBoolean(Location.KEY_STATUS, defStatus) ?: defStatus
    }

    fun setLocationStatus(context: Context?, isChecked: Boolean) {
        context?.getSharedPreferences(Location.PREF_NAME, Context.MODE_PRIVATE)?.edit()
            ?.putBoolean(Location.KEY_STATUS, isChecked)?.apply()
    }

    // Companion ##############################################################
    companion object {
        private val TAG = PrefUtil::class.java.simpleName

        @Volatile
        private var instance: PrefUtil? = null

        private val TPLIB_PREF_NAME = "tplib_pref"

        @JvmStatic
        fun getInstance(): PrefUtil {
            val tempInstance = instance
            if (tempInstance != null) {
                return tempInstance
            }

            // The second check inside the lock stops two threads that both saw null from each
            // creating an instance.
            return synchronized(this) {
                val instanceInSynchronized = instance
                if (instanceInSynchronized != null) {
                    instanceInSynchronized
                } else {
                    val managerInstance = PrefUtil()
                    instance = managerInstance
                    managerInstance
                }
            }
        }
    }
}
