/*
 * Base for hotel list rows; it keeps a type id and sets both update times when it is built.
 */
package com.valmefen.library.tourplan.model.addschedule

import com.valmefen.library.tourplan.model.ItemUpdater

abstract class AddHotel(val id: Int) : ItemUpdater {
    override var dataUpdateTime: Long = System.currentTimeMillis()
    override var viewUpdateTime: Long = System.currentTimeMillis()
}
