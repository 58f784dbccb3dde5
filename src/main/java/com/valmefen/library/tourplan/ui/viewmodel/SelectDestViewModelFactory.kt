/*
 * Builds a new SelectCityViewModel over a PlanDestRepository for any requested class. modelClass
 * is unused, so a request for another type fails where the result is cast.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.destination.PlanDestRepository

class SelectDestViewModelFactory(private val repository: PlanDestRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return SelectCityViewModel(repository) as T
    }
}
