package com.valmefen.library.tourplan.model.addschedule

import com.valmefen.library.tourplan.model.schedule.Place

/**
 * 찜 한 위치정보
 */
data class AddPoiZzim(val zzim: Place) : AddPoi(AddPoiItemType.ZZIM.id)
