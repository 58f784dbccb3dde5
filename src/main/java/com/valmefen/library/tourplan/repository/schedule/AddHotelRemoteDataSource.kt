/*
 * Sends hotel requests for reserved hotels, search, price checks and edits, using both callback
 * styles. Searches and the first editHotel report to lambdas through stringCallback or
 * bodyCallback. The price checks and the second editHotel publish to LiveData; that editHotel
 * forwards to the lambda version with emptyPrice set to false. Each failure ends as null, false or
 * an empty list.
 */
package com.valmefen.library.tourplan.repository.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.valmefen.library.tourplan.model.addschedule.AddPlanResponse
import com.valmefen.library.tourplan.model.addschedule.HotelRoomListResponse
import com.valmefen.library.tourplan.model.mioji.Room
import com.valmefen.library.tourplan.repository.service.IAddHotelApiService
import com.valmefen.library.tourplan.util.RequestUtil
import javax.inject.Inject
import okhttp3.RequestBody
import org.json.JSONArray
import retrofit2.Call

class AddHotelRemoteDataSource @Inject constructor(private val service: IAddHotelApiService) {

    fun getReservedHotelList(memNo: String, startDay: String, cityId: String, callback: (String?) -> Unit) {
        service.getReservedHotelList(jsonBody(RequestUtil.makeParameter("memNo", memNo, "startDay", startDay, "cityId", cityId)))
            .enqueue(stringCallback(callback))
    }

    fun searchHotel(keyword: String, sort: String, start: Int, rows: Int, cityId: List<String>, callback: (String?) -> Unit) {
        val body = RequestUtil.makeParameter(mapOf("keyword" to keyword, "sort" to sort, "start" to start, "rows" to rows, "city" to JSONArray(cityId)))
        service.searchHotel(jsonBody(body)).enqueue(stringCallback(callback))
    }

    /** True when the hotel has a priced room for the request's dates. */
    fun checkHotelPrice(data: String): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        // A failed response, null data and an empty list all give false.
        service.checkHotel(data).enqueue(bodyCallback { result.value = !it?.data?.list.isNullOrEmpty() })
        return result
    }

    /**
     * Each published value pairs the room list with the Call that fetched it.
     */
    fun checkHotelPrice(checkin: String, checkout: String, hotelIds: List<String>, roomList: List<Room>?): LiveData<Pair<Call<*>, List<HotelRoomListResponse>>> {
        val result = MutableLiveData<Pair<Call<*>, List<HotelRoomListResponse>>>()
        // A null roomList becomes an empty list; Gson writes the rooms as a JSON array string that
        // JSONArray then parses, so null gives "[]" and an empty array.
        val body = RequestUtil.makeParameter(mapOf("checkin" to checkin, "checkout" to checkout, "hotels" to JSONArray(hotelIds),
            "room" to JSONArray(Gson().toJson(roomList ?: listOf<Room>()))))
        val call = service.checkHotel(jsonBody(body))
        // A failure publishes the Call with an empty list, so observers always get a pair.
        call.enqueue(bodyCallback { result.value = Pair(call, it?.data?.list ?: emptyList()) })
        return result
    }

    fun editHotel(planSeq: Int, date: String, cityId: String, data: RequestBody, userCreated: String, userSelected: String,
                  emptyPrice: Boolean, userChangedPeriod: String, callback: (AddPlanResponse?) -> Unit) {
        // The fourth argument is always true and the "item" argument is fixed; emptyPrice becomes
        // "Y" or "N".
        service.editHotel(planSeq, date, cityId, true, userCreated, userSelected, if (emptyPrice) "Y" else "N", userChangedPeriod, "item", data)
            .enqueue(bodyCallback(callback))
    }

    fun editHotel(planSeq: Int, date: String, cityId: String, data: RequestBody, userCreated: String, userSelected: String,
                  userChangedPeriod: String): LiveData<AddPlanResponse> {
        val result = MutableLiveData<AddPlanResponse>()
        // Passes emptyPrice as false; the LiveData gets null when the request fails.
        editHotel(planSeq, date, cityId, data, userCreated, userSelected, false, userChangedPeriod) { result.value = it }
        return result
    }
}
