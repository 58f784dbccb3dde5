/*
 * Returns a fresh WaitingViewModel over the held WaitingRepository for any requested class.
 * modelClass goes unchecked, so a mismatch fails where the result is used.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.loading.WaitingRepository

class WaitingViewModelFactory(private val repository: WaitingRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return WaitingViewModel(repository) as T
    }
}
