/*
 * Gson-mapped user record from upper-case JSON keys; dates stay raw strings and every absent key
 * defaults to an empty string.
 */
package com.valmefen.library.tv.model

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("MEM_NO")
    var memNo: String? = "",
    @SerializedName("USER_ID")
    var userId: String? = "",
    @SerializedName("NAME")
    var name: String? = "",
    @SerializedName("REG_DATE")
    var regDate: String? = "",
    @SerializedName("ACC_DATE")
    var accDate: String? = ""
)
