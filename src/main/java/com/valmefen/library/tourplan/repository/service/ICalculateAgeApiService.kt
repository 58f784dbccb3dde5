/*
 * Declares three Retrofit POSTs that share one path, body type and response type and differ only
 * in name, so each sends the same kind of request.
 */
package com.valmefen.library.tourplan.repository.service

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ICalculateAgeApiService {
    @POST("planApi/blabla/walwal")
    fun registTourRes(@Body requestData: CalculateAgeRequest?): Call<CalculateAgeResponse?>?

    @POST("planApi/blabla/walwal")
    fun searchAirPortRes(@Body requestData: CalculateAgeRequest?): Call<CalculateAgeResponse?>?

    @POST("planApi/blabla/walwal")
    fun searchTourRes(@Body requestData: CalculateAgeRequest?): Call<CalculateAgeResponse?>?
    companion object {
        const val ENDPOINT = "https://blabla"
    }
}
