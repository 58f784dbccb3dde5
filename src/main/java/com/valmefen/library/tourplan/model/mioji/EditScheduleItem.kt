/*
 * Base row for the schedule-editing list, holding the view-type id that subclasses pass in plus
 * position flags that callers assign. makeTag turns a row's top, bottom and warning state into a
 * background name built from the constants below.
 */
package com.valmefen.library.tourplan.model.mioji

import com.valmefen.library.tourplan.ui.adapter.ExpandableItem

abstract class EditScheduleItem(
    val id: Int
) : ExpandableItem {

    /**
     * index and dayIndex stay -1 until the list assigns them.
     */
    var index: Int = -1

    var dayIndex: Int = -1

    var isSelected = false

    var isDayOfLastItem = false

    var isLastDay = false

    override var isExpanded: Boolean = false

    /**
     * True only when both flags are set by the caller.
     */
    fun isLastDayOfLastItem(): Boolean {
        return isLastDay && isDayOfLastItem
    }

    override fun isExpandable(): Boolean {
        return false
    }

    companion object {

        const val TPLIB_BACKGROUND_TAG = "tplib_bg_edit_schedule_box"

        const val TPLIB_BACKGROUND_TOP_TAG = "_top"

        const val TPLIB_BACKGROUND_MIDDLE_TAG = "_middle"

        const val TPLIB_BACKGROUND_BOTTOM_TAG = "_bottom"

        const val TPLIB_BACKGROUND_WARNING_TAG = "_warning"

        /**
         * Exactly one position suffix is chosen: top-only gives "_top", bottom-only "_bottom",
         * neither "_middle", and both adds nothing; isWarning then appends "_warning", so (true,
         * false, true) gives "tplib_bg_edit_schedule_box_top_warning".
         */
        fun makeTag(isTop: Boolean, isBottom: Boolean, isWarning: Boolean): String {
            val sb = StringBuilder(TPLIB_BACKGROUND_TAG)

            if (isTop && isBottom) {
                sb.append("")
            }

            if (isTop && !isBottom) {
                sb.append(TPLIB_BACKGROUND_TOP_TAG)
            }

            if (!isTop && isBottom) {
                sb.append(TPLIB_BACKGROUND_BOTTOM_TAG)
            }

            if (!isTop && !isBottom) {
                sb.append(TPLIB_BACKGROUND_MIDDLE_TAG)
            }

            if (isWarning) {
                sb.append(TPLIB_BACKGROUND_WARNING_TAG)
            }

            return sb.toString()
        }

    }
}
