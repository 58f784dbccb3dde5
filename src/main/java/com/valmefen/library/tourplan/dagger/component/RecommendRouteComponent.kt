/*
 * Gives RecommendRouteFragment the objects RecommendRouteModule provides. The component is built
 * with the module and then injects the fragment.
 */
package com.valmefen.library.tourplan.dagger.component

import com.valmefen.library.tourplan.dagger.module.RecommendRouteModule
import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.view.makeplan.RecommendRouteFragment

import dagger.Component

/**
 * 추천 동선 페이지 컴포넌트
 */
@ApplicationScope
@Component(modules = [RecommendRouteModule::class])
interface RecommendRouteComponent {
    /**
     * ApplicationScope bindings here live as long as this component instance, so keeping the
     * component keeps those objects.
     */
    fun inject(recommendRouteFragment: RecommendRouteFragment)

    @Component.Builder
    interface Builder {
        fun setModule(module: RecommendRouteModule): Builder
        fun build(): RecommendRouteComponent
    }
}
