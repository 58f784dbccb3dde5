/*
 * Supplies the graph for the plan city editing screen. Two Retrofit service interfaces are created
 * from the inherited client builder, and each is wrapped in a remote data source. Each remote
 * source is paired with a new local data source to form a repository. Both repositories go into
 * one factory that builds the screen's ViewModel. Dagger resolves the graph from whatever the
 * component requests, so no method here is called by hand or in a set order.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.plan.CreatePlanLocalDataSource
import com.valmefen.library.tourplan.repository.plan.CreatePlanRemoteDataSource
import com.valmefen.library.tourplan.repository.plan.CreatePlanRepository
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleLocalDataSource
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRemoteDataSource
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository
import com.valmefen.library.tourplan.repository.service.ICreatePlanApiService
import com.valmefen.library.tourplan.repository.service.IDetailScheduleApiService
import com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModel
import com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModelFactory
import com.valmefen.library.tourplan.view.plandetail.edit.EditCityOfPlanFragment

import dagger.Module
import dagger.Provides

/**
 * Keeps the fragment so the ViewModel binding can store its instance under that fragment, and
 * extends NetworkModule to reach getClientBuilder.
 */
@Module
class EditCityOfPlanModule(private val fragment: EditCityOfPlanFragment) : NetworkModule() {
    @ApplicationScope
    @Provides
    fun provideViewModelFactory(repository: DetailScheduleRepository, createRepository: CreatePlanRepository): EditCityOfPlanViewModelFactory {
        return EditCityOfPlanViewModelFactory(repository, createRepository)
    }

    @ApplicationScope
    @Provides
    fun provideViewModel(factory: EditCityOfPlanViewModelFactory): EditCityOfPlanViewModel {
        // ViewModelProvider returns the instance already held in this fragment's store when there
        // is one, so the factory and its two repositories are used only on the first request.
        return ViewModelProvider(fragment, factory).get(EditCityOfPlanViewModel::class.java)
    }

    @ApplicationScope
    @Provides
    fun provideCreateRepository(
        localDataSource: CreatePlanLocalDataSource,
        remoteDataSource: CreatePlanRemoteDataSource
    ): CreatePlanRepository {
        return CreatePlanRepository(localDataSource, remoteDataSource)
    }

    @ApplicationScope
    @Provides
    fun provideCreateRemoteDataSource(apiService: ICreatePlanApiService) = CreatePlanRemoteDataSource(apiService)

    @ApplicationScope
    @Provides
    fun provideCreateLocalDataSource() = CreatePlanLocalDataSource()

    @ApplicationScope
    @Provides
    fun provideCreateApiService(): ICreatePlanApiService {
        // Each call builds its own Retrofit and OkHttp client with no extra interceptor. The base
        // URL ends in a slash, as Retrofit requires for relative endpoint paths.
        return getClientBuilder("https://api.example/front/api/").build().create(ICreatePlanApiService::class.java)
    }

    @ApplicationScope
    @Provides
    fun provideRepository(localDataSource: DetailScheduleLocalDataSource, remoteDataSource: DetailScheduleRemoteDataSource): DetailScheduleRepository {
        return DetailScheduleRepository(localDataSource, remoteDataSource)
    }

    @ApplicationScope
    @Provides
    fun provideRemoteDataSource(apiService: IDetailScheduleApiService) =
        DetailScheduleRemoteDataSource(
            apiService
        )

    @ApplicationScope
    @Provides
    fun provideLocalDataSource() = DetailScheduleLocalDataSource()

    @ApplicationScope
    @Provides
    fun provideApiService(): IDetailScheduleApiService {
        // Uses the same base URL and setup as the create-plan service, but builds a separate
        // client instance.
        return getClientBuilder("https://api.example/front/api/").build().create(IDetailScheduleApiService::class.java)
    }
}
