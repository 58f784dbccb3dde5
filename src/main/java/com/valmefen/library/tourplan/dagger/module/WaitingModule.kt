/*
 * Provides the waiting fragment's ViewModel through a shorter chain than its sibling modules. An
 * IWaitingApiService from the inherited client builder feeds a remote data source, and the
 * repository takes only that source, with no local one. The factory built from the repository
 * creates the WaitingViewModel when the fragment's store lacks one.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.loading.WaitingRemoteDataSource
import com.valmefen.library.tourplan.repository.loading.WaitingRepository
import com.valmefen.library.tourplan.repository.service.IWaitingApiService
import com.valmefen.library.tourplan.ui.viewmodel.WaitingViewModel
import com.valmefen.library.tourplan.ui.viewmodel.WaitingViewModelFactory
import com.valmefen.library.tourplan.view.makeplan.WaitingFragment

import dagger.Module
import dagger.Provides

@Module
class WaitingModule(private val fragment: WaitingFragment) : NetworkModule() {

    @ApplicationScope
    @Provides
    fun provideViewModel(factory: WaitingViewModelFactory) = ViewModelProvider(
        fragment,
        factory
    ).get(WaitingViewModel::class.java)

    @ApplicationScope
    @Provides
    fun provideViewModelFactory(repository: WaitingRepository) =
        WaitingViewModelFactory(repository)

    @ApplicationScope
    @Provides
    fun provideApiService() = getClientBuilder("http://travel-service.example/front/api/").build().create(
        IWaitingApiService::class.java
    )

    @ApplicationScope
    @Provides
    fun provideRemoteDataSource(apiService: IWaitingApiService) = WaitingRemoteDataSource(apiService)

    /**
     * This module provides no local data source, so the repository is built from the remote source
     * alone.
     */
    @ApplicationScope
    @Provides
    fun provideRepository(remoteDataSource: WaitingRemoteDataSource) = WaitingRepository(remoteDataSource)
}
