/*
 * Backs airport search: inputKeyword records whether the departure or arrival field is searching,
 * clears everything on an empty keyword, and otherwise calls onSearch, which stores the keyword
 * and asks the repository for matches. The callback drops replies for a keyword that is no longer
 * current, copies non-empty results into searchList, and publishes list visibility, the
 * empty-result flag and a copy of the list. A picked item is sent out paired with the stored
 * search type.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valmefen.library.tourplan.repository.schedule.AddAirRepository
import com.valmefen.library.tourplan.repository.service.AirPortItem
import com.valmefen.library.tourplan.ui.common.IOnItemClickListener
import com.valmefen.library.tourplan.ui.common.IOnSearchListener
import javax.inject.Inject

class AirportSearchViewModel @Inject constructor(
    var repository: AddAirRepository
) : BaseAddViewModel(), IOnSearchListener, IOnItemClickListener<AirPortItem>{

    private val TAG = AirportSearchViewModel::class.java.simpleName
    companion object {
        const val AIRPORT_DEPARTURE = 0
        const val AIRPORT_ARRIVAL = 1
    }

    var searchType: Int = 0

    private val searchList: ArrayList<AirPortItem> = ArrayList()

    val airportList = MutableLiveData<List<AirPortItem>>()

    val keyword = MutableLiveData<String>()

    val showList = MutableLiveData<Boolean>(false)

    val isResultEmpty = MutableLiveData<Boolean>(false)

    fun clearList() {
        showList.value = false
        searchList.clear()
        airportList.value = kotlin.collections.emptyList()
    }

    fun emptyList() {
        showList.value = true
        isResultEmpty.value = true
    }

    var itemClickEvent = MutableLiveData<Pair<AirPortItem, Int>>()

    fun inputKeyword(inputKeyword: String, searchType: Int) {
        this.searchType = searchType
        if(inputKeyword.isEmpty()) {
            _screenState.value = ScreenState.LoadingProgressHide()
            clearList()
            return
        }
        if(keyword.value != inputKeyword)
            searchList.clear()
        onSearch(inputKeyword)
    }

    override fun onSearch(inputKeyword: String) {
        _screenState.value = ScreenState.LoadingProgressShow()
        keyword.value = inputKeyword
        repository.searchAirPortList(inputKeyword) { list: List<AirPortItem> ->
            if (keyword.value != inputKeyword) return@searchAirPortList
            _screenState.value = ScreenState.LoadingProgressHide()

            // An empty reply leaves searchList unchanged; after inputKeyword has cleared it for a
            // new keyword, that leads to the empty-result state below.
            val results = list.ifEmpty { null }

            results?.let {
                searchList.clear()
                searchList.addAll(it)
            }
            if (searchList.isEmpty()) {
                emptyList()
            } else {
                showList.value = true
                isResultEmpty.value = false
            }
            // Publishes a copy, so later clears of searchList do not change the list that
            // observers hold.
            airportList.value = searchList.toMutableList()

        }
    }

    override fun onItemClick(item: AirPortItem) {
        itemClickEvent.value = Pair(item, searchType)
    }
}
