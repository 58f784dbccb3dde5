/*
 * Builds CreatePlanFragment's view model chain. The API service becomes a remote data source,
 * which together with a local data source forms the repository. The repository goes into the
 * factory, and ViewModelProvider uses that factory on the fragment. Every provider is
 * ApplicationScope, so each object is made once per component and shared by all consumers within
 * it.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.plan.CreatePlanLocalDataSource
import com.valmefen.library.tourplan.repository.plan.CreatePlanRemoteDataSource
import com.valmefen.library.tourplan.repository.plan.CreatePlanRepository
import com.valmefen.library.tourplan.repository.service.ICreatePlanApiService
import com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel
import com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModelFactory
import com.valmefen.library.tourplan.view.makeplan.CreatePlanFragment

import dagger.Module
import dagger.Provides

@Module
class CreatePlanModule(private val fragment: CreatePlanFragment) : NetworkModule() {

    /**
     * Returns the view model already in the fragment's store if there is one; the factory is asked
     * only when none exists.
     */
    @ApplicationScope
    @Provides
    fun provideViewModel(factory: CreatePlanViewModelFactory): CreatePlanViewModel =
        ViewModelProvider(fragment, factory).get(CreatePlanViewModel::class.java)

    @ApplicationScope
    @Provides
    fun provideViewModelFactory(repository: CreatePlanRepository): CreatePlanViewModelFactory =
        CreatePlanViewModelFactory(repository)

    @ApplicationScope
    @Provides
    fun provideRepository(localDataSource: CreatePlanLocalDataSource, remoteDataSource: CreatePlanRemoteDataSource): CreatePlanRepository =
        CreatePlanRepository(localDataSource, remoteDataSource)

    @ApplicationScope
    @Provides
    fun provideLocalDataSource(): CreatePlanLocalDataSource = CreatePlanLocalDataSource()

    @ApplicationScope
    @Provides
    fun provideRemoteDataSource(apiService: ICreatePlanApiService): CreatePlanRemoteDataSource =
        CreatePlanRemoteDataSource(apiService)

    /**
     * The service comes from the builder inherited from NetworkModule and is bound to this base
     * URL.
     */
    @ApplicationScope
    @Provides
    fun provideApiService(): ICreatePlanApiService =
        getClientBuilder("https://api-tourplan.example/front/api/").build().create(ICreatePlanApiService::class.java)
}
