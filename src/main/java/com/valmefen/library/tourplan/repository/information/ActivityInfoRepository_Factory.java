/*
 * Builds ActivityInfoRepository objects for Dagger from an ActivityInfoLocalDataSource and an
 * ActivityInfoRemoteDataSource, each behind its own provider. Both providers are set once at
 * construction. get resolves them on every request and forwards them to newInstance in the order
 * the repository constructor expects.
 */
package com.valmefen.library.tourplan.repository.information;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityInfoRepository_Factory implements Factory<ActivityInfoRepository> {
  private final Provider<ActivityInfoLocalDataSource> localDataSourceProvider;

  private final Provider<ActivityInfoRemoteDataSource> remoteDataSourceProvider;

  public ActivityInfoRepository_Factory(
      Provider<ActivityInfoLocalDataSource> localDataSourceProvider,
      Provider<ActivityInfoRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ActivityInfoRepository get() {
    // The local source is resolved before the remote one, since Java evaluates arguments left to
    // right. An exception from the local provider ends the call before the remote provider is
    // touched, and no repository is made.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static ActivityInfoRepository_Factory create(
      Provider<ActivityInfoLocalDataSource> localDataSourceProvider,
      Provider<ActivityInfoRemoteDataSource> remoteDataSourceProvider) {
    return new ActivityInfoRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static ActivityInfoRepository newInstance(ActivityInfoLocalDataSource localDataSource,
      ActivityInfoRemoteDataSource remoteDataSource) {
    return new ActivityInfoRepository(localDataSource, remoteDataSource);
  }
}
