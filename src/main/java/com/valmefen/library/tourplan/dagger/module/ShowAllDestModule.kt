/*
 * Wires the show-all-destinations activity through the same chain as the fragment modules. An
 * IShowAllDestApiService from the inherited client builder backs a remote data source, which is
 * paired with a new local data source in a repository. The factory turns that repository into the
 * ShowAllDestViewModel. Here the owner is an activity, so the ViewModel lives in that activity's
 * ViewModel store.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.destination.ShowAllDestLocalDataSource
import com.valmefen.library.tourplan.repository.destination.ShowAllDestRemoteDataSource
import com.valmefen.library.tourplan.repository.destination.ShowAllDestRepository
import com.valmefen.library.tourplan.repository.service.IShowAllDestApiService
import com.valmefen.library.tourplan.ui.viewmodel.ShowAllDestViewModel
import com.valmefen.library.tourplan.ui.viewmodel.ShowAllDestViewModelFactory
import com.valmefen.library.tourplan.view.makeplan.ShowAllDestActivity

import dagger.Module
import dagger.Provides

@Module
class ShowAllDestModule(private val activity: ShowAllDestActivity) : NetworkModule() {

    /**
     * The factory runs only when the activity's store does not yet hold a ShowAllDestViewModel;
     * otherwise the stored one is returned.
     */
    @ApplicationScope
    @Provides
    fun provideViewModel(factory: ShowAllDestViewModelFactory) = ViewModelProvider(
        activity,
        factory
    ).get(ShowAllDestViewModel::class.java)

    @ApplicationScope
    @Provides
    fun provideViewModelFactory(repository: ShowAllDestRepository) =
        ShowAllDestViewModelFactory(repository)

    @ApplicationScope
    @Provides
    fun provideService() = getClientBuilder("http://travel-service.example/front/api/").build().create(
        IShowAllDestApiService::class.java
    )

    @ApplicationScope
    @Provides
    fun provideRemoteDataSource(apiService: IShowAllDestApiService) = ShowAllDestRemoteDataSource(apiService)

    @ApplicationScope
    @Provides
    fun provideLocalDataSource() = ShowAllDestLocalDataSource()

    @ApplicationScope
    @Provides
    fun provideRepository(
        localDataSource: ShowAllDestLocalDataSource,
        remoteDataSource: ShowAllDestRemoteDataSource
    ) = ShowAllDestRepository(localDataSource, remoteDataSource)
}
