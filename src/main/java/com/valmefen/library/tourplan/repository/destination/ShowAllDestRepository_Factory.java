/*
 * Builds ShowAllDestRepository objects for Dagger from a ShowAllDestLocalDataSource and a
 * ShowAllDestRemoteDataSource, each held behind its own provider. get resolves both for every
 * request and passes them to newInstance, local first and remote second, matching the repository
 * constructor's parameter order.
 */
package com.valmefen.library.tourplan.repository.destination;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowAllDestRepository_Factory implements Factory<ShowAllDestRepository> {
  private final Provider<ShowAllDestLocalDataSource> localDataSourceProvider;

  private final Provider<ShowAllDestRemoteDataSource> remoteDataSourceProvider;

  public ShowAllDestRepository_Factory(
      Provider<ShowAllDestLocalDataSource> localDataSourceProvider,
      Provider<ShowAllDestRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ShowAllDestRepository get() {
    // Left-to-right argument evaluation means the local provider runs before the remote one. If
    // resolving the local source throws, the remote provider is never called.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static ShowAllDestRepository_Factory create(
      Provider<ShowAllDestLocalDataSource> localDataSourceProvider,
      Provider<ShowAllDestRemoteDataSource> remoteDataSourceProvider) {
    return new ShowAllDestRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * This takes already-built sources and does no provider lookup, so a caller holding both sources
   * can build a repository without the factory.
   */
  public static ShowAllDestRepository newInstance(ShowAllDestLocalDataSource localDataSource,
      ShowAllDestRemoteDataSource remoteDataSource) {
    return new ShowAllDestRepository(localDataSource, remoteDataSource);
  }
}
