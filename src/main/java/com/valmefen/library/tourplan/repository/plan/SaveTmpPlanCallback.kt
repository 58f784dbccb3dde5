/*
 * Handles the response to saving a temporary plan. On success it unwraps the returned TmpPlan,
 * derives its plan field from prePlan and emits it. On failure, HTTP error or missing data it
 * emits the plan passed to the constructor again.
 */
package com.valmefen.library.tourplan.repository.plan

import androidx.lifecycle.MutableLiveData
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.TmpPlan
import com.valmefen.library.tourplan.model.mioji.TmpPlanWrapper
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveTmpPlanCallback(private val liveData: MutableLiveData<TmpPlan>, private val plan: TmpPlan) : Callback<ObjectDataResponse<TmpPlanWrapper>> {
    override fun onFailure(call: Call<ObjectDataResponse<TmpPlanWrapper>>, t: Throwable) {
        liveData.value = plan
    }

    override fun onResponse(call: Call<ObjectDataResponse<TmpPlanWrapper>>, response: Response<ObjectDataResponse<TmpPlanWrapper>>) {
        if (response.isSuccessful) {
            // The tmpPlan label is needed because the inner run on the start city date rebinds
            // this, while the end date must still come from the outer TmpPlan. City displayInfo is
            // passed as is, with no fallback to the name.
            response.body()?.data?.tmpPlan?.run tmpPlan@{
                this.plan = TmpPlan.Plan(
                    date = this.prePlan?.date
                        ?: this.prePlan?.startCity?.date?.run { TmpPlan.Date(this, this@tmpPlan.prePlan?.endCity?.date) },
                    cityList = this.prePlan?.cityList?.mapTo(ArrayList()) { City(it.displayInfo, it) },
                    startCity = this.prePlan?.startCity?.run { City(this.displayInfo, this) },
                    endCity = this.prePlan?.endCity?.run { City(this.displayInfo, this) }
                )
            }
            liveData.value = response.body()?.data?.tmpPlan ?: plan
        } else liveData.value = plan
    }
}
