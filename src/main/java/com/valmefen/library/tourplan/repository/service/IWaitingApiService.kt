/*
 * Declares one Retrofit POST to city/getCityInfo that sends a caller-built RequestBody and returns
 * City records keyed by Int inside an ObjectDataResponse.
 */
package com.valmefen.library.tourplan.repository.service

import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.network.JsonResponse
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IWaitingApiService {

    companion object {
        /**
         * Base address; the relative path is appended after its trailing slash.
         */
        const val ENDPOINT = "http://api-tourplan.example/front/api/"
    }

    /**
     * city_ids 로 city 정보 구하기
     *
     * @param data RequestBody
     * @return ObjectDataResponse<Map<Int, City>>
     */
    @JsonResponse
    @POST("city/getCityInfo")
    fun getCityInfoList(@Body data: RequestBody): Call<ObjectDataResponse<Map<Int, City>>>
}
