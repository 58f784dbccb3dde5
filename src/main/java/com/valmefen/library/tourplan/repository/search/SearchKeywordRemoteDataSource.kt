/*
 * Sends keyword searches to the API service asynchronously, with one method per endpoint (airport
 * or tour). Each method wraps the keyword in a request and enqueues it with the caller's Retrofit
 * callback.
 */
package com.valmefen.library.tourplan.repository.search

import com.valmefen.library.tourplan.repository.service.ISearchKeywordApiService
import com.valmefen.library.tourplan.repository.service.SearchKeywordRequest
import com.valmefen.library.tourplan.repository.service.SearchKeywordResponse
import javax.inject.Inject
import retrofit2.Callback

class SearchKeywordRemoteDataSource @Inject constructor(private val service: ISearchKeywordApiService) {

    fun searchAirPortKeyword(keyword: String, listener: Callback<SearchKeywordResponse>) {
        val call = service.searchAirPortRes(SearchKeywordRequest(SearchKeywordRequest.Param(keyword)))
        // If the service returns no call, nothing is sent and the listener is never invoked.
        call?.enqueue(listener)
    }

    fun searchKeyword(keyword: String, listener: Callback<SearchKeywordResponse>) {
        val call = service.searchTourRes(SearchKeywordRequest(SearchKeywordRequest.Param(keyword)))
        call?.enqueue(listener)
    }
}
