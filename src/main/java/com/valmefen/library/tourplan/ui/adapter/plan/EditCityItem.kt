/*
 * Common base for edit-city rows; id carries the row type.
 */
package com.valmefen.library.tourplan.ui.adapter.plan

abstract class EditCityItem(val id: Int)
