/*
 * Supplies the traffic-info fragment's ViewModel. An IPlanApiService built from the inherited
 * client builder feeds a remote data source, and a new local data source is provided alongside it.
 * A repository joins the two, and a factory builds the TrafficInfoViewModel from that repository.
 * The fragment given to the constructor owns the ViewModel store that holds the result.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.information.TrafficInfoLocalDataSource
import com.valmefen.library.tourplan.repository.information.TrafficInfoRemoteDataSource
import com.valmefen.library.tourplan.repository.information.TrafficInfoRepository
import com.valmefen.library.tourplan.repository.service.IPlanApiService
import com.valmefen.library.tourplan.ui.viewmodel.TrafficInfoViewModel
import com.valmefen.library.tourplan.ui.viewmodel.TrafficInfoViewModelFactory
import com.valmefen.library.tourplan.view.plandetail.info.TrafficInfoFragment

import dagger.Module
import dagger.Provides

@Module
class TrafficInfoModule(private val fragment: TrafficInfoFragment) : NetworkModule() {

    /**
     * Later injections on the same fragment get the TrafficInfoViewModel already in its store. The
     * factory only runs when the store is empty for that class.
     */
    @ApplicationScope
    @Provides
    fun provideTrafficInfoViewModel(factory: TrafficInfoViewModelFactory) =
        ViewModelProvider(fragment, factory).get(
            TrafficInfoViewModel::class.java
        )

    @ApplicationScope
    @Provides
    fun provideSelectOptionViewModelFactory(trafficInfoRepository: TrafficInfoRepository) =
            TrafficInfoViewModelFactory(trafficInfoRepository)

    @ApplicationScope
    @Provides
    fun provideTrafficInfoRepository(localDataSource: TrafficInfoLocalDataSource, remoteDataSource: TrafficInfoRemoteDataSource): TrafficInfoRepository =
            TrafficInfoRepository(localDataSource, remoteDataSource)

    @ApplicationScope
    @Provides
    fun providePlanApiService(): IPlanApiService =
            getClientBuilder("http://travel-service.example/front/api/").build().create(IPlanApiService::class.java)

    @ApplicationScope
    @Provides
    fun provideTrafficInfoRemoteDataSource(planApiService: IPlanApiService) =
            TrafficInfoRemoteDataSource(planApiService)

    @ApplicationScope
    @Provides
    fun provideTrafficInfoLocalDataSource() = TrafficInfoLocalDataSource()
}
