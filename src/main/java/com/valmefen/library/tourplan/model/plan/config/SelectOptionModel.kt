/*
 * Holds a three-level option tree in which a group has types and each type has items. An item's
 * checked state and price can change after it is created.
 */
package com.valmefen.library.tourplan.model.plan.config

import com.valmefen.library.tourplan.model.CommonModel

data class SelectOptionModel(
    val id: Int,
    val text: String,
    val types: List<Type>
) : CommonModel() {

    data class Type(
        val id: Int,
        val text: String,
        val items: List<Item>,
        val isEnableMulti: Boolean
    ) : CommonModel() {

        /**
         * A price of -1 marks it unset, and PlanOptionModel only shows prices above -1.
         */
        data class Item(
            val id: Int,
            val text: String,
            var isChecked: Boolean = false,
            var price: Float = -1f,         //호텔 객실 > 가격 선택 시 사용
            val groupId: Int
        ) : CommonModel()

    }

}
