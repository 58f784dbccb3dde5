/*
 * Whatever class is requested, create returns a new DirectAddTrafficViewModel over the held
 * AddTrafficRepository. The unchecked cast leaves any type mismatch to surface at the caller.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.schedule.AddTrafficRepository

class AddTrafficViewModelFactory(private val repository: AddTrafficRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return DirectAddTrafficViewModel(repository) as T
    }
}
