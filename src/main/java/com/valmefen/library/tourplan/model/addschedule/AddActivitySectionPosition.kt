/*
 * Marker item naming a section by type, always with the POSITION id.
 */
package com.valmefen.library.tourplan.model.addschedule

data class AddActivitySectionPosition(
    val type: AddActivityItemType
): AddActivity(AddActivityItemType.POSITION.id){
}
