/*
 * Callback that asks for more items of a typed category.
 */
package com.valmefen.library.tourplan.ui.common

interface ShowMoreListener<T> {
    fun onShowMore(type: T, item: Any)
}
