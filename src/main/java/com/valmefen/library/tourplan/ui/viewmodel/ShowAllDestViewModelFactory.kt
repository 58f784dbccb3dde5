/*
 * Each create returns a new ShowAllDestViewModel sharing the stored ShowAllDestRepository.
 * modelClass is ignored, so a mismatched request fails only at the caller's cast.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.destination.ShowAllDestRepository

class ShowAllDestViewModelFactory(private val repository: ShowAllDestRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return ShowAllDestViewModel(repository) as T
    }
}
