/*
 * Brings DirectAddAirModule, SearchKeywordModule, AddMemoModule and AirPlaneSearchModule together
 * for DirectAddAirActivity. The caller passes the modules to the Builder in any order, calls
 * build, then inject. After that the activity can use objects from all four modules.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.AddMemoModule
import com.valmefen.library.tourplan.dagger.module.AirPlaneSearchModule
import com.valmefen.library.tourplan.dagger.module.DirectAddAirModule
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.addschedule.DirectAddAirActivity

import dagger.Component

/**
 * 항공정보 직접 담기 액티비티에서 사용하는 컴포넌트
 */
@ApplicationScope
@Component(modules = [DirectAddAirModule::class,
    SearchKeywordModule::class,
    AddMemoModule::class,
    AirPlaneSearchModule::class])
interface DirectAddAirComponent {
    fun inject(activity: DirectAddAirActivity)

    @Component.Builder
    interface Builder {
        // Each overload accepts one module type. Dagger's build fails at runtime if a module it
        // cannot create itself was never set.
        fun setModule(module: DirectAddAirModule): Builder
        fun setModule(module: SearchKeywordModule): Builder
        fun setModule(module: AddMemoModule): Builder
        fun setModule(module: AirPlaneSearchModule): Builder
        fun build(): DirectAddAirComponent
    }
}
