/*
 * Lets an AddActivityActivity receive objects from AddActivityModule. The module goes into the
 * Builder, build creates the component, and inject fills the activity.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.AddActivityModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.addschedule.AddActivityActivity

import dagger.Component

/**
 * 관광정보 담기 액티비티에서 사용하는 컴포넌트
 */
@ApplicationScope
@Component(modules = [AddActivityModule::class])
interface AddActivityComponent {
    /**
     * Scoped bindings are shared only within this component instance, so a newly built component
     * hands out new ones.
     */
    fun inject(activity: AddActivityActivity)

    @Component.Builder
    interface Builder {
        fun setModule(module: AddActivityModule): Builder
        fun build(): AddActivityComponent
    }
}
