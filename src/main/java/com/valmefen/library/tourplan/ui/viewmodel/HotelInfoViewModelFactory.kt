/*
 * Returns a fresh HotelInfoViewModel over the held HotelInfoRepository for any requested class.
 * modelClass goes unchecked, so a mismatch fails where the result is used.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.information.HotelInfoRepository

class HotelInfoViewModelFactory(private val repository: HotelInfoRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return HotelInfoViewModel(repository) as T
    }
}
