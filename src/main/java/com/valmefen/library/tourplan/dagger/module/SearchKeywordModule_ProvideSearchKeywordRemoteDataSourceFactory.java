/*
 * Supplies a SearchKeywordRemoteDataSource that SearchKeywordModule builds around an
 * ISearchKeywordApiService. get() pulls the service from planApiServiceProvider, then the static
 * method asks the module for the data source and rejects null. The service type matches what
 * SearchKeywordModule_ProvideDirectApiServiceFactory yields. The data source is one of the two
 * inputs of SearchKeywordModule_ProvideSearchKeywordRepositoryFactory.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.search.SearchKeywordRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.ISearchKeywordApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchKeywordModule_ProvideSearchKeywordRemoteDataSourceFactory implements Factory<SearchKeywordRemoteDataSource> {
  private final SearchKeywordModule module;

  /**
   * Supplies the ISearchKeywordApiService that is passed to the module on each get().
   */
  private final Provider<ISearchKeywordApiService> planApiServiceProvider;

  public SearchKeywordModule_ProvideSearchKeywordRemoteDataSourceFactory(SearchKeywordModule module,
      Provider<ISearchKeywordApiService> planApiServiceProvider) {
    this.module = module;
    this.planApiServiceProvider = planApiServiceProvider;
  }

  public static SearchKeywordModule_ProvideSearchKeywordRemoteDataSourceFactory create(
      SearchKeywordModule module, Provider<ISearchKeywordApiService> planApiServiceProvider) {
    return new SearchKeywordModule_ProvideSearchKeywordRemoteDataSourceFactory(module, planApiServiceProvider);
  }

  public static SearchKeywordRemoteDataSource provideSearchKeywordRemoteDataSource(
      SearchKeywordModule module, ISearchKeywordApiService planApiService) {
    // A null data source from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSearchKeywordRemoteDataSource(planApiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchKeywordRemoteDataSource get() {
    // The service is fetched fresh from the provider before each module call.
    return provideSearchKeywordRemoteDataSource(module, planApiServiceProvider.get());
  }
}
