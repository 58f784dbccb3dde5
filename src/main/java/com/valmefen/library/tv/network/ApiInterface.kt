/*
 * Declares the Retrofit HTTP calls for nickname and user checks, user and room data, earlier chat
 * messages and broadcast lists. Each method returns a Call that the caller must execute or
 * enqueue. Because every path starts with a slash, Retrofit resolves it against the host root of
 * the base URL and drops any base path.
 */
package com.valmefen.library.tv.network

import com.google.gson.JsonObject
import com.valmefen.library.tv.model.ChatMessage
import com.valmefen.library.tv.model.CheckNickName
import com.valmefen.library.tv.model.ResponseInterparkTv
import com.valmefen.library.tv.model.ResponseNickname
import com.valmefen.library.tv.model.RoomInfo
import com.valmefen.library.tv.model.UserInfo

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiInterface {
    /**
     * encoded = true sends the nickname without Retrofit percent-encoding it, so the caller must
     * pass an already encoded value.
     */
    @GET("/v3/users/")
    fun checkNicknmae(
        @Header("Api-Token") apiToken: String?,
        @Query(value = "nickname", encoded = true) nickname: String?,
        @Query("limit") limit: Int
    ): Call<ResponseNickname>

    /**
     * The name is also sent unencoded by Retrofit, so it must arrive encoded.
     */
    @GET("/api-user/user/nameCheck")
    fun checkUserInfo(
        @Query(value = "name", encoded = true) name: String?
    ): Call<CheckNickName>

    @GET("/api-user/user")
    fun getUserInfo(@Query("memNo") memNo: String?): Call<UserInfo>

    /**
     * The JsonObject is serialized as the request body unchanged, so the caller builds every field
     * the endpoint expects.
     */
    @POST("/api-user/room")
    fun getRoomInfo(@Body obj: JsonObject): Call<RoomInfo>

    @POST("/api-user/user")
    fun updateUserInfo(@Body obj: JsonObject): Call<UserInfo>

    @POST("/api-user/chats")
    fun getBeforeChat(@Body obj: JsonObject): Call<List<ChatMessage>>

    /**
     * Both broadcast queries hit the same endpoint and differ only in the query parameter sent.
     */
    @GET("/_api/broadcast.html")
    fun getTvListByDate(@Query("date") date: String): Call<ResponseInterparkTv>

    @GET("/_api/broadcast.html")
    fun getTvListByChannelCode(@Query("chnelCd") channelCode: String): Call<ResponseInterparkTv>
}
