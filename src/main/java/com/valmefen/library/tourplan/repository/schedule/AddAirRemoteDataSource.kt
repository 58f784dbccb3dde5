/*
 * Sends requests to add or edit a flight, load the airports of cities, list reserved air tickets
 * and search airports. It reuses jsonBody, bodyCallback and stringCallback from the activity data
 * source, so each failure reaches the lambda as null. Replies are passed on as parsed objects or
 * as raw text.
 */
package com.valmefen.library.tourplan.repository.schedule

import com.valmefen.library.tourplan.model.addschedule.AddPlanResponse
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.repository.service.AirPortResponse
import com.valmefen.library.tourplan.repository.service.IAddAirApiService
import com.valmefen.library.tourplan.util.RequestUtil
import javax.inject.Inject
import okhttp3.RequestBody
import org.json.JSONArray

class AddAirRemoteDataSource @Inject constructor(private val service: IAddAirApiService) {

    fun addOrEditAir(planSeq: Int, userCreated: String, userSelected: String, emptyPrice: Boolean, sync: Boolean, data: RequestBody, callback: (AddPlanResponse?) -> Unit) {
        // emptyPrice becomes "Y" or "N"; userCreated and userSelected are sent as given, with the
        // fixed "item" argument.
        service.addOrEditAir(planSeq, userCreated, userSelected, if (emptyPrice) "Y" else "N", sync, "item", data).enqueue(bodyCallback(callback))
    }

    fun getCityAirPort(cityIds: List<String>, callback: (Map<String, List<RouteItem.AirportTicket>>?) -> Unit) {
        // The city ids go into a JSONArray under "city_ids". Only the response's data map is
        // passed on, and a failed response gives null.
        service.getCityAirPort(jsonBody(RequestUtil.makeParameter(mapOf("city_ids" to JSONArray(cityIds)))))
            .enqueue(bodyCallback { callback(it?.data) })
    }

    fun getReservedAirTicket(memNo: String, pcdCreTime: String, callback: (String?) -> Unit) {
        // The reserved tickets come back as raw text for the caller to parse.
        service.getReservedAirTicket(jsonBody(RequestUtil.makeParameter("memNo", memNo, "pcdCreTime", pcdCreTime)))
            .enqueue(stringCallback(callback))
    }

    fun searchAirport(keyword: String, callback: (AirPortResponse?) -> Unit) {
        // The keyword alone forms the JSON body.
        service.searchAirport(jsonBody(RequestUtil.makeParameter("keyword", keyword))).enqueue(bodyCallback(callback))
    }
}
