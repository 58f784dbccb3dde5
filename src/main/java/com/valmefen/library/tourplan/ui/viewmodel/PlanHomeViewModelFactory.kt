/*
 * Builds a new PlanHomeViewModel over the held PlanRepository on every call. modelClass is
 * ignored, so another type fails at the caller's cast.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.plan.PlanRepository

class PlanHomeViewModelFactory(private val repository: PlanRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return PlanHomeViewModel(repository) as T
    }
}
