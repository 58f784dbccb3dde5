/*
 * Builds HotelInfoRepository objects for Dagger from a HotelInfoLocalDataSource and a
 * HotelInfoRemoteDataSource, each held behind its own provider. get resolves both whenever a
 * repository is requested and passes them to newInstance, local first, matching the constructor.
 */
package com.valmefen.library.tourplan.repository.information;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelInfoRepository_Factory implements Factory<HotelInfoRepository> {
  private final Provider<HotelInfoLocalDataSource> localDataSourceProvider;

  private final Provider<HotelInfoRemoteDataSource> remoteDataSourceProvider;

  public HotelInfoRepository_Factory(Provider<HotelInfoLocalDataSource> localDataSourceProvider,
      Provider<HotelInfoRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public HotelInfoRepository get() {
    // Arguments are evaluated left to right, so the local source is obtained first. A failing
    // local provider stops the call before the remote provider is reached.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static HotelInfoRepository_Factory create(
      Provider<HotelInfoLocalDataSource> localDataSourceProvider,
      Provider<HotelInfoRemoteDataSource> remoteDataSourceProvider) {
    return new HotelInfoRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * This skips the providers entirely and builds from sources the caller already holds.
   */
  public static HotelInfoRepository newInstance(HotelInfoLocalDataSource localDataSource,
      HotelInfoRemoteDataSource remoteDataSource) {
    return new HotelInfoRepository(localDataSource, remoteDataSource);
  }
}
