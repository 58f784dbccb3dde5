/*
 * Wires the keyword search feature for Dagger. Its chain is a search API service, a remote data
 * source using it, a repository joining that with a local data source, a factory, and the
 * SearchKeywordViewModel. Unlike the sibling modules, the ViewModel owner is chosen when the last
 * provider runs: an activity if one was given, otherwise a fragment. Every binding is
 * ApplicationScope, so each object is created once per component of that scope.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.search.SearchKeywordLocalDataSource
import com.valmefen.library.tourplan.repository.search.SearchKeywordRemoteDataSource
import com.valmefen.library.tourplan.repository.search.SearchKeywordRepository
import com.valmefen.library.tourplan.repository.service.ISearchKeywordApiService
import com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel
import com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModelFactory

import dagger.Module
import dagger.Provides

/**
 * Both owners are nullable, but at least one must be non-null for the ViewModel provider to
 * succeed.
 */
@Module
class SearchKeywordModule(private val activity: AppCompatActivity?, private val fragment: Fragment?) :
    NetworkModule() {

    /**
     * This service is built from its own base address, separate from the plan API modules.
     */
    @ApplicationScope
    @Provides
    fun provideDirectApiService(): ISearchKeywordApiService =
        getClientBuilder("https://blabla").build()
            .create<ISearchKeywordApiService>(ISearchKeywordApiService::class.java)

    @ApplicationScope
    @Provides
    fun provideSearchKeywordLocalDataSource(): SearchKeywordLocalDataSource =
        SearchKeywordLocalDataSource()

    /**
     * Only the keyword search service is injected here, whatever the parameter is called.
     */
    @ApplicationScope
    @Provides
    fun provideSearchKeywordRemoteDataSource(planApiService: ISearchKeywordApiService): SearchKeywordRemoteDataSource =
        SearchKeywordRemoteDataSource(planApiService)

    @ApplicationScope
    @Provides
    fun provideSearchKeywordRepository(
        localDataSource: SearchKeywordLocalDataSource,
        remoteDataSource: SearchKeywordRemoteDataSource
    ): SearchKeywordRepository =
        SearchKeywordRepository(localDataSource, remoteDataSource)

    @ApplicationScope
    @Provides
    fun provideSearchKeywordViewModelFactory(
        addTourResRepository: SearchKeywordRepository
    ): SearchKeywordViewModelFactory {
        return SearchKeywordViewModelFactory(addTourResRepository)
    }

    @ApplicationScope
    @Provides
    fun provideSearchKeywordViewModel(
        factory: SearchKeywordViewModelFactory
    ): SearchKeywordViewModel {
        // Scoped to the activity when one is given, otherwise to the fragment
        return if (activity != null) {
            // With the activity as owner, any caller that looks the ViewModel up on that activity
            // gets the same instance.
            ViewModelProvider(activity, factory).get(SearchKeywordViewModel::class.java)
        } else {
            // When both constructor arguments are null, the !! throws NullPointerException here.
            // For example, SearchKeywordModule(null, null) is accepted at construction but fails
            // at this lookup.
            ViewModelProvider(fragment!!, factory).get(SearchKeywordViewModel::class.java)
        }
    }
}
