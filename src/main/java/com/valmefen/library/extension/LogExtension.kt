/*
 * Wraps android.util.Log in extension functions for five levels: verbose, debug, info, warn and
 * error. Each level comes in four overloads, pairing an explicit tag or a tag taken from the
 * receiver's reified static type with a ready string or a lambda. Every overload reads the shared
 * flag LogExtension.debug. With onlyInDebugMode left at true, output appears only while that flag
 * is true. Passing false writes the message regardless of the flag.
 */
package com.valmefen.library.extension

import android.util.Log
import kotlin.reflect.KClass

/**
 * T is the static type at the call site, so the tag is that declared type's Java simple name.
 * Anonymous classes have an empty simple name, and then the enclosingClass name is used, or
 * "anonymous" if none is given. For example, inside an anonymous object with enclosingClass =
 * MainActivity::class, the tag becomes "MainActivity".
 */
inline fun <reified T> T.getClassSimpleName(enclosingClass: KClass<*>?) = if (T::class.java.simpleName.isNotBlank()) {
    T::class.java.simpleName
} else {
    enclosingClass?.simpleName ?: "anonymous"
}

/**
 * Runs logger when onlyInDebugMode is false, or when both it and LogExtension.debug are true; the
 * level overloads apply the same gate inline.
 */
fun log(
    onlyInDebugMode: Boolean,
    logger: () -> Unit
) {
    if (onlyInDebugMode && LogExtension.debug) {
        logger()
    } else if (!onlyInDebugMode) {
        logger()
    }
}

//region trace
fun <T> T.logv(tag: String, message: String, onlyInDebugMode: Boolean = true) {
    // && binds tighter than ||, so this reads (onlyInDebugMode && debug) || !onlyInDebugMode. The
    // message is dropped only when onlyInDebugMode is true and debug is false.
    if (onlyInDebugMode && LogExtension.debug || !onlyInDebugMode) {
        Log.v(tag, message)
    }
}

/**
 * Must be inline and reified so getClassSimpleName can see T. The receiver supplies only its type,
 * and enclosingClass matters only when that type's simple name is blank.
 */
inline fun <reified T> T.logv(
    message: String,
    onlyInDebugMode: Boolean = true,
    enclosingClass: KClass<*>? = null
) {
    if (onlyInDebugMode && LogExtension.debug) {
        Log.v(getClassSimpleName(enclosingClass), message)
    } else if (!onlyInDebugMode) {
        Log.v(getClassSimpleName(enclosingClass), message)
    }
}

/**
 * lazyMessage is invoked only inside a branch that logs, so a costly string is never built when
 * the call is suppressed.
 */
inline fun <reified T> T.logv(
    onlyInDebugMode: Boolean = true,
    enclosingClass: KClass<*>? = null,
    lazyMessage: () -> String
) {
    if (onlyInDebugMode && LogExtension.debug) {
        Log.v(getClassSimpleName(enclosingClass), lazyMessage())
    } else if (!onlyInDebugMode) {
        Log.v(getClassSimpleName(enclosingClass), lazyMessage())
    }
}

/**
 * The explicit tag skips the type lookup, so this overload needs no reified T; the message is
 * still built only when the gate passes.
 */
fun <T> T.logv(
    tag: String,
    onlyInDebugMode: Boolean = true,
    lazyMessage: () -> String
) {
    if (onlyInDebugMode && LogExtension.debug || !onlyInDebugMode) {
        Log.v(tag, lazyMessage())
    }
}
//endregion

//region debug
fun <T> T.logd(tag: String, message: String, onlyInDebugMode: Boolean = true) {
    // Same gate as the verbose overloads, writing at debug priority; the three overloads below
    // mirror their verbose counterparts.
    if (onlyInDebugMode && LogExtension.debug || !onlyInDebugMode) {
        Log.d(tag, message)
    }
}

inline fun <reified T> T.logd(
    message: String,
    onlyInDebugMode: Boolean = true,
    enclosingClass: KClass<*>? = null
) {
    if (onlyInDebugMode && LogExtension.debug) {
        Log.d(getClassSimpleName(enclosingClass), message)
    } else if (!onlyInDebugMode) {
        Log.d(getClassSimpleName(enclosingClass), message)
    }
}

inline fun <reified T> T.logd(
    onlyInDebugMode: Boolean = true,
    enclosingClass: KClass<*>? = null,
    lazyMessage: () -> String
) {
    if (onlyInDebugMode && LogExtension.debug) {
        Log.d(getClassSimpleName(enclosingClass), lazyMessage())
    } else if (!onlyInDebugMode) {
        Log.d(getClassSimpleName(enclosingClass), lazyMessage())
    }
}

