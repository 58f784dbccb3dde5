/*
 * Every call builds a new DirectAddPoiViewModel over the same AddPoiRepository. modelClass is
 * ignored, and the unchecked cast leaves a type mismatch to the caller.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.schedule.AddPoiRepository

class DirectAddPoiViewModelFactory(private val repository: AddPoiRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return DirectAddPoiViewModel(repository) as T
    }
}
