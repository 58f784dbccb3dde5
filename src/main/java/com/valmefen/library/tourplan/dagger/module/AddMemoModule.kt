/*
 * Wires the memo popup for Dagger. A memo API service feeds a remote data source, which alone
 * backs the repository, and the factory wraps the repository to produce the view model. Unlike the
 * other modules here there is no local data source. The owner is typed as any AppCompatActivity,
 * so any such activity can host it.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.common.AddMemoRemoteDataSource
import com.valmefen.library.tourplan.repository.common.AddMemoRepository
import com.valmefen.library.tourplan.repository.service.IAddMemoApiService
import com.valmefen.library.tourplan.ui.viewmodel.MemoPopupViewModel
import com.valmefen.library.tourplan.ui.viewmodel.MemoPopupViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class AddMemoModule(private val activity: AppCompatActivity) : NetworkModule() {

    @ApplicationScope
    @Provides
    fun provideService(): IAddMemoApiService {
        // This base URL has a longer path than the one the other modules pass to the same builder.
        val retrofit = getClientBuilder("https://api-tourplan.example/front/api/tour/plans/plan/").build()
        return retrofit.create(IAddMemoApiService::class.java)
    }

    @ApplicationScope
    @Provides
    fun provideRemoteDataSource(memoApiService: IAddMemoApiService): AddMemoRemoteDataSource {
        return AddMemoRemoteDataSource(memoApiService)
    }

    @ApplicationScope
    @Provides
    fun provideRepository(remoteDataSource: AddMemoRemoteDataSource): AddMemoRepository {
        return AddMemoRepository(remoteDataSource)
    }

    @ApplicationScope
    @Provides
    fun provideViewModelFactory(addRepository: AddMemoRepository): MemoPopupViewModelFactory {
        return MemoPopupViewModelFactory(addRepository)
    }

    @ApplicationScope
    @Provides
    fun provideViewModel(factory: MemoPopupViewModelFactory): MemoPopupViewModel {
        // The view model is stored in the given activity, so repeated requests from that activity
        // get the same instance.
        return ViewModelProvider(activity, factory).get(MemoPopupViewModel::class.java)
    }

}
