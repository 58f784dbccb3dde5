/*
 * Provides the DirectAddAirActivity graph. The activity-scoped DirectAddAirViewModel is created by
 * a factory holding an AddAirRepository, and that repository combines a local source with a remote
 * source over IAddAirApiService. The service is built from the inherited getClientBuilder pointed
 * at the plan API base address. Each binding is ApplicationScope, so a component instance creates
 * every link only once.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.schedule.AddAirLocalDataSource
import com.valmefen.library.tourplan.repository.schedule.AddAirRemoteDataSource
import com.valmefen.library.tourplan.repository.schedule.AddAirRepository
import com.valmefen.library.tourplan.repository.service.IAddAirApiService
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddAirViewModel
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddAirViewModelFactory
import com.valmefen.library.tourplan.view.addschedule.DirectAddAirActivity

import dagger.Module
import dagger.Provides

@Module
class DirectAddAirModule(private val activity: DirectAddAirActivity) : NetworkModule() {

    @ApplicationScope
    @Provides
    fun provideDirectAddAirViewModel(factory: DirectAddAirViewModelFactory): DirectAddAirViewModel {
        // An existing DirectAddAirViewModel in the activity's store is reused, and the factory
        // runs only on first access.
        return ViewModelProvider(activity, factory).get(DirectAddAirViewModel::class.java)
    }

    @ApplicationScope
    @Provides
    fun provideDirectAddAirViewModelFactory(addAirRepository: AddAirRepository): DirectAddAirViewModelFactory {
        return DirectAddAirViewModelFactory(addAirRepository)
    }

    @ApplicationScope
    @Provides
    fun provideDirectAddAirRepository(localDataSource: AddAirLocalDataSource, remoteDataSource: AddAirRemoteDataSource): AddAirRepository {
        return AddAirRepository(localDataSource, remoteDataSource)
    }

    @ApplicationScope
    @Provides
    fun provideDirectAddAirLocalDataSource(): AddAirLocalDataSource {
        return AddAirLocalDataSource()
    }

    @ApplicationScope
    @Provides
    fun provideDirectAddAirRemoteDataSource(planApiService: IAddAirApiService): AddAirRemoteDataSource {
        return AddAirRemoteDataSource(planApiService)
    }

    @ApplicationScope
    @Provides
    fun provideDirectApiService(): IAddAirApiService {
        // The service shares its base address with the other plan API services but is created
        // separately here, and it is the only network dependency in this graph.
        return getClientBuilder("https://api-plan.example/front/api/").build().create(IAddAirApiService::class.java)
    }
}
