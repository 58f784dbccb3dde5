/*
 * Injects SelectDateFragment with bindings from AddHotelModule, the same module AddHotelComponent
 * uses. Each built component still keeps its own scoped instances.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.AddHotelModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.makeplan.SelectDateFragment

import dagger.Component

/**
 * 플랜 일자 선택을 위한 컴포넌트
 */
@ApplicationScope
@Component(modules = [AddHotelModule::class])
interface SelectDateComponent {
    fun inject(fragment: SelectDateFragment)

    @Component.Builder
    interface Builder {
        // The module passed here must be an AddHotelModule.
        fun setModule(module: AddHotelModule): Builder
        fun build(): SelectDateComponent
    }
}
