package com.valmefen.library.tourplan.view.addschedule

import com.valmefen.library.tourplan.model.mioji.City

/** The plan's cities as the schedule screens pass them under "KEY_PLAN_CITY_LIST". */
typealias PlanCityItem = City.ValueInfo
