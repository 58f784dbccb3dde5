/*
 * Creates SearchKeywordRepository objects for Dagger, pairing a local and a remote keyword data
 * source. The two providers are stored at construction. Each get resolves them and passes both
 * results to newInstance, so every call returns a new repository built on whatever those providers
 * hand back.
 */
package com.valmefen.library.tourplan.repository.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchKeywordRepository_Factory implements Factory<SearchKeywordRepository> {
  private final Provider<SearchKeywordLocalDataSource> localDataSourceProvider;

  private final Provider<SearchKeywordRemoteDataSource> remoteDataSourceProvider;

  public SearchKeywordRepository_Factory(
      Provider<SearchKeywordLocalDataSource> localDataSourceProvider,
      Provider<SearchKeywordRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SearchKeywordRepository get() {
    // The local provider is resolved first because of Java's left-to-right argument evaluation. A
    // failure in the local provider therefore prevents the remote provider from being called.
    return newInstance(localDataSourceProvider.get(),
        remoteDataSourceProvider.get());
  }

  public static SearchKeywordRepository_Factory create(
      Provider<SearchKeywordLocalDataSource> localDataSourceProvider,
      Provider<SearchKeywordRemoteDataSource> remoteDataSourceProvider) {
    return new SearchKeywordRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static SearchKeywordRepository newInstance(SearchKeywordLocalDataSource localDataSource,
      SearchKeywordRemoteDataSource remoteDataSource) {
    return new SearchKeywordRepository(localDataSource, remoteDataSource);
  }
}
