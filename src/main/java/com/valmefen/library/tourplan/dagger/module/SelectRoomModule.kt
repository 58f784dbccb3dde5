/*
 * Builds the select-room screen's dependencies for Dagger. An IPlanApiService made from the
 * inherited client builder feeds a remote data source, which joins a new local data source in a
 * repository. The factory uses that repository to create the SelectRoomViewModel. Dagger matches
 * each parameter to the provider whose return type fits, so the order of the methods does not
 * matter.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.plan.SelectRoomLocalDataSource
import com.valmefen.library.tourplan.repository.plan.SelectRoomRemoteDataSource
import com.valmefen.library.tourplan.repository.plan.SelectRoomRepository
import com.valmefen.library.tourplan.repository.service.IPlanApiService
import com.valmefen.library.tourplan.ui.viewmodel.SelecRoomViewModelFactory
import com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel
import com.valmefen.library.tourplan.view.config.SelectRoomFragment

import dagger.Module
import dagger.Provides

@Module
class SelectRoomModule(private val fragment: SelectRoomFragment) : NetworkModule() {

    /**
     * ViewModelProvider returns the SelectRoomViewModel already kept in the fragment's ViewModel
     * store. It calls the factory only when the store has none, so repeated injections on one
     * fragment share a single ViewModel.
     */
    @ApplicationScope
    @Provides
    fun provideSelectRoomViewModel(factory: SelecRoomViewModelFactory) =
        ViewModelProvider(fragment, factory).get(
            SelectRoomViewModel::class.java
        )

    @ApplicationScope
    @Provides
    fun provideSelectOptionViewModelFactory(selectRoomRepository: SelectRoomRepository) =
        SelecRoomViewModelFactory(selectRoomRepository)

    @ApplicationScope
    @Provides
    fun provideSelectRoomRepository(localDataSource: SelectRoomLocalDataSource, remoteDataSource: SelectRoomRemoteDataSource): SelectRoomRepository =
        SelectRoomRepository(localDataSource, remoteDataSource)

    @ApplicationScope
    @Provides
    fun providePlanApiService(): IPlanApiService =
        getClientBuilder("https://travel-service.example/front/api/").build().create(IPlanApiService::class.java)

    @ApplicationScope
    @Provides
    fun provideSelectRoomRemoteDataSource(planApiService: IPlanApiService) =
        SelectRoomRemoteDataSource(planApiService)

    @ApplicationScope
    @Provides
    fun provideSelectRoomLocalDataSource() = SelectRoomLocalDataSource()
}
