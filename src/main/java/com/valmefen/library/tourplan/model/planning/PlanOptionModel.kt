/*
 * Turns option groups into display summaries, with one PlanOptionModel per group holding the
 * group's id, its title and a flat list of label strings. setOptions walks groups, then types,
 * then items in input order, so labels keep that order. A hotel-price type adds a formatted
 * maximum price, and every other type adds only its checked items.
 */
package com.valmefen.library.tourplan.model.planning

import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.CommonModel
import com.valmefen.library.tourplan.model.plan.config.SelectOptionData
import com.valmefen.library.tourplan.model.plan.config.SelectOptionModel
import com.valmefen.library.tourplan.util.StringUtil

data class PlanOptionModel(
    val groupId: Int,
    val groupText : String,
    val items : List<String>
) : CommonModel() {

    companion object {

        /**
         * Returns one entry per input group, even when no item produces a label, in which case
         * items is empty. An empty input gives an empty list.
         */
        fun setOptions(options: List<SelectOptionModel>): List<PlanOptionModel> {

            val list: MutableList<PlanOptionModel> = ArrayList()
            options.forEach { option_model_of_type ->

                val strList: MutableList<String> = ArrayList()

                option_model_of_type.types.forEach { option_type_of_items ->
                    option_type_of_items.items.forEach { option_type_of_item ->
                        if (option_type_of_items.id == SelectOptionData.OptionTypes.HOTEL_PRICE.id) {
                            // In the hotel-price type only the max-price item counts, and only
                            // once its price is above the -1 default. Its isChecked flag is
                            // ignored.
                            if (option_type_of_item.id == SelectOptionData.OptionItems.HOTEL_PRICE_SELECT_MAX.id &&
                                option_type_of_item.price > -1) {
                                strList.add(
                                    StringUtil.getInstance()
                                        .getDecimalFormatStr(option_type_of_item.price,
                                                             R.string.str_format_room_price))
                            }
                        } else if (option_type_of_item.isChecked) {
                            when (option_type_of_item.id) {

                                // "전체" 항목은 타입명을 앞에 붙여 표시
                                SelectOptionData.OptionItems.AIR_GRADE_ALL.id,
                                SelectOptionData.OptionItems.AIR_LAYOVER_ALL.id,
                                SelectOptionData.OptionItems.HOTEL_RATING_ALL.id,
                                SelectOptionData.OptionItems.HOTEL_STAR_ALL.id,
                                SelectOptionData.OptionItems.TRANS_VEHICLE_ALL.id -> {
                                    // For a type titled "X" with a checked all-item titled "Y",
                                    // this adds "X Y". Other checked items add their own text
                                    // alone.
                                    strList.add(option_type_of_items.text + " " + option_type_of_item.text)
                                }
                                else -> {
                                    strList.add(option_type_of_item.text)
                                }
                            }
                        }
                    }
                }

                // This runs after every type in the group is scanned, so strList holds all of the
                // group's labels.
                list.add(
                    PlanOptionModel(
                        groupId = option_model_of_type.id,
                        groupText = option_model_of_type.text,
                        items = strList
                    )
                )
            }

            return list
        }
    }

}
