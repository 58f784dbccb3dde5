/*
 * Every call builds a new AddPoiViewModel over the same AddPoiRepository. modelClass is ignored,
 * and the unchecked cast leaves a type mismatch to the caller.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.schedule.AddPoiRepository

class AddPoiViewModelFactory(private val repository: AddPoiRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return AddPoiViewModel(repository) as T
    }
}
