/*
 * Provides the dependency chain for RecommendRouteFragment. An IPlanApiService from the inherited
 * client builder goes into RecommendRouteRemoteDataSource. RecommendRouteRepository combines that
 * with a RecommendRouteLocalDataSource, and RecommendRouteViewModelFactory wraps the repository.
 * The factory then produces RecommendRouteViewModel in the fragment's store. Since each provider
 * takes its inputs as parameters, Dagger builds them in that order, and ApplicationScope keeps one
 * instance of each per component of that scope.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.plan.RecommendRouteLocalDataSource
import com.valmefen.library.tourplan.repository.plan.RecommendRouteRemoteDataSource
import com.valmefen.library.tourplan.repository.plan.RecommendRouteRepository
import com.valmefen.library.tourplan.repository.service.IPlanApiService
import com.valmefen.library.tourplan.ui.viewmodel.RecommendRouteViewModel
import com.valmefen.library.tourplan.ui.viewmodel.RecommendRouteViewModelFactory
import com.valmefen.library.tourplan.view.makeplan.RecommendRouteFragment

import dagger.Module
import dagger.Provides

/**
 * Keeps the fragment so the ViewModel lookup can use it as owner.
 */
@Module
class RecommendRouteModule(private val fragment: RecommendRouteFragment) : NetworkModule() {

    /**
     * Builds the client with the base address passed to getClientBuilder, then asks it for an
     * IPlanApiService instance.
     */
    @ApplicationScope
    @Provides
    fun providePlanApiService(): IPlanApiService =
        getClientBuilder("https://api.trip-service.example/front/api/").build()
            .create<IPlanApiService>(IPlanApiService::class.java)

    @ApplicationScope
    @Provides
    fun provideRecommendRouteLocalDataSource(): RecommendRouteLocalDataSource {
        return RecommendRouteLocalDataSource()
    }

    /**
     * Receives the scoped service, so every remote data source from one component shares the same
     * service object.
     */
    @ApplicationScope
    @Provides
    fun provideRecommendRouteRemoteDataSource(planApiService: IPlanApiService): RecommendRouteRemoteDataSource {
        return RecommendRouteRemoteDataSource(planApiService)
    }

    @ApplicationScope
    @Provides
    fun provideRecommendRouteRepository(
        localDataSource: RecommendRouteLocalDataSource,
        remoteDataSource: RecommendRouteRemoteDataSource
    ): RecommendRouteRepository {
        return RecommendRouteRepository(localDataSource, remoteDataSource)
    }

    @ApplicationScope
    @Provides
    fun provideRecommendRouteViewModelFactory(
        recommendRouteRepository: RecommendRouteRepository
    ): RecommendRouteViewModelFactory {
        return RecommendRouteViewModelFactory(recommendRouteRepository)
    }

    /**
     * Returns the RecommendRouteViewModel already in the fragment's store, or one the factory
     * creates when none exists. The fragment must be attached so its store can be read.
     */
    @ApplicationScope
    @Provides
    fun provideRecommendRouteViewModel(
        factory: RecommendRouteViewModelFactory
    ): RecommendRouteViewModel = ViewModelProvider(fragment, factory).get(RecommendRouteViewModel::class.java)
}
