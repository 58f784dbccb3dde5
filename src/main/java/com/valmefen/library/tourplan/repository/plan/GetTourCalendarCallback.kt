/*
 * Delivers one month's tour calendar to LiveData. On network failure or HTTP error it emits a
 * TourCalendar built only from the requested year and month.
 */
package com.valmefen.library.tourplan.repository.plan

import androidx.lifecycle.MutableLiveData
import com.valmefen.library.tourplan.model.planning.TourCalendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetTourCalendarCallback(private val liveData: MutableLiveData<TourCalendar>, private val year: Int, private val month: Int) : Callback<TourCalendar> {
    override fun onFailure(call: Call<TourCalendar>, t: Throwable) {
        liveData.value = TourCalendar(year = year, month = month)
    }

    override fun onResponse(call: Call<TourCalendar>, response: Response<TourCalendar>) {
        if (response.isSuccessful) liveData.value = response.body() else liveData.value = TourCalendar(year = year, month = month)
    }
}
