/*
 * Normalises a fetched list of temporary plans before publishing it to LiveData. Each plan's
 * travelers are regrouped by room into adult, child and baby lists with running indexes, and a
 * Plan view is derived from prePlan. The response objects are changed in place and then emitted.
 * Failure, HTTP error or a null body emit an empty list.
 */
package com.valmefen.library.tourplan.repository.plan

import androidx.lifecycle.MutableLiveData
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.TmpPlan
import com.valmefen.library.tourplan.model.mioji.Traveler
import com.valmefen.library.tourplan.network.model.ListDataResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetTmpPlanListCallback(private val liveData: MutableLiveData<List<TmpPlan>>) : Callback<ListDataResponse<TmpPlan>> {
    override fun onFailure(call: Call<ListDataResponse<TmpPlan>>, t: Throwable) {
        liveData.value = listOf()
    }

    override fun onResponse(call: Call<ListDataResponse<TmpPlan>>, response: Response<ListDataResponse<TmpPlan>>) {
        if (response.isSuccessful) {
            response.body()?.data?.forEach {
                it.travelerList?.clear()
                it.roomList?.let { r ->
                    var adultIndex = 0
                    var childIndex = 0
                    var babyIndex = 0
                    r.forEach { room ->
                        room.adultList.clear()
                        room.childList.clear()
                        room.babyList.clear()
                        // Checks run adult, then child, then baby, so a traveler that matches none
                        // is left out of every list and of travelerList.
                        room.list?.forEach { t ->
                            if (t.isAdult) {
                                t.type = Traveler.Type.Adult.code
                                t.index = adultIndex
                                room.adultList.add(t)
                                adultIndex += 1
                            } else if (t.isChild) {
                                t.type = Traveler.Type.Child.code
                                t.index = childIndex
                                room.childList.add(t)
                                childIndex += 1
                            } else if (t.isBaby) {
                                t.type = Traveler.Type.Baby.code
                                t.index = babyIndex
                                room.babyList.add(t)
                                babyIndex += 1
                            }
                        }
                        // travelerList is rebuilt room by room, with each room adding its adults,
                        // then its children, then its babies.
                        it.travelerList?.addAll(room.adultList)
                        it.travelerList?.addAll(room.childList)
                        it.travelerList?.addAll(room.babyList)
                    }
                }
                // If prePlan has no date, a Date is built from the start and end city dates, but
                // only when the start city has a date. Cities without displayInfo get one made
                // from their name.
                it.plan = TmpPlan.Plan(
                    date = it.prePlan?.date
                        ?: it.prePlan?.startCity?.date?.run { TmpPlan.Date(this, it.prePlan?.endCity?.date) },
                    cityList = it.prePlan?.cityList?.mapTo(ArrayList()) { city -> City(city.displayInfo ?: City.DisplayInfo(city.name), city) },
                    startCity = it.prePlan?.startCity?.run { City(this.displayInfo ?: City.DisplayInfo(this.name), this) },
                    endCity = it.prePlan?.endCity?.run { City(this.displayInfo ?: City.DisplayInfo(this.name), this) }
                )
                it.plan?.startCity?.isStart = true
                it.plan?.endCity?.isEnd = true
            }
            liveData.value = response.body()?.data ?: listOf()
        } else liveData.value = listOf()
    }
}
