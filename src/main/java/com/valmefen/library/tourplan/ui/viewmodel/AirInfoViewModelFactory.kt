/*
 * Returns a fresh AirInfoViewModel over the held AirInfoRepository for any requested class.
 * modelClass goes unchecked, so a mismatch fails where the result is used.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.information.AirInfoRepository

class AirInfoViewModelFactory(private val repository: AirInfoRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return AirInfoViewModel(repository) as T
    }
}
