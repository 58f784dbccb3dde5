/*
 * Passes city info requests straight to WaitingRemoteDataSource and returns its LiveData
 * unchanged. The companion get() lazily builds one shared repository over the data source's own
 * shared instance for callers outside Dagger.
 */
package com.valmefen.library.tourplan.repository.loading

import androidx.lifecycle.LiveData

import com.valmefen.library.tourplan.model.mioji.City

import javax.inject.Inject

import okhttp3.RequestBody

class WaitingRepository @Inject constructor(
    private val remoteDataSource: WaitingRemoteDataSource
) {


    fun getCityInfoList(data: RequestBody): LiveData<List<City>> {
        return remoteDataSource.getCityInfoList(data)
    }


    companion object {
        var instance: WaitingRepository? = null


        fun get(): WaitingRepository {
            if (instance == null) {
                instance = WaitingRepository(WaitingRemoteDataSource.get())
            }

            return instance!!
        }
    }
}
