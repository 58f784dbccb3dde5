/*
 * Feeds CreatePlanModule's bindings into a CreatePlanFragment. The component is built with the
 * module and then injects the fragment.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.CreatePlanModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.makeplan.CreatePlanFragment

import dagger.Component

/**
 * 플랜 생성 컴포넌트
 */
@ApplicationScope
@Component(modules = [CreatePlanModule::class])
interface CreatePlanComponent {

    fun inject(fragment: CreatePlanFragment)

    @Component.Builder
    interface Builder {
        // The module must be passed in before build whenever Dagger cannot construct
        // CreatePlanModule itself.
        fun setModule(module: CreatePlanModule): Builder
        fun build(): CreatePlanComponent
    }
}
