/*
 * Exposes the remote country list as LiveData. Each call creates a fresh MutableLiveData, starts
 * the remote request and returns at once, so observers see no value until the callback fires.
 * Errors are turned into an empty list, so observers cannot tell a failure from an empty result.
 */
package com.valmefen.library.tourplan.repository.destination

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmefen.library.tourplan.model.mioji.Country
import com.valmefen.library.tourplan.repository.ISingleResultCallback
import javax.inject.Inject

/**
 * 전체 목적지 보기에 사용되는 Repository. 나라 List 로드
 */
class ShowAllDestRepository @Inject constructor(
    private val localDataSource: ShowAllDestLocalDataSource,
    private val remoteDataSource: ShowAllDestRemoteDataSource
) {

    fun getAllDestList(): LiveData<List<Country>> {
        val data = MutableLiveData<List<Country>>()

        remoteDataSource.getAllDestList(object : ISingleResultCallback<List<Country>> {
            override fun onSuccess(result: List<Country>) {
                // Setting value rather than posting it requires this callback to run on the main
                // thread.
                data.value = result
            }

            override fun onError(exception: Exception) {
                data.value = emptyList()
            }
        })

        return data
    }

}
