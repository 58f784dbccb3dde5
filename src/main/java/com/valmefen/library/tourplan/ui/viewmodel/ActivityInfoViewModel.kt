/*
 * Holds one user activity route item for display: setData stores the item, its 12-hour start text
 * and its sequence number, and setDetailSchedule, which reads that stored item, must run after it
 * to fill the traveller text and run the inherited warning check.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.repository.information.ActivityInfoRepository
import javax.inject.Inject

class ActivityInfoViewModel @Inject constructor (
    private val activityInfoRepository: ActivityInfoRepository
) : BaseAddViewModel() {

    private val _activityInfo = MutableLiveData<RouteItem.UserActivity>()

    val activityInfo: LiveData<RouteItem.UserActivity> = _activityInfo

    val date = MutableLiveData("")

    val traveller = MutableLiveData<String>()


    fun setData(data: RouteItem.UserActivity) {
        _activityInfo.value = data
        date.value = data.startDateTimePickerFormat12
        planSeq.value = data.seq
    }

    fun setDetailSchedule(detail: DetailSchedule) {
        traveller.value = detail.plan?.getTraveller()

        // If setData has not run, both dates fall back to empty strings and the coordinate flag to
        // false.
        setWarningMessage(detail
            , _activityInfo.value?.customInfo?.activity?.date ?: ""
            , _activityInfo.value?.customInfo?.activity?.date ?: ""
            , _activityInfo.value?.isUnValidCoord ?: false)
    }
}
