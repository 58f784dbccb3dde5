/*
 * Returns a fresh CreatePlanViewModel over the held CreatePlanRepository for any requested class.
 * modelClass goes unchecked, so a mismatch fails where the result is used.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.plan.CreatePlanRepository

class CreatePlanViewModelFactory(private val repository: CreatePlanRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return CreatePlanViewModel(repository) as T
    }
}
