/*
 * Prepares one user traffic entry of a route for display. setData stores the item and derives its
 * title, rail-pass and round-trip flags and formatted start and end dates. setDetailSchedule then
 * builds a traveler summary and hands the warning check to the base class. setDetailSchedule reads
 * the start and end times from the item stored by setData, so it depends on setData having run
 * first. planSeq and setWarningMessage are shared with BaseAddViewModel.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.repository.information.TrafficInfoRepository
import com.valmefen.library.tourplan.util.DateUtil

import javax.inject.Inject

class TrafficInfoViewModel @Inject constructor(
    private val trafficInfoRepository: TrafficInfoRepository
) : BaseAddViewModel() {

    private val _trafficInfo = MutableLiveData<RouteItem.UserTraffic>()
    val trafficInfo: LiveData<RouteItem.UserTraffic>
        get() = _trafficInfo

    private val _travellerText = MutableLiveData<String>()
    val travellerText: LiveData<String>
        get() = _travellerText

    private val _isUrailPass = MutableLiveData<Boolean>()
    val isUrailPass: LiveData<Boolean>
        get() = _isUrailPass

    private val _titleText = MutableLiveData<String>()
    val titleText: LiveData<String>
        get() = _titleText

    private var _isRoundTrip = MutableLiveData<Boolean>()
    var isRoundTrip: LiveData<Boolean> = _isRoundTrip

    val startDate = MutableLiveData<String>("")
    val endDate = MutableLiveData<String>("")


    fun setData(data: RouteItem.UserTraffic) {
        _trafficInfo.value = data
        // planSeq is inherited from the base class and takes the item's sequence number.
        planSeq.value = data.seq
        _isUrailPass.value = (data.customInfo?.traffic?.isUrailPass == true)
        // Rail passes and rental cars always count as round trips
        _isRoundTrip.value = if (_isUrailPass.value == true || (data.customInfo?.traffic?.type == "렌터카")) true else data.isRoundTrip
        // Rail-pass items show their pass name, and all other items show the traffic title.
        _titleText.value = if(_isUrailPass.value == true) data.passName else data.trafficTitle

        // EU rail passes use a pattern without the time of day, and their flag is also passed to
        // convertInformationDate.
        startDate.value = convertInformationDate(data.infoStartTime, if (data.isEuRailPass) "yyyy.MM.dd (E)" else "yyyy.MM.dd (E) a h:mm", data.isEuRailPass)
        endDate.value = convertInformationDate(data.infoEndTime, if (data.isEuRailPass) "yyyy.MM.dd (E)" else "yyyy.MM.dd (E) a h:mm", data.isEuRailPass)

    }

    fun setDetailSchedule(detail: DetailSchedule) {
        // Adults are listed whenever a count is present, even zero, while children and babies are
        // listed only above zero. For example, 2, 0 and 1 yield only the adult and baby parts,
        // each followed by a space.
        var text = ""

        if (detail.plan?.adultCount != null) {
            text += "성인 ${detail.plan.adultCount}명 "
        }

        if (detail.plan?.childCount != null) {
            val childCount = detail.plan.childCount
            if (childCount > 0) text += "소아 ${childCount}명 "
        }
        if (detail.plan?.babyCount != null) {
            val babyCount = detail.plan.babyCount
            if (babyCount > 0) text += "유아 ${babyCount}명 "
        }

        _travellerText.value = text

        // Stored times in yyyy.MM.dd HH:mm form are reformatted to yyyyMMdd day strings before
        // being passed to setWarningMessage.
        val start = DateUtil.convertDate(_trafficInfo.value?.stimeFormat, "yyyy.MM.dd HH:mm", "yyyyMMdd")
        val end = DateUtil.convertDate(_trafficInfo.value?.etimeFormat, "yyyy.MM.dd HH:mm", "yyyyMMdd")
        setWarningMessage(detail, start, end, false)
    }

}
