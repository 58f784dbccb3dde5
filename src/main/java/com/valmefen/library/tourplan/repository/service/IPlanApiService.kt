package com.valmefen.library.tourplan.repository.service

import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.model.plan.MyPlanCount
import com.valmefen.library.tourplan.network.JsonResponse
import com.valmefen.library.tourplan.network.model.ListDataResponse
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import com.valmefen.library.tourplan.network.model.SearchPlaceRequest
import com.valmefen.library.tourplan.network.model.SearchPlaceResponse
import com.valmefen.library.tourplan.util.DateUtil
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getMyPlanList defaults to page 1 of 10 plans sorted by "udtDt,desc"; any defaulted argument can
 * be overridden by name.
 */
interface IPlanApiService {

    companion object {
        /**
         * Paths here have no leading "/", so they resolve under this base, which must keep the
         * trailing "/" Retrofit requires. Kotlin defaults on these methods are evaluated per call,
         * so an omitted baseDate is today's date. Null query arguments, such as baseDateType by
         * default, are left out of the URL. memNo uses encoded = true, so it must already be
         * URL-safe.
         */
        const val ENDPOINT = "http://api-tourplan.example/front/api/"
    }

    /**
     * 보고 계신 여행 리스트 구하기위한 api
     *
     * @param memNo 유저 번호
     * @param baseDate basedate
     * @return ListDataResponse<MyPlanCount>
     */
    @JsonResponse
    @GET("tour/plans/plan/_count")
    fun getMyPlanCount(@Query(value = "memNo", encoded = true) memNo: String,
                       @Query("baseDate") baseDate: String = DateUtil.getCurrentDateYYYYMMDD()): Call<ListDataResponse<MyPlanCount>>


    /**
     * 일정 리스트 가져오기
     *
     * @param memNo 유저 번호
     * @param page 페이지 번호
     * @param pageSize 가져오는 개수
     * @param baseDate basedate
     * @param baseDateType baseDateType
     * @param notBaseDateType notBaseDateType
     * @param orderByType orderByType
     * @param orderStartDtDesc orderStartDtDesc
     * @param withDestCityInfo withDestCityInfo
     * @return ListDataResponse<Plan>
     */
    @JsonResponse
    @GET("tour/plans/plan")
    fun getMyPlanList(@Query(value = "memNo", encoded = true) memNo: String,
                      @Query("page") page: String? = "1",
                      @Query("pageSize") pageSize: String? = "10",
                      @Query("baseDate") baseDate: String? = DateUtil.getCurrentDateYYYYMMDD(),
                      @Query("baseDateType") baseDateType: Int? = null,
                      @Query("notBaseDateType") notBaseDateType: Int? = null,
                      @Query("orderByType") orderByType: String? = "udtDt,desc",
                      @Query("orderStartDtDesc") orderStartDtDesc: Boolean? = true,
                      @Query("withDestCityInfo") withDestCityInfo: Boolean = true): Call<ListDataResponse<Plan>>


    /**
     * 설정값 가져오기
     *
     * @return ObjectDataResponse<PreferVersion>
     */
    @JsonResponse
    @POST("plan/configValueVersion")
    fun getPreferSettingList(): Call<ObjectDataResponse<PreferVersion>>


    /**
     * 포인트명 검색
     *
     * @param requestData SearchPlaceRequest
     * @return SearchPlaceResponse
     */
    @JsonResponse
    @POST("poi")
    fun getSearchResultOfLocation(@Body requestData: SearchPlaceRequest): Call<SearchPlaceResponse>
}
