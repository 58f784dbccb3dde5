/*
 * Wires the schedule editing screen. A Retrofit schedule service from the inherited client builder
 * feeds a remote data source, which joins a new local data source in the repository passed to the
 * ViewModel factory. The fragment given to the constructor owns the resulting ViewModel. The
 * schedule bindings repeat those of the city editing module, so a change to that stack has to be
 * made in both modules.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleLocalDataSource
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRemoteDataSource
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository
import com.valmefen.library.tourplan.repository.service.IDetailScheduleApiService
import com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModel
import com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModelFactory
import com.valmefen.library.tourplan.view.plandetail.edit.EditScheduleFragment

import dagger.Module
import dagger.Provides

@Module
class EditScheduleModule (private val fragment: EditScheduleFragment) : NetworkModule() {
    @ApplicationScope
    @Provides
    fun provideViewModelFactory(repository: DetailScheduleRepository): EditScheduleViewModelFactory {
        return EditScheduleViewModelFactory(repository)
    }

    @ApplicationScope
    @Provides
    fun provideViewModel(factory: EditScheduleViewModelFactory): EditScheduleViewModel {
        // Scoped bindings are cached per component, and ViewModelProvider also keeps one instance
        // per fragment store. The factory runs only when that store holds none.
        return ViewModelProvider(fragment, factory).get(EditScheduleViewModel::class.java)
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
        // Passes no custom interceptor, so only the logging and HTML interceptors from
        // OkHttpClientModule apply to this service.
        return getClientBuilder("https://api.example/front/api/").build().create(IDetailScheduleApiService::class.java)
    }
}
