/*
 * Plain stand-in for the Kakao SDK (com.kakao.sdk), which no registry serves: only the members the code calls.
 */
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    lateinit var appKey: String
        private set

    @JvmStatic
    fun init(context: Context, appKey: String) {
        this.appKey = appKey
    }
}
