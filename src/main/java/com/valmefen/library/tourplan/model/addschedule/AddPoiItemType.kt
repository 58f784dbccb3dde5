/*
 * Ids passed to AddPoi constructors; values skip numbers, so ordinal and id differ.
 */
package com.valmefen.library.tourplan.model.addschedule

enum class AddPoiItemType(val id: Int) {
    NONE(0),
    POSITION(1),
    MORE(10),
    ZZIM_TITLE(20),
    ZZIM(21),
    ZZIM_MORE(22),
    DIRECT_ADD(30),
    NEAR_TITLE(40),
    NEAR(42),
    NEAR_VIEW_MORE(43),
    NEAR_EAT_MORE(44);
}
