/*
 * Builds a new EditScheduleViewModel over a DetailScheduleRepository for any requested class.
 * modelClass is unused, so a request for another type fails where the result is cast.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository

class EditScheduleViewModelFactory(private val repository: DetailScheduleRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return EditScheduleViewModel(repository) as T
    }
}
