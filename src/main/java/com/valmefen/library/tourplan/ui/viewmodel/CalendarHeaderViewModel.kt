/*
 * Holds the calendar header's month text and year/day text as observable values; setHeaderYearDay
 * prefixes its input with "월" and a line break.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel

import com.valmefen.library.tourplan.model.livedata.TSLiveData

class CalendarHeaderViewModel : ViewModel() {

    /**
     * 달력 헤더 월 데이터
     */
    @JvmField
    var mHeaderMonth = TSLiveData<String>()

    /**
     * 달력 년/월 데이터
     */
    @JvmField
    var mHeaderYearDay = TSLiveData<String>()

    fun setHeaderMonth(headerMonth: String) {
        mHeaderMonth.value = headerMonth
    }

    fun setHeaderYearDay(headerYearDay: String) {
        mHeaderYearDay.value = "월\n$headerYearDay"
    }

}