fun <T> T.logd(
    tag: String,
    onlyInDebugMode: Boolean = true,
    lazyMessage: () -> String
) {
    if (onlyInDebugMode && LogExtension.debug || !onlyInDebugMode) {
        Log.d(tag, lazyMessage())
    }
}
//endregion

//region info
fun <T> T.logi(tag: String, message: String, onlyInDebugMode: Boolean = true) {
    // Info-level copy of the same four-overload pattern and gate.
    if (onlyInDebugMode && LogExtension.debug || !onlyInDebugMode) {
        Log.i(tag, message)
    }
}

inline fun <reified T> T.logi(
    message: String,
    onlyInDebugMode: Boolean = true,
    enclosingClass: KClass<*>? = null
) {
    if (onlyInDebugMode && LogExtension.debug) {
        Log.i(getClassSimpleName(enclosingClass), message)
    } else if (!onlyInDebugMode) {
        Log.i(getClassSimpleName(enclosingClass), message)
    }
}

inline fun <reified T> T.logi(
    onlyInDebugMode: Boolean = true,
    enclosingClass: KClass<*>? = null,
    lazyMessage: () -> String
) {
    if (onlyInDebugMode && LogExtension.debug) {
        Log.i(getClassSimpleName(enclosingClass), lazyMessage())
    } else if (!onlyInDebugMode) {
        Log.i(getClassSimpleName(enclosingClass), lazyMessage())
    }
}

fun <T> T.logi(
    tag: String,
    onlyInDebugMode: Boolean = true,
    lazyMessage: () -> String
) {
    if (onlyInDebugMode && LogExtension.debug || !onlyInDebugMode) {
        Log.i(tag, lazyMessage())
    }
}
//endregion

//region warn
fun <T> T.logw(tag: String, message: String, onlyInDebugMode: Boolean = true) {
    // Warn-level copy; a warning issued with the default onlyInDebugMode is also hidden while
    // debug is false.
    if (onlyInDebugMode && LogExtension.debug || !onlyInDebugMode) {
        Log.w(tag, message)
    }
}

inline fun <reified T> T.logw(
    message: String,
    onlyInDebugMode: Boolean = true,
    enclosingClass: KClass<*>? = null
) {
    if (onlyInDebugMode && LogExtension.debug) {
        Log.w(getClassSimpleName(enclosingClass), message)
    } else if (!onlyInDebugMode) {
        Log.w(getClassSimpleName(enclosingClass), message)
    }
}

inline fun <reified T> T.logw(
    onlyInDebugMode: Boolean = true,
    enclosingClass: KClass<*>? = null,
    lazyMessage: () -> String
) {
    if (onlyInDebugMode && LogExtension.debug) {
        Log.w(getClassSimpleName(enclosingClass), lazyMessage())
    } else if (!onlyInDebugMode) {
        Log.w(getClassSimpleName(enclosingClass), lazyMessage())
    }
}

fun <T> T.logw(
    tag: String,
    onlyInDebugMode: Boolean = true,
    lazyMessage: () -> String
) {
    if (onlyInDebugMode && LogExtension.debug || !onlyInDebugMode) {
        Log.w(tag, lazyMessage())
    }
}
//endregion

//region error
fun <T> T.loge(tag: String, message: String, onlyInDebugMode: Boolean = true) {
    // Error-level copy; pass onlyInDebugMode = false for errors that must be written whatever the
    // flag says.
    if (onlyInDebugMode && LogExtension.debug || !onlyInDebugMode) {
        Log.e(tag, message)
    }
}

inline fun <reified T> T.loge(
    message: String,
    onlyInDebugMode: Boolean = true,
    enclosingClass: KClass<*>? = null
) {
    if (onlyInDebugMode && LogExtension.debug) {
        Log.e(getClassSimpleName(enclosingClass), message)
    } else if (!onlyInDebugMode) {
        Log.e(getClassSimpleName(enclosingClass), message)
    }
}

inline fun <reified T> T.loge(
    onlyInDebugMode: Boolean = true,
    enclosingClass: KClass<*>? = null,
    lazyMessage: () -> String
) {
    if (onlyInDebugMode && LogExtension.debug) {
        Log.e(getClassSimpleName(enclosingClass), lazyMessage())
    } else if (!onlyInDebugMode) {
        Log.e(getClassSimpleName(enclosingClass), lazyMessage())
    }
}

fun <T> T.loge(
    tag: String,
    onlyInDebugMode: Boolean = true,
    lazyMessage: () -> String
) {
    if (onlyInDebugMode && LogExtension.debug || !onlyInDebugMode) {
        Log.e(tag, lazyMessage())
    }
}
//endregion

object LogExtension {
    /**
     * Starts false, so every call left at the default onlyInDebugMode = true writes nothing until
     * this is set to true. Calls passing false ignore it.
     */
    var debug: Boolean = false
}
