/*
 * Puts string resource lookup, plain or with format arguments, behind an interface.
 */
package com.valmefen.library.tourplan.ui.common

import androidx.annotation.StringRes

interface IResourcesProvider {

    fun getString(@StringRes resId: Int): String
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String
}
