/*
 * Wraps the destination API's asynchronous Retrofit calls for popular and continent city lists,
 * city search, cities near a position and requests to open a city. The two list requests report
 * through an ISingleResultCallback built by the shared listCallback adapter. The other requests
 * return a new MutableLiveData per call, which is set once when Retrofit answers. Every failure
 * path of the LiveData methods writes a fallback value (false, an empty suggestion wrapper, or an
 * empty name and list), so observers always get exactly one value. Because the callbacks assign
 * result.value, they must arrive on the main thread.
 */
package com.valmefen.library.tourplan.repository.destination

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.Continent
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import com.valmefen.library.tourplan.repository.ISingleResultCallback
import com.valmefen.library.tourplan.repository.service.IPlanDestApiService
import com.valmefen.library.tourplan.util.RequestUtil
import com.valmefen.library.tourplan.view.makeplan.SelectCityFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps no state besides the injected service, so calls may run concurrently and each one owns its
 * own result holder.
 */
class PlanDestRemoteDataSource @Inject constructor(private val service: IPlanDestApiService) {

    fun getPopularCityList(listener: ISingleResultCallback<List<City>>) {
        // Success gives the unwrapped list, or an empty list when the body or its data is missing;
        // an HTTP error or a network failure goes to onError.
        service.getPopularCityList().enqueue(listCallback(listener))
    }

    fun requestContinentCityList(listener: ISingleResultCallback<List<Continent>>) {
        // Follows the same path as getPopularCityList, with continents in place of cities.
        service.requestContinentCityList().enqueue(listCallback(listener))
    }

    /** True when the server took the request to open the city. */
    fun requestOpenCity(memNo: String?, city: City?): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        // A null member number, city, city id or city name is passed to makeParameter as an empty
        // string.
        service.requestOpenCity(RequestUtil.makeParameter("memNo", memNo ?: "", "cityId", city?.cityId ?: "", "cityNm", city?.displayInfo?.name ?: ""))
            .enqueue(object : Callback<ObjectDataResponse<Map<String, String>>> {
                override fun onResponse(call: Call<ObjectDataResponse<Map<String, String>>>, response: Response<ObjectDataResponse<Map<String, String>>>) {
                    // Retrofit leaves body() null for non-2xx responses, so an HTTP error, a
                    // missing body and an isSuccess of false or null all give false.
                    result.value = response.body()?.isSuccess == true
                }

                override fun onFailure(call: Call<ObjectDataResponse<Map<String, String>>>, t: Throwable) {
                    // A network failure also gives false, so observers cannot tell it apart from a
                    // refusal by the server.
                    result.value = false
                }
            })
        return result
    }

    /** A failed search gives an empty list with the keyword as its suggestion. */
    fun getSearchCityList(keyword: String?, type: SelectCityFragment.SelectType): LiveData<ObjectDataResponse.SuggestionListWrapper<City>> {
        val result = MutableLiveData<ObjectDataResponse.SuggestionListWrapper<City>>()
        // The type is sent as the enum constant's name, so renaming a SelectType constant changes
        // what the server receives.
        service.getSearchCityList(RequestUtil.makeParameter("keyword", keyword ?: "", "type", type.name))
            .enqueue(object : Callback<ObjectDataResponse<ObjectDataResponse.SuggestionListWrapper<City>>> {
                override fun onResponse(call: Call<ObjectDataResponse<ObjectDataResponse.SuggestionListWrapper<City>>>,
                                        response: Response<ObjectDataResponse<ObjectDataResponse.SuggestionListWrapper<City>>>) {
                    // A missing body or null data falls back to the same empty wrapper that the
                    // failure path uses.
                    result.value = response.body()?.data ?: ObjectDataResponse.SuggestionListWrapper.empty(keyword)
                }

                override fun onFailure(call: Call<ObjectDataResponse<ObjectDataResponse.SuggestionListWrapper<City>>>, t: Throwable) {
                    result.value = ObjectDataResponse.SuggestionListWrapper.empty(keyword)
                }
            })
        return result
    }

    /** The name of the place at the position, and the cities near it. */
    fun getLocationCityList(lat: String, lng: String): LiveData<Pair<String, List<City>>> {
        val result = MutableLiveData<Pair<String, List<City>>>()
        service.getLocationCityList(RequestUtil.makeParameter("lat", lat, "lng", lng))
            .enqueue(object : Callback<ObjectDataResponse<ObjectDataResponse.LocationCityWrapper<City>>> {
                override fun onResponse(call: Call<ObjectDataResponse<ObjectDataResponse.LocationCityWrapper<City>>>,
                                        response: Response<ObjectDataResponse<ObjectDataResponse.LocationCityWrapper<City>>>) {
                    val data = response.body()?.data
                    // The name is the toString of the map's "name" entry, and "" when the data,
                    // the map or the entry is missing. A null list becomes an empty list, so a
                    // response with a name but no list gives Pair(name, []).
                    result.value = Pair(data?.map?.get("name")?.toString() ?: "", data?.list ?: emptyList())
                }

                override fun onFailure(call: Call<ObjectDataResponse<ObjectDataResponse.LocationCityWrapper<City>>>, t: Throwable) {
                    result.value = Pair("", emptyList())
                }
            })
        return result
    }

    /**
     * Adapts Retrofit's callback to ISingleResultCallback by unwrapping the ListWrapper envelope
     * into a plain list.
     */
    private fun <T> listCallback(listener: ISingleResultCallback<List<T>>) = object : Callback<ObjectDataResponse<ObjectDataResponse.ListWrapper<T>>> {
        override fun onResponse(call: Call<ObjectDataResponse<ObjectDataResponse.ListWrapper<T>>>, response: Response<ObjectDataResponse<ObjectDataResponse.ListWrapper<T>>>) {
            // Only the HTTP status is checked here; the envelope's isSuccess flag is not, and a
            // 2xx response with no body or data gives onSuccess with an empty list.
            if (response.isSuccessful) {
                listener.onSuccess(response.body()?.data?.list ?: emptyList())
            } else {
                // The error body text becomes the exception message, or a null message when there
                // is no error body; string() consumes the body, so it can be read only once.
                listener.onError(Exception(response.errorBody()?.string()))
            }
        }

        override fun onFailure(call: Call<ObjectDataResponse<ObjectDataResponse.ListWrapper<T>>>, t: Throwable) {
            // The original throwable is kept as the exception's cause.
            listener.onError(Exception(t))
        }
    }
}
