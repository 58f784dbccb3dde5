package com.valmefen.library.tourplan.ui.adapter.plan

import com.valmefen.library.tourplan.model.mioji.City

/**
 * City row. Its id is always EditCityItemType.CITY.id, fixed by the superclass call.
 */
data class EditCity(
    var city: City,         // 데이터
    var isIn: Boolean,      // 출발도시 여부
    var isOut: Boolean,     // 도착도시 여부
    var isNew: Boolean      // 새로 추가된 도시 여부
) : EditCityItem(EditCityItemType.CITY.id)
