/*
 * Holds one route point shown in a detail view and works out whether it has extra information to
 * display. setDate must run first: it stores the point, copies its seq into the inherited planSeq
 * and computes hasAdditionalInfo. setDetailSchedule then reduces the point's start and end times
 * to day-only strings and hands them, with the coordinate-validity flag, to setWarningMessage.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.repository.information.PoiInfoRepository
import com.valmefen.library.tourplan.util.DateUtil
import javax.inject.Inject

class PoiInfoViewModel @Inject constructor(
    private val poiInfoRepository: PoiInfoRepository
) : BaseAddViewModel() {

    // POI 정보
    private val _poiInfo = MutableLiveData<RouteItem.UserPoi>()
    val poiInfo: LiveData<RouteItem.UserPoi> = _poiInfo

    //추가 정보가 있는가
    val hasAdditionalInfo: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    fun setDate(data: RouteItem.UserPoi) {
        _poiInfo.value = data
        planSeq.value = data.seq

        hasAdditionalInfo.value =
            data.hasCoordination ||
                    data.itemAddress.isNotEmpty() ||
                    (data.isEditableItem && data.memoText.isNotEmpty())
    }

    fun setDetailSchedule(detail: DetailSchedule) {
        val strDepart: String =
            DateUtil.convertDate(_poiInfo.value?.stimeFormat, "yyyy.MM.dd HH:mm", "yyyyMMdd")
        val strArrive: String =
            DateUtil.convertDate(_poiInfo.value?.etimeFormat, "yyyy.MM.dd HH:mm", "yyyyMMdd")

        // Without a prior setDate the point is null, so the coordinate flag falls back to false.
        setWarningMessage(detail, strDepart, strArrive, _poiInfo.value?.isUnValidCoord ?: false)
    }

}
