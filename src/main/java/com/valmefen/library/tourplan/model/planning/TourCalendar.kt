package com.valmefen.library.tourplan.model.planning

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Year	년도	Number
Month	월	Number
Days	날짜 List	TourCalendarDateList
 */
@Root(name = "Calendar", strict = false)
data class TourCalendar(
    @field:Element(name = "Year") var year: Int = 0,
    @field:Element(name = "Month") var month: Int = 0,
    @field:Element(name = "Days") var dateList: TourCalendarDateList? = null
)
