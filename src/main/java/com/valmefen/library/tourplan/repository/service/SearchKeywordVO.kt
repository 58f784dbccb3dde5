/*
 * Carries a registered flag and an optional search list; the no-argument constructor starts the
 * flag at false.
 */
package com.valmefen.library.tourplan.repository.service

import com.valmefen.library.tourplan.model.search.SearchKeywordModel

data class SearchKeywordVO(
        var isRegisted: Boolean
) {
    var searchList: List<SearchKeywordModel>? = null

    constructor() : this(false)
}
