/*
 * Supplies the objects behind PreferSettingFragment. It uses the same plan chain as the home
 * module: IPlanApiService into PlanRemoteDataSource, which joins PlanLocalDataSource in
 * PlanRepository. It ends in SelectOptionViewModelFactory and PreferSettingViewModel. Dagger
 * resolves each provider's parameters before calling it, and ApplicationScope keeps one instance
 * of each binding per component of that scope.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.plan.PlanLocalDataSource
import com.valmefen.library.tourplan.repository.plan.PlanRemoteDataSource
import com.valmefen.library.tourplan.repository.plan.PlanRepository
import com.valmefen.library.tourplan.repository.service.IPlanApiService
import com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel
import com.valmefen.library.tourplan.ui.viewmodel.SelectOptionViewModelFactory
import com.valmefen.library.tourplan.view.config.PreferSettingFragment

import dagger.Module
import dagger.Provides

/**
 * The fragment serves only as the owner of PreferSettingViewModel.
 */
@Module
class SelectOptionModule(private val fragment: PreferSettingFragment) : NetworkModule() {

    @ApplicationScope
    @Provides
    fun providePlanApiService(): IPlanApiService =
        getClientBuilder("https://api.trip-service.example/front/api/").build()
            .create<IPlanApiService>(IPlanApiService::class.java)

    @ApplicationScope
    @Provides
    fun providePlanLocalDataSource(): PlanLocalDataSource {
        return PlanLocalDataSource()
    }

    @ApplicationScope
    @Provides
    fun providePlanRemoteDataSource(planApiService: IPlanApiService): PlanRemoteDataSource {
        return PlanRemoteDataSource(planApiService)
    }

    @ApplicationScope
    @Provides
    fun providePlanRepository(
        localDataSource: PlanLocalDataSource,
        remoteDataSource: PlanRemoteDataSource
    ): PlanRepository {
        return PlanRepository(localDataSource, remoteDataSource)
    }

    /**
     * The factory is handed the PlanRepository built from this module's own data sources.
     */
    @ApplicationScope
    @Provides
    fun provideSelectOptionViewModelFactory(
        planRepository: PlanRepository
    ): SelectOptionViewModelFactory {
        return SelectOptionViewModelFactory(planRepository)
    }

    /**
     * An existing PreferSettingViewModel in the fragment's store is returned; otherwise the
     * factory makes one. This needs the fragment attached so its store can be read.
     */
    @ApplicationScope
    @Provides
    fun provideSelectOptionViewModel(
        factory: SelectOptionViewModelFactory
    ): PreferSettingViewModel =
        ViewModelProvider(fragment, factory).get(PreferSettingViewModel::class.java)
}
