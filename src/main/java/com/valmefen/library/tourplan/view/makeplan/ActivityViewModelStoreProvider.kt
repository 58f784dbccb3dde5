/*
 * Each call returns the ViewModelStore of the hosting Activity, so ViewModels kept there are
 * shared with that Activity and its fragments.
 */
package com.valmefen.library.tourplan.view.makeplan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore { return fragment.requireActivity().viewModelStore }
}
