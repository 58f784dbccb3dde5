/*
 * Supplies a ViewModelProvider factory that builds a DetailScheduleViewModel from the schedule and
 * Zzim repositories, casting it to whatever class was requested without checking modelClass.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository
import com.valmefen.library.tourplan.repository.schedule.ZzimRepository

class DetailScheduleViewModelFactory(
    private val repository: DetailScheduleRepository,
    private val zzimRepository: ZzimRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return DetailScheduleViewModel(repository, zzimRepository) as T
    }
}
