/*
 * Feeds PlanDestModule's objects into SelectCityFragment. The component is built with the module,
 * then inject fills the fragment.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.PlanDestModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.makeplan.SelectCityFragment

import dagger.Component

/**
 * 플랜 생성 도시 선택 컴포넌트
 */
@ApplicationScope
@Component(modules = [PlanDestModule::class])
interface PlanDestComponent {
    /**
     * Call this before the fragment reads injected members.
     */
    fun inject(fragment: SelectCityFragment)

    @Component.Builder
    interface Builder {
        fun setModule(module: PlanDestModule): Builder
        fun build(): PlanDestComponent
    }
}
