/*
 * Declares Retrofit requests for flight items in a tour plan: saving an airport item into a plan
 * with PUT, listing reserved tickets, searching airports and resolving the airports of a city.
 * Every request takes a prebuilt RequestBody. The reservation list comes back raw, while the
 * others map to typed responses.
 */
package com.valmefen.library.tourplan.repository.service

import com.valmefen.library.tourplan.model.addschedule.AddPlanResponse
import com.valmefen.library.tourplan.model.addschedule.CityAirPort
import com.valmefen.library.tourplan.network.JsonResponse
import com.valmefen.library.tourplan.network.ScalaRequest
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface IAddAirApiService {
    /**
     * Uses PUT, and the userCreated, userSelected and userEmptyPrice strings are sent exactly as
     * given, so the caller decides their text.
     */
    @JsonResponse
    @ScalaRequest
    @PUT("tour/plans/plan/edit/airport")
    @Headers("Content-Type:application/json;")
    fun addOrEditAir(
        @Query("planSeq") tmpTourPlanSeq: Int,
        @Query("userCreated") trmpUserCreated : String,
        @Query("userSelected") trmpUserSelected : String,
        @Query("userEmptyPrice") tmpUserEmptyPrice : String,
        @Query("sync") tmpSync: Boolean,
        @Query("responseType") tmpResponseType: String,
        @Body data: RequestBody
    ): Call<AddPlanResponse>

    /**
     * Accepts any response type and returns the raw body, leaving parsing to the caller.
     */
    @JsonResponse
    @ScalaRequest
    @POST("flight/my")
    @Headers("Content-Type:application/json;", "Accept:*/*")
    fun getReservedAirTicket(@Body data: RequestBody): Call<ResponseBody>

    @JsonResponse
    @ScalaRequest
    @POST("flight/airport")
    @Headers("Content-Type:application/json;", "Accept:*/*")
    fun searchAirport(@Body data: RequestBody): Call<AirPortResponse>

   /**
    * Declares no explicit headers, so the Content-Type comes only from the RequestBody the caller
    * builds.
    */
   @JsonResponse
   @POST("flight/getCityAirPort")
    fun getCityAirPort(@Body data: RequestBody) : Call<CityAirPort>

    companion object {
        const val ENDPOINT = "https://api-tourplan.travelshop.example/front/api/"
    }
}
