/*
 * Wires the PlanHomeFragment screen for Dagger. An IPlanApiService built from the inherited client
 * builder feeds PlanRemoteDataSource. PlanRepository joins that with a PlanLocalDataSource and
 * backs PlanHomeViewModelFactory, which yields PlanHomeViewModel. Providers receive their inputs
 * by type, so Dagger calls them in dependency order. Under ApplicationScope each object is made
 * once per component of that scope and shared by every later request.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.plan.PlanLocalDataSource
import com.valmefen.library.tourplan.repository.plan.PlanRemoteDataSource
import com.valmefen.library.tourplan.repository.plan.PlanRepository
import com.valmefen.library.tourplan.repository.service.IPlanApiService
import com.valmefen.library.tourplan.ui.viewmodel.PlanHomeViewModel
import com.valmefen.library.tourplan.ui.viewmodel.PlanHomeViewModelFactory
import com.valmefen.library.tourplan.view.home.PlanHomeFragment

import dagger.Module
import dagger.Provides

/**
 * The stored fragment is the owner whose ViewModelStore holds PlanHomeViewModel.
 */
@Module
class PlanHomeModule(private val fragment: PlanHomeFragment) : NetworkModule() {

    @ApplicationScope
    @Provides
    fun providePlanApiService(): IPlanApiService {
        // The base address goes straight into getClientBuilder, and create is given the
        // IPlanApiService class to get an instance of that interface.
        val service: IPlanApiService = getClientBuilder("https://api.trip-service.example/front/api/").build()
            .create<IPlanApiService>(IPlanApiService::class.java)
        return service
    }

    @ApplicationScope
    @Provides
    fun providePlanLocalDataSource(): PlanLocalDataSource {
        return PlanLocalDataSource()
    }

    @ApplicationScope
    @Provides
    fun providePlanRemoteDataSource(planApiService: IPlanApiService): PlanRemoteDataSource {
        return PlanRemoteDataSource(planApiService)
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
    fun provideHomeViewModelFactory(
        planRepository: PlanRepository
    ): PlanHomeViewModelFactory {
        return PlanHomeViewModelFactory(planRepository)
    }

    /**
     * Repeated lookups through the same fragment return one shared PlanHomeViewModel, because an
     * existing entry in its store is reused and the factory runs only when none exists.
     */
    @ApplicationScope
    @Provides
    fun provideHomeViewModel(
        factory: PlanHomeViewModelFactory
    ): PlanHomeViewModel = ViewModelProvider(fragment, factory).get(PlanHomeViewModel::class.java)
}
