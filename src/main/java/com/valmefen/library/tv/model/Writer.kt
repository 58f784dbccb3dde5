/*
 * Gson maps four snake_case JSON keys onto nullable string fields, which hold empty strings when a
 * key is absent.
 */
package com.valmefen.library.tv.model

import com.google.gson.annotations.SerializedName

data class Writer(
    @SerializedName("mem_no") var memNo: String? = "",
    @SerializedName("user_id") var userId: String? = "",
    @SerializedName("user_nm") var userNm: String? = "",
    @SerializedName("user_tp") var userTp: String? = ""
)
