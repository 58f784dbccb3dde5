/*
 * Builds PlanDestRepository objects for Dagger by combining a PlanDestLocalDataSource and a
 * PlanDestRemoteDataSource, each taken from its own provider. The two providers are fixed at
 * construction, and get resolves them afresh for each repository it returns.
 */
package com.valmefen.library.tourplan.repository.destination;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanDestRepository_Factory implements Factory<PlanDestRepository> {
  private final Provider<PlanDestLocalDataSource> localDataSourceProvider;

  private final Provider<PlanDestRemoteDataSource> remoteDataSourceProvider;

  public PlanDestRepository_Factory(Provider<PlanDestLocalDataSource> localDataSourceProvider,
      Provider<PlanDestRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PlanDestRepository get() {
    // The local source is resolved first because Java evaluates arguments left to right. A failure
    // in that provider stops the call before the remote provider runs.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static PlanDestRepository_Factory create(
      Provider<PlanDestLocalDataSource> localDataSourceProvider,
      Provider<PlanDestRemoteDataSource> remoteDataSourceProvider) {
    return new PlanDestRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * The argument order matters here: local comes before remote, matching the repository
   * constructor.
   */
  public static PlanDestRepository newInstance(PlanDestLocalDataSource localDataSource,
      PlanDestRemoteDataSource remoteDataSource) {
    return new PlanDestRepository(localDataSource, remoteDataSource);
  }
}
