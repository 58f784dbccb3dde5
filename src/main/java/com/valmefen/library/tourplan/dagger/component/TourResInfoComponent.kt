/*
 * Supplies a PoiInfoFragment with objects from PoiInfoModule. The component is built with the
 * module and then used to inject the fragment.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.PoiInfoModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.plandetail.info.PoiInfoFragment

import dagger.Component

/**
 * 관광정보 상세 페이지 컴포넌트
 */
@ApplicationScope
@Component(modules = [PoiInfoModule::class])
interface TourResInfoComponent {
    /**
     * Injection follows the declared PoiInfoFragment type, so members of that class and its
     * supertypes are filled.
     */
    fun inject(tourResInfoFragment: PoiInfoFragment)

    @Component.Builder
    interface Builder {
        fun setModule(module: PoiInfoModule): Builder
        fun build(): TourResInfoComponent
    }
}
