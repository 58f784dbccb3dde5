package com.valmefen.library.tv.model

import com.google.gson.annotations.SerializedName

/**
 * Nickname duplicate check result: code 0 means the name is free.
 */
data class CheckNickName(
    @SerializedName("code") var code: Int = -1
)
