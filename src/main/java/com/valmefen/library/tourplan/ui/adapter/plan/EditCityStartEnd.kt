/*
 * Holds a city plus mutable start and end flags as an edit-list item, passing the START_END type
 * id to the EditCityItem constructor.
 */
package com.valmefen.library.tourplan.ui.adapter.plan

import com.valmefen.library.tourplan.model.mioji.City

data class EditCityStartEnd(
    var isStart: Boolean,
    var isEnd: Boolean,

    var city: City

) : EditCityItem(EditCityItemType.START_END.id)
