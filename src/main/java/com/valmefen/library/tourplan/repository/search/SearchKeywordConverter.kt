/*
 * Maps a search keyword response to a SearchKeywordVO for the repository's callbacks, without
 * reading anything from the response.
 */
package com.valmefen.library.tourplan.repository.search

import com.valmefen.library.tourplan.repository.common.IConverter
import com.valmefen.library.tourplan.repository.service.SearchKeywordResponse
import com.valmefen.library.tourplan.repository.service.SearchKeywordVO

class SearchKeywordConverter : IConverter<SearchKeywordResponse, SearchKeywordVO> {
    override fun convert(response: SearchKeywordResponse): SearchKeywordVO {
        val vo = SearchKeywordVO()
        try {
            // Set on every call, whatever the response holds, so each converted result reports
            // registered.
            vo.isRegisted = true
        } catch (e: Exception) {
            throw e
        }
        return vo
    }
}
