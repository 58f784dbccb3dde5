package com.valmefen.library.openid.token.model

import com.google.gson.annotations.SerializedName

/**
 * OpenId 토큰 요청 응답
 */
data class OpenIdResponse(
    /**
     * 결과 코드
     */
    @SerializedName("code") val code: String,
    /**
     * 결과 메세지
     */
    @SerializedName("message") val message: String,
    /**
     * ID_TOKEN
     */
    @SerializedName("idToken") val idToken: String? = null,
    /**
     * 휴면 계정 URL
     */
    @SerializedName("dormTargetUrl") val dormTargetUrl: String? = null,
)
