/*
 * Declares Retrofit requests for a user's activity bookmarks. One GET lists them for an id, and
 * two POSTs add or delete a bookmark from a prebuilt JSON body. Each call passes the caller's
 * tmpGuest string as the raw cookie header. Each returns a Call that sends nothing until it is
 * executed or enqueued.
 */
package com.valmefen.library.tourplan.repository.service

import com.valmefen.library.tourplan.network.JsonResponse
import com.valmefen.library.tourplan.network.model.ActivityZzimDataResponse
import com.valmefen.library.tourplan.network.model.ActivityZzimResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface IActivityZzimApiService {
    /**
     * The id fills the {id} path segment. Because the path starts with a slash, it resolves from
     * the host root and ignores any path in the base URL.
     */
    @JsonResponse
    @GET("/api/voucher/v1/goods/like/list/{id}")
    @Headers("Content-Type:application/json;", "Accept:application/json")
    fun getActivityZzim(@Path("id") id: String, @Header("cookie") tmpGuest: String): Call<ActivityZzimDataResponse>

    @JsonResponse
    @POST("/api/bookmark/activity/save")
    @Headers("Content-Type:application/json;", "Accept:application/json")
    fun addActivityZzim(@Body data: RequestBody, @Header("cookie") tmpGuest: String): Call<ActivityZzimResponse>

    @JsonResponse
    @POST("/api/bookmark/activity/delete")
    @Headers("Content-Type:application/json;", "Accept:application/json")
    fun deleteActivityZzim(@Body data: RequestBody, @Header("cookie") tmpGuest: String): Call<ActivityZzimResponse>

    companion object {
        // Holds only a scheme and host with no path, so the leading-slash paths above append
        // directly after the host.
        const val ACTIVITY_ENDPOINT = "https://mtravel.travelshop.example"
    }
}
