/*
 * Each create returns a new ActivityInfoViewModel sharing the one stored repository. modelClass is
 * ignored, so a mismatched request fails only at the caller's cast.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.information.ActivityInfoRepository

class ActivityInfoViewModelFactory(private val repository: ActivityInfoRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return ActivityInfoViewModel(repository) as T
    }
}
