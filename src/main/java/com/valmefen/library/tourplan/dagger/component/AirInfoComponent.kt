/*
 * Hands AirInfoModule's objects to an AirInfoFragment. The Builder takes the module, build creates
 * the component, and inject fills the fragment.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.AirInfoModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.plandetail.info.AirInfoFragment

import dagger.Component

/**
 * 항공정보 상세 페이지 컴포넌트
 */
@ApplicationScope
@Component(modules = [AirInfoModule::class])
interface AirInfoComponent {
    /**
     * Call this before the fragment reads any injected member, since those members stay unset
     * until then.
     */
    fun inject(airInfoFragment: AirInfoFragment)

    @Component.Builder
    interface Builder {
        fun setModule(module: AirInfoModule): Builder
        fun build(): AirInfoComponent
    }
}
