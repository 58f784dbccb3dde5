/*
 * Gson-mapped response carrying a result code, a message and a result string, all three declared
 * non-null.
 */
package com.valmefen.library.openid.token.model

import com.google.gson.annotations.SerializedName

data class MktAgreeInfoResponse(
    /**
     * 결과 코드
     */
    @SerializedName("code")
    val code: String,
    /**
     * 결과 메세지
     */
    @SerializedName("message")
    val message: String,
    /**
     * 결과값
     */
    @SerializedName("result")
    val result: String
)
