package com.valmefen.library.tourplan.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder over a data binding; the binding's root is the item view.
 */
open class BaseViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    /** Drops the binding's observers when the row is recycled. */
    fun unbind() {
        binding.unbind()
    }
}
