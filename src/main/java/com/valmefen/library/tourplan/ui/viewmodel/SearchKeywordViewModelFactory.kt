/*
 * Each create returns a new SearchKeywordViewModel sharing the stored SearchKeywordRepository.
 * modelClass is ignored, so a mismatched request fails only at the caller's cast.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.search.SearchKeywordRepository

class SearchKeywordViewModelFactory(private val repository: SearchKeywordRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return SearchKeywordViewModel(repository) as T
    }
}
