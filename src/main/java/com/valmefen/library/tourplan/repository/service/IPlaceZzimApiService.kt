package com.valmefen.library.tourplan.repository.service

import com.valmefen.library.tourplan.network.JsonResponse
import com.valmefen.library.tourplan.network.model.PlaceZzimDataResponse
import com.valmefen.library.tourplan.network.model.PlaceZzimResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every call sends tmpGuest as the raw cookie header, so the caller must pass a complete cookie
 * string. Adding and removing a bookmark are both POSTs on the same path, and removal only adds
 * "/del". Retrofit percent-encodes placeId into the path.
 */
interface IPlaceZzimApiService {

    companion object {
        const val TOUR_ENDPOINT = "https://mtravel.example"
    }

    /**
     * place 찜여부 조회
     *
     * @param placeId place 아이디
     * @return PlaceZzimDataResponse
     */
    @JsonResponse
    @Headers("Content-Type:application/json;", "Accept:application/json;")
    @GET("/api/place/{placeId}")
    fun getPlaceZzim(@Path("placeId") placeId: String, @Header("cookie") tmpGuest: String): Call<PlaceZzimDataResponse>

    /**
     * place 찜등록
     *
     * @param placeId place 아이디
     * @param tmpGuest 로그인 정보
     * @return PlaceZzimResponse
     */
    @JsonResponse
    @Headers("Content-Type:application/json;", "Accept:application/json;")
    @POST("/api/bookmark/place/{placeId}")
    fun addPlaceZzim(@Path("placeId") placeId: String, @Header("cookie") tmpGuest: String): Call<PlaceZzimResponse>

    /**
     * place 찜해제
     *
     * @param placeId place 아이디
     * @param tmpGuest 로그인 정보
     * @return PlaceZzimResponse
     */
    @JsonResponse
    @Headers("Content-Type:application/json;", "Accept:application/json;")
    @POST("/api/bookmark/place/{placeId}/del")
    fun deletePlaceZzim(@Path("placeId") placeId: String, @Header("cookie") tmpGuest: String): Call<PlaceZzimResponse>
}
