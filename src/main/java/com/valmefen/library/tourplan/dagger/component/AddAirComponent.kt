/*
 * Connects AddAirModule to AddAirActivity. The activity is injected after the component is built
 * from the Builder with that module.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.AddAirModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.addschedule.AddAirActivity

import dagger.Component

/**
 * 항공정보 담기 액티비티에서 사용하는 컴포넌트
 */
@ApplicationScope
@Component(modules = [AddAirModule::class])
interface AddAirComponent {
    fun inject(activity: AddAirActivity)

    @Component.Builder
    interface Builder {
        // Dagger's build fails if a module it cannot create on its own was not passed in here.
        fun setModule(module: AddAirModule): Builder
        fun build(): AddAirComponent
    }
}
