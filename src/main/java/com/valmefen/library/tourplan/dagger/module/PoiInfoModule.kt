/*
 * Builds, for Dagger, the objects behind PoiInfoFragment. Data passes from the API service into
 * PoiInfoRemoteDataSource, from both data sources into PoiInfoRepository, and from the repository
 * through PoiInfoViewModelFactory into PoiInfoViewModel. Each provider declares its inputs as
 * parameters, so Dagger resolves them in that order. All bindings are ApplicationScope, so each
 * object is created once per component of that scope.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.information.PoiInfoLocalDataSource
import com.valmefen.library.tourplan.repository.information.PoiInfoRemoteDataSource
import com.valmefen.library.tourplan.repository.information.PoiInfoRepository
import com.valmefen.library.tourplan.repository.service.IPlanApiService
import com.valmefen.library.tourplan.ui.viewmodel.PoiInfoViewModel
import com.valmefen.library.tourplan.ui.viewmodel.PoiInfoViewModelFactory
import com.valmefen.library.tourplan.view.plandetail.info.PoiInfoFragment

import dagger.Module
import dagger.Provides

/**
 * The fragment given here is used only as the ViewModel owner in the final provider.
 */
@Module
class PoiInfoModule(private val fragment: PoiInfoFragment) : NetworkModule() {

    @ApplicationScope
    @Provides
    fun providePlanApiService(): IPlanApiService =
        getClientBuilder("https://api.trip-service.example/front/api/").build()
            .create<IPlanApiService>(IPlanApiService::class.java)

    @ApplicationScope
    @Provides
    fun providePoiInfoLocalDataSource(): PoiInfoLocalDataSource {
        return PoiInfoLocalDataSource()
    }

    @ApplicationScope
    @Provides
    fun providePoiInfoRemoteDataSource(planApiService: IPlanApiService): PoiInfoRemoteDataSource {
        return PoiInfoRemoteDataSource(planApiService)
    }

    @ApplicationScope
    @Provides
    fun providePoiInfoRepository(
        localDataSource: PoiInfoLocalDataSource,
        remoteDataSource: PoiInfoRemoteDataSource
    ): PoiInfoRepository {
        return PoiInfoRepository(localDataSource, remoteDataSource)
    }

    /**
     * Dagger binds by return type, so this method answers every PoiInfoViewModelFactory request
     * whatever the method is called.
     */
    @ApplicationScope
    @Provides
    fun provideSelectOptionViewModelFactory(
        poiInfoRepository: PoiInfoRepository
    ): PoiInfoViewModelFactory {
        return PoiInfoViewModelFactory(poiInfoRepository)
    }

    /**
     * The PoiInfoViewModel comes from the fragment's store and is created through the factory only
     * on the first lookup, so it survives configuration changes of that fragment.
     */
    @ApplicationScope
    @Provides
    fun provideHotelInfoViewModel(
        factory: PoiInfoViewModelFactory
    ): PoiInfoViewModel = ViewModelProvider(fragment, factory).get(PoiInfoViewModel::class.java)
}
