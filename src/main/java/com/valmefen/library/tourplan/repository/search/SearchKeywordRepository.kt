/*
 * Turns keyword searches into SearchKeywordVO results delivered through an IApiVoCallback. Each
 * method builds a Retrofit callback, hands it and the keyword to the remote data source, and
 * returns at once, so the outcome arrives later through that callback. The two methods handle
 * results the same way and differ only in which remote endpoint is called: airport or general
 * keyword.
 */
package com.valmefen.library.tourplan.repository.search

import com.google.android.libraries.places.api.net.PlacesClient
import com.valmefen.library.tourplan.repository.common.IApiVoCallback
import com.valmefen.library.tourplan.repository.service.SearchKeywordResponse
import com.valmefen.library.tourplan.repository.service.SearchKeywordVO
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchKeywordRepository @Inject constructor(
    private val localDataSource: SearchKeywordLocalDataSource,
    private val remoteDataSource: SearchKeywordRemoteDataSource
) {
    /**
     * 키워드 가져오기 - 공항 키워드 API
     *
     * @param keyword 검색 키워드
     * @param callback 결과 콜백
     */
    fun searchAirKeywordAPI(keyword: String, callback: IApiVoCallback<SearchKeywordVO>) {
        val apiCallBack: Callback<SearchKeywordResponse> = object : Callback<SearchKeywordResponse> {
            // Transport failures, such as no connection, pass through unchanged.
            override fun onFailure(call: Call<SearchKeywordResponse>, t: Throwable) {
                callback.onFail(t)
            }

            override fun onResponse(call: Call<SearchKeywordResponse>, response: Response<SearchKeywordResponse>) {
                // isSuccessful covers 2xx codes. A successful response with no body calls neither
                // onSuccess nor onFail, so the caller gets no result.
                if (response.isSuccessful) {
                    response.body()?.let {
                        try {
                            val convert = SearchKeywordConverter()
                            val vo = convert.convert(it)
                            // Inside the try, so an exception thrown by the caller's onSuccess is
                            // also caught and reported through onFail after success was already
                            // signalled.
                            callback.onSuccess(vo)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback.onFail(e)
                        }
                    }
                } else {
                    // Non-2xx replies become an exception whose message carries the status code;
                    // for example, a 404 reply yields "HTTP 404".
                    callback.onFail(Exception("HTTP " + response.code()))
                }
            }
        }
        // Enqueues the request, and this method returns before any callback runs.
        remoteDataSource.searchAirPortKeyword(keyword, apiCallBack)
    }

    /**
     * 키워드 가져오기 - 키워드 API
     *
     * @param keyword 검색 키워드
     * @param client 사용되지 않음
     * @param callback 키워드 결과 콜백
     */
    fun searchKeywordAPI(keyword: String, client: PlacesClient?, callback: IApiVoCallback<SearchKeywordVO>) {
        val apiCallBack: Callback<SearchKeywordResponse> = object : Callback<SearchKeywordResponse> {
            override fun onFailure(call: Call<SearchKeywordResponse>, t: Throwable) {
                callback.onFail(t)
            }

            override fun onResponse(call: Call<SearchKeywordResponse>, response: Response<SearchKeywordResponse>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        try {
                            val convert = SearchKeywordConverter()
                            val vo = convert.convert(it)
                            callback.onSuccess(vo)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback.onFail(e)
                        }
                    }
                } else {
                    callback.onFail(Exception("HTTP " + response.code()))
                }
            }
        }
        // Same result handling as searchAirKeywordAPI; only the remote endpoint differs.
        remoteDataSource.searchKeyword(keyword, apiCallBack)
    }
}
