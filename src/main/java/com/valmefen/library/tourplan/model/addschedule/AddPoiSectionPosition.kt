package com.valmefen.library.tourplan.model.addschedule

// 위치정보
data class AddPoiSectionPosition(val type: AddPoiItemType)
    : AddPoi(AddPoiItemType.POSITION.id)
