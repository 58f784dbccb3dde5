/*
 * Turns a Retrofit response that carries a list of plan counts into one result for an
 * ISingleResultCallback. A network failure and an HTTP error both go to onError.
 */
package com.valmefen.library.tourplan.repository.plan

import android.util.Log
import com.valmefen.library.tourplan.model.plan.MyPlanCount
import com.valmefen.library.tourplan.network.model.ListDataResponse
import com.valmefen.library.tourplan.repository.ISingleResultCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetMyPlanCountCallback(private val callback: ISingleResultCallback<MyPlanCount>?) : Callback<ListDataResponse<MyPlanCount>> {

    override fun onFailure(call: Call<ListDataResponse<MyPlanCount>>, t: Throwable) {
        callback?.onError(Exception(t))
    }

    override fun onResponse(call: Call<ListDataResponse<MyPlanCount>>, response: Response<ListDataResponse<MyPlanCount>>) {
        if (response.isSuccessful) {
            Log.d("TEST", "${response.body()?.data?.firstOrNull()}")
            // An empty or missing list still counts as success and is reported as a MyPlanCount
            // with four "0" fields.
            callback?.onSuccess(response.body()?.data?.firstOrNull() ?: MyPlanCount("0", "0", "0", "0"))
        }
        else callback?.onError(Exception(response.errorBody()?.string()))
    }
}
