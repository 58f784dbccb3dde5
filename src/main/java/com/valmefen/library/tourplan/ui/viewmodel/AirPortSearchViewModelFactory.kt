/*
 * Builds an AirportSearchViewModel over an AddAirRepository for any requested class. modelClass is
 * unused, so a request for another type fails where the result is cast.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.schedule.AddAirRepository

class AirPortSearchViewModelFactory(private val repository: AddAirRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return AirportSearchViewModel(repository) as T
    }
}
