/*
 * Wires WaitingModule into WaitingFragment through a component created with the Builder and then
 * used to inject the fragment.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.WaitingModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.makeplan.WaitingFragment

import dagger.Component

/**
 * 여정 일정 생성 로딩 프래그먼트용 컴포넌트
 */
@ApplicationScope
@Component(modules = [WaitingModule::class])
interface WaitingComponent {
    fun inject(fragment: WaitingFragment)

    @Component.Builder
    interface Builder {
        // Dagger's build checks that this module was supplied whenever it cannot create the module
        // itself.
        fun setModule(module: WaitingModule): Builder
        fun build(): WaitingComponent
    }
}
