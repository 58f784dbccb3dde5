/*
 * Forwards a traffic add-or-edit request, including the emptyPrice flag, to the remote data source
 * and hands its response unchanged to the callback.
 */
package com.valmefen.library.tourplan.repository.schedule

import com.valmefen.library.tourplan.model.addschedule.AddPlanResponse
import javax.inject.Inject
import okhttp3.RequestBody

class AddTrafficRepository @Inject constructor(
    private val remoteDataSource: AddTrafficRemoteDataSource
) {

    /**교통 추가 및 수정*/
    fun addOrEditTraffic(
        planSeq: Int, date: String, body: RequestBody, emptyPrice: Boolean,
        callback: (response: AddPlanResponse?) -> Unit
    ){
        remoteDataSource.addOrEditTraffic(planSeq, date, body, emptyPrice) { callback(it) }
    }
}
