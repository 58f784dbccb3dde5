/*
 * Each create returns a new RecommendRouteViewModel sharing the stored RecommendRouteRepository.
 * modelClass is ignored, so a mismatched request fails only at the caller's cast.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.plan.RecommendRouteRepository

class RecommendRouteViewModelFactory(private val repository: RecommendRouteRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return RecommendRouteViewModel(repository) as T
    }
}
