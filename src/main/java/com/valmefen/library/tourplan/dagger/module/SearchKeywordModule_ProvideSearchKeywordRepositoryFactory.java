/*
 * Supplies a SearchKeywordRepository by asking SearchKeywordModule to combine a local and a remote
 * search-keyword data source. Each get() call pulls one value from each data-source provider and
 * passes both to the static provideSearchKeywordRepository, which calls the module and refuses a
 * null result. The static method also serves callers that already hold both sources. The
 * repository feeds SearchKeywordModule_ProvideSearchKeywordViewModelFactoryFactory.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.search.SearchKeywordLocalDataSource;
import com.valmefen.library.tourplan.repository.search.SearchKeywordRemoteDataSource;
import com.valmefen.library.tourplan.repository.search.SearchKeywordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchKeywordModule_ProvideSearchKeywordRepositoryFactory implements Factory<SearchKeywordRepository> {
  private final SearchKeywordModule module;

  private final Provider<SearchKeywordLocalDataSource> localDataSourceProvider;

  private final Provider<SearchKeywordRemoteDataSource> remoteDataSourceProvider;

  public SearchKeywordModule_ProvideSearchKeywordRepositoryFactory(SearchKeywordModule module,
      Provider<SearchKeywordLocalDataSource> localDataSourceProvider,
      Provider<SearchKeywordRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static SearchKeywordModule_ProvideSearchKeywordRepositoryFactory create(
      SearchKeywordModule module,
      Provider<SearchKeywordLocalDataSource> localDataSourceProvider,
      Provider<SearchKeywordRemoteDataSource> remoteDataSourceProvider) {
    return new SearchKeywordModule_ProvideSearchKeywordRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static SearchKeywordRepository provideSearchKeywordRepository(SearchKeywordModule module,
      SearchKeywordLocalDataSource localDataSource,
      SearchKeywordRemoteDataSource remoteDataSource) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(module.provideSearchKeywordRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchKeywordRepository get() {
    // The local source is obtained before the remote one. This class keeps no instance between
    // calls, so sharing depends on the providers and the module.
    return provideSearchKeywordRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }
}
