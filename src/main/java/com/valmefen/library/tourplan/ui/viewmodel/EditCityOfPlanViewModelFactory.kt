/*
 * Builds EditCityOfPlanViewModel from the two repositories it holds, for use with
 * ViewModelProvider.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.plan.CreatePlanRepository
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository

class EditCityOfPlanViewModelFactory(
    private val repository: DetailScheduleRepository,
    private val createRepository: CreatePlanRepository
) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and always returns a new EditCityOfPlanViewModel cast to T, so it serves
     * only requests for that class.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return EditCityOfPlanViewModel(repository, createRepository) as T
    }
}
