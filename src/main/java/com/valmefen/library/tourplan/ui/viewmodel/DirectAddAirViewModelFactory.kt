/*
 * Every call builds a new DirectAddAirViewModel over the same AddAirRepository. modelClass is
 * ignored, and the unchecked cast leaves a type mismatch to the caller.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.schedule.AddAirRepository

class DirectAddAirViewModelFactory(private val repository: AddAirRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return DirectAddAirViewModel(repository) as T
    }
}
