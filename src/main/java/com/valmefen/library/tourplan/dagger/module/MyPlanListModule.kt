/*
 * Provides the plan list screen's ViewModel and the chain behind it. A Retrofit plan service comes
 * from the inherited client builder, a remote data source wraps it, and a new local data source is
 * added. A repository combines both sources, and a factory takes that repository. The fragment
 * passed to the constructor is the owner whose ViewModel store keeps the result.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.plan.PlanLocalDataSource
import com.valmefen.library.tourplan.repository.plan.PlanRemoteDataSource
import com.valmefen.library.tourplan.repository.plan.PlanRepository
import com.valmefen.library.tourplan.repository.service.IPlanApiService
import com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel
import com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModelFactory
import com.valmefen.library.tourplan.view.home.MyPlanListFragment

import dagger.Module
import dagger.Provides

@Module
class MyPlanListModule(private val fragment: MyPlanListFragment) : NetworkModule() {

    @ApplicationScope
    @Provides
    fun provideMyPlanListViewModelFactory(planRepository: PlanRepository): MyPlanListViewModelFactory {
        return MyPlanListViewModelFactory(
            planRepository
        )
    }

    @ApplicationScope
    @Provides
    fun provideMyPlanListViewModel(factory: MyPlanListViewModelFactory): MyPlanListViewModel {
        // If the fragment's store already holds a MyPlanListViewModel, the factory is skipped, and
        // the stored instance keeps the repository it was created with.
        return ViewModelProvider(fragment, factory).get(MyPlanListViewModel::class.java)
    }

    @ApplicationScope
    @Provides
    fun providePlanRepository(
        localDataSource: PlanLocalDataSource,
        remoteDataSource: PlanRemoteDataSource
    ): PlanRepository {
        return PlanRepository(localDataSource, remoteDataSource)
    }

    @ApplicationScope
    @Provides
    fun providePlanRemoteDataSource(planApiService: IPlanApiService) = PlanRemoteDataSource(
        planApiService
    )

    @ApplicationScope
    @Provides
    fun providePlanLocalDataSource() = PlanLocalDataSource()

    @ApplicationScope
    @Provides
    fun providePlanApiService(): IPlanApiService {
        // A new OkHttp client and Gson are built on each call. Because the binding is scoped, that
        // happens once per component for this service.
        return getClientBuilder("https://api.example/front/api/").build().create(IPlanApiService::class.java)
    }
}
