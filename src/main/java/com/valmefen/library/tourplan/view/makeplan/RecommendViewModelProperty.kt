/*
 * Exposes the viewModel property of a SelectCityTabFragment as a mutable property reference.
 */
package com.valmefen.library.tourplan.view.makeplan

import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class RecommendViewModelProperty(receiver: SelectCityTabFragment) : MutablePropertyReference0Impl(receiver, null, null, null, 0) {
    /**
     * Reading throws if the lateinit viewModel has not been assigned yet.
     */
    override fun get() = (receiver as SelectCityTabFragment).viewModel
    override fun set(value: Any?) {
        (receiver as SelectCityTabFragment).viewModel = value as SelectCityViewModel
    }
}
