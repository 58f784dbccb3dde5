/*
 * Builds CalculateAgeRepository objects for Dagger from two inputs, a CalculateAgeLocalDataSource
 * and a CalculateAgeRemoteDataSource, each held behind its own provider. get resolves both and
 * forwards them to newInstance, local first and remote second, the same order the repository
 * constructor takes them.
 */
package com.valmefen.library.tourplan.repository.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculateAgeRepository_Factory implements Factory<CalculateAgeRepository> {
  private final Provider<CalculateAgeLocalDataSource> localDataSourceProvider;

  private final Provider<CalculateAgeRemoteDataSource> remoteDataSourceProvider;

  public CalculateAgeRepository_Factory(
      Provider<CalculateAgeLocalDataSource> localDataSourceProvider,
      Provider<CalculateAgeRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CalculateAgeRepository get() {
    // Java evaluates arguments left to right, so the local source is resolved before the remote
    // one. If the local provider throws, the remote provider is never called and no repository is
    // built.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static CalculateAgeRepository_Factory create(
      Provider<CalculateAgeLocalDataSource> localDataSourceProvider,
      Provider<CalculateAgeRemoteDataSource> remoteDataSourceProvider) {
    return new CalculateAgeRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static CalculateAgeRepository newInstance(CalculateAgeLocalDataSource localDataSource,
      CalculateAgeRemoteDataSource remoteDataSource) {
    return new CalculateAgeRepository(localDataSource, remoteDataSource);
  }
}
