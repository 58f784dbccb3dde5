/*
 * Assembles an age-calculation view model for whatever Fragment is passed in. The API service
 * feeds the remote data source, which together with a new local data source forms the repository.
 * The factory built on that repository is then used by ViewModelProvider against the fragment. All
 * providers are ApplicationScope, so each is created once per component.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.common.CalculateAgeLocalDataSource
import com.valmefen.library.tourplan.repository.common.CalculateAgeRemoteDataSource
import com.valmefen.library.tourplan.repository.common.CalculateAgeRepository
import com.valmefen.library.tourplan.repository.service.ICalculateAgeApiService
import com.valmefen.library.tourplan.ui.viewmodel.CalculateAgeViewModel
import com.valmefen.library.tourplan.ui.viewmodel.CalculateAgeViewModelFactory

import dagger.Module
import dagger.Provides

/**
 * 나이 계산을 위한 DaggerModule
 */
@Module
class CalculateAgeModule(private val fragment: Fragment) : NetworkModule() {

    /**
     * 나이 계산 API 서비스 Provider
     * Dagger 2를 통해 ICalculateAgeApiService 인스턴스를 제공
     */
    @ApplicationScope
    @Provides
    fun provideDirectApiService(): ICalculateAgeApiService {
        return getClientBuilder("https://blabla").build().create(ICalculateAgeApiService::class.java)
    }

    /**
     * Because the module takes a plain Fragment, the view model lives in the store of whichever
     * fragment built the module, and two different fragments get separate instances.
     */
    @ApplicationScope
    @Provides
    fun provideCalculateAgeViewModel(factory: CalculateAgeViewModelFactory): CalculateAgeViewModel =
        ViewModelProvider(fragment, factory).get(CalculateAgeViewModel::class.java)

    @ApplicationScope
    @Provides
    fun provideCalculateAgeViewModelFactory(addTourResRepository: CalculateAgeRepository): CalculateAgeViewModelFactory {
        return CalculateAgeViewModelFactory(addTourResRepository)
    }

    /**
     * The local source comes first and the remote second, matching the order of the repository
     * constructor's parameters.
     */
    @ApplicationScope
    @Provides
    fun provideCalculateAgeRepository(
        localDataSource: CalculateAgeLocalDataSource,
        remoteDataSource: CalculateAgeRemoteDataSource
    ): CalculateAgeRepository = CalculateAgeRepository(localDataSource, remoteDataSource)

    /**
     * 나이 계산용 로컬 데이터 소스 Provider
     */
    @ApplicationScope
    @Provides
    fun provideCalculateAgeLocalDataSource(): CalculateAgeLocalDataSource {
        // Takes no dependencies, so Dagger can build it without any other binding.
        return CalculateAgeLocalDataSource()
    }

    /**
     * 나이 계산용 원격 데이터 소스 Provider
     */
    @ApplicationScope
    @Provides
    fun provideCalculateAgeRemoteDataSource(planApiService: ICalculateAgeApiService): CalculateAgeRemoteDataSource {
        return CalculateAgeRemoteDataSource(planApiService)
    }


}
