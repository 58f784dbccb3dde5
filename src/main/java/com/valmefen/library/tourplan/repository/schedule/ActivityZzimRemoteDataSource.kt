/*
 * Sends add, delete and lookup requests for a member's saved goods item through the injected
 * Retrofit service, and reports each outcome to an optional callback. Add and delete wrap the
 * goodsId in a JSON body with a fixed goodsType, while lookup passes the goodsId as a plain
 * argument. Every request encrypts memNo with OpenIdSecurityDigest, URL-encodes the result and
 * sends it as a cookie string. Calls are enqueued, so results reach the listener later rather than
 * when the method returns, and a null listener simply drops them.
 */
@file:Suppress("DEPRECATION_ERROR") // okhttp 3 call forms (MediaType.parse, RequestBody.create) on okhttp 4

package com.valmefen.library.tourplan.repository.schedule

import com.google.gson.JsonObject
import com.valmefen.library.openid.security.OpenIdSecurityDigest
import com.valmefen.library.tourplan.network.model.ActivityZzimDataResponse
import com.valmefen.library.tourplan.network.model.ActivityZzimResponse
import com.valmefen.library.tourplan.repository.ISingleResultCallback
import com.valmefen.library.tourplan.repository.service.IActivityZzimApiService
import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One shared instance is injected everywhere; it keeps no state besides the service, so separate
 * calls do not affect each other.
 */
@Singleton
class ActivityZzimRemoteDataSource @Inject constructor(private val serviceZzim: IActivityZzimApiService) {

    /**
     * Sends a body like {"goodsType":"SPT0003","goodsId":"123"}; onSuccess receives the parsed
     * body, which Retrofit may leave null when a 2xx response has no content.
     */
    fun addActivityZzim(memNo: String, goodsId: String, listener: ISingleResultCallback<ActivityZzimResponse?>?) {
        // {goodsType:'SPT0003',goodsId:'<goodsId>'}
        val json = JsonObject()
        json.addProperty("goodsType", "SPT0003")
        json.addProperty("goodsId", goodsId)

        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
        // URL-encoding escapes characters such as '/' or '=' in the encrypted text before it goes
        // into the cookie, e.g. "a/b=" becomes "a%2Fb%3D".
        var encryptedKey = OpenIdSecurityDigest.encrypt(memNo, "COOKIE_ENCRYPTION_KEY")
        try {
            // If encoding throws, the raw encrypted value is sent instead of failing the request.
            encryptedKey = URLEncoder.encode(encryptedKey, "UTF-8")
        } catch (e: Exception) {
            // keep the unencoded value
        }

        // The cookie value ends with ';' and is built again on each call, so a change to memNo
        // applies on the next request.
        serviceZzim.addActivityZzim(body, "tempinterparkGUEST=$encryptedKey;")
            .enqueue(object : Callback<ActivityZzimResponse> {
                override fun onResponse(call: Call<ActivityZzimResponse>, response: Response<ActivityZzimResponse>) {
                    // isSuccessful means an HTTP code from 200 to 299; any other code goes to
                    // onError, with the error body's string form as the message.
                    if (response.isSuccessful) {
                        listener?.onSuccess(response.body())
                    } else {
                        listener?.onError(Exception("${response.errorBody()}"))
                    }
                }

                override fun onFailure(call: Call<ActivityZzimResponse>, t: Throwable) {
                    // Network, cancellation or response-conversion failures arrive here, wrapped
                    // so the listener always gets an Exception.
                    listener?.onError(Exception(t))
                }
            })
    }

    /**
     * Builds the same body and cookie as addActivityZzim but sends them to the delete endpoint, so
     * both methods must change together.
     */
    fun deleteActivityZzim(memNo: String, goodsId: String, listener: ISingleResultCallback<ActivityZzimResponse?>?) {
        // {goodsType:'SPT0003',goodsId:'<goodsId>'}
        val json = JsonObject()
        json.addProperty("goodsType", "SPT0003")
        json.addProperty("goodsId", goodsId)

        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
        var encryptedKey = OpenIdSecurityDigest.encrypt(memNo, "COOKIE_ENCRYPTION_KEY")
        try {
            encryptedKey = URLEncoder.encode(encryptedKey, "UTF-8")
        } catch (e: Exception) {
            // keep the unencoded value
        }

        serviceZzim.deleteActivityZzim(body, "tempinterparkGUEST=$encryptedKey;")
            .enqueue(object : Callback<ActivityZzimResponse> {
                override fun onResponse(call: Call<ActivityZzimResponse>, response: Response<ActivityZzimResponse>) {
                    if (response.isSuccessful) {
                        listener?.onSuccess(response.body())
                    } else {
                        listener?.onError(Exception("${response.errorBody()}"))
                    }
                }

                override fun onFailure(call: Call<ActivityZzimResponse>, t: Throwable) {
                    listener?.onError(Exception(t))
                }
            })
    }

    /**
     * Sends no JSON body and no goodsType; goodsId is passed straight to the service, and the
     * reply is parsed as ActivityZzimDataResponse.
     */
    fun getActivityZzim(memNo: String, goodsId: String, listener: ISingleResultCallback<ActivityZzimDataResponse?>?) {
        var encryptedKey = OpenIdSecurityDigest.encrypt(memNo, "COOKIE_ENCRYPTION_KEY")
        try {
            encryptedKey = URLEncoder.encode(encryptedKey, "UTF-8")
        } catch (e: Exception) {
            // keep the unencoded value
        }

        serviceZzim.getActivityZzim(goodsId, "tempinterparkGUEST=$encryptedKey;")
            .enqueue(object : Callback<ActivityZzimDataResponse> {
                override fun onResponse(call: Call<ActivityZzimDataResponse>, response: Response<ActivityZzimDataResponse>) {
                    if (response.isSuccessful) {
                        listener?.onSuccess(response.body())
                    } else {
                        listener?.onError(Exception("${response.errorBody()}"))
                    }
                }

                override fun onFailure(call: Call<ActivityZzimDataResponse>, t: Throwable) {
                    listener?.onError(Exception(t))
                }
            })
    }
}
