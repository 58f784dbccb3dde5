/*
 * Wires PlanHomeModule into PlanHomeFragment through a Dagger component created via the Builder
 * and applied with inject.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.PlanHomeModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.home.PlanHomeFragment

import dagger.Component

/**
 * 플랜 홈 페이지 컴포넌트
 */
@ApplicationScope
@Component(modules = [PlanHomeModule::class])
interface PlanHomeComponent {
    fun inject(fragment: PlanHomeFragment)

    @Component.Builder
    interface Builder {
        // Build fails if Dagger needs this module and cannot construct it itself.
        fun setModule(module: PlanHomeModule): Builder
        fun build(): PlanHomeComponent
    }
}
