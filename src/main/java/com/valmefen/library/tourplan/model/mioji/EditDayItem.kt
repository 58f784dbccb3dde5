/*
 * Wraps one RouteItem as a body row of the schedule-editing list, passing the BODY view id to
 * EditScheduleItem. Display text, the badge drawable, a fallback id, drag-group types and the
 * background tag are all derived from the concrete RouteItem subtype through `when` checks, each
 * with a blank or default fallback. Position fields inherited from EditScheduleItem, plus
 * disMatchedCity, are set by callers after construction and feed getBackgroundTag and equals.
 */
package com.valmefen.library.tourplan.model.mioji

import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.mioji.RouteItem.ItemType
import com.valmefen.library.tourplan.ui.adapter.ExpandableItem

/**
 * item is mutable, so title, description and hashCode follow whatever RouteItem is assigned later,
 * while itemType stays fixed and defaults to UNKNOWN.
 */
data class EditDayItem(
    var item: RouteItem,
    val itemType: ItemType = ItemType.UNKNOWN,
    val isIndexingItem: Boolean
) : EditScheduleItem(EditScheduleItemViewType.BODY.id) {

    /**
     * When true, getBackgroundTag appends the warning suffix to this row's background tag.
     */
    var disMatchedCity = false

    // 일자 별로 추천 일정 포함 여부
    var hasRecommendItems = false

    /**
     * Kept as state only, because isExpandable below always returns false.
     */
    override var isExpanded = false

    var isHiddenItem = false

    /**
     * Starts empty and is not part of equals or hashCode.
     */
    override var childItems: ArrayList<out ExpandableItem> = arrayListOf()

    /**
     * Defaults to -1 and takes part in equals.
     */
    var childIndex = -1

    /**
     * Compared in both equals and hashCode, so changing it changes how this row matches others.
     */
    var isEditableItem = true

    companion object {

        /**
         * Builds a placeholder row with a blank RouteItem, EMPTY type, no indexing and editing
         * off; dayIndex stays -1 unless a day is given.
         */
        fun getEmptyItem(dayIndex: Int = -1): EditDayItem {
            return EditDayItem(RouteItem(), ItemType.EMPTY, false).apply {
                this.dayIndex = dayIndex
                isEditableItem = false
            }
        }

    }

    /**
     * Two rows are equal when type, item, both flags and all three positions (dayIndex, index,
     * childIndex) match; disMatchedCity, hasRecommendItems, isHiddenItem, isSelected and the
     * last-item flags are ignored, so rows differing only in those compare equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is EditDayItem) return false

        if (itemType != o.itemType) return false
        if (item != o.item) return false
        if (isIndexingItem != o.isIndexingItem) return false
        if (isEditableItem != o.isEditableItem) return false
        if (dayIndex != o.dayIndex) return false
        if (index != o.index) return false
        if (childIndex != o.childIndex) return false

        return true
    }

    /**
     * Uses only four of the values that equals compares, so equal rows still share a hash; rows
     * that differ only in position collide.
     */
    override fun hashCode(): Int {
        var result = itemType.hashCode()
        result = 31 * result + item.hashCode()
        result = 31 * result + isIndexingItem.hashCode()
        result = 31 * result + isEditableItem.hashCode()
        return result
    }

    /**
     * Checks the declared itemType, not whether item holds any data.
     */
    fun isEmpty(): Boolean {
        return itemType == ItemType.EMPTY
    }

    fun isFlightDay(): Boolean {
        return itemType == ItemType.FLIGHT_DAY
    }

    fun isSectionTrafficDay(): Boolean {
        return itemType == ItemType.SECTION_TRAFFIC_DAY
    }

    fun isMemoItem(): Boolean {
        return itemType == ItemType.MEMO
    }

    /**
     * Returns a per-subtype label, or "" for any subtype not listed.
     */
    fun getTitle(): String {
        return when (item) {
            is RouteItem.Flight -> {
                // The first section supplies departure city and time, the last supplies arrival
                // city and time; with one section both come from it, and overDay is appended
                // straight after the arrival time.
                val sectionList = (item as RouteItem.Flight).sectionList
                val startFlight = sectionList?.getOrNull(0)
                val endFlight = sectionList?.getOrNull(sectionList.size - 1)
                "${startFlight?.fromAirPortCityNameAndCode} - " +
                        "${endFlight?.toAirPortCityNameAndCode}" + "\n" +
                        "${startFlight?.departureTime} - " +
                        "${endFlight?.arrivalTime}" + (item as RouteItem.Flight).overDay
            }

            is RouteItem.Airport -> {
                (item as RouteItem.Airport).name ?: ""
            }

            is RouteItem.SectionTraffic -> {
                (item as RouteItem.SectionTraffic).trafficMode.getKrName()
            }

            is RouteItem.Hotel -> {
                (item as RouteItem.Hotel).hotelName
            }

            is RouteItem.Activity -> {
                (item as RouteItem.Activity).activityName
            }

            is RouteItem.Eat -> {
                (item as RouteItem.Eat).poiName
            }

            is RouteItem.Poi -> {
                (item as RouteItem.Poi).poiName
            }

            is RouteItem.Traffic -> {
                // The taken time and the " 소요" suffix are added only when the time is non-empty;
                // otherwise just the traffic type is shown.
                if ((item as RouteItem.Traffic).trafficTakenTime.isNotEmpty()) {
                    (item as RouteItem.Traffic).trafficType + " " + (item as RouteItem.Traffic).trafficTakenTime + " 소요"
                } else {
                    (item as RouteItem.Traffic).trafficType
                }
            }

            is RouteItem.Memo -> {
                (item as RouteItem.Memo).memoText
            }

            else -> {
                ""
            }
        }
    }

    fun getMemo(): String {
        return item.memoText
    }

    override fun isExpandable(): Boolean = false

    // 드래그 그룹.
    fun getSetItemTypeList(): ArrayList<Int>? {
        // The values are ItemType ordinals, so a flight row pairs with AIRPORT and an airport row
        // with FLIGHT and USER_FLIGHT; reordering ItemType changes these numbers, and other
        // subtypes return null.
        return when (item) {
            is RouteItem.Flight -> {
                arrayListOf(ItemType.AIRPORT.ordinal)
            }

            is RouteItem.Airport -> {
                arrayListOf(
                    ItemType.FLIGHT.ordinal,
                    ItemType.USER_FLIGHT.ordinal
                )
            }

            else -> {
                null
            }
        }
    }

    fun getDesc(): String {
        return when (item) {
            is RouteItem.Flight -> {
                (item as RouteItem.Flight).flightDescription1
            }

            is RouteItem.SectionTraffic -> {
                (item as RouteItem.SectionTraffic).formattedDuration + " 소요"
            }

            is RouteItem.Airport -> {
                (item as RouteItem.Airport).getAirPortDescription("|")
            }

            is RouteItem.Hotel -> {
                "호텔·" + ((item as RouteItem.Hotel).displayCityName ?: "")
            }

            is RouteItem.Activity -> {
                // Category and city are joined with "·" when both exist, else whichever one
                // exists, else ""; for example category "Museum" with no city gives "Museum".
                val category = (item as RouteItem.Activity).categorySingle
                if (category.isNotEmpty() && !(item as RouteItem.Activity).displayCityName.isNullOrEmpty()) {
                    category + "·" + (item as RouteItem.Activity).displayCityName
                } else if (category.isNotEmpty()) {
                    category
                } else {
                    (item as RouteItem.Activity).displayCityName ?: ""
                }
            }

            is RouteItem.Poi -> {
                // Same rule as the Activity case, applied to the Poi fields.
                val category = (item as RouteItem.Poi).categorySingle
                if (category.isNotEmpty() && !(item as RouteItem.Poi).displayCityName.isNullOrEmpty()) {
                    category + "·" + (item as RouteItem.Poi).displayCityName
                } else if (category.isNotEmpty()) {
                    category
                } else {
                    (item as RouteItem.Poi).displayCityName ?: ""
                }
            }

            is RouteItem.UserTraffic -> {
                (item as RouteItem.UserTraffic).trafficType + "·" + (item as RouteItem.UserTraffic).fromToPlaceName
            }

            is RouteItem.Traffic -> {
                (item as RouteItem.Traffic).fromToCityName
            }

            is RouteItem.Memo -> {
                ""
            }

            else -> {
                ""
            }
        }
    }

    fun getBackgroundTag(): String {
        // isTop is always false here, so the result is the bottom form for the day's last item and
        // the middle form otherwise; a mismatched last item gives
        // "tplib_bg_edit_schedule_box_bottom_warning".
        return makeTag(false, isDayOfLastItem, disMatchedCity)
    }

    fun getItemId(): String {
        // itemPath is used whenever it is non-empty; otherwise a key is composed from date,
        // cityId, type and poiIdx joined with "_".
        val itemKey = item.itemPath
        return if (!itemKey.isNullOrEmpty()) {
            itemKey
        } else {
            item.date + "_" + item.cityId + "_" + item.type + "_" + item.poiIdx
        }
    }

    /**
     * Airport, Activity and Poi share one circle, Traffic and SectionTraffic share the move icon,
     * Eat and UserEat share another, and any other subtype gets a transparent drawable.
     */
    fun getIndexBadgeBgResId(): Int {
        return when (item) {
            is RouteItem.Flight -> {
                R.drawable.tplib_plan_detail_schedule_plan_airline
            }

            is RouteItem.Airport -> {
                R.drawable.tplib_circle_077bfb
            }

            is RouteItem.Hotel -> {
                R.drawable.tplib_circle_f8368a
            }

            is RouteItem.Activity -> {
                R.drawable.tplib_circle_077bfb
            }

            is RouteItem.Eat, is RouteItem.UserEat -> {
                R.drawable.tplib_circle_ff9e00
            }

            is RouteItem.Poi -> {
                R.drawable.tplib_circle_077bfb
            }

            is RouteItem.Traffic -> {
                R.drawable.tplib_plan_detail_schedule_plan_move
            }

            is RouteItem.SectionTraffic -> {
                R.drawable.tplib_plan_detail_schedule_plan_move
            }

            is RouteItem.Memo -> {
                R.drawable.tplib_icon_memo_right
            }

            else -> {
                R.drawable.tplib_transparent
            }
        }
    }

    override fun toString(): String {
        // Calls getTitle, so the string reflects the current item.
        return "EditDayItem(index=$index, dayIndex=$dayIndex, disMatchedCity=$disMatchedCity, " +
                "isSelected=$isSelected, itemType=$itemType, title=${getTitle()})"
    }
}
