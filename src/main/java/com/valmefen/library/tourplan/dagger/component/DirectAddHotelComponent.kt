/*
 * Joins DirectAddHotelModule, AddMemoModule and SearchKeywordModule into one Dagger graph that
 * injects a DirectAddHotelActivity. The module instances are handed to the Builder before build,
 * and scoped objects live as long as the built component.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.AddMemoModule
import com.valmefen.library.tourplan.dagger.module.DirectAddHotelModule
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.addschedule.DirectAddHotelActivity

import dagger.Component

/**
 * 숙박정보 직접 담기 액티비티에서 사용하는 컴포너트
 */
@ApplicationScope
@Component(modules = [DirectAddHotelModule::class,
    AddMemoModule::class,
    SearchKeywordModule::class])
interface DirectAddHotelComponent {
    fun inject(activity: DirectAddHotelActivity)

    @Component.Builder
    interface Builder {
        // Overloads are resolved by parameter type, so each module needs its own distinct class.
        fun setModule(module: DirectAddHotelModule): Builder
        fun setModule(module: AddMemoModule): Builder
        fun setModule(module: SearchKeywordModule): Builder
        fun build(): DirectAddHotelComponent
    }
}
