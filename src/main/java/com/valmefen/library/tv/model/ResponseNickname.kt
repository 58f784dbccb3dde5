/*
 * Gson-mapped nickname lookup reply: a "users" array whose entries carry an id, nickname, profile
 * link and login and activity flags.
 */
package com.valmefen.library.tv.model

import com.google.gson.annotations.SerializedName

data class ResponseNickname(
    @SerializedName("users")
    val users: List<NicknameUser>?
) {
    /**
     * Fields have no defaults, so any key absent from the JSON is null.
     */
    data class NicknameUser(
        @SerializedName("has_ever_logged_in")
        val has_ever_logged_in: Boolean?,
        @SerializedName("user_id")
        val user_id: String?,
        @SerializedName("is_active")
        val is_active: Boolean?,
        @SerializedName("is_online")
        val is_online: Boolean?,
        @SerializedName("nickname")
        val nickname: String?,
        @SerializedName("profile_url")
        val profile_url: String?
    )
}
