/*
 * Each create returns a new TrafficInfoViewModel sharing the stored TrafficInfoRepository.
 * modelClass is ignored, so a mismatched request fails only at the caller's cast.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.information.TrafficInfoRepository

class TrafficInfoViewModelFactory(private val repository: TrafficInfoRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return TrafficInfoViewModel(repository) as T
    }
}
