/*
 * Provides Dagger with the add-Poi screen's chain. It runs from a Poi API service built from the
 * inherited client builder to a remote data source over that service. A repository joins the
 * remote source with a local data source, and a factory over the repository supplies the view
 * model held by the given activity.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.schedule.AddPoiLocalDataSource
import com.valmefen.library.tourplan.repository.schedule.AddPoiRemoteDataSource
import com.valmefen.library.tourplan.repository.schedule.AddPoiRepository
import com.valmefen.library.tourplan.repository.service.IAddPoiApiService
import com.valmefen.library.tourplan.ui.viewmodel.AddPoiViewModel
import com.valmefen.library.tourplan.ui.viewmodel.AddPoiViewModelFactory
import com.valmefen.library.tourplan.view.addschedule.AddPoiActivity

import dagger.Module
import dagger.Provides

@Module
class AddPoiModule(private val activity: AddPoiActivity) : NetworkModule() {

    @ApplicationScope
    @Provides
    fun provideService(): IAddPoiApiService {
        return getClientBuilder("https://api-tourplan.example/front/api/").build().create(IAddPoiApiService::class.java)
    }

    @ApplicationScope
    @Provides
    fun provideLocalDataSource(): AddPoiLocalDataSource {
        return AddPoiLocalDataSource()
    }

    @ApplicationScope
    @Provides
    fun provideRemoteDataSource(apiService: IAddPoiApiService): AddPoiRemoteDataSource {
        return AddPoiRemoteDataSource(apiService)
    }

    /**
     * Both data sources arrive from the providers above, matched by type, and the repository is
     * the only place where they meet.
     */
    @ApplicationScope
    @Provides
    fun provideRepository(localDataSource: AddPoiLocalDataSource, remoteDataSource: AddPoiRemoteDataSource): AddPoiRepository {
        return AddPoiRepository(localDataSource, remoteDataSource)
    }

    @ApplicationScope
    @Provides
    fun provideViewModelFactory(repository: AddPoiRepository): AddPoiViewModelFactory {
        return AddPoiViewModelFactory(repository)
    }

    /**
     * If the activity's store already holds this view model, get returns it and ignores the
     * factory. A repository provided later therefore does not reach the existing instance.
     */
    @ApplicationScope
    @Provides
    fun provideViewModel(factory: AddPoiViewModelFactory): AddPoiViewModel {
        return ViewModelProvider(activity, factory).get(AddPoiViewModel::class.java)
    }

}
