/*
 * Prepares a user flight item for display: setData stores the flight and its sequence number, and
 * formats the first section's departure and the last section's arrival times. It keeps those texts
 * so setDetailSchedule can later turn them back into yyyyMMdd dates for the inherited warning
 * check.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.repository.information.AirInfoRepository
import com.valmefen.library.tourplan.util.DateUtil
import javax.inject.Inject

class AirInfoViewModel @Inject constructor (
    private val airInfoRepository: AirInfoRepository,
) : BaseAddViewModel() {

    private val _airInfo = MutableLiveData<RouteItem.UserFlight>()

    val airInfo: LiveData<RouteItem.UserFlight> = _airInfo

    val departureDate: MutableLiveData<String> = MutableLiveData()

    val arrivalDate: MutableLiveData<String> = MutableLiveData()

    private var deptDate: String = ""

    private var arrvDate: String = ""

    val traveller: MutableLiveData<String> = MutableLiveData()

    fun setData(data: RouteItem.UserFlight) {
        // postValue hands the item to the main thread later, whereas the fields below are set at
        // once through value.
        _airInfo.postValue(data)
        planSeq.value = data.seq
        val base = data.getFlightSectionByIndex(0)
        // With a null section list the index is 0, the same as the first section; with three
        // sections it is 2.
        val last = data.getFlightSectionByIndex(
            (data.sectionList?.size ?: 1) - 1
        )

        deptDate = DateUtil.convertDate(base?.from?.time, "yyyyMMdd_HH:mm", "yyyy.MM.dd (E) HH:mm")
        arrvDate = DateUtil.convertDate(last?.to?.time, "yyyyMMdd_HH:mm", "yyyy.MM.dd (E) HH:mm")

        departureDate.value = convertInformationDate(deptDate, "yyyy.MM.dd (E) HH:mm")
        arrivalDate.value = convertInformationDate(arrvDate, "yyyy.MM.dd (E) HH:mm")
    }

    fun setDetailSchedule(detail: DetailSchedule) {
        val data = _airInfo.value
        data?.seatGradeName

        traveller.value = detail.plan?.getTraveller()
        setWarningMessage(detail
            , DateUtil.convertDate(deptDate, "yyyy.MM.dd (E) HH:mm", "yyyyMMdd")
            , DateUtil.convertDate(arrvDate, "yyyy.MM.dd (E) HH:mm", "yyyyMMdd")
            , false)
    }
}
