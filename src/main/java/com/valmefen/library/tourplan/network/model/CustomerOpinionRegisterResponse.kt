package com.valmefen.library.tourplan.network.model

import com.google.gson.annotations.SerializedName

/**
 * 고객의 소리 등록 정보.
 */
data class CustomerOpinionRegisterResponse(
    /**
     * 고객의소리 결과 메시지.
     */
    @SerializedName("result_Msg")
    val message: String? = null,

    /**
     * 고객의소리 결과 코드.
     */
    @SerializedName("result_code")
    val code: String? = null
)
