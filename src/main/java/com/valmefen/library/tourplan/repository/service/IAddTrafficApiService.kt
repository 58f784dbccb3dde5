/*
 * Declares one Retrofit request that saves a transport item into a plan day through the shared
 * edit path. The item travels in a prebuilt JSON body.
 */
package com.valmefen.library.tourplan.repository.service

import com.valmefen.library.tourplan.model.addschedule.AddPlanResponse
import com.valmefen.library.tourplan.network.JsonRequest
import com.valmefen.library.tourplan.network.JsonResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface IAddTrafficApiService {
    /**
     * Sends planSeq, date, userEmptyPrice and sync as query parameters. Unlike the activity and
     * place versions, it sends no responseType.
     */
    @JsonRequest
    @JsonResponse
    @POST("tour/plans/plan/edit/poi")
    @Headers("Content-Type:application/json", "Accept:application/json")
    fun addOrEditTraffic(@Query("planSeq") tmpTourPlanSeq: Int,
                         @Query("date") tmpDate: String,
                         @Query("userEmptyPrice") tmpUserEmptyPrice: String,
                         @Query("sync") tmpSync: Boolean,
                         @Body body: RequestBody
    ): Call<AddPlanResponse>

    companion object {
        const val ENDPOINT = "https://api-tourplan.travelshop.example/front/api/"
    }
}
