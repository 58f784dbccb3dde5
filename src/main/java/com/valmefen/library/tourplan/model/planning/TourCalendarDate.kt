/*
 * Maps one XML "Date" element into a calendar day through Simple XML field annotations; Day is
 * optional and stays 0 when absent.
 */
package com.valmefen.library.tourplan.model.planning

import org.simpleframework.xml.Element

@Element(name = "Date")
class TourCalendarDate(
	@field:Element(name = "Day", required = false) var day: Int = 0,
	@field:Element(name = "Weekday") var weekday: Int = 0,
	@field:Element(name = "Holyday") var holiday: Boolean = false,
	@field:Element(name = "Enable") var Enable: Boolean = false,
	@field:Element(name = "Type") var Type: String = ""
) {
    /**
     * Equality compares only day, weekday and holiday, so two dates differing just in Enable or
     * Type count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other is TourCalendarDate
                && day == other.day
                && weekday == other.weekday
                && holiday == other.holiday)
    }

    /**
     * Hashing by day alone stays consistent with equals, since equal dates always share a day.
     */
    override fun hashCode(): Int {
        return day
    }

    override fun toString(): String {
        return "day=$day, weekday=$weekday, holiday=$holiday"
    }
}
