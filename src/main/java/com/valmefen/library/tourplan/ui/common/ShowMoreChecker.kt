/*
 * Reports whether "show more" applies at a list position.
 */
package com.valmefen.library.tourplan.ui.common

interface ShowMoreChecker {
    fun checkShowMore(position: Int): Boolean?
}
