/*
 * Sends add, delete and lookup requests for a member's hotel through IHotelZzimApiService and
 * reports each outcome to an optional ISingleResultCallback. All three methods enqueue their
 * Retrofit call asynchronously and share one result mapping. A successful status passes the
 * possibly null body to onSuccess, an unsuccessful status becomes an Exception built from the
 * error body, and a transport failure is wrapped in an Exception. Add and delete pass the member
 * number and hotel code as separate arguments, while the lookup first assembles a JSON request
 * body. With a null listener the call still runs, but its result is discarded.
 */
@file:Suppress("DEPRECATION_ERROR") // okhttp 3 call forms (MediaType.parse, RequestBody.create) on okhttp 4

package com.valmefen.library.tourplan.repository.schedule

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.valmefen.library.tourplan.network.model.HotelZzimResponse
import com.valmefen.library.tourplan.repository.ISingleResultCallback
import com.valmefen.library.tourplan.repository.service.IHotelZzimApiService
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Singleton
class HotelZzimRemoteDataSource @Inject constructor(private val serviceZzim: IHotelZzimApiService) {
    /**
     * 호텔 찜 추가
     *
     * @param memNo 회원번호
     * @param hotelCd 호텔코드
     * @param listener 결과 리스너
     */
    fun addHotelZzim(memNo: String, hotelCd: String, listener: ISingleResultCallback<HotelZzimResponse?>?) {
        val call = serviceZzim.addHotelZzim(memNo, hotelCd)
        call.enqueue(object : Callback<HotelZzimResponse?> {
            override fun onResponse(call: Call<HotelZzimResponse?>, response: Response<HotelZzimResponse?>) {
                // Only the HTTP status is checked, so a successful response with an empty body
                // reaches onSuccess as null.
                if (response.isSuccessful) {
                    listener?.onSuccess(response.body())
                } else {
                    // The message is the error body object's string form after an empty-string
                    // prefix, so a null error body yields the text null.
                    listener?.onError(Exception("" + response.errorBody()))
                }
            }

            override fun onFailure(call: Call<HotelZzimResponse?>, t: Throwable) {
                // Wrapping the Throwable keeps it as the cause of the new Exception.
                listener?.onError(Exception(t))
            }
        })
    }

    /**
     * 호텔 찜 제거
     *
     * @param memNo 회원번호
     * @param hotelCd 호텔코드
     * @param listener 결과 리스너
     */
    fun deleteHotelZzim(memNo: String, hotelCd: String, listener: ISingleResultCallback<HotelZzimResponse?>?) {
        // Mirrors addHotelZzim and differs only in the service method it calls.
        val call = serviceZzim.deleteHotelZzim(memNo, hotelCd)
        call.enqueue(object : Callback<HotelZzimResponse?> {
            override fun onResponse(call: Call<HotelZzimResponse?>, response: Response<HotelZzimResponse?>) {
                if (response.isSuccessful) {
                    listener?.onSuccess(response.body())
                } else {
                    listener?.onError(Exception("" + response.errorBody()))
                }
            }

            override fun onFailure(call: Call<HotelZzimResponse?>, t: Throwable) {
                listener?.onError(Exception(t))
            }
        })
    }

    /**
     * 호텔 찜 정보
     *
     * @param memNo 회원번호
     * @param hotelCd 호텔코드
     * @param listener 결과 리스너
     */
    fun getHotelZzim(memNo: String, hotelCd: String, listener: ISingleResultCallback<HotelZzimResponse?>?) {
        // Builds a body shaped like {"MemberNO": memNo, "HotelList": [hotelCd]}, with the hotel
        // code as the only array element.
        val gsonObject = JsonObject()
        gsonObject.addProperty("MemberNO", memNo)
        val hotelList = JsonArray()
        hotelList.add(hotelCd)
        gsonObject.add("HotelList", hotelList)
        // The JSON text comes from toString() and is sent with the application/json media type.
        val body = RequestBody.create(MediaType.parse("application/json"), gsonObject.toString())

        // hotel_code는 1개만 입력해서 호출함.
        serviceZzim.getHotelZzim(body).enqueue(object : Callback<HotelZzimResponse?> {
            override fun onResponse(call: Call<HotelZzimResponse?>, response: Response<HotelZzimResponse?>) {
                if (response.isSuccessful) {
                    // The response content is not inspected here; it goes to the listener as
                    // received.
                    listener?.onSuccess(response.body())
                } else {
                    listener?.onError(Exception("" + response.errorBody()))
                }
            }

            override fun onFailure(call: Call<HotelZzimResponse?>, t: Throwable) {
                listener?.onError(Exception(t))
            }
        })
    }
}
