/*
 * Gives TrafficInfoFragment the objects that TrafficInfoModule provides, through a Dagger
 * component built from the Builder and applied with inject.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.TrafficInfoModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.plandetail.info.TrafficInfoFragment

import dagger.Component

/**
 * 교통정보 상세 페이지 컴포넌트
 */
@ApplicationScope
@Component(modules = [TrafficInfoModule::class])
interface TrafficInfoComponent {

    /**
     * Call this after build and before the fragment uses injected members.
     */
    fun inject(trafficInfoFragment: TrafficInfoFragment)

    @Component.Builder
    interface Builder {
        fun setModule(module: TrafficInfoModule): Builder
        fun build(): TrafficInfoComponent
    }
}
