/*
 * Builds a new DetailMapViewModel over a ZzimRepository on every call. modelClass is ignored, so
 * asking for another type fails only at the caller's cast.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.schedule.ZzimRepository

class DetailMapViewModelFactory(private val repository: ZzimRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return DetailMapViewModel(repository) as T
    }
}
