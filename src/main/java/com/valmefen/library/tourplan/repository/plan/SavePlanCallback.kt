/*
 * Reports the result of saving a plan through LiveData, with two separate fallbacks. A network
 * failure emits Plan.errorPlan(), while an HTTP error or a successful response without data emits
 * Plan.emptyPlan().
 */
package com.valmefen.library.tourplan.repository.plan

import androidx.lifecycle.MutableLiveData
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SavePlanCallback(private val liveData: MutableLiveData<Plan>) : Callback<ObjectDataResponse<Plan>> {
    override fun onFailure(call: Call<ObjectDataResponse<Plan>>, t: Throwable) {
        // Only the network-failure path uses errorPlan.
        liveData.value = Plan.errorPlan()
    }

    override fun onResponse(call: Call<ObjectDataResponse<Plan>>, response: Response<ObjectDataResponse<Plan>>) {
        if (response.isSuccessful) {
            liveData.value = response.body()?.data ?: Plan.emptyPlan()
        } else liveData.value = Plan.emptyPlan()
    }
}
