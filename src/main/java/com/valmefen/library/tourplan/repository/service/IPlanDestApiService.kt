package com.valmefen.library.tourplan.repository.service

import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.Continent
import com.valmefen.library.tourplan.network.JsonResponse
import com.valmefen.library.tourplan.network.ScalaRequest
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import com.valmefen.library.tourplan.network.model.ObjectDataResponse.ListWrapper
import com.valmefen.library.tourplan.network.model.ObjectDataResponse.LocationCityWrapper
import com.valmefen.library.tourplan.network.model.ObjectDataResponse.SuggestionListWrapper
import com.valmefen.library.tourplan.util.RequestUtil
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface IPlanDestApiService {

    companion object {
        /**
         * Relative paths such as "city/reqOpenCity" resolve beneath this base, so its trailing "/"
         * must stay.
         */
        const val ENDPOINT = "http://api-tourplan.example/front/api/"
    }

    /**
     * cityCategory 구한다.
     *
     * @return ObjectDataResponse<ListWrapper < Continent>>
     */
    @ScalaRequest
    @JsonResponse
    @Headers("Content-Type:application/json;")
    @POST("cityCategory")
    fun requestContinentCityList(@Body key: String = RequestUtil.makeParameter("key", "")): Call<ObjectDataResponse<ListWrapper<Continent>>>

    /**
     * 자동완성
     *
     * @param body Body 를 쓰려면 String 으로 들어가야 한다. RequestUtil 에서 이용가능.
     * @return ObjectDataResponse<SuggestionListWrapper < City>>
     */
    @ScalaRequest
    @JsonResponse
    @Headers("Content-Type:application/json;")
    @POST("city")
    fun getSearchCityList(@Body body: String): Call<ObjectDataResponse<SuggestionListWrapper<City>>>


    /**
     * 출간 도시를 알려주시오.
     *
     * @param body Body 를 쓰려면 String 으로 들어가야 한다. RequestUtil 에서 이용가능.
     * @return ObjectDataResponse<Map<String,String>
     */
    @ScalaRequest
    @JsonResponse
    @Headers("Content-Type:application/json;")
    @POST("city/reqOpenCity")
    fun requestOpenCity(@Body body: String): Call<ObjectDataResponse<Map<String, String>>>


    /**
     * 인기 추천 도시를 가져오시오.
     *
     * @return ObjectDataResponse<ListWrapper < City>>
     */
    @JsonResponse
    @Headers("Content-Type:application/json;")
    @POST("popular-cities")
    fun getPopularCityList(): Call<ObjectDataResponse<ListWrapper<City>>>


    /**
     * 검색어 추천 도시를 가져오시오.
     *
     * @param body Body 를 쓰려면 String 으로 들어가야 한다. RequestUtil 에서 이용가능.
     * @return ObjectDataResponse<LocationCityWrapper < City>>
     */
    @ScalaRequest
    @JsonResponse
    @Headers("Content-Type:application/json;")
    @POST("locationCity")
    fun getLocationCityList(@Body body: String): Call<ObjectDataResponse<LocationCityWrapper<City>>>
}
