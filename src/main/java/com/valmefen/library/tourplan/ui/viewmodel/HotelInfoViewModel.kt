/*
 * Holds the hotel stop shown on the hotel information screen. setData stores the item, formats its
 * check-in and check-out times into the bound strings, and copies its seq into the inherited
 * planSeq. setDetailSchedule later reads the stored hotel, so it depends on setData having run
 * first.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.repository.information.HotelInfoRepository

import javax.inject.Inject

class HotelInfoViewModel @Inject constructor(private val hotelInfoRepository: HotelInfoRepository) :
    BaseAddViewModel() {

    private val _hotelInfo = MutableLiveData<RouteItem.UserHotel>()
    val hotelInfo: LiveData<RouteItem.UserHotel> get() = _hotelInfo

    val checkInDate: MutableLiveData<String> = MutableLiveData("")
    val checkOutDate: MutableLiveData<String> = MutableLiveData("")

    fun setData(data: RouteItem.UserHotel) {
        _hotelInfo.value = data

        checkInDate.value =
            convertInformationDate(data.checkInDateTime, "yyyy.MM.dd (E) HH:mm")
        checkOutDate.value =
            convertInformationDate(data.checkOutDateTime, "yyyy.MM.dd (E) HH:mm")

        planSeq.value = data.seq
    }

    /**
     * If no hotel has been set yet, empty check-in and check-out times and a false coordinate flag
     * are passed to setWarningMessage.
     */
    fun setDetailSchedule(detail: DetailSchedule) {
        setWarningMessage(
            detail,
            _hotelInfo.value?.hotel?.checkin ?: "",
            _hotelInfo.value?.hotel?.checkout ?: "",
            _hotelInfo.value?.isUnValidCoord ?: false
        )
    }
}
