/*
 * Assembles the activity-information screen for Dagger as a chain. An API service built from the
 * inherited client builder feeds a remote data source, and a repository joins that source with a
 * local data source. A factory wraps the repository and yields the fragment's view model. Dagger
 * matches each provider's parameters to other providers by return type.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.information.ActivityInfoLocalDataSource
import com.valmefen.library.tourplan.repository.information.ActivityInfoRemoteDataSource
import com.valmefen.library.tourplan.repository.information.ActivityInfoRepository
import com.valmefen.library.tourplan.repository.service.IAddActivityApiService
import com.valmefen.library.tourplan.ui.viewmodel.ActivityInfoViewModel
import com.valmefen.library.tourplan.ui.viewmodel.ActivityInfoViewModelFactory
import com.valmefen.library.tourplan.view.plandetail.info.ActivityInfoFragment

import dagger.Module
import dagger.Provides

@Module
class ActivityInfoModule(private val fragment: ActivityInfoFragment) : NetworkModule() {

    @ApplicationScope
    @Provides
    fun providePlanApiService(): IAddActivityApiService {
        return getClientBuilder("https://api-tourplan.example/front/api/").build().create(IAddActivityApiService::class.java)
    }

    @ApplicationScope
    @Provides
    fun provideActivityInfoLocalDataSource(): ActivityInfoLocalDataSource {
        return ActivityInfoLocalDataSource()
    }

    @ApplicationScope
    @Provides
    fun provideActivityInfoRemoteDataSource(activityApiService: IAddActivityApiService): ActivityInfoRemoteDataSource {
        return ActivityInfoRemoteDataSource(activityApiService)
    }

    @ApplicationScope
    @Provides
    fun provideActivityInfoRepository(localDataSource: ActivityInfoLocalDataSource, remoteDataSource: ActivityInfoRemoteDataSource): ActivityInfoRepository {
        return ActivityInfoRepository(localDataSource, remoteDataSource)
    }

    /**
     * Dagger binds by return type, so this method's name does not have to match the factory it
     * provides.
     */
    @ApplicationScope
    @Provides
    fun provideSelectOptionViewModelFactory(activityInfoRepository: ActivityInfoRepository): ActivityInfoViewModelFactory {
        return ActivityInfoViewModelFactory(activityInfoRepository)
    }

    @ApplicationScope
    @Provides
    fun provideActivityInfoViewModel(factory: ActivityInfoViewModelFactory): ActivityInfoViewModel {
        // The fragment owns this view model, so it is not shared with the host activity. If the
        // fragment's store already holds one, get returns it and the factory is not used.
        return ViewModelProvider(fragment, factory).get(ActivityInfoViewModel::class.java)
    }

}
