/*
 * Connects MyPlanListModule to MyPlanListFragment and to any Activity, using one Dagger component
 * built from the module.
 */
package com.valmefen.library.tourplan.dagger.component

import android.app.Activity

import com.valmefen.library.tourplan.dagger.module.MyPlanListModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.home.MyPlanListFragment

import dagger.Component

/**
 * 플랜 목록 프래그먼트용 컴포넌트
 */
@ApplicationScope
@Component(modules = [MyPlanListModule::class])
interface MyPlanListComponent {
    fun inject(fragment: MyPlanListFragment)
    /**
     * Injection goes by the declared Activity type, so only members that Activity itself declares
     * for injection are filled, not those of a subclass.
     */
    fun inject(activity: Activity)

    @Component.Builder
    interface Builder {
        fun setModule(module: MyPlanListModule): Builder
        fun build(): MyPlanListComponent
    }
}
