/*
 * Connects EditScheduleModule to EditScheduleFragment. The Builder receives the module, build
 * creates the component, and inject populates the fragment.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.EditScheduleModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.plandetail.edit.EditScheduleFragment

import dagger.Component

/**
 * 플랜 일정 변경을 위한 컴포넌트
 */
@ApplicationScope
@Component(modules = [EditScheduleModule::class])
interface EditScheduleComponent {
    /**
     * Scoped objects are reused only within this component instance, not across separately built
     * ones.
     */
    fun inject(fragment: EditScheduleFragment)

    @Component.Builder
    interface Builder {
        fun setModule(module: EditScheduleModule): Builder
        fun build(): EditScheduleComponent
    }
}
