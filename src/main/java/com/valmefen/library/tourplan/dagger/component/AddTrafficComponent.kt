/*
 * Combines AddTrafficModule and AddMemoModule into one Dagger graph for DirectAddTrafficActivity,
 * so one inject call can fill members provided by either module.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.AddMemoModule
import com.valmefen.library.tourplan.dagger.module.AddTrafficModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.addschedule.DirectAddTrafficActivity

import dagger.Component

/**
 * 이동수단 담기 액티비티에서 사용하는 컴포넌트
 */
@ApplicationScope
@Component(modules = [AddTrafficModule::class,
    AddMemoModule::class])
interface AddTrafficComponent {
    fun inject(activity: DirectAddTrafficActivity)

    @Component.Builder
    interface Builder {
        // The two setModule overloads differ only by parameter type, and they can be called in
        // either order before build.
        fun setModule(module: AddMemoModule): Builder
        fun setModule(module: AddTrafficModule): Builder
        fun build(): AddTrafficComponent
    }
}
