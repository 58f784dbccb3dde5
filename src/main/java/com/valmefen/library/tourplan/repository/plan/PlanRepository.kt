/*
 * Fetches a member's plan list and plan counts, preference settings and place search results from
 * the remote data source, and exposes each as LiveData. Each request method creates a fresh
 * LiveData, returns it at once and fills it later from the callback, so observers see a value only
 * after the remote call answers. Successful plan list pages are also posted into the shared
 * ldMyPlanList stream. Place search paging is gated by a flag that a zero offset clears and an
 * empty page sets.
 */
package com.valmefen.library.tourplan.repository.plan

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.model.plan.MyPlanCount
import com.valmefen.library.tourplan.model.plan.config.SelectOptionData
import com.valmefen.library.tourplan.model.plan.config.SelectOptionModel
import com.valmefen.library.tourplan.network.model.ListDataResponse
import com.valmefen.library.tourplan.network.model.SearchPlaceResponse
import com.valmefen.library.tourplan.repository.ISingleResultCallback
import com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel
import javax.inject.Inject

class PlanRepository @Inject constructor(private val localDataSource: PlanLocalDataSource,
                                         private val remoteDataSource: PlanRemoteDataSource) {
    /**
     * Backing store for ldMyPlanList; each successful page replaces the previous value rather than
     * being appended to it.
     */
    private var mPlanList: MutableLiveData<List<Any>> = MutableLiveData()

    var ldMyPlanList: LiveData<List<Any>> = mPlanList

    /**
     * Set once a search page comes back null or empty; while set, calls with a non-zero offset
     * return a LiveData that is never filled.
     */
    private var isSearchLoadLock = false

    fun getMyPlanList(
        memNo: String,
        baseDate: String?,
        page: Int,
        limit: Int,
        isSoonList: Boolean,
        sort: MyPlanListViewModel.Sort?,
    ): LiveData<ListDataResponse<Plan>> {
        val liveData: MutableLiveData<ListDataResponse<Plan>> = MutableLiveData()
        remoteDataSource.getMyPlanList(memNo, baseDate, page, limit, isSoonList, sort,
            object : ISingleResultCallback<ListDataResponse<Plan>?> {
                override fun onSuccess(result: ListDataResponse<Plan>?) {
                    // postValue is used for the shared list, so this update reaches observers
                    // asynchronously, after the caller's own LiveData below is set.
                    result?.data?.let {
                        mPlanList.postValue(it)
                    }
                    // A null result is replaced by a response with code -1 so observers always
                    // receive a non-null value; errors use the same value.
                    liveData.value = result ?: ListDataResponse(null, -1, null, null)
                }

                override fun onError(e: Exception) {
                    e.printStackTrace()
                    Log.d("getMyPlanList", "exception !! $e")
                    liveData.value = (ListDataResponse(null, -1, null, null))
                }
            })
        return liveData
    }

    fun getMyPlanCount(
        memNo: String,
    ): LiveData<MyPlanCount> {
        val data = MutableLiveData<MyPlanCount>()
        remoteDataSource.getMyPlanCount(memNo,
            object : ISingleResultCallback<MyPlanCount> {
                override fun onSuccess(result: MyPlanCount) {
                    data.value = result
                }

                override fun onError(e: Exception) {
                    // On failure observers still get a value, a count whose four fields are all
                    // null, rather than no emission.
                    data.value = MyPlanCount(null, null, null, null)
                }
            })
        return data
    }

    fun getOptionSetting(memNo: String, isLocal : Boolean = false): List<SelectOptionModel> {
        return SelectOptionData.getDefaultOptions(memNo)
    }

    fun setOptionSetting(memNo: String, isLocal : Boolean = false) {
    }

    fun getPreferSettingList(): LiveData<PreferVersion> {
        @Suppress("UNCHECKED_CAST")
        return remoteDataSource.getPreferSettingList() as LiveData<PreferVersion>
    }

    fun getSearchResult(keyword: String, city: List<String>, offset: Int, type: Int): LiveData<SearchPlaceResponse> {
        val data = MutableLiveData<SearchPlaceResponse>()

        // Offset 0 starts a new search and clears the lock. For example, offset 0 returns 20
        // places, so the lock stays false; offset 20 returns an empty list and sets it; offset 40
        // then returns unfilled until offset 0 is requested again.
        if(offset == 0) {
            isSearchLoadLock = false
        }

        if(isSearchLoadLock) {
            return data
        }

        // The page size is fixed at 20, so callers should advance offset in steps of 20.
        remoteDataSource.getSearchResultOfLocation(keyword, city, offset, 20, object: ISingleResultCallback<SearchPlaceResponse?> {
            override fun onSuccess(result: SearchPlaceResponse?) {
                // The query's keyword and type are copied onto the response so observers can match
                // a result to the search that produced it.
                result?.apply {
                    this.keyword = keyword
                    this.type = type
                }
                data.value = result
                // A null response, null data or a null or empty list all lock further paging.
                isSearchLoadLock = result?.data?.list?.isNullOrEmpty() ?: true
            }

            override fun onError(e: Exception) {
                // Errors leave the lock unchanged and emit a failure response with code 400 tagged
                // with the same keyword and type.
                data.value = SearchPlaceResponse(false, "", 400, null).apply {
                    this.keyword = keyword
                    this.type = type
                }
            }
        })

        return data
    }
}
