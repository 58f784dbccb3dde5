/*
 * Interface for a place picker's search keyword and selection list, with the select, deselect and
 * click callbacks; the default isSelected reads the current list.
 */
package com.valmefen.library.tourplan.ui.common

import androidx.lifecycle.LiveData

import com.valmefen.library.tourplan.model.schedule.Place

/**
 * 검색 및 리스트에서 선택과 비선택 리스너
 *
 */
interface SelectedPlaceListener {
    fun getSearchKeyword(): LiveData<String>
    fun getSelectedList(): LiveData<List<Place>>
    fun isSelected(place: Place, extraIdList: List<String>? = null): Boolean {
        return getSelectedList().run {
            // A null list value counts as not selected; otherwise a place matches by equality in
            // the list or by id in extraIdList.
            value?.any { place == it } == true || extraIdList?.any { place.id == it } == true
        }
    }

    fun onPlaceSelect(place: Place, selected: Boolean)
    fun onPlaceDeSelect(place: Place)
    fun onPlaceClick(place: Place)
}
