/*
 * Base carrying a type id; both ItemUpdater timestamps start at construction time and stay
 * mutable.
 */
package com.valmefen.library.tourplan.model.addschedule

import com.valmefen.library.tourplan.model.ItemUpdater

abstract class AddPoi(val id: Int) : ItemUpdater {
    override var dataUpdateTime: Long = System.currentTimeMillis()
    override var viewUpdateTime: Long = System.currentTimeMillis()
}
