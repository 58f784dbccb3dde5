/*
 * Declares a single Retrofit POST to cityAllList that returns every destination as Country items,
 * in a ListWrapper inside an ObjectDataResponse. The body is a String the caller prepares, and the
 * call carries the JsonResponse and ScalaRequest markers and a JSON content type.
 */
package com.valmefen.library.tourplan.repository.service

import com.valmefen.library.tourplan.model.mioji.Country
import com.valmefen.library.tourplan.network.JsonResponse
import com.valmefen.library.tourplan.network.ScalaRequest
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import com.valmefen.library.tourplan.network.model.ObjectDataResponse.ListWrapper
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface IShowAllDestApiService {

    companion object {
        /**
         * Base address; relative paths such as cityAllList are appended after its trailing slash.
         */
        const val ENDPOINT = "http://api-tourplan.example/front/api/"
    }

    /**
     * 전체 목적지 구하는 api
     *
     * @param key key
     * @return  ObjectDataResponse<ListWrapper<Country>>
     */
    @JsonResponse
    @ScalaRequest
    @Headers("Content-Type:application/json;")
    @POST("cityAllList")
    fun getAllDestList(@Body key: String): Call<ObjectDataResponse<ListWrapper<Country>>>
}
