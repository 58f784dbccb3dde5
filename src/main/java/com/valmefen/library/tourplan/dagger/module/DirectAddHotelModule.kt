/*
 * Builds the dependencies for DirectAddHotelActivity. Its ViewModel is fetched from the activity's
 * ViewModelProvider via DirectAddHotelViewModelFactory, which wraps an AddHotelRepository made of
 * a local source and a remote source. The remote source calls IAddHotelApiService, which is
 * created from the inherited getClientBuilder for the plan API base address. All bindings are
 * ApplicationScope, so one component instance shares a single copy of each.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.schedule.AddHotelLocalDataSource
import com.valmefen.library.tourplan.repository.schedule.AddHotelRemoteDataSource
import com.valmefen.library.tourplan.repository.schedule.AddHotelRepository
import com.valmefen.library.tourplan.repository.service.IAddHotelApiService
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddHotelViewModel
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddHotelViewModelFactory
import com.valmefen.library.tourplan.view.addschedule.DirectAddHotelActivity

import dagger.Module
import dagger.Provides

@Module
class DirectAddHotelModule(private val activity: DirectAddHotelActivity) : NetworkModule() {

    @ApplicationScope
    @Provides
    fun provideDirectAddHotelViewModel(factory: DirectAddHotelViewModelFactory): DirectAddHotelViewModel {
        // If the activity's store already holds a DirectAddHotelViewModel it is returned
        // unchanged; otherwise the factory creates one with the hotel repository.
        return ViewModelProvider(activity, factory).get(DirectAddHotelViewModel::class.java)
    }

    @ApplicationScope
    @Provides
    fun provideDirectAddHotelViewModelFactory(addHotelRepository: AddHotelRepository): DirectAddHotelViewModelFactory {
        return DirectAddHotelViewModelFactory(addHotelRepository)
    }

    @ApplicationScope
    @Provides
    fun provideDirectAddHotelRepository(localDataSource: AddHotelLocalDataSource, remoteDataSource: AddHotelRemoteDataSource): AddHotelRepository {
        return AddHotelRepository(localDataSource, remoteDataSource)
    }

    @ApplicationScope
    @Provides
    fun provideDirectAddHotelLocalDataSource(): AddHotelLocalDataSource {
        return AddHotelLocalDataSource()
    }

    @ApplicationScope
    @Provides
    fun provideDirectAddHotelRemoteDataSource(planApiService: IAddHotelApiService): AddHotelRemoteDataSource {
        return AddHotelRemoteDataSource(planApiService)
    }

    @ApplicationScope
    @Provides
    fun provideDirectApiService(): IAddHotelApiService {
        // The hotel API client targets the same plan base address as the activity, air and POI
        // modules, through this module's own getClientBuilder call.
        return getClientBuilder("https://api-plan.example/front/api/").build().create(IAddHotelApiService::class.java)
    }
}
