/*
 * Fetches the city info list over Retrofit and hands it out as LiveData for WaitingRepository to
 * pass on. getCityInfoList returns an empty MutableLiveData at once and fills it later from the
 * async callback, so observers get a value only after the response arrives. The companion get()
 * builds one shared instance from a NetworkModule client for callers outside Dagger.
 */
package com.valmefen.library.tourplan.repository.loading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmefen.library.tourplan.dagger.module.NetworkModule
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import com.valmefen.library.tourplan.repository.service.IWaitingApiService

import javax.inject.Inject

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WaitingRemoteDataSource @Inject constructor(
    private val service: IWaitingApiService
) {

    fun getCityInfoList(data: RequestBody): LiveData<List<City>> {
        val liveData = MutableLiveData<List<City>>()
        // On Android, Retrofit runs the callbacks on the main thread, so assigning liveData.value
        // directly inside them is allowed.
        service.getCityInfoList(data).enqueue(object : Callback<ObjectDataResponse<Map<Int, City>>> {
            override fun onResponse(
                call: Call<ObjectDataResponse<Map<Int, City>>>,
                response: Response<ObjectDataResponse<Map<Int, City>>>
            ) {
                if (response.isSuccessful) {
                    val dataSet = ArrayList<City>()

                    val bodyData = response.body()?.data

                    // The map keys are dropped and null values are skipped, so {1: A, 2: null}
                    // gives [A]; a missing body gives an empty list, not null.
                    bodyData?.entries?.forEach {
                        val value = it.value

                        if (value != null) {
                            dataSet.add(value)
                        }
                    }

                    liveData.value = dataSet
                } else {
                    // Null tells observers the call failed, which keeps it apart from a successful
                    // empty list.
                    liveData.value = null
                }
            }


            override fun onFailure(call: Call<ObjectDataResponse<Map<Int, City>>>, t: Throwable) {
                liveData.value = null
                t.printStackTrace()
            }

        })


        return liveData
    }

    companion object {
        var instance: WaitingRemoteDataSource? = null

        /**
         * Builds the instance on the first call and returns the same one after that.
         */
        fun get(): WaitingRemoteDataSource {
            if (instance == null) {
                instance = WaitingRemoteDataSource(
                    object : NetworkModule(){}.getClientBuilder("http://api-tourplan.example/front/api/")
                        .build()
                        .create(IWaitingApiService::class.java)
                )
            }

            return instance!!
        }
    }


}
