/*
 * Row kinds whose ids EditScheduleItem subclasses pass up; body rows use 20.
 */
package com.valmefen.library.tourplan.model.mioji

enum class EditScheduleItemViewType(val id: Int) {
    NONE(0),
    HEADER(10),
    BODY(20)
}
