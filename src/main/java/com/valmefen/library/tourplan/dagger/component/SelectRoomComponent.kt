/*
 * Combines SelectRoomModule and CalculateAgeModule so a SelectRoomFragment can receive objects
 * from both in one inject call after the component is built.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.CalculateAgeModule
import com.valmefen.library.tourplan.dagger.module.SelectRoomModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.config.SelectRoomFragment

import dagger.Component

/**
 * 객실 선택 프래그먼트용 컴포넌트
 */
@ApplicationScope
@Component(modules = [SelectRoomModule::class,
    CalculateAgeModule::class])
interface SelectRoomComponent {
    fun inject(selectRoomFragment: SelectRoomFragment)

    @Component.Builder
    interface Builder {
        // Builder method names are free-form. Dagger binds each by its module parameter type, and
        // the two calls may come in either order.
        fun calcModule(module: CalculateAgeModule): Builder
        fun selectRoomModule(module: SelectRoomModule): Builder
        fun build(): SelectRoomComponent
    }
}
