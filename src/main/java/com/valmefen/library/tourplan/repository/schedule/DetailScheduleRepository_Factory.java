/*
 * Builds DetailScheduleRepository objects for Dagger from two providers, one for the local
 * schedule data source and one for the remote one. Each get resolves both providers and passes the
 * results to newInstance. Every call therefore yields a new repository, joined to whatever
 * instances those providers return.
 */
package com.valmefen.library.tourplan.repository.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailScheduleRepository_Factory implements Factory<DetailScheduleRepository> {
  private final Provider<DetailScheduleLocalDataSource> localDataSourceProvider;

  private final Provider<DetailScheduleRemoteDataSource> remoteDataSourceProvider;

  public DetailScheduleRepository_Factory(
      Provider<DetailScheduleLocalDataSource> localDataSourceProvider,
      Provider<DetailScheduleRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DetailScheduleRepository get() {
    // Java evaluates arguments left to right, so the local provider is resolved before the remote
    // one. If the local provider throws, the remote provider is never asked.
    return newInstance(localDataSourceProvider.get(),
        remoteDataSourceProvider.get());
  }

  public static DetailScheduleRepository_Factory create(
      Provider<DetailScheduleLocalDataSource> localDataSourceProvider,
      Provider<DetailScheduleRemoteDataSource> remoteDataSourceProvider) {
    return new DetailScheduleRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static DetailScheduleRepository newInstance(DetailScheduleLocalDataSource localDataSource,
      DetailScheduleRemoteDataSource remoteDataSource) {
    return new DetailScheduleRepository(localDataSource, remoteDataSource);
  }
}
