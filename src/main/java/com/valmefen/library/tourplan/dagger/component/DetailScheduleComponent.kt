/*
 * Gives a DetailScheduleFragment the objects that DetailScheduleModule provides. The component is
 * built with the module and then injects the fragment.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.DetailScheduleModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.plandetail.DetailScheduleFragment

import dagger.Component

/**
 * 플랜 상세정보 일정 표시 및 변경을 위한 컴포넌트
 */
@ApplicationScope
@Component(modules = [DetailScheduleModule::class])
interface DetailScheduleComponent {

    /**
     * Only members that DetailScheduleFragment or its supertypes declare for injection are filled.
     */
    fun inject(fragment: DetailScheduleFragment)

    @Component.Builder
    interface Builder {
        fun setModule(module: DetailScheduleModule): Builder
        fun build(): DetailScheduleComponent
    }
}
