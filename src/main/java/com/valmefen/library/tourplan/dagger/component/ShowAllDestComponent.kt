/*
 * Connects ShowAllDestModule to ShowAllDestActivity. The Builder takes the module, build creates
 * the component, and inject fills the activity.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.ShowAllDestModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.makeplan.ShowAllDestActivity

import dagger.Component

/**
 * 플랜 전체보기 컴포넌트
 */
@ApplicationScope
@Component(modules = [ShowAllDestModule::class])
interface ShowAllDestComponent {
    /**
     * Call this before the activity uses any injected member.
     */
    fun inject(activity: ShowAllDestActivity)

    @Component.Builder
    interface Builder {
        fun setModule(module: ShowAllDestModule): Builder
        fun build(): ShowAllDestComponent
    }
}
