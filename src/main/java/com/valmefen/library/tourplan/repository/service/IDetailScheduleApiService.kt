/*
 * Declares the Retrofit calls for viewing and editing a saved tour plan's detailed schedule:
 * deleting, cloning and summarising plans, editing POIs, cities, airports, hotels and fun items,
 * and fetching coupons, activities, packages, banners and reservations. Each method returns an
 * unexecuted Call that the caller must execute or enqueue. Relative paths resolve against whatever
 * base URL the service is built with. Methods annotated with a full URL go to that host whatever
 * the base. Most edit and delete calls answer with the whole schedule wrapped in
 * ObjectDataResponse<DetailSchedule>.
 */
package com.valmefen.library.tourplan.repository.service

import com.google.gson.annotations.SerializedName
import com.valmefen.library.tourplan.model.addschedule.AddAirResponse
import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.model.mioji.OriginDetailSchedule
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.schedule.MyPlanSummaryResponse
import com.valmefen.library.tourplan.network.JsonRequest
import com.valmefen.library.tourplan.network.JsonResponse
import com.valmefen.library.tourplan.network.ScalaRequest
import com.valmefen.library.tourplan.network.model.ActivityInventoryResponse
import com.valmefen.library.tourplan.network.model.CustomerOpinion
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import com.valmefen.library.tourplan.network.model.PackageInventoryResponse
import com.valmefen.library.tourplan.network.model.PoiCouponResponse
import com.valmefen.library.tourplan.network.model.PoiValidCouponListResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IDetailScheduleApiService {
    companion object {
        /**
         * The trailing slash matters when this is the base URL, because Retrofit appends relative
         * paths such as tour/plans/plan/clone directly after it.
         */
        const val ENDPOINT = "https://api-tourplan.travel.example/front/api/"
    }

    /**
     * The planSeq is substituted into the path. This is the same DELETE route as cancelSavePlan in
     * IMakePlanApiService.
     */
    @JsonResponse
    @ScalaRequest
    @DELETE("tour/plans/plan/{planSeq}")
    @Headers("Content-Type:application/json;", "Accept:*/*")
    fun deletePlan(@Path("planSeq") planSeq: Int): Call<ObjectDataResponse<Plan>>

    /**
     * All arguments travel as query parameters on a POST with no body. Because memNo is marked
     * encoded, it is inserted verbatim and must already be URL-safe. deviceType falls back to
     * "Android" when a Kotlin caller omits it.
     */
    @JsonResponse
    @ScalaRequest
    @Headers("Content-Type:application/json;", "Accept:*/*")
    @POST("tour/plans/plan/clone")
    fun copyPlan(@Query("planSeq") planSeq: Int, @Query("memNo", encoded = true) memNo: String, @Query("memId") memId: String
                 , @Query("memName") memName: String, @Query("deviceType") deviceType: String = "Android") : Call<ObjectDataResponse<Plan>>

    /**
     * The argument named date is sent as the optimizePoiYn query value. The caller builds the
     * RequestBody itself.
     */
    @ScalaRequest
    @JsonResponse
    @Headers("Content-Type:application/json;", "Accept:*/*")
    @PUT("tour/plans/plan/edit/pois")
    fun editSchedulePoi(@Query("planSeq") planSeq: Int, @Query("optimizePoiYn") date: String, @Body data: RequestBody): Call<ObjectDataResponse<DetailSchedule>>

    /**
     * The caller builds the city edit payload as a RequestBody, and the reply carries the
     * resulting schedule.
     */
    @JsonResponse
    @ScalaRequest
    @Headers("Content-Type:application/json;", "Accept:*/*")
    @PUT("tour/plans/plan/edit/cities")
    fun editCityOfPlan(@Query("planSeq") planSeq: Int, @Body data : RequestBody) : Call<ObjectDataResponse<DetailSchedule>>

    /**
     * viewMemNo is marked encoded, so Retrofit does not escape it and the caller must pass an
     * already-encoded value.
     */
    @JsonResponse
    @GET("tour/plans/plan/item/{planSeq}")
    fun getDetailScheduleList(@Path("planSeq") planSeq : Int, @Query("viewMemNo", encoded = true) viewMemNo : String): Call<ObjectDataResponse<DetailSchedule>>





    /**
     * The absolute URL overrides the base URL, and the openapikey header is attached to every
     * call. The reply is a bare CustomerOpinion rather than an ObjectDataResponse.
     */
    @JsonResponse
    @JsonRequest
    @Headers("Content-Type:application/json", "Accept:*/*", "openapikey:YOUR_OPEN_API_KEY")
    @GET("https://api-mobile.travel.example/App/FitReviewBanner")
    fun getCustomerOpinionBanner() : Call<CustomerOpinion>

    /**
     * The caller-built filter string is appended without escaping, so it must already be URL-safe.
     */
    @JsonResponse
    @GET("https://mtravel.travel.example/api/plans/filter-place?")
    fun getPoiValidCouponList(@Query("filter", encoded = true) placeCodes : String) : Call<PoiValidCouponListResponse>

    /**
     * The place code becomes a path segment of the sale URL.
     */
    @JsonResponse
    @GET("https://mtravel.travel.example/api/place/{placeCd}/sale")
    fun getPoiCoupon(@Path("placeCd") placeCode : String) : Call<PoiCouponResponse>

    /**
     * pageSize=10 is fixed in the URL and regionId is appended after it, giving
     * "...activity?pageSize=10&regionId=<regionIdList>".
     */
    @JsonResponse
    @GET("https://mtravel.travel.example/api/goodssearch/activity?pageSize=10")
    fun getActivityInventory(@Query("regionId") regionIdList : String): Call<ActivityInventoryResponse>

    /**
     * The body is a PackageInventoryParam, so the strings go out under the single JSON key
     * "param".
     */
    @JsonRequest
    @JsonResponse
    @POST("https://search-tour.travel.example/Payco/Search/GetResultCategoryForPackage")
    fun getPackageInventory(@Body body: PackageInventoryParam): Call<PackageInventoryResponse>

    /**
     * The airport to remove is located by plan, date and cityId. sync is passed through as given,
     * and responseType defaults to "item".
     */
    @JsonResponse
    @DELETE("tour/plans/plan/edit/airport")
    @Headers("Content-Type:application/json","Accept:application/json")
    fun requestDeleteAirport(@Query("planSeq") planSeq: Int, @Query("date") date : String, @Query("cityId") cityId : String,
                            @Query("sync") sync : Boolean, @Query("responseType") type : String = "item") : Call<ObjectDataResponse<DetailSchedule>>

    /**
     * Uses the same locating scheme as requestDeleteAirport (planSeq, date and cityId, with sync
     * passed through), but on the hotel route.
     */
    @JsonResponse
    @DELETE("tour/plans/plan/edit/hotel")
    @Headers("Content-Type:application/json","Accept:application/json")
    fun requestDeleteHotel(@Query("planSeq") planSeq: Int, @Query("date") date : String, @Query("cityId") cityId : String,
                             @Query("sync") sync : Boolean, @Query("responseType") type : String = "item") : Call<ObjectDataResponse<DetailSchedule>>


    /**
     * Unlike requestDeleteHotel, this addresses hotels by itemPath and sends no sync flag.
     */
    @JsonResponse
    @DELETE("tour/plans/plan/edit/hotels")
    @Headers("Content-Type:application/json","Accept:application/json")
    fun requestDeleteRecommendHotel(@Query("planSeq") planSeq: Int, @Query("itemPath") itemPath : String, @Query("responseType") type : String = "item") : Call<ObjectDataResponse<DetailSchedule>>

    /**
     * The POI is addressed by itemPath, and the sync flag is forwarded.
     */
    @JsonResponse
    @DELETE("tour/plans/plan/edit/poi")
    @Headers("Content-Type:application/json;", "Accept:*/*")
    fun requestDeletePoi(@Query("planSeq") planSeq: Int, @Query("itemPath") itemPath : String,
                         @Query("sync") sync : Boolean, @Query("responseType") type : String = "item") : Call<ObjectDataResponse<DetailSchedule>>

    /**
     * The fun item is addressed by itemPath, with no sync flag.
     */
    @JsonResponse
    @DELETE("tour/plans/plan/edit/fun")
    @Headers("Content-Type:application/json;", "Accept:*/*")
    fun requestDeleteFun(@Query("planSeq") planSeq: Int, @Query("itemPath") itemPath : String, @Query("responseType") type : String = "item") : Call<ObjectDataResponse<DetailSchedule>>


    /**
     * This is a PUT on the hotel order route, with the hotel identified only by itemPath.
     */
    @JsonResponse
    @PUT("tour/plans/plan/edit/hotel/order")
    fun updateHotel(@Query("planSeq") planSeq: Int, @Query("itemPath") itemPath : String,
                    @Query("responseType") responseType : String = "item") : Call<ObjectDataResponse<DetailSchedule>>

    /**
     * The target is located by date, cityId and poiIdx, and orderFun carries the new ordering
     * string.
     */
    @JsonResponse
    @PUT("tour/plans/plan/edit/fun/order")
    fun updateReferFun(@Query("planSeq") planSeq: Int, @Query("date") date : String,
                       @Query("cityId") cityId : String, @Query("poiIdx") poiIdx : Int,
                       @Query("orderFun") orderFun : String,
                       @Query("responseType") responseType : String = "item") : Call<ObjectDataResponse<DetailSchedule>>

    class PackageInventoryParam(@SerializedName("param") val param : List<String>)




    /**
     * The path lacks the /item/ segment used by getDetailScheduleList, and the reply is parsed as
     * OriginDetailSchedule.
     */
    @JsonResponse
    @GET("tour/plans/plan/{planSeq}")
    fun getOriginDetailSchedule(@Path("planSeq") planSeq: Int, @Query("viewMemNo", encoded = true) viewMemNo : String): Call<ObjectDataResponse<OriginDetailSchedule>>

    /**
     * responseType defaults to "item", and the reply is MyPlanSummaryResponse rather than an
     * ObjectDataResponse.
     */
    @JsonResponse
    @GET("tour/plans/item/summary/{planSeq}")
    fun getPlanSummary(@Path("planSeq") planSeq: Int, @Query("responseType") responseType : String = "item"
                       , @Query("itemDisplayType") itemDisplayType : String = ""): Call<MyPlanSummaryResponse>

    /**
     * The body is a raw String, so the caller must serialise the ticket data itself.
     */
    @JsonResponse
    @ScalaRequest
    @Headers("Content-Type:application/json;", "Accept:*/*")
    @POST("flight/my")
    fun reservedAirTicket(@Body data: String): Call<AddAirResponse>

    /**
     * The absolute URL bypasses the base URL, and the reply is parsed as a bare list of
     * RouteItem.Reservation.
     */
    @JsonResponse
    @ScalaRequest
    @Headers("Content-Type:application/json", "Accept:*/*", "openapikey:YOUR_OPEN_API_KEY")
    @POST("https://api-mobile.travel.example/reservation/list")
    fun getReservationList(@Body body : String) : Call<List<RouteItem.Reservation>>

}
