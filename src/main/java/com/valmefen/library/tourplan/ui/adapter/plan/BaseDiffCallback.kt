/*
 * Builds a DiffUtil item callback from two optional comparison lambdas; each check falls back to
 * equals when its lambda is null.
 */
package com.valmefen.library.tourplan.ui.adapter.plan

import androidx.recyclerview.widget.DiffUtil

class BaseDiffCallback<T>(
    private val itemsTheSame: ((T, T) -> Boolean)? = null,
    private val contentsTheSame: ((T, T) -> Boolean)? = null
) : DiffUtil.ItemCallback<T>() {
    /**
     * With no lambda, item identity and contents are both just equals.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean
        = itemsTheSame?.invoke(oldItem, newItem) ?: (oldItem == newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean
        = contentsTheSame?.invoke(oldItem, newItem) ?: (oldItem == newItem)
}
