package com.valmefen.library.openid.token

import com.google.gson.JsonObject
import com.valmefen.library.openid.token.model.OpenIdResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Member login server API (JSON bodies, result code "00" means success).
 */
interface OpenIdApiInterface {
    @POST("openid/v1/token/check")
    fun checkToken(@Body param: JsonObject): Call<OpenIdResponse?>

    /** Login by id token, or by encrypted id and password. */
    @POST("openid/v1/login")
    fun login(@Body param: JsonObject): Call<OpenIdResponse?>

    @POST("openid/v1/login/otp")
    fun otpLogin(@Body param: JsonObject): Call<OpenIdResponse?>

    /** Issues a one-time password for a member number; the answer carries "otp". */
    @POST("openid/v1/otp")
    fun issueOtp(@Body param: JsonObject): Call<JsonObject>

    @POST("openid/v1/member/status")
    fun memberStatus(@Body param: JsonObject): Call<OpenIdResponse?>
}
