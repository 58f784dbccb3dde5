/*
 * Concrete holder over any ViewDataBinding; BasePlanAdapter only binds and lifecycle-wires holders
 * of this type.
 */
package com.valmefen.library.tourplan.ui.adapter.plan

import androidx.databinding.ViewDataBinding
import com.valmefen.library.tourplan.ui.adapter.BaseViewHolder

open class BasePlanViewHolder(binding: ViewDataBinding): BaseViewHolder<ViewDataBinding>(binding) {}
