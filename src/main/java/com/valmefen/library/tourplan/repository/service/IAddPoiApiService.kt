/*
 * Declares Retrofit requests for points of interest: nearby places, place categories, bookmarked
 * places, search, and saving a place into a plan day. The listing and search calls return the raw
 * body for the caller to parse. The category and plan-edit calls map to typed responses. Relative
 * paths resolve under the base address, except the category call, which names a full URL.
 */
package com.valmefen.library.tourplan.repository.service

import com.valmefen.library.tourplan.model.addschedule.AddPlanResponse
import com.valmefen.library.tourplan.model.addschedule.PoiCategoryResponse
import com.valmefen.library.tourplan.network.JsonRequest
import com.valmefen.library.tourplan.network.JsonResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface IAddPoiApiService {
    /**
     * Has the same path, method and headers as searchPoi, so only the body content tells the two
     * requests apart.
     */
    @JsonResponse
    @POST("poi")
    @Headers("Content-Type:application/json", "Accept:application/json")
    fun getNearPoi(@Body body: RequestBody): Call<ResponseBody>

    /**
     * The full URL overrides the base address, so this call goes to a different host than the rest
     * of this service.
     */
    @JsonResponse
    @GET("https://mtravel.travelshop.example/api/place/category")
    @Headers("Content-Type:application/json", "Accept:application/json")
    fun getPoiCategory(): Call<PoiCategoryResponse>

    @JsonResponse
    @POST("poi/myzzim")
    @Headers("Content-Type:application/json", "Accept:application/json")
    fun getMyzzimPoi(@Body body: RequestBody): Call<ResponseBody>

    @JsonResponse
    @POST("poi")
    @Headers("Content-Type:application/json", "Accept:application/json")
    fun searchPoi(@Body body: RequestBody): Call<ResponseBody>

    /**
     * Shares the tour/plans/plan/edit/poi path with the activity and traffic edit calls, but this
     * variant sends no userEmptyPrice parameter.
     */
    @JsonRequest
    @JsonResponse
    @POST("tour/plans/plan/edit/poi")
    @Headers("Content-Type:application/json", "Accept:application/json")
    fun addOrEditPoi(@Query("planSeq") tmpTourPlanSeq: Int,
                       @Query("date") tmpDate: String,
                       @Query("sync") tmpSync: Boolean,
                       @Query("responseType") tmpResponseType: String,
                       @Body body: RequestBody
    ): Call<AddPlanResponse>


    companion object {
        const val ENDPOINT = "https://api-tourplan.travelshop.example/front/api/"
    }
}
