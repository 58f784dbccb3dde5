/*
 * Adds, deletes and fetches place zzim entries for a member through an injected Retrofit service,
 * reporting each outcome to an optional callback. Every method encrypts the member number with
 * OpenIdSecurityDigest, URL-encodes it and sends it as the cookie-style string
 * "tempinterparkGUEST=<value>;" along with a place or city id. Requests are enqueued
 * asynchronously, so each method returns before its result arrives. A 2xx response goes to
 * onSuccess, while an error status or transport failure goes to onError.
 */
package com.valmefen.library.tourplan.repository.schedule

import com.valmefen.library.openid.security.OpenIdSecurityDigest
import com.valmefen.library.tourplan.network.model.PlaceZzimDataResponse
import com.valmefen.library.tourplan.network.model.PlaceZzimResponse
import com.valmefen.library.tourplan.repository.ISingleResultCallback
import com.valmefen.library.tourplan.repository.service.IPlaceZzimApiService
import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no mutable state beyond the injected service, so one shared instance can serve all
 * callers.
 */
@Singleton
class PlaceZzimRemoteDataSource @Inject constructor(private val service: IPlaceZzimApiService) {

    fun addPlaceZzim(
        memNo: String,
        placeId: String,
        listener: ISingleResultCallback<PlaceZzimResponse?>?
    ) {
        // The same key string is used in all three methods, so the server sees one consistent
        // encrypted form of a member number.
        var encryptedMemNo = OpenIdSecurityDigest.encrypt(memNo, "YOUR_16_BYTE_KEY")
        try {
            // If encoding throws, the catch keeps the unencoded encrypted value and the request is
            // still sent.
            encryptedMemNo = URLEncoder.encode(encryptedMemNo, "UTF-8")
        } catch (e: Exception) {
            // Do no thing
        }
        service.addPlaceZzim(placeId, "tempinterparkGUEST=$encryptedMemNo;")
            .enqueue(object : Callback<PlaceZzimResponse> {
                override fun onResponse(
                    call: Call<PlaceZzimResponse>,
                    response: Response<PlaceZzimResponse>
                ) {
                    // isSuccessful covers only 2xx codes; the body can still be null, for example
                    // on 204, and is passed to onSuccess unchanged.
                    if (response.isSuccessful) {
                        listener?.onSuccess(response.body())
                    } else {
                        // The message interpolates the ResponseBody object itself, so it does not
                        // carry the server's error text; a null errorBody yields "null".
                        listener?.onError(Exception("${response.errorBody()}"))
                    }
                }

                override fun onFailure(call: Call<PlaceZzimResponse>, t: Throwable) {
                    // Reached on network errors or cancellation; the Throwable is kept as the
                    // exception's cause.
                    listener?.onError(Exception(t))
                }

            })
    }

    fun deletePlaceZzim(
        memNo: String,
        placeId: String,
        listener: ISingleResultCallback<PlaceZzimResponse?>?
    ) {
        var encryptedMemNo = OpenIdSecurityDigest.encrypt(memNo, "YOUR_16_BYTE_KEY")
        try {
            encryptedMemNo = URLEncoder.encode(encryptedMemNo, "UTF-8")
        } catch (e: Exception) {
            // Do no thing
        }
        // Same cookie format as addPlaceZzim; only the service endpoint differs.
        service.deletePlaceZzim(placeId, "tempinterparkGUEST=$encryptedMemNo;")
            .enqueue(object : Callback<PlaceZzimResponse> {
                override fun onResponse(
                    call: Call<PlaceZzimResponse>,
                    response: Response<PlaceZzimResponse>
                ) {
                    if (response.isSuccessful) {
                        listener?.onSuccess(response.body())
                    } else {
                        listener?.onError(Exception("${response.errorBody()}"))
                    }
                }

                override fun onFailure(call: Call<PlaceZzimResponse>, t: Throwable) {
                    listener?.onError(Exception(t))
                }

            })
    }

    fun getPlaceZzim(
        memNo: String,
        cityId: String,
        listener: ISingleResultCallback<PlaceZzimDataResponse?>?
    ) {
        var encryptedMemNo = OpenIdSecurityDigest.encrypt(memNo, "YOUR_16_BYTE_KEY")
        try {
            encryptedMemNo = URLEncoder.encode(encryptedMemNo, "UTF-8")
        } catch (e: Exception) {
            // Do no thing
        }
        // The lookup is keyed by city rather than place, and the callback receives a
        // PlaceZzimDataResponse.
        service.getPlaceZzim(cityId, "tempinterparkGUEST=$encryptedMemNo;")
            .enqueue(object : Callback<PlaceZzimDataResponse> {
                override fun onResponse(
                    call: Call<PlaceZzimDataResponse>,
                    response: Response<PlaceZzimDataResponse>
                ) {
                    if (response.isSuccessful) {
                        listener?.onSuccess(response.body())
                    } else {
                        listener?.onError(Exception("${response.errorBody()}"))
                    }
                }

                override fun onFailure(call: Call<PlaceZzimDataResponse>, t: Throwable) {
                    listener?.onError(Exception(t))
                }

            })
    }
}
