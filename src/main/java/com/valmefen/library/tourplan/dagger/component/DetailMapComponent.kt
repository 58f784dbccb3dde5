/*
 * Wires DetailMapModule into DetailMapFragment through a Dagger component built from the Builder
 * and then applied with inject.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.DetailMapModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.plandetail.map.DetailMapFragment

import dagger.Component

/**
 * 플랜 상세 지도 컴포넌트
 */
@ApplicationScope
@Component(modules = [DetailMapModule::class])
interface DetailMapComponent {
    /**
     * ApplicationScope bindings are cached per component instance, so each separately built
     * component keeps its own copies.
     */
    fun inject(fragment: DetailMapFragment)

    @Component.Builder
    interface Builder {
        fun setModule(module: DetailMapModule): Builder
        fun build(): DetailMapComponent
    }
}
