/*
 * Stamps data and view changes with wall-clock milliseconds, so a view needs redrawing while the
 * data stamp is newer.
 */
package com.valmefen.library.tourplan.model

interface ItemUpdater {
    fun updateData() {
        dataUpdateTime = System.currentTimeMillis()
    }
    fun updateView() {
        viewUpdateTime = System.currentTimeMillis()
    }
    var dataUpdateTime: Long
    var viewUpdateTime: Long
    /**
     * Equal stamps, such as both set within one millisecond, count as up to date.
     */
    val needViewUpdate: Boolean
        get() = dataUpdateTime > viewUpdateTime
}
