/*
 * Builds the add-air screen's dependencies for Dagger as a fixed chain. The air API service feeds
 * a remote data source, and a repository pairs it with a local data source. A factory takes the
 * repository and produces the view model kept in the given activity. Dagger resolves parameters by
 * return type, so renaming a method changes nothing, but changing a return type breaks the chain.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.schedule.AddAirLocalDataSource
import com.valmefen.library.tourplan.repository.schedule.AddAirRemoteDataSource
import com.valmefen.library.tourplan.repository.schedule.AddAirRepository
import com.valmefen.library.tourplan.repository.service.IAddAirApiService
import com.valmefen.library.tourplan.ui.viewmodel.AddAirViewModel
import com.valmefen.library.tourplan.ui.viewmodel.AddAirViewModelFactory
import com.valmefen.library.tourplan.view.addschedule.AddAirActivity

import dagger.Module
import dagger.Provides

@Module
class AddAirModule(private val activity: AddAirActivity) : NetworkModule() {

    @ApplicationScope
    @Provides
    fun providePlanApiService(): IAddAirApiService {
        // This module builds its own client from the base URL rather than sharing one with the
        // other modules.
        return getClientBuilder("https://api-tourplan.example/front/api/").build().create(IAddAirApiService::class.java)
    }

    @ApplicationScope
    @Provides
    fun provideAddAirLocalDataSource(): AddAirLocalDataSource {
        return AddAirLocalDataSource()
    }

    @ApplicationScope
    @Provides
    fun provideAddAirRemoteDataSource(planApiService: IAddAirApiService): AddAirRemoteDataSource {
        return AddAirRemoteDataSource(planApiService)
    }

    @ApplicationScope
    @Provides
    fun provideAddAirRepository(localDataSource: AddAirLocalDataSource, remoteDataSource: AddAirRemoteDataSource): AddAirRepository {
        return AddAirRepository(localDataSource, remoteDataSource)
    }

    @ApplicationScope
    @Provides
    fun provideAddAirViewModelFactory(repository: AddAirRepository): AddAirViewModelFactory {
        return AddAirViewModelFactory(repository)
    }

    @ApplicationScope
    @Provides
    fun provideAddAirViewModel(factory: AddAirViewModelFactory): AddAirViewModel {
        // The factory runs only when the activity's store has no view model of this class yet.
        return ViewModelProvider(activity, factory).get(AddAirViewModel::class.java)
    }

}
