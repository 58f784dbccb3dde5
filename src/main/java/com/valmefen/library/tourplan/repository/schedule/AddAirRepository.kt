/*
 * Forwards plan, airport and reserved-ticket requests to the injected remote data source and hands
 * results back through callbacks. Reserved-ticket JSON is parsed twice: once with Gson into typed
 * responses, and once into a raw map. The untyped "additional_info" objects from the raw map are
 * then attached to each typed ticket by matching positions in the nested lists.
 */
package com.valmefen.library.tourplan.repository.schedule

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmefen.library.tourplan.model.addschedule.AddAirResponse
import com.valmefen.library.tourplan.model.addschedule.AddPlanResponse
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.repository.service.AirPortItem
import com.valmefen.library.utility.JsonParserUtil
import okhttp3.RequestBody
import javax.inject.Inject

class AddAirRepository @Inject constructor(
    private val localDataSource: AddAirLocalDataSource,
    private val remoteDataSource: AddAirRemoteDataSource
) {

    fun addAir(planSeq: Int, userCreated: String, userSelected: String, emptyPrice: Boolean, sync: Boolean, data: RequestBody, callback: (AddPlanResponse?) -> Unit) {
        remoteDataSource.addOrEditAir(planSeq, userCreated, userSelected, emptyPrice, sync, data, callback)
    }

    fun getCityAirPort(cityIds: List<String>, callback: (Map<String, List<RouteItem.AirportTicket>>?) -> Unit) {
        remoteDataSource.getCityAirPort(cityIds, callback)
    }

    /**
     * The remote source yields a raw JSON string, which the private overload below turns into a
     * typed response before the callback runs.
     */
    fun getReservedAirTicket(memNo: String, pcdCreTime: String, callback: (AddAirResponse?) -> Unit) {
        remoteDataSource.getReservedAirTicket(memNo, pcdCreTime) { jsonString ->
            callback(getReservedAirTicket(jsonString))
        }
    }

    /**
     * Always delivers a non-null list, which is empty when the response or its nested list is
     * null.
     */
    fun searchAirPortList(keyword: String, callback: (MutableList<AirPortItem>) -> Unit) {
        remoteDataSource.searchAirport(keyword) {
            val airPortList = mutableListOf<AirPortItem>()
            if (it != null) {
                it.data?.list?.let { airList -> airPortList.addAll(airList) }
            }

            callback(airPortList)
        }
    }

    /**
     * Returns null when Gson throws, so the callback gets no tickets and no additional info.
     */
    private fun getReservedAirTicket(response: String?): AddAirResponse? {
        val type = object : TypeToken<AddAirResponse>() {}.type
        val jsonObj =
            try {
                Gson().fromJson<AddAirResponse>(response ?: "", type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        val responseMap = JsonParserUtil.jsonToMap(response)
        val dataMapList = responseMap?.get("data") as? List<*>

        // Attach the raw "additional_info" maps to the matching parsed tickets by position
        if (jsonObj != null) {
            jsonObj.data?.onEachIndexed { outerIndex, airTicketInfos ->
                val ticketInfoList = airTicketInfos
                // For example, typed ticket data[1][2] takes its map from raw data[1][2]. A
                // missing index or a non-map entry leaves the field null.
                val ticketJsonList = dataMapList?.getOrNull(outerIndex) as? List<*>

                ticketInfoList.onEachIndexed { innerIndex, additionalInfo ->
                    val additionalInfoMap = ticketJsonList?.getOrNull(innerIndex) as? Map<*, *>
                    additionalInfo.additionalInfoMap = additionalInfoMap?.get("additional_info") as? Map<String, Any>
                }
            }
        }

        return jsonObj
    }
}
