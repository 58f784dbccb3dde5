/*
 * Wraps goBack of the given SelectCityFragment as a no-argument function, so it can be passed as a
 * callback that calls goBack on that fragment.
 */
package com.valmefen.library.tourplan.view.makeplan

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectCityGoBackReference(
    fragment: SelectCityFragment
) : FunctionReferenceImpl(0, fragment, SelectCityFragment::class.java, "goBack", "goBack()V", 0), Function0<Any?> {
    override fun invoke() { (receiver as SelectCityFragment).goBack() }
}
