/*
 * Merges SelectOptionModule and SearchKeywordModule into one graph that injects a
 * PreferSettingFragment. Both modules go to the Builder, in any order, before build.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule
import com.valmefen.library.tourplan.dagger.module.SelectOptionModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.config.PreferSettingFragment

import dagger.Component

/**
 * 선호도 정보 선택을 위한 컴포넌트
 */
@ApplicationScope
@Component(modules = [SelectOptionModule::class,
    SearchKeywordModule::class])
interface SelectOptionComponent {
    fun inject(selectOptionFragment: PreferSettingFragment)

    @Component.Builder
    interface Builder {
        // Dagger matches builder methods by parameter type, so the different names
        // selectOptionModule and setModule behave alike.
        fun selectOptionModule(module: SelectOptionModule): Builder
        fun setModule(module: SearchKeywordModule): Builder
        fun build(): SelectOptionComponent
    }
}
