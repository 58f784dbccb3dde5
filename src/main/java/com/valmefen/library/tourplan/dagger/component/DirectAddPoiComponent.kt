/*
 * Combines DirectAddPoiModule, AddMemoModule and SearchKeywordModule so one inject call gives a
 * DirectAddPoiActivity everything those modules provide. The component must be built through the
 * Builder before inject can be called.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.AddMemoModule
import com.valmefen.library.tourplan.dagger.module.DirectAddPoiModule
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.addschedule.DirectAddPoiActivity

import dagger.Component

/**
 * POI정보 직접 담기 액티비티에서 사용하는 컴포넌트
 */
@ApplicationScope
@Component(modules = [DirectAddPoiModule::class,
    AddMemoModule::class,
    SearchKeywordModule::class])
interface DirectAddPoiComponent {
    fun inject(activity: DirectAddPoiActivity)

    @Component.Builder
    interface Builder {
        // Calls may come in any order. Build then checks that every module Dagger cannot make
        // itself was supplied.
        fun setModule(module: DirectAddPoiModule): Builder
        fun setModule(module: AddMemoModule): Builder
        fun setModule(module: SearchKeywordModule): Builder
        fun build(): DirectAddPoiComponent
    }
}
