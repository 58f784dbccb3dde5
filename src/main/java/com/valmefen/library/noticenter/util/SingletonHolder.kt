/*
 * Lazily creates one instance per holder from the creator and the first argument, using
 * double-checked locking so that concurrent callers get the same object.
 */
package com.valmefen.library.noticenter.util

/**
 * 1. 클래스명 : SingletonHolder.kt
 * 2. 내용 : 싱글톤 홀더
 * 3. 특이사항 : 없음
 */
open class SingletonHolder<out T: Any, in A>(creator: (A) -> T ) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var instance : T? = null

    open fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator?.invoke(arg) ?: throw NullPointerException()
                instance = created
                // Arguments from later calls are ignored, and clearing the creator releases
                // whatever it captured.
                creator = null
                created
            }
        }
    }
}
