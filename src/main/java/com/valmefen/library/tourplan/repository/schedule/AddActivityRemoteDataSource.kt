/*
 * Sends requests to add or edit an activity, load activity categories, list reserved activities
 * and search activities, passing each result to a plain Kotlin lambda. The file also defines
 * package-level helpers: jsonBody wraps a JSON string as a request body, and bodyCallback and
 * stringCallback turn HTTP errors and network failures into null. The other schedule data sources
 * in this package reuse these helpers. JSON bodies are built with RequestUtil.makeParameter before
 * they are wrapped.
 */
package com.valmefen.library.tourplan.repository.schedule

import com.valmefen.library.tourplan.model.addschedule.AddPlanResponse
import com.valmefen.library.tourplan.repository.service.IAddActivityApiService
import com.valmefen.library.tourplan.util.RequestUtil
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddActivityRemoteDataSource @Inject constructor(private val service: IAddActivityApiService) {

    fun addOrEditActivity(planSeq: Int, date: String, emptyPrice: Boolean, sync: Boolean, data: RequestBody, callback: (AddPlanResponse?) -> Unit) {
        // emptyPrice becomes "Y" or "N"; the "item" argument is fixed, and the body is passed on
        // unchanged.
        service.addOrEditActivity(planSeq, date, if (emptyPrice) "Y" else "N", sync, "item", data).enqueue(bodyCallback(callback))
    }

    fun getActivityCategory(callback: (ActivityCategoryResponse?) -> Unit) {
        service.getActivityCategory().enqueue(bodyCallback(callback))
    }

    fun getReservedActivityList(memNo: String, startDay: String, endDay: String, callback: (String?) -> Unit) {
        // The response comes back as raw text, and the caller parses it.
        service.getReservedActivityList(jsonBody(RequestUtil.makeParameter("memNo", memNo, "startDay", startDay, "endDay", endDay)))
            .enqueue(stringCallback(callback))
    }

    fun searchActivity(keyword: String, sort: String, start: Int, rows: Int, city: List<String>, userDay: String, callback: (String?) -> Unit) {
        // The city ids are passed to makeParameter as a JSONArray rather than a Kotlin list.
        val body = RequestUtil.makeParameter(mapOf("keyword" to keyword, "sort" to sort, "start" to start, "rows" to rows, "city" to JSONArray(city), "userDay" to userDay))
        service.searchActivity(jsonBody(body)).enqueue(stringCallback(callback))
    }
}

/**
 * The string is sent with the application/json media type; since no charset is given, OkHttp
 * encodes it as UTF-8.
 */
internal fun jsonBody(json: String): RequestBody = json.toRequestBody("application/json".toMediaType())

/** Passes the parsed body of a successful response, or null on an HTTP error or a failure. */
internal fun <T> bodyCallback(callback: (T?) -> Unit) = object : Callback<T> {
    // A non-2xx status and a network failure both give null, so callers cannot tell them apart.
    override fun onResponse(call: Call<T>, response: Response<T>) = callback(if (response.isSuccessful) response.body() else null)
    override fun onFailure(call: Call<T>, t: Throwable) = callback(null)
}

/** Passes the raw body text of a successful response, or null. */
internal fun stringCallback(callback: (String?) -> Unit) = object : Callback<ResponseBody> {
    // string() reads the whole body into memory and consumes it.
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) =
        callback(if (response.isSuccessful) response.body()?.string() else null)
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) = callback(null)
}
