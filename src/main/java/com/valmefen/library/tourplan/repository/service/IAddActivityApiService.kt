/*
 * Declares Retrofit requests for adding activities to a tour plan: listing reserved activities,
 * fetching categories, searching, and saving an activity into a plan day. The reservation and
 * search calls return the raw ResponseBody for the caller to parse. The category and plan-edit
 * calls are converted into typed responses.
 */
package com.valmefen.library.tourplan.repository.service

import com.valmefen.library.tourplan.model.addschedule.AddPlanResponse
import com.valmefen.library.tourplan.network.JsonRequest
import com.valmefen.library.tourplan.network.JsonResponse
import com.valmefen.library.tourplan.network.ScalaRequest
import com.valmefen.library.tourplan.repository.schedule.ActivityCategoryResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface IAddActivityApiService {
    @JsonResponse
    @ScalaRequest
    @POST("activity/my")
    @Headers("Content-Type:application/json;", "Accept:application/json")
    fun getReservedActivityList(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Carries no body and no custom headers, and the category payload is converted straight into
     * ActivityCategoryResponse.
     */
    @GET("activity/category")
    fun getActivityCategory(): Call<ActivityCategoryResponse>

    @JsonRequest
    @JsonResponse
    @POST("activity")
    @Headers("Content-Type:application/json", "Accept:application/json")
    fun searchActivity(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Each query argument becomes a URL parameter, with planSeq as decimal text and sync as true
     * or false. For example, planSeq 12 and sync true give planSeq=12 and sync=true in the URL,
     * and the body carries the activity itself.
     */
    @JsonResponse
    @POST("tour/plans/plan/edit/poi")
    @Headers("Content-Type:application/json", "Accept:application/json")
    fun addOrEditActivity(
        @Query("planSeq") tmpTourPlanSeq: Int,
        @Query("date") tmpDate: String,
        @Query("userEmptyPrice") tmpUserEmptyPrice: String,
        @Query("sync") tmpSync: Boolean,
        @Query("responseType") tmpResponseType: String,
        @Body body: RequestBody
    ): Call<AddPlanResponse>

    companion object {
        // The paths above have no leading slash. When this is the base URL, they append after its
        // trailing front/api/ segment.
        const val ENDPOINT = "https://api-tourplan.travelshop.example/front/api/"
    }
}
