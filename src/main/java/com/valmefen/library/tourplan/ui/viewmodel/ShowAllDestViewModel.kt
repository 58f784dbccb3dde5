/*
 * Backs the all-destinations screen. Country data comes straight from the repository as LiveData,
 * optimizeDestList flattens it into adapter rows, and a city tap becomes a ScreenState that the
 * view observes.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.Continent
import com.valmefen.library.tourplan.model.mioji.Country
import com.valmefen.library.tourplan.repository.destination.ShowAllDestRepository
import javax.inject.Inject

class ShowAllDestViewModel @Inject constructor(private val repository: ShowAllDestRepository): ViewModel() {

    private val _screenState: MutableLiveData<ScreenState> = MutableLiveData<ScreenState>()
    /**
     * Read-only view of _screenState, so only this class can emit navigation states.
     */
    val screenState: LiveData<ScreenState> get() = _screenState

    fun getAllDestList(): LiveData<List<Country>> {
        return repository.getAllDestList()
    }

    fun onSelectCity(city: City) {
        // postValue may be called from any thread; observers receive the state on the main thread.
        _screenState.postValue(ShowAllDestViewModel.ScreenState.MoveCity(city))
    }

    /**
     * The output starts with one Title row, then one Country row per input country in order; a
     * null list yields only the title. Each Country row carries a Continent built from two empty
     * strings and null.
     */
    fun optimizeDestList(list: List<Country>?): List<ShowAllDestViewModel.ListModel> {
        val result = ArrayList<ShowAllDestViewModel.ListModel>()

        result.add(ShowAllDestViewModel.ListModel.Title("도시 바로가기"))
        list?.forEach {
            result.add(ShowAllDestViewModel.ListModel.Country(Continent("", "", null), it))
        }

        return result
    }

    sealed class ScreenState {
        class Close: ScreenState()
        class MoveCity(val city: City): ScreenState()
    }

    sealed class ListModel {
        data class Title(val title: String): ListModel()
        data class Country(val continent: Continent, val country: com.valmefen.library.tourplan.model.mioji.Country): ListModel()
    }
}
