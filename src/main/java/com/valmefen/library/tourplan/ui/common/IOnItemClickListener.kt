/*
 * Callback that passes one clicked item of type T to its receiver.
 */
package com.valmefen.library.tourplan.ui.common

interface IOnItemClickListener<T> {
    fun onItemClick(item: T)
}
