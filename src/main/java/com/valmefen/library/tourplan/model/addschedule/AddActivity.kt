/*
 * Base for the add-activity list items: holds an item type id and starts both stamps at
 * construction, so needViewUpdate begins false.
 */
package com.valmefen.library.tourplan.model.addschedule

import com.valmefen.library.tourplan.model.ItemUpdater

abstract class AddActivity(val id: Int) : ItemUpdater {
    override var dataUpdateTime: Long = System.currentTimeMillis()
    override var viewUpdateTime: Long = System.currentTimeMillis()
}
