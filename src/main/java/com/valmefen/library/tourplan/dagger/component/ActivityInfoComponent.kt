/*
 * Supplies an ActivityInfoFragment with objects from ActivityInfoModule. The Builder takes the
 * module, build creates the component, and inject fills the fragment.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.ActivityInfoModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.plandetail.info.ActivityInfoFragment

import dagger.Component

/**
 * 관광정보 상세 페이지 컴포넌트
 */
@ApplicationScope
@Component(modules = [ActivityInfoModule::class])
interface ActivityInfoComponent {
    /**
     * Call this after build and before the fragment reads any injected member.
     */
    fun inject(activityInfoFragment: ActivityInfoFragment)

    @Component.Builder
    interface Builder {
        fun setModule(module: ActivityInfoModule): Builder
        fun build(): ActivityInfoComponent
    }
}
