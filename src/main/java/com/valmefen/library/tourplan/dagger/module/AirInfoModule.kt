/*
 * Supplies AirInfoFragment's view model and everything under it. One API service feeds the remote
 * data source, which joins a freshly built local data source in the repository. The factory wraps
 * that repository and is handed to ViewModelProvider, scoped to the fragment. All providers share
 * ApplicationScope, so each object is built once per component.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.information.AirInfoLocalDataSource
import com.valmefen.library.tourplan.repository.information.AirInfoRemoteDataSource
import com.valmefen.library.tourplan.repository.information.AirInfoRepository
import com.valmefen.library.tourplan.repository.service.IAddAirApiService
import com.valmefen.library.tourplan.ui.viewmodel.AirInfoViewModel
import com.valmefen.library.tourplan.ui.viewmodel.AirInfoViewModelFactory
import com.valmefen.library.tourplan.view.plandetail.info.AirInfoFragment

import dagger.Module
import dagger.Provides

/**
 * 비행정보 모듈
 */
@Module
class AirInfoModule(private val fragment: AirInfoFragment) : NetworkModule() {

    /**
     * Tied to the fragment's store, so the view model is reused while that store lives, and the
     * factory runs only on the first request.
     */
    @ApplicationScope
    @Provides
    fun provideAirInfoViewModel(factory: AirInfoViewModelFactory): AirInfoViewModel =
        ViewModelProvider(fragment, factory).get(AirInfoViewModel::class.java)

    /**
     * Dagger binds by return type, so this method's name has no effect on which factory gets
     * injected.
     */
    @ApplicationScope
    @Provides
    fun provideSelectOptionViewModelFactory(airInfoRepository: AirInfoRepository): AirInfoViewModelFactory {
        return AirInfoViewModelFactory(airInfoRepository)
    }

    /**
     * Argument order matters: the local source comes first and the remote second, as the
     * repository constructor takes them.
     */
    @ApplicationScope
    @Provides
    fun provideAirInfoRepository(
        localDataSource: AirInfoLocalDataSource,
        remoteDataSource: AirInfoRemoteDataSource
    ): AirInfoRepository = AirInfoRepository(localDataSource, remoteDataSource)

    /**
     * 비행정보용 로컬 데이터 소스 Provider
     */
    @ApplicationScope
    @Provides
    fun provideAirInfoLocalDataSource(): AirInfoLocalDataSource {
        return AirInfoLocalDataSource()
    }

    /**
     * 비행정보용 원격 데이터 소스 Provider
     */
    @ApplicationScope
    @Provides
    fun provideAirInfoRemoteDataSource(planApiService: IAddAirApiService): AirInfoRemoteDataSource {
        return AirInfoRemoteDataSource(planApiService)
    }

    /**
     * Plan API 서비스 Provider
     * Dagger 2를 통해 IAddAirApiService 인스턴스를 제공
     */
    @ApplicationScope
    @Provides
    fun providePlanApiService(): IAddAirApiService {
        return getClientBuilder("https://api-tourplan.example/front/api/").build().create(IAddAirApiService::class.java)
    }


}
