/*
 * Supplies DirectAddPoiActivity with its ViewModel and data layer. The ViewModel comes from the
 * activity's ViewModelProvider using a factory that holds an AddPoiRepository, and that repository
 * joins a local source with a remote source over IAddPoiApiService. The service is created by the
 * inherited getClientBuilder for the plan API base address. Every binding is ApplicationScope, so
 * each object is built once per component instance.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.schedule.AddPoiLocalDataSource
import com.valmefen.library.tourplan.repository.schedule.AddPoiRemoteDataSource
import com.valmefen.library.tourplan.repository.schedule.AddPoiRepository
import com.valmefen.library.tourplan.repository.service.IAddPoiApiService
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddPoiViewModel
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddPoiViewModelFactory
import com.valmefen.library.tourplan.view.addschedule.DirectAddPoiActivity

import dagger.Module
import dagger.Provides

@Module
class DirectAddPoiModule(private val activity: DirectAddPoiActivity) : NetworkModule() {

    @ApplicationScope
    @Provides
    fun provideDirectAddPoiViewModel(factory: DirectAddPoiViewModelFactory): DirectAddPoiViewModel {
        // The activity's stored DirectAddPoiViewModel is reused when present, so the factory is
        // consulted only the first time.
        return ViewModelProvider(activity, factory).get(DirectAddPoiViewModel::class.java)
    }

    @ApplicationScope
    @Provides
    fun provideDirectAddPoiViewModelFactory(addPoiRepository: AddPoiRepository): DirectAddPoiViewModelFactory {
        return DirectAddPoiViewModelFactory(addPoiRepository)
    }

    @ApplicationScope
    @Provides
    fun provideDirectAddPoiRepository(localDataSource: AddPoiLocalDataSource, remoteDataSource: AddPoiRemoteDataSource): AddPoiRepository {
        return AddPoiRepository(localDataSource, remoteDataSource)
    }

    @ApplicationScope
    @Provides
    fun provideDirectAddPoiLocalDataSource(): AddPoiLocalDataSource {
        return AddPoiLocalDataSource()
    }

    @ApplicationScope
    @Provides
    fun provideDirectAddPoiRemoteDataSource(planApiService: IAddPoiApiService): AddPoiRemoteDataSource {
        return AddPoiRemoteDataSource(planApiService)
    }

    @ApplicationScope
    @Provides
    fun provideDirectApiService(): IAddPoiApiService {
        // This service uses the plan API base address shared by the other Direct add modules,
        // obtained through this module's own client builder.
        return getClientBuilder("https://api-plan.example/front/api/").build().create(IAddPoiApiService::class.java)
    }
}
