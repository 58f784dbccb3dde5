/*
 * Wraps a mutable ArrayList in MutableLiveData. Mutating calls run through update, which edits the
 * current list in place and sets it again as the value, so observers are told even though the list
 * object stays the same. Null single adds skip update and change nothing.
 */
package com.valmefen.library.tourplan.model.livedata

import androidx.lifecycle.MutableLiveData

/** A list held in LiveData; each change notifies the observers. Null items are not stored. */
class ListLiveData<T> : MutableLiveData<ArrayList<T>>(ArrayList()) {

    val size: Int
        get() = value?.size ?: 0

    fun size(): Int = size

    fun contains(item: T?): Boolean = value?.contains(item) == true

    fun add(item: T?): Boolean = item != null && update { it.add(item) }

    fun add(index: Int, item: T?) {
        // The index is clamped into range, so on a list of 3 an index of 10 appends and -1 inserts
        // at the front.
        if (item != null) update { it.add(index.coerceIn(0, it.size), item); true }
    }

    fun addAll(items: Collection<T?>?) = update { it.addAll(items?.filterNotNull() ?: emptyList()) }

    fun remove(item: T?) = update { it.remove(item) }

    fun clear() = update { it.clear(); true }

    fun set(items: List<T?>?) = update { it.clear(); it.addAll(items?.filterNotNull() ?: emptyList()) }

    private fun update(change: (ArrayList<T>) -> Boolean): Boolean {
        val list = value ?: ArrayList()
        val changed = change(list)
        // Runs even when change returned false, so observers hear of no-op edits; setValue also
        // ties every mutation to the main thread.
        value = list
        return changed
    }
}
