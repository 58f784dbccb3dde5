/*
 * Supplies the Dagger graph behind DetailScheduleFragment. The fragment's ViewModel comes from a
 * factory that receives two repositories: a schedule repository built from a local and a remote
 * source, and a zzim repository fed by separate activity and package remote sources. Each remote
 * source wraps an API interface created through the inherited getClientBuilder for a fixed base
 * address. Every binding is ApplicationScope, so each object is created once per component
 * instance and reused by the bindings that depend on it.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.schedule.ActivityZzimRemoteDataSource
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleLocalDataSource
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRemoteDataSource
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository
import com.valmefen.library.tourplan.repository.schedule.PackageZzimRemoteDataSource
import com.valmefen.library.tourplan.repository.schedule.ZzimRepository
import com.valmefen.library.tourplan.repository.service.IActivityZzimApiService
import com.valmefen.library.tourplan.repository.service.IDetailScheduleApiService
import com.valmefen.library.tourplan.repository.service.IPackageZzimApiService
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModelFactory
import com.valmefen.library.tourplan.view.plandetail.DetailScheduleFragment

import dagger.Module
import dagger.Provides

@Module
class DetailScheduleModule(private val fragment: DetailScheduleFragment) : NetworkModule() {

    @ApplicationScope
    @Provides
    fun provideViewModel(factory: DetailScheduleViewModelFactory): DetailScheduleViewModel {
        // ViewModelProvider hands back the ViewModel already held in the fragment's store and
        // calls the factory only when none exists, so the instance survives configuration changes;
        // the fragment must be attached before this runs.
        return ViewModelProvider(fragment, factory)
            .get(DetailScheduleViewModel::class.java)
    }

    @ApplicationScope
    @Provides
    fun provideViewModelFactory(repository: DetailScheduleRepository, zzimRepository: ZzimRepository): DetailScheduleViewModelFactory {
        return DetailScheduleViewModelFactory(repository, zzimRepository)
    }

    @ApplicationScope
    @Provides
    fun provideRepository(localDataSource: DetailScheduleLocalDataSource, remoteDataSource: DetailScheduleRemoteDataSource): DetailScheduleRepository {
        return DetailScheduleRepository(localDataSource, remoteDataSource)
    }

    @ApplicationScope
    @Provides
    fun provideZzimRepository(activityZzimRemoteDataSource: ActivityZzimRemoteDataSource, packageZzimRemoteDataSource: PackageZzimRemoteDataSource): ZzimRepository {
        // The first two constructor arguments are passed as null, so this ZzimRepository receives
        // only the activity and package remote sources.
        return ZzimRepository(null, null, activityZzimRemoteDataSource, packageZzimRemoteDataSource)
    }

    @ApplicationScope
    @Provides
    fun provideLocalDataSource(): DetailScheduleLocalDataSource {
        return DetailScheduleLocalDataSource()
    }

    @ApplicationScope
    @Provides
    fun provideRemoteDataSource(apiService: IDetailScheduleApiService): DetailScheduleRemoteDataSource {
        return DetailScheduleRemoteDataSource(apiService)
    }

    @ApplicationScope
    @Provides
    fun provideActivityApiService(): IActivityZzimApiService {
        // Activity zzim calls use their own host, separate from both the package zzim host and the
        // schedule API base address.
        return getClientBuilder("https://mtravel.example").build().create(IActivityZzimApiService::class.java)
    }

    @ApplicationScope
    @Provides
    fun provideRemoteDataActivitySource(zzimApiService: IActivityZzimApiService): ActivityZzimRemoteDataSource {
        return ActivityZzimRemoteDataSource(zzimApiService)
    }

    @ApplicationScope
    @Provides
    fun providePackageApiService(): IPackageZzimApiService {
        // The package zzim service gets its own client with a base address different from the
        // activity zzim and schedule services.
        return getClientBuilder("https://api-tour.example").build().create(IPackageZzimApiService::class.java)
    }

    @ApplicationScope
    @Provides
    fun provideRemoteDataPackageSource(zzimApiService: IPackageZzimApiService): PackageZzimRemoteDataSource {
        return PackageZzimRemoteDataSource(zzimApiService)
    }

    @ApplicationScope
    @Provides
    fun provideApiService(): IDetailScheduleApiService {
        // This is the same plan API base address used by the Direct add modules, but this module
        // calls getClientBuilder for it separately.
        return getClientBuilder("https://api-plan.example/front/api/").build().create(IDetailScheduleApiService::class.java)
    }

}
