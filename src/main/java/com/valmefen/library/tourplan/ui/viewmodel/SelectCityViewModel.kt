/*
 * ViewModel for the destination-picking screen, holding two parallel selections: a SelectDestData
 * list with seq numbers and events sent through state, and a City list with continent tabs,
 * keyword search and events sent through planAction. Both selections refuse picks past 12
 * destinations. init(type) should run before searching, because requestSearchCityList passes
 * selectType to the repository and isStartEndSearchMode is derived from it. optimizeSearch
 * reshapes repository search results into country-grouped lists and publishes a fallback city
 * through yetCity. The scroll offsets, the keyword emptiness flag and the City selection together
 * drive showKeywordShadow through updateShadow.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import android.location.Location
import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valmefen.library.tourplan.model.livedata.ListLiveData
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.Continent
import com.valmefen.library.tourplan.model.planning.SelectDestData
import com.valmefen.library.tourplan.model.planning.SelectDestModel
import com.valmefen.library.tourplan.model.planning.SelectDestType
import com.valmefen.library.tourplan.repository.destination.PlanDestRepository
import com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel.PlanAction
import com.valmefen.library.tourplan.view.makeplan.SelectCityFragment

import java.util.Locale

import javax.inject.Inject

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each MutableLiveData is exposed through a read-only LiveData getter; the internal ones
 * (_selectedDestList, _state, _tourPlanList) can also be written from elsewhere in the same
 * module.
 */
