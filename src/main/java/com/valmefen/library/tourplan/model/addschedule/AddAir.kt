/*
 * Abstract type holding only an integer id, with no update stamps.
 */
package com.valmefen.library.tourplan.model.addschedule

abstract class AddAir(val id: Int)
