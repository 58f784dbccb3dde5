/*
 * Wraps the plan API's Retrofit calls, enqueueing each one asynchronously and reporting the result
 * through an ISingleResultCallback or a LiveData. For the callback methods, transport failures and
 * non-2xx responses both go to onError, and 2xx responses go to onSuccess. getPreferSettingList
 * instead maps every failure or empty result to PreferVersion.emptyObject(), so its LiveData gets
 * a value even when a request fails. The class is provided as an injected singleton around
 * IPlanApiService.
 */
package com.valmefen.library.tourplan.repository.plan

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.model.mioji.nullOrEmpty
import com.valmefen.library.tourplan.model.plan.MyPlanCount
import com.valmefen.library.tourplan.network.model.ListDataResponse
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import com.valmefen.library.tourplan.network.model.SearchPlaceRequest
import com.valmefen.library.tourplan.network.model.SearchPlaceResponse
import com.valmefen.library.tourplan.repository.ISingleResultCallback
import com.valmefen.library.tourplan.repository.service.IPlanApiService
import com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Singleton
class PlanRemoteDataSource @Inject constructor(private val service: IPlanApiService) {

    /**
     * Only the first element of the response's data list is used. A null listener still sends the
     * request, but the result is dropped.
     */
    fun getMyPlanCount(memNo: String, listener: ISingleResultCallback<MyPlanCount>?) {
        service.getMyPlanCount(memNo).enqueue(object : Callback<ListDataResponse<MyPlanCount>> {
            override fun onFailure(call: Call<ListDataResponse<MyPlanCount>>, t: Throwable) {
                listener?.onError(Exception(t))
            }
            override fun onResponse(call: Call<ListDataResponse<MyPlanCount>>, response: Response<ListDataResponse<MyPlanCount>>) {
                if (response.isSuccessful) {
                    Log.d("TEST", response.body()?.data?.firstOrNull().toString())
                    // A 2xx reply with a missing body, missing data or empty list still succeeds,
                    // with "0" in all four counts. Only transport or HTTP errors reach onError.
                    listener?.onSuccess(response.body()?.data?.firstOrNull() ?: MyPlanCount("0", "0", "0", "0"))
                } else {
                    // The error body text becomes the exception message, and that message is null
                    // when there is no error body.
                    listener?.onError(Exception(response.errorBody()?.string()))
                }
            }
        })
    }

    /**
     * isSoonList picks between two argument sets. When true, the fifth argument is null, the sixth
     * is 0, the sort param is sent (RECENTLY_MODIFY_DATE if sort is null) and the eighth is null.
     * When false, these are 0, null, null and true, and sort is ignored. The last argument is
     * always true. For example, page 2 and limit 20 are sent as "2" and "20".
     */
    fun getMyPlanList(memNo: String, baseDate: String?, page: Int, limit: Int, isSoonList: Boolean, sort: MyPlanListViewModel.Sort?, listener: ISingleResultCallback<ListDataResponse<Plan>?>?) {
        service.getMyPlanList(memNo
            , page.toString()
            , limit.toString()
            , baseDate
            , if (isSoonList) null else 0
            , if (isSoonList) 0 else null
            , if (isSoonList) (sort ?: MyPlanListViewModel.Sort.RECENTLY_MODIFY_DATE).param else null
            , if (isSoonList) null else true
            , true).enqueue(object : Callback<ListDataResponse<Plan>> {
            override fun onFailure(call: Call<ListDataResponse<Plan>>, t: Throwable) {
                listener?.onError(Exception(t))
            }
            override fun onResponse(call: Call<ListDataResponse<Plan>>, response: Response<ListDataResponse<Plan>>) {
                if (response.isSuccessful) {
                    // A 2xx reply with no body passes null to onSuccess.
                    listener?.onSuccess(response.body())
                } else {
                    listener?.onError(Exception(response.errorBody()?.string()))
                }
            }
        })
    }

    fun getPreferSettingList() : LiveData<PreferVersion?> {
        val result = MutableLiveData<PreferVersion?>()

        service.getPreferSettingList().enqueue(object: Callback<ObjectDataResponse<PreferVersion>> {
            override fun onFailure(call: Call<ObjectDataResponse<PreferVersion>>, t: Throwable) {
                result.value = PreferVersion.emptyObject()
            }

            override fun onResponse(call: Call<ObjectDataResponse<PreferVersion>>, response: Response<ObjectDataResponse<PreferVersion>>) {
                if (response.isSuccessful) {
                    // A null body or data, or anything nullOrEmpty() flags, is replaced by
                    // PreferVersion.emptyObject().
                    var preferVersion = response.body()?.data
                    if (preferVersion.nullOrEmpty()) {
                        preferVersion = PreferVersion.emptyObject()
                    }
                    result.value = preferVersion
                } else {
                    result.value = PreferVersion.emptyObject()
                }
            }
        })

        return result
    }

    fun getSearchResultOfLocation(keyword: String, city: List<String?>, start: Int, row: Int, listener: ISingleResultCallback<SearchPlaceResponse?>?) {
        // filterNotNull drops null city entries before the request is built, so ["A", null] is
        // sent as ["A"]. keyword, start and row are passed through unchanged.
        service.getSearchResultOfLocation(SearchPlaceRequest(keyword, city.filterNotNull(), start, row)).enqueue(object : Callback<SearchPlaceResponse?> {
            override fun onFailure(call: Call<SearchPlaceResponse?>, t: Throwable) {
                listener?.onError(Exception(t))
            }

            override fun onResponse(call: Call<SearchPlaceResponse?>, response: Response<SearchPlaceResponse?>) {
                if (response.isSuccessful) {
                    listener?.onSuccess(response.body())
                } else {
                    listener?.onError(Exception(response.errorBody()?.string()))
                }
            }
        })
    }
}
