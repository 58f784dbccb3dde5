/*
 * An add-air item tagged DIRECT_ADD (40) that carries one optional route item.
 */
package com.valmefen.library.tourplan.model.addschedule

import com.valmefen.library.tourplan.model.mioji.RouteItem

data class AddAirDirectAdd(var item: RouteItem? = null) : AddAir(AddAirItemType.DIRECT_ADD.id)
