/*
 * Prepares DetailMapFragment's view model around a ZzimRepository that draws on three remote data
 * sources, one each for places, hotels and activities. Each source wraps its own API service; the
 * hotel service uses one host, while the place and activity services share another. The repository
 * feeds the factory, and ViewModelProvider applies it to the fragment. All providers are
 * ApplicationScope, so each object is built once per component.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.schedule.ActivityZzimRemoteDataSource
import com.valmefen.library.tourplan.repository.schedule.HotelZzimRemoteDataSource
import com.valmefen.library.tourplan.repository.schedule.PlaceZzimRemoteDataSource
import com.valmefen.library.tourplan.repository.schedule.ZzimRepository
import com.valmefen.library.tourplan.repository.service.IActivityZzimApiService
import com.valmefen.library.tourplan.repository.service.IHotelZzimApiService
import com.valmefen.library.tourplan.repository.service.IPlaceZzimApiService
import com.valmefen.library.tourplan.ui.viewmodel.DetailMapViewModel
import com.valmefen.library.tourplan.ui.viewmodel.DetailMapViewModelFactory
import com.valmefen.library.tourplan.view.plandetail.map.DetailMapFragment

import dagger.Module
import dagger.Provides

/**
 * [DetailMapFragment]를 위한 DaggerModule
 */
@Module
class DetailMapModule(private val fragment: DetailMapFragment) : NetworkModule() {

    /**
     * The factory is used only when the fragment's store holds no DetailMapViewModel yet.
     */
    @ApplicationScope
    @Provides
    fun provideViewModel(factory: DetailMapViewModelFactory): DetailMapViewModel =
        ViewModelProvider(fragment, factory).get(DetailMapViewModel::class.java)

    @ApplicationScope
    @Provides
    fun provideViewModelFactory(repository: ZzimRepository): DetailMapViewModelFactory =
        DetailMapViewModelFactory(repository)

    @ApplicationScope
    @Provides
    fun provideRepository(
        tourRemoteDataSource: PlaceZzimRemoteDataSource,
        hotelZzimRemoteDataSource: HotelZzimRemoteDataSource,
        activityZzimRemoteDataSource: ActivityZzimRemoteDataSource
    ): ZzimRepository {
        // Only the three remote sources are supplied; the fourth constructor argument is passed as
        // null.
        return ZzimRepository(tourRemoteDataSource, hotelZzimRemoteDataSource, activityZzimRemoteDataSource, null)
    }

    @ApplicationScope
    @Provides
    fun provideRemoteDataPlaceSource(apiService: IPlaceZzimApiService): PlaceZzimRemoteDataSource =
        PlaceZzimRemoteDataSource(apiService)

    /**
     * The parameter name zzimApiService is reused in the activity provider below; Dagger matches
     * only by type, so this provider receives the hotel service.
     */
    @ApplicationScope
    @Provides
    fun provideRemoteDataHotelSource(zzimApiService: IHotelZzimApiService): HotelZzimRemoteDataSource =
        HotelZzimRemoteDataSource(zzimApiService)

    @ApplicationScope
    @Provides
    fun provideRemoteDataActivitySource(zzimApiService: IActivityZzimApiService): ActivityZzimRemoteDataSource =
        ActivityZzimRemoteDataSource(zzimApiService)

    @ApplicationScope
    @Provides
    fun provideHotelApiService(): IHotelZzimApiService =
        getClientBuilder("https://api-hotel.example").build().create(IHotelZzimApiService::class.java)

    @ApplicationScope
    @Provides
    fun providePlaceApiService(): IPlaceZzimApiService =
        getClientBuilder("https://mtravel.example").build().create(IPlaceZzimApiService::class.java)

    /**
     * Shares the place service's base URL but is a distinct binding, since Dagger keys it by the
     * IActivityZzimApiService type.
     */
    @ApplicationScope
    @Provides
    fun provideActivityApiService(): IActivityZzimApiService =
        getClientBuilder("https://mtravel.example").build().create(IActivityZzimApiService::class.java)

}
