/*
 * Hands HotelInfoModule's bindings to a HotelInfoFragment. The component is built with the module,
 * then inject is called on the fragment.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.HotelInfoModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.plandetail.info.HotelInfoFragment

import dagger.Component

/**
 * 숙박정보 상세 페이지 컴포넌트
 */
@ApplicationScope
@Component(modules = [HotelInfoModule::class])
interface HotelInfoComponent {
    /**
     * Fills only the members of HotelInfoFragment that are marked for injection.
     */
    fun inject(hotelInfoFragment: HotelInfoFragment)

    @Component.Builder
    interface Builder {
        fun setModule(module: HotelInfoModule): Builder
        fun build(): HotelInfoComponent
    }
}
