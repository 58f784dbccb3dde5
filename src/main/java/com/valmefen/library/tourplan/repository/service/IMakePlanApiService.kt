/*
 * Declares the Retrofit calls used while building a plan: status checks, saving and cancelling,
 * plan counts, date changes and a create/read/update/delete set for temporary plans under
 * tour/plans/prefer. It also declares calendar, loading-message, route and preference-version
 * lookups. Each method returns an unexecuted Call. Several parameters are nullable, and Retrofit
 * omits a query parameter whose value is null.
 */
package com.valmefen.library.tourplan.repository.service

import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.PlanStatus
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.model.mioji.RecommendRoute
import com.valmefen.library.tourplan.model.mioji.TmpPlan
import com.valmefen.library.tourplan.model.mioji.TmpPlanWrapper
import com.valmefen.library.tourplan.model.plan.MyPlanCount
import com.valmefen.library.tourplan.model.planning.TourCalendar
import com.valmefen.library.tourplan.model.planning.WaitingAdminText
import com.valmefen.library.tourplan.network.JsonRequest
import com.valmefen.library.tourplan.network.JsonResponse
import com.valmefen.library.tourplan.network.ScalaRequest
import com.valmefen.library.tourplan.network.XmlResponse
import com.valmefen.library.tourplan.network.model.ListDataResponse
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import com.valmefen.library.tourplan.util.DateUtil
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IMakePlanApiService {
    companion object {
        /**
         * This matches IDetailScheduleApiService.ENDPOINT, so relative paths resolve the same way
         * when either is the base URL.
         */
        const val ENDPOINT = "https://api-tourplan.travel.example/front/api/"
    }

    @JsonRequest
    @JsonResponse
    @GET("tour/plans/status/{seq}")
    @Headers("Content-Type:application/json;", "Accept:*/*")
    fun checkPlanStatus(@Path("seq") seq : String) : Call<ObjectDataResponse<PlanStatus>>

    /**
     * A null member, date or prefer argument removes that query parameter entirely. preferDeleteYn
     * defaults to "Y" and deviceType to "MOBILE", which differs from copyPlan's "Android". appType
     * is non-null and must always be supplied.
     */
    @JsonRequest
    @JsonResponse
    @POST("tour/plans/plan")
    @Headers("Content-Type:application/json;", "Accept:*/*")
    fun savePlan(@Query("memNo", encoded = true) memNo : String?, @Query("memId") memId : String?,
                 @Query("memName") memName : String?,
                 @Query("startDt") startDate : String?, @Query("endDt") endDate: String?,
                 @Query("preferSeq") preferSeq : String?, @Query("preferUseYn") preferUseYn : String?,
                 @Query("preferDeleteYn")  preferDeleteYn : String? = "Y",
                 @Query("deviceType") deviceType : String? = "MOBILE",
                 @Query("appType") appType : String,
                 @Body data: Plan): Call<ObjectDataResponse<Plan>>

    /**
     * This uses the same DELETE route as deletePlan in IDetailScheduleApiService.
     */
    @JsonResponse
    @ScalaRequest
    @DELETE("tour/plans/plan/{planSeq}")
    @Headers("Content-Type:application/json;", "Accept:*/*")
    fun cancelSavePlan(@Path("planSeq") planSeq: Int) : Call<ObjectDataResponse<Plan>>

    /**
     * The baseDate default expression runs on each call, so it carries the date at call time
     * rather than when the service was created.
     */
    @JsonResponse
    @GET("tour/plans/plan/_count")
    fun getMyPlanCount(@Query("memNo", encoded = true) memNo : String, @Query("baseDate") baseDate: String = DateUtil.getCurrentDateYYYYMMDD()): Call<ListDataResponse<MyPlanCount>>

    /**
     * Any null argument drops that query parameter, and the reply is the rescheduled
     * DetailSchedule.
     */
    @JsonResponse
    @ScalaRequest
    @PUT("tour/plans/plan/edit/plan")
    @Headers("Content-Type:application/json;")
    fun changePlanDate(@Query("planSeq") planSeq : Int?,
                       @Query("newYn") newYn : String?,
                       @Query("startDt") startDt : String?, @Query("endDt") endDt : String?): Call<ObjectDataResponse<DetailSchedule>>

    /**
     * With no arguments the call requests page 1, 10 items and days=30. Passing null explicitly
     * omits that parameter instead.
     */
    @Headers("Content-Type:application/json;")
    @JsonResponse
    @GET("tour/plans/prefer")
    fun getTmpPlanList(@Query("memNo", encoded = true) memNo: String?, @Query("page") page : Int? = 1,
                @Query("pageSize") pageSize : Int? = 10, @Query("days") days : Int? = 30): Call<ListDataResponse<TmpPlan>>

    /**
     * This deletes one temporary plan by seq, whereas deleteTmpPlanByMemNo clears them by member.
     */
    @Headers("Content-Type:application/json;")
    @JsonResponse
    @DELETE("tour/plans/prefer/{seq}")
    fun deleteTmpPlan(@Path("seq") seq : String?): Call<ObjectDataResponse<Any>>

    /**
     * memNo is marked encoded, so it must already be URL-safe.
     */
    @Headers("Content-Type:application/json;")
    @JsonResponse
    @DELETE("tour/plans/prefer")
    fun deleteTmpPlanByMemNo(@Query("memNo", encoded = true) memNo : String?): Call<ObjectDataResponse<Any>>

    /**
     * This replaces the temporary plan at seq with the TmpPlan body, and the result comes back
     * wrapped in TmpPlanWrapper.
     */
    @Headers("Content-Type:application/json;")
    @JsonRequest
    @JsonResponse
    @PUT("tour/plans/prefer/{seq}")
    fun updateTmpPlan(@Path("seq") seq : String?, @Query("memNo", encoded = true) memNo :String?, @Body data: TmpPlan): Call<ObjectDataResponse<TmpPlanWrapper>>

    /**
     * This creates a temporary plan for memNo, and the reply has the same TmpPlanWrapper shape as
     * updateTmpPlan.
     */
    @Headers("Content-Type:application/json;")
    @JsonRequest
    @JsonResponse
    @POST("tour/plans/prefer")
    fun saveTmpPlan(@Query("memNo", encoded = true) memNo : String?, @Body data: TmpPlan): Call<ObjectDataResponse<TmpPlanWrapper>>

    /**
     * The reply is XML, not JSON. year and month are Ints placed into the path, so month 5 becomes
     * "5" rather than "05".
     */
    @XmlResponse
    @Headers("openapikey:YOUR_OPEN_API_KEY")
    @GET("https://api-tour.travel.example/Calendars/{year}/{month}")
    fun getTourCalendar(@Path("year") year: Int, @Path("month") month: Int): Call<TourCalendar>

    /**
     * 로딩중 관리자 멘트 로드
     * */
    @JsonRequest
    @JsonResponse
    @Headers("Content-Type:application/json;", "Accept:*/*")
    @GET("api/plans/loadingMessage/1")
    fun getWaitingAdminText() : Call<ObjectDataResponse<WaitingAdminText>>

    /**
     * 추천경로 체크
     * */
    @JsonRequest
    @JsonResponse
    @POST("tour/plans/route/city")
    @Headers("Content-Type:application/json;", "Accept:*/*")
    fun checkRecommendRoute(@Body data : RecommendRoute) : Call<ObjectDataResponse<RecommendRoute>>

    /**
     * 선호도 데이터 버전
     * */
    @JsonResponse
    @POST("plan/configValueVersion")
    fun getPreferSettingList() : Call<ObjectDataResponse<PreferVersion>>

}
