/*
 * Builds the hotel information screen's graph. The inherited client builder creates the add-hotel
 * Retrofit service, and a remote data source wraps it. A new local data source joins it in the
 * repository, which the factory receives to make the ViewModel. Dagger matches bindings by return
 * type, so names such as provideSelectOptionViewModelFactory and providePlanApiService do not
 * affect the wiring.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.information.HotelInfoLocalDataSource
import com.valmefen.library.tourplan.repository.information.HotelInfoRemoteDataSource
import com.valmefen.library.tourplan.repository.information.HotelInfoRepository
import com.valmefen.library.tourplan.repository.service.IAddHotelApiService
import com.valmefen.library.tourplan.ui.viewmodel.HotelInfoViewModel
import com.valmefen.library.tourplan.ui.viewmodel.HotelInfoViewModelFactory
import com.valmefen.library.tourplan.view.plandetail.info.HotelInfoFragment

import dagger.Module
import dagger.Provides

@Module
class HotelInfoModule(private val fragment: HotelInfoFragment) : NetworkModule() {
    @ApplicationScope
    @Provides
    fun provideSelectOptionViewModelFactory(hotelInfoRepository: HotelInfoRepository): HotelInfoViewModelFactory {
        return HotelInfoViewModelFactory(hotelInfoRepository)
    }

    @ApplicationScope
    @Provides
    fun provideHotelInfoViewModel(factory: HotelInfoViewModelFactory): HotelInfoViewModel {
        // Returns the fragment's stored HotelInfoViewModel when one is present. Otherwise the
        // factory creates it and the store keeps it.
        return ViewModelProvider(fragment, factory).get(HotelInfoViewModel::class.java)
    }

    @ApplicationScope
    @Provides
    fun provideHotelInfoRepository(
        localDataSource: HotelInfoLocalDataSource,
        remoteDataSource: HotelInfoRemoteDataSource
    ): HotelInfoRepository {
        return HotelInfoRepository(localDataSource, remoteDataSource)
    }

    @ApplicationScope
    @Provides
    fun provideHotelInfoRemoteDataSource(planApiService: IAddHotelApiService) =
        HotelInfoRemoteDataSource(
            planApiService
        )

    @ApplicationScope
    @Provides
    fun provideHotelInfoLocalDataSource() = HotelInfoLocalDataSource()

    @ApplicationScope
    @Provides
    fun providePlanApiService(): IAddHotelApiService {
        // When bodies go through the JSON converter, the adapter registered in the builder's Gson
        // for HotelInfoData handles that type in place of default reflection.
        return getClientBuilder("https://api.example/front/api/").build().create(IAddHotelApiService::class.java)
    }
}