class SelectCityViewModel @Inject constructor(
    private val repository: PlanDestRepository
) : BaseViewModel() {

    //region 개편 DATA
    var selectDestMode = SelectDestType.Normal

    /**
     * Cities already fixed in the plan; they count toward the 12-destination limit only in AddDest
     * and EditDest modes.
     */
    var selectDoneCityCnt = 0

    // 최종 도시 리스트
    internal val _selectedDestList =
        MutableLiveData<ArrayList<SelectDestData>?>(arrayListOf())
    /**
     * Entries keep seq equal to their index, starting at 0; onSelectCityList assigns it and
     * onDeleteSelectedCity renumbers after a removal.
     */
    val selectedDestList: LiveData<ArrayList<SelectDestData>?>
        get() = _selectedDestList

    /** 필터링 데이터 */
    private val _keyword = MutableLiveData<String>()
    val keyword: LiveData<String>
        get() = _keyword

    // SelectDestModel
    private val _tabs = MutableLiveData<ArrayList<SelectDestModel.Region>>()
    val tabs: LiveData<ArrayList<SelectDestModel.Region>>
        get() = _tabs

    /**
     * onShowDestAll reads this; until a tab is chosen it is null and that call does nothing.
     */
    private val _selectedTab = MutableLiveData<SelectDestModel.Region>()
    val selectedTab: LiveData<SelectDestModel.Region>
        get() = _selectedTab

    // HashMap<탭, 지역리스트>
    private val _contentList =
        MutableLiveData<HashMap<SelectDestModel.Region, ArrayList<SelectDestData>>>()
    val contentList: LiveData<HashMap<SelectDestModel.Region, ArrayList<SelectDestData>>>
        get() = _contentList

    private val _recentNoContents = MutableLiveData(false)
    val recentNoContents: LiveData<Boolean>
        get() = _recentNoContents
    //endregion

    internal val _state = MutableLiveData<SelectDestState>()
    /**
     * One-shot navigation and toast events, posted with postValue, so observers receive them later
     * on the main thread.
     */
    val state: LiveData<SelectDestState>
        get() = _state

    /**
     * Re-posted unchanged after every selection change so that observers rebind against the new
     * selection.
     */
    internal val _tourPlanList = MutableLiveData<ArrayList<SelectDestModel.TourPlan>?>()
    val tourPlanList: LiveData<ArrayList<SelectDestModel.TourPlan>?>
        get() = _tourPlanList

    fun onSelectCity(city: SelectDestData) {
        onSelectCityList(arrayListOf(city))
    }

    /**
     * Does nothing for an empty list; onSelectCity(SelectDestData) routes single picks through
     * here.
     */
    fun onSelectCityList(cities: ArrayList<SelectDestData>) {
        if (cities.size == 0) return

        viewModelScope.launch {
            val currentList = arrayListOf<SelectDestData>()
            // A null selection skips the limit check and starts from an empty list.
            val selectDestList = selectedDestList.value
            selectDestList?.let {
                // This local shadows the property of the same name; other modes add nothing for
                // already-fixed cities.
                val selectDoneCityCnt = when (selectDestMode) {
                    SelectDestType.AddDest, SelectDestType.EditDest -> this@SelectCityViewModel.selectDoneCityCnt
                    else -> 0
                }
                // The entries already selected and the cities being added are counted, plus
                // selectDoneCityCnt in AddDest and EditDest modes. If that sum exceeds 12, nothing
                // is added and a toast is posted. For example, 3 done plus 9 selected blocks any further pick.
                if (12 < selectDoneCityCnt + it.size + cities.size) {
                    _state.postValue(SelectDestState.ShowToast("여행지는 최대 12개까지 선택됩니다."))
                    return@launch
                }

                currentList.addAll(it)
            }
            for (city in cities) {
                // Each pick is a copy numbered by its position, e.g. with two entries selected,
                // adding A and B gives them seq 2 and 3.
                val data = city.copy().apply {
                    seq = currentList.size
                }
                currentList.add(data)

                // 최신 도시 저장
                withContext(CoroutineScope(Dispatchers.Default).coroutineContext) {
                    // One save per city; withContext suspends here, so each city is stored as a
                    // recent destination before the next one is processed.
                    repository.addRecentDest(listOf(data))
                }
            }
            println("TEST - ${currentList.map { listOf(it.id, it.city, it.seq) }}")
            // A direct assignment on the main thread, so onSelectedDone below already sees the new
            // list.
            _selectedDestList.value = currentList
            _tourPlanList.value?.let { tourPlanList ->
                _tourPlanList.postValue(tourPlanList)
            }

            // In the edit modes a pick completes the selection at once; other modes wait for an
            // explicit done action.
            when (selectDestMode) {
                SelectDestType.EditStart, SelectDestType.EditEnd, SelectDestType.EditDest -> onSelectedDone()
                else -> {

                }
            }
        }
    }

    /**
     * Matches by seq, not id, and walks backwards so that removeAt does not shift entries not yet
     * visited; later entries move down by one, e.g. seq 0,1,2,3 minus 1 becomes 0,1,2. The list is
     * changed in place and reassigned to notify observers.
     */
    fun onDeleteSelectedCity(city: SelectDestData) {
        _selectedDestList.value?.let { selectedList ->
            for (i in selectedList.indices.reversed()) {
                val sel = selectedList[i]
                if (sel.seq == city.seq) {
                    selectedList.removeAt(i)
                }else if(sel.seq > city.seq){
                    sel.seq--
                }
            }
            println("TEST - ${selectedList.map { listOf(it.id, it.city, it.seq) }}")
            _selectedDestList.value = selectedList

            _tourPlanList.value?.let { tourPlanList ->
                _tourPlanList.postValue(tourPlanList)
            }
        }
    }

    /**
     * The count comes from the City-based selectedCityList; an empty or null list gives 0.
     */
    fun onSelectDone() {
        _planAction.value =
            PlanAction.SelectDone(selectedCityList.value?.size ?: 0)
    }

    fun onShowDestAll() {
        selectedTab.value?.let {
            _state.postValue(SelectDestState.AllCity(it))
        }
    }

    /**
     * A null city means a plain search with no preset city.
     */
    fun onSelectGoSearchResult() {
        _state.postValue(SelectDestState.Search(null))
    }

    fun onSelectGoSearchResult(city: SelectDestData) {
        _state.postValue(SelectDestState.Search(city))
    }

    fun onSelectGoCityHome(city: SelectDestData) {
        _state.postValue(SelectDestState.CityHome(city))
    }

    fun onTabSelected(tab: SelectDestModel.Region) {
        _selectedTab.postValue(tab)
    }

    fun onSelectedPopularTab() {
        _selectedTab.postValue(SelectDestModel.Region.POPULAR_CITY)
    }

    /**
     * A null text is stored as an empty keyword; the shadow is recomputed because it depends on
     * isKeywordEmpty.
     */
    fun onSearchKeywordChanged(text: String?) {
        _inputKeyword.value = text ?: ""
        isKeywordEmpty.set(text.isNullOrEmpty())
        updateShadow()
    }

    fun onDeleteRecentAll() {
    }

    /**
     * Emits the current list instance itself; nothing is emitted while it is null.
     */
    fun onSelectedDone() {
        selectedDestList.value?.let {
            _state.postValue(SelectDestState.SelectDone(it))
        }
    }

    /**
     * Depends on selectType, so init(type) must run first.
     */
    fun requestSearchCityList(keyword: String?) =
        repository.requestSearchCityList(keyword, selectType)

    fun cityHome(city: City?) {
        _planAction.value = PlanAction.CityHome(city)
    }

    companion object {

        /**
         * Compares ids only, so a copy with a different seq still counts as selected.
         */
        fun isContainsSelected(list: ArrayList<SelectDestData>, city: SelectDestData): Boolean {
            return list.filter {
                it.id == city.id
            }.isNotEmpty()
        }
    }

    var selectedCity: City? = null

    private val _location = MutableLiveData<Location>()
    val location: LiveData<Location>
        get() = _location

    val address = ObservableField("")

    /** 필터링 데이터 */
    private val _inputKeyword = MutableLiveData<String>()
    val inputKeyword: LiveData<String>
        get() = _inputKeyword
    /**
     * Starts true to match the initially empty keyword.
     */
    val isKeywordEmpty = ObservableBoolean(true)
    val suggestion = ObservableField("")
    val suggestionHtmlText = ObservableField("")
    val hasKeywordResult = ObservableBoolean(false)

    /**
     * Set only by optimizeSearch; null means no fallback city is offered.
     */
    private val _yetCity = MutableLiveData<City?>()
    val yetCity: LiveData<City?>
        get() = _yetCity

    val showKeywordShadow = ObservableBoolean(false)

    // 대륙별 탭리스트
    private val _continentTabList = ListLiveData<Continent>()
    val continentTabList: LiveData<ArrayList<Continent>>
        get() = _continentTabList

    /**
     * A continent whose popularCityList is null or empty is added only when emptyAble is true.
     */
    fun addTab(tab: Continent, emptyAble: Boolean) {
        val empty = tab.popularCityList?.isEmpty() ?: true
        if (empty && !emptyAble) return
        _continentTabList.add(tab)
    }

    /**
     * Applies the same rule per continent and skips addAll when nothing passes.
     */
    fun addTab(tab: List<Continent>, emptyAble: Boolean) {
        val tabs = tab.filter { t ->
            val empty = t.popularCityList?.isEmpty() ?: true
            return@filter !(empty && !emptyAble)
        }
        if (tabs.isEmpty()) return
        _continentTabList.addAll(tabs)
    }

    fun hasPopularCityTab(): Boolean = continentTabList.value?.any { it.isPopularCity() } ?: false

    var selectedContinentTab = MutableLiveData<Continent>()

    /**
     * Incremented on every City pick and never reset here, so indexes stay unique across removals.
     */
    var cityIndex = 0

    // 선택된 도시 리스트
    private val _selectedCityList = ListLiveData<City>()
    val selectedCityList: LiveData<ArrayList<City>>
        get() = _selectedCityList

    // 같은 id 의 도시가 선택된 도시 리스트에 있는지 확인
    fun isSelectedCity(city: City?): Boolean {
        // Compares valueInfo ids; a null city, a null id or an empty selection gives false.
        val r = city?.valueInfo?.id?.let { id -> selectedCityList.value?.map { it.valueInfo?.id }?.contains(id) ?: false } ?: false
        println("citycitycity :: $r")
        return r
    }

    private val _lastSelectedCity = MutableLiveData<City>()
    val lastSelectedCity: LiveData<City>
        get() = _lastSelectedCity

    /**
     * Added to the selection size when onSelectCity(City) checks the 12-destination limit.
     */
    var selectedCityCount = 0

    private val _planAction = MutableLiveData<PlanAction>()
    val planAction: LiveData<PlanAction>
        get() = _planAction


    /**
     * Returns 1 minus the edit distance over the longer length, ignoring case, e.g. "Rome" and
     * "Roma" give (4 - 1) / 4 = 0.75. Two empty strings give 1.0.
     */
    fun similarity(s1: String, s2: String): Double {
        var longer = s1
        var shorter = s2
        if (s1.length < s2.length) { // longer should always have greater length
            longer = s2
            shorter = s1
        }
        val longerLength = longer.length
        return if (longerLength == 0) {
            1.0 /* both strings are zero length */
        } else (longerLength - editDistance(longer, shorter)) / longerLength.toDouble()
    }

    // 대소문자를 무시한 편집 거리
    private fun editDistance(s1: String, s2: String): Int {
        // Lowercasing uses the default locale, so case folding follows the device language.
        val s1 = s1.lowercase(Locale.getDefault())
        val s2 = s2.lowercase(Locale.getDefault())
        // Single-row Levenshtein table: costs[j] holds the distance between the current prefix of
        // s1 and the first j characters of s2.
        val costs = IntArray(s2.length + 1)
        for (i in 0..s1.length) {
            var lastValue = i
            for (j in 0..s2.length) {
                // Row 0 is the cost of building the first j characters of s2 from nothing, i.e. j
                // insertions.
                if (i == 0) costs[j] = j
                else {
                    if (j > 0) {
                        // costs[j - 1] still holds the previous row here (the diagonal), so equal
                        // characters carry it over unchanged.
                        var newValue = costs[j - 1]
                        if (s1[i - 1] != s2[j - 1])
                            // Different characters take the cheapest of substitution (diagonal),
                            // insertion (lastValue, left) or deletion (costs[j], above), plus one.
                            newValue = min(min(newValue, lastValue), costs[j]) + 1
                        // The new left value is written one cell late because the diagonal had to
                        // be read first.
                        costs[j - 1] = lastValue
                        lastValue = newValue
                    }
                }
            }
            if (i > 0)
                // Stores the last cell of the row, which the inner loop never writes.
                costs[s2.length] = lastValue
        }

        return costs[s2.length]
    }


    /**
     * Selectable cities are grouped by country: the first city of a country adds a header entry
     * with null displayInfo and that city's valueInfo, and each city goes right after the last
     * entry of its country. For example, A(KR), B(JP), C(KR) becomes header KR, A, C, header JP,
     * B. Openable cities are left out of the returned list.
     */
    private fun optimizeDestList(keyword: String, list: List<City>): Pair<City?, List<City>> {
        val selectableList = list.filter { it.selectable() }
        val openableList = list.filter { it.openable() }
        val optimizedList = arrayListOf<City>()

        for (city in selectableList) {
            var temp = optimizedList.findLast { it.valueInfo?.additionalInfo?.countryName == city.valueInfo?.additionalInfo?.countryName }
            if (temp == null) {
                temp = City(null, city.valueInfo)
                optimizedList.add(temp)
            }
            optimizedList.add(optimizedList.lastIndexOf(temp) + 1, city)
        }

        var yetCity: City? = null
        // With one openable city it is used directly; with several, the one whose name is most
        // similar to the keyword wins, and ties keep the earlier city because the comparison is
        // strict.
        if (openableList.isNotEmpty() && keyword.isNotBlank()) {
            yetCity = if (openableList.size < 2) {
                openableList[0]
            } else {
                var temp1: City? = null
                var maxSim: Double = 0.0

                (openableList.iterator()).let { iterator ->
                    if (iterator.hasNext()) {
                        temp1 = iterator.next()
                        maxSim = similarity(
                            keyword,
                            temp1?.displayInfo?.name ?: ""
                        )
                        while (iterator.hasNext()) {
                            val temp2 = iterator.next()
                            val newSim = similarity(
                                keyword,
                                temp2.displayInfo?.name ?: ""
                            )
                            if (maxSim < newSim) {
                                maxSim = newSim
                                temp1 = temp2
                            }
                        }
                    }
                }

                temp1
            }
        } else if (openableList.isEmpty() && keyword.isNotBlank()) {
            if (list.map { it.displayInfo?.name }
                    .firstOrNull { it == keyword }
                    .isNullOrBlank() ?: true) {
                yetCity = City(
                    City.DisplayInfo(keyword, null, "Y", "N", null, null, null, null),
                    null
                )
            }
        }

        return yetCity to optimizedList
    }

    /**
     * Groups selectable cities the same way, then adds any openable cities after a labelled header
     * entry instead of choosing one; a fallback city is made only when there are no openable
     * cities.
     */
    private fun optimizeStartEndList(keyword: String, list: List<City>): Pair<City?, List<City>> {
        val selectableList = list.filter { it.selectable() }
        val openableList = list.filter { it.openable() }

        val optimizedList = arrayListOf<City>()

        for (city in selectableList) {
            var temp = optimizedList.findLast { it.valueInfo?.additionalInfo?.countryName == city.valueInfo?.additionalInfo?.countryName }
            if (temp == null) {
                temp = City(null, city.valueInfo)
                optimizedList.add(temp)
            }
            optimizedList.add(optimizedList.lastIndexOf(temp) + 1, city)
        }

        var yetCity: City? = null
        if (openableList.isNotEmpty()) {
            optimizedList.add(
                City(
                    null,
                    City.ValueInfo(
                        null, null, null, null, null,
                        City.ValueInfo.AdditionalInfo("오픈 예정 도시", null, null)
                    )
                )
            )
            optimizedList.addAll(openableList)
        } else if (keyword.isNotBlank()) {
            if (list.map { it.displayInfo?.name }
                    .firstOrNull { it == keyword }
                    .isNullOrBlank() ?: true) {
                yetCity = City(
                    City.DisplayInfo(keyword, null, "Y", "N", null, null, null, null),
                    null
                )
            }
        }

        return yetCity to optimizedList
    }

    /**
     * The list shape depends on isStartEnd; as a side effect yetCity is replaced, including with
     * null.
     */
    fun optimizeSearch(
        keyword: String,
        suggestion: String,
        list: List<City>,
        isStartEnd: Boolean
    ): List<City> {
        val optimizes =
            if (isStartEnd) optimizeStartEndList(keyword, list) else optimizeDestList(keyword, list)
        _yetCity.value = optimizes.first
        return optimizes.second
    }

    /**
     * A null type falls back to NORMAL; start/end search mode is on only for the four start and
     * end city change or edit types.
     */
    fun init(type: SelectCityFragment.SelectType?) {
        selectType = type ?: SelectCityFragment.SelectType.NORMAL
        isStartEndSearchMode.value =
            (type == SelectCityFragment.SelectType.CHANGE_START_CITY
                    || type == SelectCityFragment.SelectType.CHANGE_END_CITY
                    || type == SelectCityFragment.SelectType.EDIT_PLAN_START_CITY
                    || type == SelectCityFragment.SelectType.EDIT_PLAN_END_CITY)
    }

    fun init(city: City?) {
        selectedCity = city
    }

    var editTargetCity: SelectDestData? = null

    var selectType: SelectCityFragment.SelectType = SelectCityFragment.SelectType.NORMAL
    var isStartEndSearchMode = MutableLiveData(false)

    /**
     * Both scroll offsets recompute the shadow on every write.
     */
    var searchScrollY = 0
        set(value) {
            field = value
            updateShadow()
        }

    var tabScrollY = 0
        set(value) {
            field = value
            updateShadow()
        }

    /**
     * The shadow needs a non-empty City selection and a scrolled visible list: the search list
     * when a keyword is typed, otherwise the tab list. For example, a selection with keyword "par"
     * and searchScrollY 10 shows it.
     */
    fun updateShadow() {
        val isSelected = selectedCityList.value.let { !it.isNullOrEmpty() }
        val isSearchScrolled = isSelected && !isKeywordEmpty.get() && searchScrollY > 0
        val isTabScrolled = isSelected && isKeywordEmpty.get() && tabScrollY > 0
        showKeywordShadow.set(isSearchScrolled || isTabScrolled)
    }

    fun requestContinentCityList() = repository.requestContinentCityList()

    fun requestPopularCityList() = repository.requestPopularCityList()

    fun clickPopularCityAll(continent: Continent? = null) {
        _planAction.value = PlanAction.ShowAllCityList(continent)
    }

    fun deleteRecentCityAll() {
        _planAction.value = PlanAction.DeleteRecentCityAll()
    }

    fun requestLocationCityList(lat: String, lng: String) =
        repository.requestLocationCityList(lat, lng)

    fun updateLocation(l: Location) {
        _location.value = l
    }

    fun onTabSelected(tab: Continent) {
        selectedContinentTab.value = tab
    }

    /**
     * The limit is checked as selection size plus selectedCityCount below 12. The city and its two
     * info objects are copied so that setting index and relinking displayInfo do not alter the
     * caller's city.
     */
    fun onSelectCity(city: City) {
        Log.e("TEST", "도시 선택 :: ${city.displayInfo?.name} >> $cityIndex")
        if ((selectedCityList.value?.size
                ?: 0) + selectedCityCount < 12
        ) {
            _lastSelectedCity.value = city
            val tempCity =
                city.copy(displayInfo = city.displayInfo?.copy(), valueInfo = city.valueInfo?.copy())
            tempCity.index = cityIndex++
            tempCity.valueInfo?.displayInfo = tempCity.displayInfo
            _selectedCityList.add(tempCity)
        } else {
            _planAction.value =
                PlanAction.ErrorToast("여행지는 최대 12개까지 선택됩니다.")
        }
    }

    fun onUnSelectCity(city: City) {
        Log.e("도시 선택 해제", ":: ${city.displayInfo?.name}")
        _selectedCityList.remove(city)
    }

    fun requestOpenCity(city: City?, memNo: String) =
        repository.requestOpenCity(memNo, city)

    /**
     * Flattens every city of every country of every continent, then gives each given city the
     * displayInfo of the first city with the same valueInfo id, or null if there is none. The
     * given City objects are changed in place and replace the whole selection.
     */
    fun onSelectCity(continentList: List<Continent>, list: List<City>) {
        val allCityList = arrayListOf<City>()
        continentList.map { continent ->
            continent.countryList?.map { country ->
                country.cityList?.map { city -> allCityList.add(city) }
            }
        }
        val selectedList = arrayListOf<City>()
        selectedList.addAll(list)
        selectedList.map { city ->
            val found = allCityList.firstOrNull { it.valueInfo?.id == city.valueInfo?.id }
            city.displayInfo = found?.displayInfo
        }
        _selectedCityList.value = selectedList
    }

    fun clickOpenCity(city: City?) {
        _planAction.value = PlanAction.OpenCity(city)
    }

    fun searchResult(city: City?) {
        _planAction.value = PlanAction.SearchResult(city)
    }

    /**
     * Events sent through state; only the constructors with arguments carry data to the observer.
     */
    sealed class SelectDestState{
        class MyPlanList(): SelectDestState()
        class Search(val city: SelectDestData?): SelectDestState()
        class AllCity(val tab: SelectDestModel.Region): SelectDestState()
        class Back(): SelectDestState()
        class Home(): SelectDestState()
        class CityHome(val city: SelectDestData): SelectDestState()
        class ShowToast(val msg: String?): SelectDestState()
        class SelectDone(val cities: ArrayList<SelectDestData>) : SelectDestState()
    }
}
