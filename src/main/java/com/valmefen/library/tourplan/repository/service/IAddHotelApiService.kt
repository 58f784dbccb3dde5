/*
 * Declares Retrofit requests for hotel items in a tour plan: price checks, saving a hotel into a
 * plan day, listing reserved hotels and searching. Both checkHotel overloads hit the same price
 * endpoint and differ only in body type. Kotlin picks one by whether the caller passes a
 * RequestBody or a String.
 */
package com.valmefen.library.tourplan.repository.service

import com.valmefen.library.tourplan.model.addschedule.AddPlanResponse
import com.valmefen.library.tourplan.model.addschedule.HotelPriceResponse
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

interface IAddHotelApiService {
    @JsonResponse
    @ScalaRequest
    @Headers("Content-Type:application/json;",)
    @POST("hotel/getHotelPrice")
    fun checkHotel(@Body body: RequestBody): Call<HotelPriceResponse>

    /**
     * String overload of the request above. How the string is written into the body depends on the
     * converter registered with Retrofit, not on this declaration.
     */
    @JsonResponse
    @ScalaRequest
    @Headers("Content-Type:application/json;",)
    @POST("hotel/getHotelPrice")
    fun checkHotel(@Body body: String): Call<HotelPriceResponse>

    /**
     * Nine required query parameters come before the body, and sync is sent as true or false. An
     * empty string still appears in the URL as an empty parameter, such as date=.
     */
    @JsonResponse
    @ScalaRequest
    @Headers("Content-Type:application/json;")
    @PUT("tour/plans/plan/edit/hotel")
    fun editHotel(
        @Query("planSeq") tmpTourPlanSeq: Int,
        @Query("date") tmpDate: String,
        @Query("cityId") tmpCityId: String,
        @Query("sync") tmpSync: Boolean,
        @Query("userCreated") tmpUserCreated: String,
        @Query("userSelected") tmpUserSelected: String,
        @Query("userEmptyPrice") tmpUserEmptyPrice: String,
        @Query("userChangedPeriod") tmpUserChangedPeriod: String,
        @Query("responseType") tmpResponseType: String,
        @Body body: RequestBody
    ): Call<AddPlanResponse>

    @JsonResponse
    @ScalaRequest
    @POST("hotel/my")
    @Headers("Content-Type:application/json", "Accept:application/json")
    fun getReservedHotelList(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Unlike the other hotel calls, it has no ScalaRequest marker, and the raw ResponseBody is
     * returned for the caller to parse.
     */
    @JsonResponse
    @POST("hotel/getHotelList")
    @Headers("Content-Type:application/json", "Accept:application/json")
    fun searchHotel(@Body body: RequestBody): Call<ResponseBody>

    companion object {
        const val ENDPOINT = "https://api-tourplan.travelshop.example/front/api/"
    }
}
