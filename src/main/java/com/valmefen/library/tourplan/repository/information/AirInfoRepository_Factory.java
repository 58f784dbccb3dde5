/*
 * Builds AirInfoRepository objects for Dagger by pairing an AirInfoLocalDataSource with an
 * AirInfoRemoteDataSource, each taken from its own provider. get resolves both afresh for each
 * repository, and newInstance passes them on in constructor order.
 */
package com.valmefen.library.tourplan.repository.information;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirInfoRepository_Factory implements Factory<AirInfoRepository> {
  private final Provider<AirInfoLocalDataSource> localDataSourceProvider;

  private final Provider<AirInfoRemoteDataSource> remoteDataSourceProvider;

  public AirInfoRepository_Factory(Provider<AirInfoLocalDataSource> localDataSourceProvider,
      Provider<AirInfoRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AirInfoRepository get() {
    // The local provider runs first because Java evaluates arguments left to right. If it throws,
    // the remote provider is skipped.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static AirInfoRepository_Factory create(
      Provider<AirInfoLocalDataSource> localDataSourceProvider,
      Provider<AirInfoRemoteDataSource> remoteDataSourceProvider) {
    return new AirInfoRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * The parameters must stay in this order, local then remote, to line up with the repository
   * constructor.
   */
  public static AirInfoRepository newInstance(AirInfoLocalDataSource localDataSource,
      AirInfoRemoteDataSource remoteDataSource) {
    return new AirInfoRepository(localDataSource, remoteDataSource);
  }
}
