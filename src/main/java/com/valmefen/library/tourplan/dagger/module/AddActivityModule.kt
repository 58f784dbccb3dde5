/*
 * Provides the objects behind the add-activity screen for Dagger: a service interface created from
 * the inherited client builder, remote and local data sources, a repository combining both, a
 * factory over the repository, and the view model. Every provider carries the same scope
 * annotation, so a component with that scope creates each object only once.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.schedule.AddActivityLocalDataSource
import com.valmefen.library.tourplan.repository.schedule.AddActivityRemoteDataSource
import com.valmefen.library.tourplan.repository.schedule.AddActivityRepository
import com.valmefen.library.tourplan.repository.service.IAddActivityApiService
import com.valmefen.library.tourplan.ui.viewmodel.AddActivityViewModel
import com.valmefen.library.tourplan.ui.viewmodel.AddActivityViewModelFactory
import com.valmefen.library.tourplan.view.addschedule.AddActivityActivity

import dagger.Module
import dagger.Provides

@Module
class AddActivityModule(private val activity: AddActivityActivity) : NetworkModule() {

    /**
     * The activity-information module provides this same service type. If both modules were
     * installed in one component, Dagger would report a duplicate binding.
     */
    @ApplicationScope
    @Provides
    fun provideService(): IAddActivityApiService {
        val retrofit = getClientBuilder("https://api-tourplan.example/front/api/").build()
        return retrofit.create(IAddActivityApiService::class.java)
    }

    @ApplicationScope
    @Provides
    fun provideLocalDataSource(): AddActivityLocalDataSource {
        return AddActivityLocalDataSource()
    }

    @ApplicationScope
    @Provides
    fun provideRemoteDataSource(apiService: IAddActivityApiService): AddActivityRemoteDataSource {
        return AddActivityRemoteDataSource(apiService)
    }

    @ApplicationScope
    @Provides
    fun provideRepository(localDataSource: AddActivityLocalDataSource, remoteDataSource: AddActivityRemoteDataSource): AddActivityRepository {
        return AddActivityRepository(localDataSource, remoteDataSource)
    }

    @ApplicationScope
    @Provides
    fun provideViewModelFactory(repository: AddActivityRepository): AddActivityViewModelFactory {
        return AddActivityViewModelFactory(repository)
    }

    @ApplicationScope
    @Provides
    fun provideViewModel(factory: AddActivityViewModelFactory): AddActivityViewModel {
        // The activity owns the view model, so it is kept across configuration changes. Later
        // requests return the stored instance without calling the factory again.
        return ViewModelProvider(activity, factory).get(AddActivityViewModel::class.java)
    }

}
