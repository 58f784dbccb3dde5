/*
 * Serves destination-picking data: recent destinations through the local data source's suspend
 * functions, a fixed list of region tabs, and city lists from the remote data source.
 * Callback-based remote results are wrapped in a new MutableLiveData per call, with errors turned
 * into empty lists so observers still get a value; the other remote calls return the data source's
 * LiveData as is.
 */
package com.valmefen.library.tourplan.repository.destination

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.Continent
import com.valmefen.library.tourplan.model.planning.SelectDestData
import com.valmefen.library.tourplan.model.planning.SelectDestModel
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import com.valmefen.library.tourplan.repository.ISingleResultCallback
import com.valmefen.library.tourplan.view.makeplan.SelectCityFragment
import javax.inject.Inject

class PlanDestRepository @Inject constructor(
    private val localDataSource: PlanDestLocalDataSource,
    private val remoteDataSource: PlanDestRemoteDataSource
) {
    suspend fun addRecentDest(recentDest: List<SelectDestData>) {
        localDataSource.insertRecent(recentDest)
    }

    suspend fun getRecentDest(): List<SelectDestData>? {
        return localDataSource.selectRescent()
    }

    suspend fun deleteAllRecentDest() {
        localDataSource.deleteAllRecent()
    }

    fun getRecommendTabData(memNo: String): ArrayList<SelectDestModel.Region> {
        // 현재는 memNo와 무관하게 임시 탭 데이터를 반환함.
        return getTempTabData()
    }

    /**
     * Builds a new ArrayList on each call, so a caller may reorder or trim it without affecting
     * later calls; the eight regions appear in this fixed order, popular cities first.
     */
    fun getTempTabData(): ArrayList<SelectDestModel.Region> {

        val wholeList = arrayListOf(
            SelectDestModel.Region.POPULAR_CITY,
            SelectDestModel.Region.ASIA,
            SelectDestModel.Region.NORTH_AMERICA,
            SelectDestModel.Region.SOUTH_AMERICA,
            SelectDestModel.Region.EUROPE,
            SelectDestModel.Region.AFRICA,
            SelectDestModel.Region.OCEANIA,
            SelectDestModel.Region.ANTARCTICA
        )

        return wholeList
    }

    /**
     * The returned LiveData holds no value until the callback fires; success sets the list and any
     * error sets an empty list, so an empty result can mean either no cities or a failed request.
     * Setting value directly must happen on the main thread.
     */
    fun requestPopularCityList(): LiveData<List<City>> {
        val popularCityListLiveData = MutableLiveData<List<City>>()
        remoteDataSource.getPopularCityList(
            object : ISingleResultCallback<List<City>> {
                override fun onSuccess(result: List<City>) {
                    popularCityListLiveData.value = result
                }

                override fun onError(exception: Exception) {
                    popularCityListLiveData.value = listOf()
                }
            })

        return popularCityListLiveData
    }

    /**
     * Same pattern as requestPopularCityList but for continents: a fresh LiveData per call, set to
     * the result or to an empty list on error, through setValue on the main thread.
     */
    fun requestContinentCityList(): LiveData<List<Continent>> {
        val continentCityListLiveData = MutableLiveData<List<Continent>>()
        remoteDataSource.requestContinentCityList(
            object : ISingleResultCallback<List<Continent>> {
                override fun onSuccess(result: List<Continent>) {
                    continentCityListLiveData.setValue(result)
                }

                override fun onError(exception: java.lang.Exception) {
                    continentCityListLiveData.setValue(listOf())
                }
            })
        return continentCityListLiveData
    }

    /**
     * Passes memNo and city through unchanged, both possibly null; the remote data source decides
     * how nulls are handled.
     */
    fun requestOpenCity(memNo: String?, city: City?): LiveData<Boolean> {
        return remoteDataSource.requestOpenCity(memNo, city)
    }

    fun requestSearchCityList(keyword: String?, searchType: SelectCityFragment.SelectType): LiveData<ObjectDataResponse.SuggestionListWrapper<City>> {
        return remoteDataSource.getSearchCityList(keyword, searchType)
    }

    fun requestLocationCityList(lat: String, lng: String): LiveData<Pair<String, List<City>>> {
        return remoteDataSource.getLocationCityList(lat, lng)
    }

    companion object {
        // temp
        val TEST_IMAGE_URL_TEMP_0 =
            "https://images.example/r/c570388//Product/Housing/Hotel/16000332/16000332_01.jpg"
        val TEST_IMAGE_URL_TEMP_1 =
            "https://images.example/r/c570388//Product/Housing/Hotel/18000559/18000559_01.jpg"
        val TEST_IMAGE_URL_TEMP_2 =
            "https://images.example/r/c570388//Product/Housing/Hotel/17000190/17000190_01.jpg"
    }
}
