/*
 * Declares three Retrofit POST calls that each send a SearchKeywordRequest as the body and expect
 * a SearchKeywordResponse; both the request and the returned Call are nullable.
 */
package com.valmefen.library.tourplan.repository.service

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ISearchKeywordApiService {

    companion object {
        /**
         * Base address held for this service.
         */
        const val ENDPOINT = "https://blabla"
    }

    @POST("planApi/blabla/walwal")
    fun searchTourRes(@Body requestData: SearchKeywordRequest?): Call<SearchKeywordResponse>?

    @POST("planApi/blabla/walwal")
    fun searchAirPortRes(@Body requestData: SearchKeywordRequest?): Call<SearchKeywordResponse>?

    @POST("planApi/blabla/walwal")
    fun registTourRes(@Body requestData: SearchKeywordRequest?): Call<SearchKeywordResponse>?
}
