package com.valmefen.library.openid.token.model

import java.io.File

/**
 * OpenIdToken의 파일정보 저장
 */
data class OpenIdTokenFile(
    val file: File,
) {
    /**
     * 파일에 저장된 날자 정보 추출
     * 파일 이름의 첫 "_" 앞부분이 날자 정보이다.
     */
    val dateMilliSeconds: Long
        get() {
            // A file named "123_token" yields 123.
            return try {
                fileName
                    .split("_")
                    .let { it[0].toLong() }
            } catch (e: Exception) {
                e.printStackTrace()
                // A non-numeric prefix logs the error and yields 0.
                0
            }
        }

    /**
     * 파일 이름
     */
    val fileName: String
        get() = file.name
}
