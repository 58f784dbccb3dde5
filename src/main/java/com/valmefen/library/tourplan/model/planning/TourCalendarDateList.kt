/*
 * Collects the inline "Date" entries under a "Days" XML root; strict = false lets unknown XML
 * content be skipped on read, and equality compares the lists element by element.
 */
package com.valmefen.library.tourplan.model.planning

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Days", strict = false)
class TourCalendarDateList (@field:ElementList(entry = "Date", inline = true) var list: List<TourCalendarDate>? = null) {
	override fun equals(other: Any?): Boolean {
		if (other is TourCalendarDateList) {
			return list == other.list
		}

        return false
	}

    override fun hashCode(): Int {
        // Sums the day numbers, so a null or empty list hashes to 0.
        var hash = 0
        list?.forEach { hash += it.day }

        return hash
    }

    override fun toString(): String {
        return "(list=${list?.map { it.toString() }?.joinToString(", ")})"
    }
}
