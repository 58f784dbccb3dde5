/*
 * Returns a fresh PoiInfoViewModel over the held PoiInfoRepository for any requested class.
 * modelClass goes unchecked, so a mismatch fails where the result is used.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.information.PoiInfoRepository

class PoiInfoViewModelFactory(private val repository: PoiInfoRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return PoiInfoViewModel(repository) as T
    }
}
