/*
 * Merges DirectAddActivityModule, AddMemoModule and SearchKeywordModule into one graph for
 * DirectAddActivityActivity, so a single inject call can fill members provided by any of the
 * three. Each module goes to the Builder before build.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.AddMemoModule
import com.valmefen.library.tourplan.dagger.module.DirectAddActivityModule
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.addschedule.DirectAddActivityActivity

import dagger.Component

/**
 * 관광정보 직접 담기 액티비티에서 사용하는 컴포넌트
 */
@ApplicationScope
@Component(modules = [DirectAddActivityModule::class,
    AddMemoModule::class,
    SearchKeywordModule::class])
interface DirectAddActivityComponent {
    fun inject(activity: DirectAddActivityActivity)

    @Component.Builder
    interface Builder {
        // The setModule overloads are told apart by parameter type alone, and call order does not
        // matter. If two of the listed modules supplied the same binding, Dagger would report an
        // error.
        fun setModule(module: DirectAddActivityModule): Builder
        fun setModule(module: AddMemoModule): Builder
        fun setModule(module: SearchKeywordModule): Builder
        fun build(): DirectAddActivityComponent
    }
}
