/*
 * Each create returns a new DirectAddActivityViewModel sharing the stored AddActivityRepository.
 * modelClass is ignored, so a mismatched request fails only at the caller's cast.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.schedule.AddActivityRepository

class DirectAddActivityViewModelFactory(private val repository: AddActivityRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return DirectAddActivityViewModel(repository) as T
    }
}
