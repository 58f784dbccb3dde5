/*
 * Every call builds a new AddHotelViewModel over the same AddHotelRepository. modelClass is
 * ignored, and the unchecked cast leaves a type mismatch to the caller.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.schedule.AddHotelRepository

class AddHotelViewModelFactory(private val repository: AddHotelRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return AddHotelViewModel(repository) as T
    }
}
