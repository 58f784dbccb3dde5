/*
 * Each call returns the default ViewModel factory of the Activity hosting the wrapped Fragment.
 */
package com.valmefen.library.tourplan.view.makeplan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProvider2(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment is not attached to an Activity yet.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
