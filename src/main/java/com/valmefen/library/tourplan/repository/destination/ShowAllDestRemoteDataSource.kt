/*
 * Fetches the full list of destination countries from the remote API without blocking and reports
 * the outcome through an optional callback. The call is enqueued, so results arrive later on
 * Retrofit's callback executor. A successful HTTP response yields the wrapped country list. An
 * HTTP error or a transport failure becomes an Exception passed to onError.
 */
package com.valmefen.library.tourplan.repository.destination

import com.valmefen.library.tourplan.model.mioji.Country
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import com.valmefen.library.tourplan.repository.ISingleResultCallback
import com.valmefen.library.tourplan.repository.service.IShowAllDestApiService
import com.valmefen.library.tourplan.util.RequestUtil
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShowAllDestRemoteDataSource @Inject constructor(
    private val service: IShowAllDestApiService
) {

    /**
     * The listener may be null; the request still runs, but its result is discarded.
     */
    fun getAllDestList(listener: ISingleResultCallback<List<Country>>?) {
        service.getAllDestList(
            RequestUtil.makeParameter("key", "")
        ).enqueue(object : Callback<ObjectDataResponse<ObjectDataResponse.ListWrapper<Country>>> {
            override fun onResponse(
                call: Call<ObjectDataResponse<ObjectDataResponse.ListWrapper<Country>>>,
                response: Response<ObjectDataResponse<ObjectDataResponse.ListWrapper<Country>>>
            ) {
                if (response.isSuccessful) {
                    // A 2xx response whose body, data or list is missing still counts as success
                    // and delivers an empty list, not null.
                    listener?.onSuccess(
                        response.body()?.data?.list ?: emptyList()
                    )
                } else {
                    // For non-2xx responses the error body text becomes the exception message,
                    // which is null when there is no error body.
                    listener?.onError(Exception(response.errorBody()?.string()))
                }
            }

            override fun onFailure(
                call: Call<ObjectDataResponse<ObjectDataResponse.ListWrapper<Country>>>,
                t: Throwable
            ) {
                // Network or conversion failures are wrapped, so callers only ever receive
                // Exception, never a raw Throwable.
                listener?.onError(Exception(t))
            }
        })
    }

}
