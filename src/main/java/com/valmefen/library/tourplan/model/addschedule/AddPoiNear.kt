/*
 * Wraps a replaceable Place as an AddPoi model typed NEAR.
 */
package com.valmefen.library.tourplan.model.addschedule

import com.valmefen.library.tourplan.model.schedule.Place

data class AddPoiNear(var near: Place) : AddPoi(AddPoiItemType.NEAR.id)
