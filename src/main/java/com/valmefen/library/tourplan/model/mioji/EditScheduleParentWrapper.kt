/*
 * Wraps one RouteItem.Day as a header row in the schedule edit list. The row holds the day's child
 * EditDayItem rows and its cities, and it can always be expanded. The title is built from dayIndex
 * and the day's date. The subtitle depends on what kind of item the last child row is.
 */
package com.valmefen.library.tourplan.model.mioji

import com.valmefen.library.tourplan.ui.adapter.ExpandableItem
import com.valmefen.library.tourplan.util.DateUtil

class EditScheduleParentWrapper(
    var day: RouteItem.Day,
    var childItemList: ArrayList<EditDayItem> = arrayListOf(),
    var isInitiallyExpanded: Boolean = true
) : EditScheduleItem(EditScheduleItemViewType.HEADER.id) {

    // Reads always come from childItemList; assigned values are only stored
    override var childItems: ArrayList<out ExpandableItem> = arrayListOf()
        get() = childItemList

    override var isExpanded: Boolean = true

    override fun isExpandable(): Boolean = true

    var cityList: List<City.ValueInfo>? = null

    /**
     * The second flag is the inverse of isExpanded, so the tag changes whenever the header
     * collapses or expands.
     */
    fun getBackgroundTag(): String = makeTag(true, !isExpanded, false)

    fun getCityText(separator: String = " - "): String {
        // Null or blank names are dropped and a null cityList gives an empty string. Example:
        // names Paris, null, " ", Rome give "Paris - Rome".
        return cityList?.mapNotNull { it.name }
            ?.filter { it.isNotBlank() }
            ?.joinToString(separator) ?: ""
    }

    fun getHeaderDescription(): String {
        // An empty child list gives null here and falls through to the city text.
        val description = when (childItemList.lastOrNull()?.itemType) {
            RouteItem.ItemType.FLIGHT_DAY -> "하늘을 나는 중"
            RouteItem.ItemType.SECTION_TRAFFIC_DAY -> "도시 이동 중"
            RouteItem.ItemType.EMPTY -> "등록된 일정 없음"

            else -> getCityText(" - ")
        }
        return description
    }

    fun getHeaderTitle(): String {
        val dateText = day.formattedDate.let {
            DateUtil.convertDate(
                it,
                "yyyy.MM.dd (E)",
                "M.d(E)"
            )
        }
        // dayIndex is zero-based here, so index 0 is shown as day 1.
        val dayTitle = "${dayIndex + 1}일차"
        return "$dayTitle $dateText"
    }

    override fun toString(): String {
        return "EditScheduleParentWrapper(" +
                "isExpanded='$isExpanded', " +
                "headerTitle=${getHeaderTitle()}, " +
                "childItemList=$childItemList" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (other !is EditScheduleParentWrapper) return false

        // isExpandable is always true, so only dayIndex and isExpanded decide equality; day and
        // the child rows are ignored.
        return this.dayIndex == other.dayIndex &&
                this.isExpandable() && other.isExpandable() &&
                this.isExpanded == other.isExpanded
    }
}
