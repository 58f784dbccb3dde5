/*
 * Supplies Dagger with the objects behind SelectCityFragment, from a network service up to the
 * ViewModel. Dagger matches each method's parameters to the other provided types, so the chain
 * runs in dependency order: service, then remote data source, then repository together with a
 * local data source, then factory, then SelectCityViewModel. Every binding is ApplicationScope, so
 * inside a component of that scope each object is built once and reused.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.destination.PlanDestLocalDataSource
import com.valmefen.library.tourplan.repository.destination.PlanDestRemoteDataSource
import com.valmefen.library.tourplan.repository.destination.PlanDestRepository
import com.valmefen.library.tourplan.repository.service.IPlanDestApiService
import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel
import com.valmefen.library.tourplan.ui.viewmodel.SelectDestViewModelFactory
import com.valmefen.library.tourplan.view.makeplan.SelectCityFragment

import dagger.Module
import dagger.Provides

/**
 * Holds the fragment so the last provider can use it as the ViewModel owner, which ties each
 * module instance to one fragment.
 */
@Module
class PlanDestModule(private val fragment: SelectCityFragment) : NetworkModule() {

    /**
     * The base address is set on the builder through baseUrl, not passed into getClientBuilder as
     * the sibling modules do.
     */
    @ApplicationScope
    @Provides
    fun provideService(): IPlanDestApiService =
        getClientBuilder().baseUrl("https://api.trip-service.example/front/api/")
            .build()
            .create<IPlanDestApiService>(IPlanDestApiService::class.java)

    @ApplicationScope
    @Provides
    fun provideLocalDataSource(): PlanDestLocalDataSource = PlanDestLocalDataSource()

    @ApplicationScope
    @Provides
    fun provideRemoteDataSource(apiService: IPlanDestApiService): PlanDestRemoteDataSource =
        PlanDestRemoteDataSource(apiService)

    @ApplicationScope
    @Provides
    fun provideRepository(localDataSource: PlanDestLocalDataSource,
                          remoteDataSource: PlanDestRemoteDataSource
    ): PlanDestRepository = PlanDestRepository(localDataSource, remoteDataSource)

    @ApplicationScope
    @Provides
    fun provideViewModelFactory(
        repository: PlanDestRepository
    ): SelectDestViewModelFactory {
        return SelectDestViewModelFactory(repository)
    }

    /**
     * ViewModelProvider reads the fragment's ViewModelStore, so this must run once the fragment is
     * attached.
     */
    @ApplicationScope
    @Provides
    fun provideViewModel(
        factory: SelectDestViewModelFactory
    ): SelectCityViewModel =
        ViewModelProvider(fragment, factory).get(SelectCityViewModel::class.java)
}
