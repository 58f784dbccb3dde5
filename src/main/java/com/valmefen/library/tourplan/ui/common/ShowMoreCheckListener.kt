/*
 * Callback that asks for more items from an offset.
 */
package com.valmefen.library.tourplan.ui.common

interface ShowMoreCheckListener {
    fun onShowMore(offset: Int, id: Int = 0)
}
