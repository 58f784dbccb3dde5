/*
 * Declares three POST calls against a hotel host for adding, removing and listing a member's
 * wished hotels. All three send the same openapikey header and parse the reply as
 * HotelZzimResponse. Add and remove put memNo in the path and hotelCD in the query. The list call
 * takes a caller-built body instead.
 */
package com.valmefen.library.tourplan.repository.service

import com.valmefen.library.tourplan.network.JsonResponse
import com.valmefen.library.tourplan.network.model.HotelZzimResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IHotelZzimApiService {

    companion object {
        /**
         * The leading slash on each method path makes Retrofit resolve it from the host root,
         * dropping any path on the base URL.
         */
        const val HOTEL_ENDPOINT = "https://api-hotel.travel.example"
    }

    /**
     * 찜하기
     * */
    @Headers("Content-Type:application/json;", "Accept:application/json", "openapikey:YOUR_HOTEL_OPEN_API_KEY")
    @JsonResponse
    @POST("/Mypage/{memNo}/WishHotel/Ins/")
    fun addHotelZzim(@Path("memNo") memNo : String, @Query("hotelCD") hotelCD : String) : Call<HotelZzimResponse>


    /**
     * 찜하기 취소
     * */
    @Headers("Content-Type:application/json;", "Accept:application/json", "openapikey:YOUR_HOTEL_OPEN_API_KEY")
    @JsonResponse
    @POST("/Mypage/{memNo}/WishHotel/Del/")
    fun deleteHotelZzim(@Path("memNo") memNo : String, @Query("hotelCD") hotelCD : String) : Call<HotelZzimResponse>


    /**
     * 찜 리스트
     * */
    @Headers("Content-Type:application/json;", "Accept:application/json", "openapikey:YOUR_HOTEL_OPEN_API_KEY")
    @JsonResponse
    @POST("/Mypage/WishRetentionHotel/")
    fun getHotelZzim(@Body data: RequestBody): Call<HotelZzimResponse>

}
