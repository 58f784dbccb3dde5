/*
 * Add-city row item, tagged with the ADD type id.
 */
package com.valmefen.library.tourplan.ui.adapter.plan

data class EditCityAdd(
    var add: Boolean = true                 // add 아이콘 visible/gone
) : EditCityItem(EditCityItemType.ADD.id)
