/*
 * Wires DirectAddTrafficActivity's view model from the network up: a service built with
 * NetworkModule's client builder feeds a remote data source, that feeds a repository, that feeds a
 * factory, and ViewModelProvider uses the factory. Every provider here is ApplicationScope, so a
 * component carrying that scope builds each object once and then reuses it.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.schedule.AddTrafficRemoteDataSource
import com.valmefen.library.tourplan.repository.schedule.AddTrafficRepository
import com.valmefen.library.tourplan.repository.service.IAddTrafficApiService
import com.valmefen.library.tourplan.ui.viewmodel.AddTrafficViewModelFactory
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddTrafficViewModel
import com.valmefen.library.tourplan.view.addschedule.DirectAddTrafficActivity

import dagger.Module
import dagger.Provides

@Module
class AddTrafficModule(private val activity: DirectAddTrafficActivity) : NetworkModule() {

    /**
     * ViewModelProvider looks in the activity's store first, so the factory only creates a view
     * model when none exists there yet.
     */
    @ApplicationScope
    @Provides
    fun provideViewModel(factory: AddTrafficViewModelFactory): DirectAddTrafficViewModel =
        ViewModelProvider(activity, factory).get(DirectAddTrafficViewModel::class.java)

    @ApplicationScope
    @Provides
    fun provideViewModelFactory(repository: AddTrafficRepository): AddTrafficViewModelFactory =
        AddTrafficViewModelFactory(repository)

    @ApplicationScope
    @Provides
    fun provideRepository(remoteDataSource: AddTrafficRemoteDataSource): AddTrafficRepository =
        AddTrafficRepository(remoteDataSource)

    @ApplicationScope
    @Provides
    fun provideRemoteDataSource(apiService: IAddTrafficApiService): AddTrafficRemoteDataSource =
        AddTrafficRemoteDataSource(apiService)

    @ApplicationScope
    @Provides
    fun provideService(): IAddTrafficApiService {
        // Both calls chain on the inherited builder: build() makes the client, and create()
        // returns an implementation of the interface bound to this base URL.
        return getClientBuilder("https://api-tourplan.example/front/api/").build().create(IAddTrafficApiService::class.java)
    }
}
