/*
 * Declares Retrofit requests for memos and items in a plan day, plus one request that registers
 * customer feedback on a separate host. The add, edit and delete calls name the plan by planSeq
 * and the target by date and cityId or by itemPath. Most of them return the updated DetailSchedule
 * inside an ObjectDataResponse. Paths are relative to a base that already ends in the plan
 * segment, so edit/poi and edit/memo append after it. Several parameters carry Kotlin defaults
 * such as responseType item, which apply only when the caller omits them.
 */
package com.valmefen.library.tourplan.repository.service

import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.network.JsonRequest
import com.valmefen.library.tourplan.network.JsonResponse
import com.valmefen.library.tourplan.network.ScalaRequest
import com.valmefen.library.tourplan.network.model.CustomerOpinionRegisterResponse
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface IAddMemoApiService {
    /**
     * Takes a typed AddAMemoRequest.Param body rather than a prebuilt RequestBody, so the
     * registered converter serializes it. No responseType parameter is sent.
     */
    @JsonRequest
    @JsonResponse
    @POST("edit/poi")
    @Headers("Content-Type:application/json", "Accept:application/json")
    fun requestAddMemo(@Query("planSeq") planSeq: Int,
                       @Query("date") date: String,
                       @Query("sync") sync: Boolean,
                       @Body requestData: AddAMemoRequest.Param
    ): Call<ObjectDataResponse<DetailSchedule>>

    /**
     * Same request as requestAddMemo plus a responseType query that defaults to item. Kotlin fills
     * the default at the call site, so Retrofit always receives a value.
     */
    @JsonRequest
    @JsonResponse
    @POST("edit/poi")
    @Headers("Content-Type:application/json", "Accept:application/json")
    fun requestAddMemoWithItem(@Query("planSeq") planSeq: Int,
                       @Query("date") date: String,
                       @Query("sync") sync: Boolean,
                       @Body requestData: AddAMemoRequest.Param,
                               @Query("responseType") type: String = "item"): Call<ObjectDataResponse<DetailSchedule>>
    /**
     * Sends the memo text itself as the body and targets an existing item by itemPath. resType
     * defaults to an empty string, which is still sent as responseType= rather than dropped.
     */
    @JsonResponse
    @ScalaRequest
    @PUT("edit/memo")
    @Headers("Content-Type:application/json", "Accept:application/json")
    fun requestAddMemoWithPoi(@Query("planSeq") planSeq: Int,
                       @Query("itemPath") itemPath: String,
                       @Body memoText: String,
                              @Query("responseType") resType: String = ""): Call<ObjectDataResponse<DetailSchedule>>



    /**
     * This DELETE carries no body, so the item to remove is identified only through query
     * parameters. For example, planSeq 7 with an itemPath gives
     * edit/poi?planSeq=7&...&itemPath=...&responseType=item.
     */
    @JsonResponse
    @DELETE("edit/poi")
    @Headers("Content-Type:application/json", "Accept:application/json")
    fun requestDeletePoi(
        @Query("planSeq") planSeq: Int,
        @Query("date") date: String,
        @Query("cityId") cityId: String,
        @Query("itemPath") itemPath: String,
        @Query("sync") sync: Boolean,
        @Query("responseType") type: String = "item"
    ): Call<ObjectDataResponse<DetailSchedule>>

    /**
     * Removes only the memo at itemPath, through the same edit/memo path that
     * requestAddMemoWithPoi writes with PUT.
     */
    @JsonResponse
    @DELETE("edit/memo")
    @Headers("Content-Type:application/json", "Accept:application/json")
    fun requestDeleteMemoWithPoi(@Query("planSeq") planSeq: Int,
                              @Query("itemPath") itemPath: String,
                              @Query("responseType") resType: String = "item"): Call<ObjectDataResponse<DetailSchedule>>


    /**
     * Returns ObjectDataResponse<Any>, so callers get the payload untyped. removeHotelMemo below
     * uses the same path but adds responseType and expects a DetailSchedule.
     */
    @ScalaRequest
    @JsonResponse
    @PUT("edit/hotel")
    @Headers(value = ["Content-Type:application/json;"])
    fun editHotelMemo(
        @Query("planSeq") tourPlanSeq: Int,
        @Query("date") date: String,
        @Query("cityId") cityId: String,
        @Query("sync") sync: Boolean,
        @Query("userCreated") userCreated: String,
        @Query("userSelected") userSelected: String,
        @Query("userChangedPeriod") userChangedPeriod: String,
        @Body body: RequestBody
    ): Call<ObjectDataResponse<Any>>

    /**
     * The annotation order differs from editHotelMemo but has no effect, and responseType sits
     * before the body with a default of item.
     */
    @JsonResponse
    @PUT("edit/hotel")
    @ScalaRequest
    @Headers(value = ["Content-Type:application/json;"])
    fun removeHotelMemo(
        @Query("planSeq") tourPlanSeq: Int,
        @Query("date") date: String,
        @Query("cityId") cityId: String,
        @Query("sync") sync: Boolean,
        @Query("userCreated") userCreated: String,
        @Query("userSelected") userSelected: String,
        @Query("userChangedPeriod") userChangedPeriod: String,
        @Query("responseType") responseType : String = "item",
        @Body body: RequestBody
    ): Call<ObjectDataResponse<DetailSchedule>>

    /**
     * The absolute URL overrides the base address for this call only, and the openapikey header
     * goes out with the request.
     */
    @ScalaRequest
    @JsonResponse
    @Headers("Content-Type:application/json", "openapikey:YOUR_OPENAPI_KEY")
    @POST("https://api-tour.travelshop.example/Events/Board/CUD")
    fun registerCustomerOpinion(@Body opinion: String): Call<CustomerOpinionRegisterResponse>

    companion object {
        const val ENDPOINT = "https://api-tourplan.travelshop.example/front/api/tour/plans/plan/"
    }
}
