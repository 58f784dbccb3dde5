/*
 * Supplies Dagger with the add-hotel objects for either an activity or a date-selection fragment.
 * The chain runs from the service through the remote and local data sources, the repository and
 * the factory to the view model, as in the other modules here. Only the view model's owner
 * changes, depending on which constructor argument is non-null.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.schedule.AddHotelLocalDataSource
import com.valmefen.library.tourplan.repository.schedule.AddHotelRemoteDataSource
import com.valmefen.library.tourplan.repository.schedule.AddHotelRepository
import com.valmefen.library.tourplan.repository.service.IAddHotelApiService
import com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel
import com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModelFactory
import com.valmefen.library.tourplan.view.addschedule.AddHotelActivity
import com.valmefen.library.tourplan.view.makeplan.SelectDateFragment

import dagger.Module
import dagger.Provides

/**
 * At least one of the two owners must be non-null. When both are given, the fragment is never
 * used.
 */
@Module
class AddHotelModule(private val activity: AddHotelActivity?, private val fragment: SelectDateFragment?) : NetworkModule() {

    @ApplicationScope
    @Provides
    fun providePlanApiService(): IAddHotelApiService {
        return getClientBuilder("https://api-tourplan.example/front/api/").build().create(IAddHotelApiService::class.java)
    }

    @ApplicationScope
    @Provides
    fun provideAddHotelLocalDataSource(): AddHotelLocalDataSource {
        return AddHotelLocalDataSource()
    }

    @ApplicationScope
    @Provides
    fun provideAddHotelRemoteDataSource(planApiService: IAddHotelApiService): AddHotelRemoteDataSource {
        return AddHotelRemoteDataSource(planApiService)
    }

    @ApplicationScope
    @Provides
    fun provideAddHotelRepository(localDataSource: AddHotelLocalDataSource, remoteDataSource: AddHotelRemoteDataSource): AddHotelRepository {
        return AddHotelRepository(localDataSource, remoteDataSource)
    }

    @ApplicationScope
    @Provides
    fun provideAddHotelViewModelFactory(addHotelRepository: AddHotelRepository): AddHotelViewModelFactory {
        return AddHotelViewModelFactory(addHotelRepository)
    }

    // Scoped to the activity when present, otherwise to the fragment
    @ApplicationScope
    @Provides
    fun provideAddHotelViewModel(factory: AddHotelViewModelFactory): AddHotelViewModel {
        // A view model owned by the activity can be reached by anything that asks the activity's
        // store for it. One owned by the fragment is cleared along with that fragment.
        return activity?.let {
            ViewModelProvider(it, factory).get(AddHotelViewModel::class.java)
        } ?: run {
            // This runs only when the activity is null. If the fragment is also null, the non-null
            // assertion throws a NullPointerException when the view model is requested, not when
            // the module is built.
            ViewModelProvider(fragment!!, factory).get(AddHotelViewModel::class.java)
        }
    }
}
