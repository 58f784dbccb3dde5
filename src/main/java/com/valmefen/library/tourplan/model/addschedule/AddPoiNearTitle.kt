/*
 * Title model holding tabs and a selected index; rebinding is due only when lastUpdateTime exceeds
 * lastBindingTime.
 */
package com.valmefen.library.tourplan.model.addschedule

import androidx.annotation.StringRes

import com.valmefen.library.tourplan.R

data class AddPoiNearTitle(@StringRes val titleId: Int = R.string.add_restaurant_near_place) :
    AddPoi(AddPoiItemType.NEAR_TITLE.id) {
    var tabs: ArrayList<AddPoiNearTab> = arrayListOf()
    var selectedPosition: Int = -1
    var lastUpdateTime: Long = 0
    var lastBindingTime: Long = 0

    /**
     * Null while selectedPosition is -1 or out of range; sortText is then empty.
     */
    fun getCurrentTab(): AddPoiNearTab? = tabs.getOrNull(selectedPosition)

    val needBinding: Boolean get() = lastUpdateTime > lastBindingTime
    val sortText: String get() = getCurrentTab()?.sort?.text ?: ""
}
