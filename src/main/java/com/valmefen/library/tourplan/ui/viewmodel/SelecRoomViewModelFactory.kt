/*
 * Builds a new SelectRoomViewModel over a SelectRoomRepository for any requested class. modelClass
 * is unused, so a request for another type fails where the result is cast.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmefen.library.tourplan.repository.plan.SelectRoomRepository

class SelecRoomViewModelFactory(private val repository: SelectRoomRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return SelectRoomViewModel(repository) as T
    }
}
