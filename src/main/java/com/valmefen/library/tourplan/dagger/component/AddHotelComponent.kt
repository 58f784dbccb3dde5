/*
 * Connects AddHotelModule to AddHotelActivity through a Dagger component that is built once with
 * the module and then injects the activity.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.AddHotelModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.addschedule.AddHotelActivity

import dagger.Component

/**
 * 숙박정보 담기 액티비티에서 사용하는 컴포넌트
 */
@ApplicationScope
@Component(modules = [AddHotelModule::class])
interface AddHotelComponent {
    fun inject(activity: AddHotelActivity)

    @Component.Builder
    interface Builder {
        // Only the parameter type identifies the module; the method name itself has no meaning to
        // Dagger.
        fun setModule(module: AddHotelModule): Builder
        fun build(): AddHotelComponent
    }
}
