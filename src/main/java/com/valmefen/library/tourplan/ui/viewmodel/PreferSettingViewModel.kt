/*
 * Drives a trip preference settings screen: it applies the user's taps and price ranges to
 * PreferVersion section items and searches for, keeps, and drops places to visit or to exclude.
 * Each place method takes a type code and picks one of two parallel sets of keyword, result, and
 * selection LiveData. Edits go straight into the section items, and planAction then emits Notify
 * so the view redraws that item. Selection lists are always replaced with new lists through
 * postValue, never changed in place. This lets the view observe each change and lets background
 * threads call these methods.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.model.schedule.Place
import com.valmefen.library.tourplan.network.model.SearchPlaceResponse
import com.valmefen.library.tourplan.repository.plan.PlanRepository
import com.valmefen.library.tourplan.ui.common.OptionPlaceListener

import javax.inject.Inject

class PreferSettingViewModel @Inject constructor(
    private val planRepository: PlanRepository
) : BaseAddViewModel(), OptionPlaceListener {

    /**
     * Type codes that the OptionPlaceListener methods and the search methods use to choose between
     * the visit set and the exclude set of LiveData.
     */
    companion object {
        const val TYPE_PREFER_PLACE = 0
        const val TYPE_EXCLUDE_PLACE = 1
    }

    private val _preferSetting = MutableLiveData<PreferVersion>()
    val preferSetting: LiveData<PreferVersion> get() = _preferSetting

    /**
     * Carries one-off UI events: Notify with the changed item or plan mode, and Close, Clear, and
     * Done from the footer buttons.
     */
    private val _planAction = MutableLiveData<MakePlanViewModel.PlanAction>()
    val planAction: LiveData<MakePlanViewModel.PlanAction> get() = _planAction

    //방문 지역 검색 동작 시작 여부
    private val _isSearchPreferLocationMode = MutableLiveData(false)
    val isSearchPreferLocationMode: LiveData<Boolean> get() = _isSearchPreferLocationMode

    //방문 지역 검색어
    private val _preferLocationKeyword = MutableLiveData<String>()
    val preferLocationKeyword: LiveData<String> get() = _preferLocationKeyword

    //방문 지역 검색 결과
    private val _searchPreferResult = MutableLiveData<List<Place>>()
    val preferResult: LiveData<List<Place>> get() = _searchPreferResult

    //제외 지역 검색 동작 시작 여부
    private val _isSearchExcludeLocationMode = MutableLiveData(false)
    val isSearchExcludeLocationMode: LiveData<Boolean> get() = _isSearchExcludeLocationMode

    //제외 지역 검색어
    private val _excludeLocationKeyword = MutableLiveData<String>()
    val excludeLocationKeyword: LiveData<String> get() = _excludeLocationKeyword

    //제외 지역 검색 결과
    private val _searchExcludeResult = MutableLiveData<List<Place>>()
    val excludeResult: LiveData<List<Place>> get() = _searchExcludeResult

    private val _hasSelectPreferPlace = MutableLiveData(false)
    val hasSelectPreferPlace: LiveData<Boolean> get() = _hasSelectPreferPlace

    private val _selectPreferPlace = MutableLiveData<List<Place>>()
    val selectPreferPlace: LiveData<List<Place>> get() = _selectPreferPlace

    private val _hasSelectExcludePlace = MutableLiveData(false)
    val hasSelectExcludePlace: LiveData<Boolean> get() = _hasSelectExcludePlace

    private val _selectExcludePlace = MutableLiveData<List<Place>>()
    val selectExcludePlace: LiveData<List<Place>> get() = _selectExcludePlace

    /**
     * Each read calls the repository again, so callers should read this once and observe the
     * LiveData it returns.
     */
    val preferSettingList: LiveData<PreferVersion>
        get() = planRepository.getPreferSettingList()

    /**
     * Floats are cut toward zero by toInt, so a min of 12.7 stores 12. A null bound clears that
     * userValue. Nothing happens if the item has no min or max object.
     */
    fun changeHotelPrice(sectionItem: PreferVersion.SectionItem, min: Float?, max: Float?) {
        Log.d("PRICE", "min : $min >> max : $max")
        sectionItem.min?.userValue = min?.toInt()
        sectionItem.max?.userValue = max?.toInt()
        _planAction.value = MakePlanViewModel.PlanAction.Notify(sectionItem)
    }

    /**
     * Only planMode is sent to observers; item is not read.
     */
    fun clickPlaceItem(item: PreferVersion.SectionItem, planMode: PreferVersion.SectionItemOption.PlanMode) {
        _planAction.value = MakePlanViewModel.PlanAction.Notify(planMode)
    }

    /**
     * Changes item's user value in place and emits Notify only when the value actually changes.
     * Other view types are ignored.
     */
    fun clickItem(item: PreferVersion.SectionItem, option: PreferVersion.SectionItemOption) {
        when (item.viewType) {
            PreferVersion.SectionItem.ViewType.RADIO_BUTTON.value,
            PreferVersion.SectionItem.ViewType.TAB.value -> {
                // A null option value falls back to the item's first option, and then to the empty
                // string.
                val userValue: String = option.value ?: item.optionList?.firstOrNull()?.value ?: ""
                if(item.userValue != userValue){
                    item.updateUserValue(userValue)
                    _planAction.value = MakePlanViewModel.PlanAction.Notify(item)
                }
            }
            PreferVersion.SectionItem.ViewType.CHECK_BUTTON.value -> {
                //없다 체크시 -> none 처리하기
                val new: String = option.value ?: item.optionList?.firstOrNull()?.value ?: ""
                // The empty value stands for the none choice. It replaces every checked value
                // instead of being added to them.
                if (new == "") { //없다 옵션을 선택한 상태
                    item.updateUserValue(new)
                    _planAction.value = MakePlanViewModel.PlanAction.Notify(item)
                    return
                }

                if (item.userValues.contains(new)) {
                    //유저값이 이미 있는 경우 > 내부 userValue값 하나 제외하고 다시 userValue 변경
                    if(item.userValues.size != 1){
                        item.updateUserValue(item.userValues.filterNot { it == new }.joinToString(","))
                        _planAction.value = MakePlanViewModel.PlanAction.Notify(item)
                    }
                } else {
                    //유저값이 없던 경우 > 기존에 있으면 제거하고 새로운 userValue 하나 추가
                    val userValues = item.userValues.fold(mutableListOf<String>()) { acc, s ->
                        if (s != "") {
                            acc.add(s)
                        }
                        acc
                    }
                    item.updateUserValue(if (userValues.isNotEmpty()) userValues.joinToString(",") + "," + new else new)
                    _planAction.value = MakePlanViewModel.PlanAction.Notify(item)
                }
            }
        }
    }

    /**
     * The cast only widens String to String? for the listener interface. An unknown type gets a
     * new LiveData("") that is tied to no state.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getSearchKeyword(type: Int): LiveData<String?> {
        return when(type){
            TYPE_PREFER_PLACE -> {
                _preferLocationKeyword
            }
            TYPE_EXCLUDE_PLACE -> {
                _excludeLocationKeyword
            }
            else -> MutableLiveData("")
        } as LiveData<String?>
    }

    fun onPreferLocationSearch(keyword: CharSequence) {
        _preferLocationKeyword.postValue(keyword.toString().trim())
    }

    fun onExcludeLocationSearch(keyword: CharSequence) {
        _excludeLocationKeyword.postValue(keyword.toString().trim())
    }

    /**
     * An offset of 0 starts a new list. Any higher offset appends the new page to the list already
     * held, so [A,B] plus page [C] gives [A,B,C]. A null response or list adds nothing but still
     * posts the list.
     */
    fun setSearchResult(result: SearchPlaceResponse?, offset: Int, type: Int) {
        when(type){
            TYPE_PREFER_PLACE -> {
                val newList = mutableListOf<Place>()
                if (offset > 0) {
                    _searchPreferResult.value?.let { newList.addAll(it) }
                }
                result?.data?.list?.let { newList.addAll(it) }
                _searchPreferResult.postValue(newList)
            }
            TYPE_EXCLUDE_PLACE -> {
                val newList = mutableListOf<Place>()
                if (offset > 0) {
                    _searchExcludeResult.value?.let { newList.addAll(it) }
                }
                result?.data?.list?.let { newList.addAll(it) }
                _searchExcludeResult.postValue(newList)
            }
        }
    }

    fun getSearchResult(keyword: String, city: List<String>, offset: Int, type: Int)
            : LiveData<SearchPlaceResponse> {
        return planRepository.getSearchResult(keyword, city, offset, type)
    }

    fun setPreferSettingList(prefer: PreferVersion?) {
        // A null prefer is replaced by PreferVersion.blankObject(), so observers never get null
        // from this call.
        _preferSetting.value = prefer?.deepCopy() ?: PreferVersion.blankObject()
    }

    fun startPreferLocationSearch(isStart: Boolean) {
        _isSearchPreferLocationMode.postValue(isStart)
    }

    fun startExcludeLocationSearch(isStart: Boolean) {
        _isSearchExcludeLocationMode.postValue(isStart)
    }

    override fun getSelectedList(type: Int): LiveData<List<Place>> {
        return when(type){
            TYPE_PREFER_PLACE -> selectPreferPlace
            TYPE_EXCLUDE_PLACE -> selectExcludePlace
            else -> MutableLiveData()
        }
    }

    /**
     * Closes the matching search mode, then puts the new place at the front of the current picks.
     * [A,B] plus C gives [C,A,B]. Picking A again leaves [A,B] because isSimplySameItem finds it.
     * The list is posted again in both cases.
     */
    override fun onPlaceSelect(place: Place, type: Int) {
        when(type){
            TYPE_PREFER_PLACE -> {
                startPreferLocationSearch(false)
                val list = mutableListOf<Place>()
                if (selectPreferPlace.value != null) {
                    val selectedValue = selectPreferPlace.value
                    //중복 선택 방지
                    if (selectedValue?.any { it.isSimplySameItem(place) } == false) {
                        list.add(place)
                    }
                } else {
                    list.add(place)
                }
                selectPreferPlace.value?.let { selectedList ->
                    list.addAll(selectedList)
                }
                updateSelectedPreferPlaceListView(list)
            }
            TYPE_EXCLUDE_PLACE -> {
                startExcludeLocationSearch(false)
                val list = mutableListOf<Place>()
                if (selectExcludePlace.value != null) {
                    val selectedValue = selectExcludePlace.value

                    //중복 선택 방지
                    if (selectedValue?.any { it.isSimplySameItem(place) } == false) {
                        list.add(place)
                    }
                } else {
                    list.add(place)
                }
                selectExcludePlace.value?.let { selectedList ->
                    list.addAll(selectedList)
                }
                updateSelectedExcludePlaceListView(list)
            }
        }

    }

    /**
     * Removes every selected place that isSimplySameItem matches, then sets planMode on each
     * remaining place: 1 for the visit list, 2 for the exclude list. An empty or null list posts
     * an empty list and sets the flag to false.
     */
    override fun onPlaceDeSelect(place: Place, type: Int) {
        when(type){
            TYPE_PREFER_PLACE -> {
                (selectPreferPlace.value?.toMutableList() ?: mutableListOf()).also { list ->
                    val resultList = mutableListOf<Place>()
                    list.forEach {
                        if (!it.isSimplySameItem(place))
                            resultList.add(it)
                    }
                    // map is used only for its side effect on each Place; the mapped list is
                    // thrown away.
                    resultList.map {
                        it.planMode = 1
                    }
                    updateSelectedPreferPlaceListView(resultList)
                }
            }
            TYPE_EXCLUDE_PLACE -> {
                (selectExcludePlace.value?.toMutableList() ?: mutableListOf()).also { list ->
                    val resultList = mutableListOf<Place>()
                    list.forEach {
                        if (!it.isSimplySameItem(place))
                            resultList.add(it)
                    }
                    resultList.map {
                        it.planMode = 2
                    }
                    updateSelectedExcludePlaceListView(resultList)
                }
            }
        }
    }

    /**
     * Posts a copy of the list together with the non-empty flag, so the list view and the
     * has-selection state stay in step.
     */
    fun updateSelectedPreferPlaceListView(selected: List<Place>) {
        _selectPreferPlace.postValue(selected.toMutableList())
        _hasSelectPreferPlace.postValue(selected.isNotEmpty())
    }

    fun updateSelectedExcludePlaceListView(selected: List<Place>) {
        _selectExcludePlace.postValue(selected.toMutableList())
        _hasSelectExcludePlace.postValue(selected.isNotEmpty())
    }

    fun clickClose() {
        _planAction.value = MakePlanViewModel.PlanAction.Close()
    }

    fun clickClear() {
        _planAction.value = MakePlanViewModel.PlanAction.Clear()
    }

    fun clickDone() {
        _planAction.value = MakePlanViewModel.PlanAction.Done()
    }
}
