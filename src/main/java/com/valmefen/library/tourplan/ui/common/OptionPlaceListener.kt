/*
 * Contract for selecting and deselecting places by type, with an observable selected list and
 * search keyword for each type.
 */
package com.valmefen.library.tourplan.ui.common

import androidx.lifecycle.LiveData
import com.valmefen.library.tourplan.model.schedule.Place

interface OptionPlaceListener {

    fun onPlaceSelect(place: Place, type: Int)

    fun onPlaceDeSelect(place: Place, type: Int)

    fun getSelectedList(type: Int): LiveData<List<Place>>

    fun getSearchKeyword(type: Int): LiveData<String?>
}
