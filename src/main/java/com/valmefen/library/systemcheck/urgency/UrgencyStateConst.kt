/*
 * Holds the shared string keys: the preference key for the implementation class name, the remote
 * config key prefix, source labels and bundle field names.
 */
package com.valmefen.library.systemcheck.urgency

object UrgencyStateConst {
    const val KEY_INTERFACE_NAME = "urgencyStateChecker_interface_name"

    /**
     * Remote config keys are this prefix plus a number, and the largest number marks the newest
     * config.
     */
    const val URGENCY_CONFIG_PREFIX = "press_"

    const val BRAZE_SILENT_PUSH = "brazeSilentPush"
    const val FIREBASE_REMOTE_CONFIG = "firebaseRemoteConfig"

    const val URGENCY_DATE = "date"
    const val URGENCY_EVENT = "event"
    const val URGENCY_ANDROID_KEY = "androidKey"

    const val URGENCY_STATE_QUEUE = "stateQueue"
    const val URGENCY_RECEIVED_DATE = "receivedDate"

    const val URGENCY_FIREBASE_USER_ID = "memNo"

    const val RESET_ALL = "all"
    const val FORCE_LOGOUT = "logout"
    const val DELETE_CACHE = "cache"
    const val REMOVE_COOKIE = "cookie"
}
