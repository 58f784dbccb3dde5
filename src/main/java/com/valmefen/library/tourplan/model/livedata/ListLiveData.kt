package com.valmefen.library.tourplan.model.livedata

import androidx.lifecycle.MutableLiveData

/** A list held in LiveData; each change notifies the observers. */
class ListLiveData<T> : MutableLiveData<ArrayList<T>>(ArrayList()) {

    val size: Int
        get() = value?.size ?: 0

    fun size(): Int = size

    fun add(item: T) = update { it.add(item) }

    fun addAll(items: Collection<T>?) = update { it.addAll(items ?: emptyList()) }

    fun remove(item: T?) = update { it.remove(item) }

    fun clear() = update { it.clear() }

    fun set(items: List<T>?) = update { it.clear(); it.addAll(items ?: emptyList()) }

    private fun update(change: (ArrayList<T>) -> Unit) {
        val list = value ?: ArrayList()
        change(list)
        value = list
    }
}
