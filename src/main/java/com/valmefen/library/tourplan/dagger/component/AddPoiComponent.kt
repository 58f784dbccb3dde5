/*
 * Provides an AddPoiActivity with AddPoiModule's objects: build the component with the module,
 * then call inject on the activity.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.AddPoiModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.addschedule.AddPoiActivity

import dagger.Component

/**
 * POI정보 담기 액티비티에서 사용하는 컴포넌트
 */
@ApplicationScope
@Component(modules = [AddPoiModule::class])
interface AddPoiComponent {
    /**
     * Injection follows the declared parameter type, so members of AddPoiActivity and its
     * supertypes are filled.
     */
    fun inject(activity: AddPoiActivity)

    @Component.Builder
    interface Builder {
        fun setModule(module: AddPoiModule): Builder
        fun build(): AddPoiComponent
    }
}
