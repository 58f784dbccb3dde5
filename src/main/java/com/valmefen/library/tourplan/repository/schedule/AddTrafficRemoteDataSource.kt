/*
 * Sends one add-or-edit traffic request, with emptyPrice turned into "Y" or "N" and a fixed true
 * flag, and passes the parsed response, or null on a failure, to the callback.
 */
package com.valmefen.library.tourplan.repository.schedule

import com.valmefen.library.tourplan.model.addschedule.AddPlanResponse
import com.valmefen.library.tourplan.repository.service.IAddTrafficApiService
import javax.inject.Inject
import okhttp3.RequestBody

class AddTrafficRemoteDataSource @Inject constructor(private val service: IAddTrafficApiService) {

    fun addOrEditTraffic(planSeq: Int, date: String, body: RequestBody, emptyPrice: Boolean, callback: (AddPlanResponse?) -> Unit) {
        service.addOrEditTraffic(planSeq, date, if (emptyPrice) "Y" else "N", true, body).enqueue(bodyCallback(callback))
    }
}
