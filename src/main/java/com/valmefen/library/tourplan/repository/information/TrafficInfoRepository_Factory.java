/*
 * Builds TrafficInfoRepository objects for Dagger from a TrafficInfoLocalDataSource and a
 * TrafficInfoRemoteDataSource, each behind its own provider. get resolves both on every request
 * and forwards them to newInstance, local first and remote second, matching the repository
 * constructor's parameter order.
 */
package com.valmefen.library.tourplan.repository.information;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrafficInfoRepository_Factory implements Factory<TrafficInfoRepository> {
  private final Provider<TrafficInfoLocalDataSource> localDataSourceProvider;

  private final Provider<TrafficInfoRemoteDataSource> remoteDataSourceProvider;

  public TrafficInfoRepository_Factory(Provider<TrafficInfoLocalDataSource> localDataSourceProvider,
      Provider<TrafficInfoRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TrafficInfoRepository get() {
    // Left-to-right argument evaluation fetches the local source first. An exception there
    // prevents the remote provider from running and leaves no repository built.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static TrafficInfoRepository_Factory create(
      Provider<TrafficInfoLocalDataSource> localDataSourceProvider,
      Provider<TrafficInfoRemoteDataSource> remoteDataSourceProvider) {
    return new TrafficInfoRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * This takes sources that are already built and does no provider lookup, so it can create a
   * repository from instances the caller supplies.
   */
  public static TrafficInfoRepository newInstance(TrafficInfoLocalDataSource localDataSource,
      TrafficInfoRemoteDataSource remoteDataSource) {
    return new TrafficInfoRepository(localDataSource, remoteDataSource);
  }
}
