/*
 * Supplies EditCityOfPlanFragment with EditCityOfPlanModule's objects through a Dagger component
 * that is built with the module and then injects the fragment.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.EditCityOfPlanModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.plandetail.edit.EditCityOfPlanFragment

import dagger.Component

/**
 * 플랜 일정 도시 변경용 컴포넌트
 */
@ApplicationScope
@Component(modules = [EditCityOfPlanModule::class])
interface EditCityOfPlanComponent {
    /**
     * Call this after build and before the fragment uses any injected member.
     */
    fun inject(fragment: EditCityOfPlanFragment)

    @Component.Builder
    interface Builder {
        fun setModule(module: EditCityOfPlanModule): Builder
        fun build(): EditCityOfPlanComponent
    }
}
