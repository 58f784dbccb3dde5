/*
 * Wraps the keyword search reply as one string value.
 */
package com.valmefen.library.tourplan.repository.service

data class SearchKeywordResponse(
        val dd: String
)
