/*
 * Wires the Dagger graph for DirectAddActivityActivity. An ApplicationScope ViewModel is obtained
 * through the activity's ViewModelProvider, using a factory that takes a single
 * AddActivityRepository. That repository is built from a no-argument local source and a remote
 * source backed by IAddActivityApiService, which is created from the inherited getClientBuilder
 * for the plan API base address. Resolving the ViewModel therefore builds the chain from the
 * service upward.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.schedule.AddActivityLocalDataSource
import com.valmefen.library.tourplan.repository.schedule.AddActivityRemoteDataSource
import com.valmefen.library.tourplan.repository.schedule.AddActivityRepository
import com.valmefen.library.tourplan.repository.service.IAddActivityApiService
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddActivityViewModel
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddActivityViewModelFactory
import com.valmefen.library.tourplan.view.addschedule.DirectAddActivityActivity

import dagger.Module
import dagger.Provides

@Module
class DirectAddActivityModule(private val activity: DirectAddActivityActivity) :
    NetworkModule() {
    @ApplicationScope
    @Provides
    fun provideDirectAddActivityViewModel(factory: DirectAddActivityViewModelFactory): DirectAddActivityViewModel {
        // Returns the activity's stored ViewModel if one exists and otherwise creates it through
        // the factory; the activity must already be attached to its Application when this runs.
        return ViewModelProvider(activity, factory).get(DirectAddActivityViewModel::class.java)
    }

    @ApplicationScope
    @Provides
    fun provideDirectAddTourResViewModelFactory(addRepository: AddActivityRepository): DirectAddActivityViewModelFactory {
        return DirectAddActivityViewModelFactory(addRepository)
    }

    @ApplicationScope
    @Provides
    fun provideDirectAddTourResRepository(localDataSource: AddActivityLocalDataSource, remoteDataSource: AddActivityRemoteDataSource): AddActivityRepository {
        return AddActivityRepository(localDataSource, remoteDataSource)
    }

    @ApplicationScope
    @Provides
    fun provideDirectAddActivityLocalDataSource(): AddActivityLocalDataSource {
        return AddActivityLocalDataSource()
    }

    @ApplicationScope
    @Provides
    fun provideDirectAddActivityRemoteDataSource(planApiService: IAddActivityApiService): AddActivityRemoteDataSource {
        return AddActivityRemoteDataSource(planApiService)
    }

    @ApplicationScope
    @Provides
    fun provideDirectApiService(): IAddActivityApiService {
        return getClientBuilder("https://api-plan.example/front/api/").build().create(IAddActivityApiService::class.java)
    }
}
