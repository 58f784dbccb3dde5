/*
 * Each create returns a new CalculateAgeViewModel sharing the one stored CalculateAgeRepository.
 * modelClass is ignored, so a mismatched request fails only at the caller's cast.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.common.CalculateAgeRepository

class CalculateAgeViewModelFactory(private val repository: CalculateAgeRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return CalculateAgeViewModel(repository) as T
    }
}
