/*
 * Declares the push server's REST endpoints as Retrofit methods. Each returns a cold RxJava
 * Observable that sends its request only when subscribed. Every path starts with an app id
 * segment, and every call except registration also carries a device id. Device calls register,
 * read, update and delete a device record. Message calls page through history or fetch one
 * message. Badge calls count unread items and mark them read by group or all at once. Form-encoded
 * methods send their values as body fields, and the GET calls pass mem_no as a query parameter.
 */
package com.valmefen.library.noticenter.api

import com.valmefen.library.noticenter.model.ResponsePushBadge
import com.valmefen.library.noticenter.model.ResponsePushDevice
import com.valmefen.library.noticenter.model.ResponsePushMessage
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Path parameters marked encoded = true are inserted exactly as given, without URL-encoding, so
 * callers must pre-encode reserved characters in those app, device, message or group ids; Retrofit
 * escapes the other path values. The leading slash on each path makes it resolve from the base
 * URL's host root. In editPushDevice, Retrofit leaves a null memNo out of the form body. Int
 * queries become decimal text, for example page=2&limit=20. The CONNECT_TIMEOUT entry on
 * badgeCount goes out as an ordinary request header.
 */
interface APIService {

    /** 푸시 디바이스 등록 */
    @FormUrlEncoded
    @POST("/v1/device/{appId}")
    fun registPushDevice(
        @Path("appId") appId: String,
        @Field("app_id") xAppId: String,
        @Field("dev_id") deviceId: String,
        @Field("push_key") pushKey: String,
        @Field("os") pushToken: String,
        @Field("push_cfg") pushConfig: String,
        @Field("mem_no") memNo: String,
        @Field("app_ver") appVer: String,
        @Field("os_ver") osVer: String,
        @Field("model") device: String
    ): Observable<ResponsePushDevice>

    /** 푸시 디바이스 정보 열람 */
    @GET("/v1/device/{appId}/{deviceId}")
    fun getPushDevice(
        @Path("appId") appId: String,
        @Path("deviceId", encoded = true) deviceId: String
    ): Observable<ResponsePushDevice>

    /** 푸시 디바이스 수정 */
    @FormUrlEncoded
    @PATCH("/v1/device/{appId}/{deviceId}")
    fun editPushDevice(
        @Path("appId") appId: String,
        @Path("deviceId", encoded = true) deviceId: String,
        @Field("app_id") xAppId: String,
        @Field("push_key") pushKey: String,
        @Field("os") pushToken: String,
        @Field("push_cfg") pushConfig: String,
        @Field("mem_no") memNo: String?,
        @Field("app_ver") appVer: String,
        @Field("os_ver") osVer: String,
        @Field("model") device: String
    ): Observable<ResponsePushDevice>

    /** 푸시 디바이스 삭제 */
    @POST("/v1/device/{appId}/{deviceId}")
    fun deletePushDevice(
        @Path("appId") appIdPath: String,
        @Path("deviceId", encoded = true) deviceId: String
    ): Observable<ResponsePushDevice>

    /** 푸시 메시지 이력 조회 */
    @GET("/v1/message/{appId}/{deviceId}")
    fun pushMessageList(
        @Path("appId") appId: String,
        @Path("deviceId") deviceId: String,
        @Query("mem_no") memNo: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Observable<ResponsePushMessage>

    /** 푸시 메시지  상세 조회*/
    @GET("/v1/message/{appId}/{deviceId}/{msgId}")
    fun pushMessageDetail(
        @Path("appId", encoded = true) appIdPath: String,
        @Path("deviceId") deviceIdPath: String,
        @Path("msgId", encoded = true) msgId: String,
        @Query("mem_no") memNo: String
    ): Observable<ResponsePushMessage>

    /** 뱃지 카운트 집계 */
    @GET("/v1/badge/{appId}/{deviceId}")
    @Headers("CONNECT_TIMEOUT:5000")
    fun badgeCount(
        @Path("appId") appIdPath: String,
        @Path("deviceId") deviceIdPath: String,
        @Query("mem_no") memNo: String
    ): Observable<ResponsePushBadge>

    /** 뱃지 읽음 처리 : 그룹별 */
    @FormUrlEncoded
    @PATCH("/v1/badge/{appId}/{deviceId}/{groupId}")
    fun badgeRead(
        @Path("appId") appIdPath: String,
        @Path("deviceId") deviceIdPath: String,
        @Path("groupId", encoded = true) groupId: String,
        @Field("mem_no") memNo: String
    ): Observable<ResponsePushBadge>

    /** 뱃지 읽음 처리 : 전체 */
    @FormUrlEncoded
    @PATCH("/v1/badge/{appId}/{deviceId}")
    fun badgeReadAll(
        @Path("appId") appIdPath: String,
        @Path("deviceId") deviceIdPath: String,
        @Field("mem_no") memNo: String
    ): Observable<ResponsePushBadge>
}
