/*
 * Builds PoiInfoRepository objects for Dagger from a PoiInfoLocalDataSource and a
 * PoiInfoRemoteDataSource, each taken from its own provider. Both providers are fixed at
 * construction. get resolves them anew for each request and hands them to newInstance in the
 * constructor's order.
 */
package com.valmefen.library.tourplan.repository.information;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiInfoRepository_Factory implements Factory<PoiInfoRepository> {
  private final Provider<PoiInfoLocalDataSource> localDataSourceProvider;

  private final Provider<PoiInfoRemoteDataSource> remoteDataSourceProvider;

  public PoiInfoRepository_Factory(Provider<PoiInfoLocalDataSource> localDataSourceProvider,
      Provider<PoiInfoRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PoiInfoRepository get() {
    // Java's left-to-right evaluation resolves the local source before the remote one. If the
    // local provider throws, the remote one is never called.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static PoiInfoRepository_Factory create(
      Provider<PoiInfoLocalDataSource> localDataSourceProvider,
      Provider<PoiInfoRemoteDataSource> remoteDataSourceProvider) {
    return new PoiInfoRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static PoiInfoRepository newInstance(PoiInfoLocalDataSource localDataSource,
      PoiInfoRemoteDataSource remoteDataSource) {
    return new PoiInfoRepository(localDataSource, remoteDataSource);
  }
}
