/*
 * Builds AddMemoRepository objects for Dagger. get resolves an AddMemoRemoteDataSource from the
 * stored provider and hands it to newInstance, which passes it straight to the repository
 * constructor.
 */
package com.valmefen.library.tourplan.repository.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMemoRepository_Factory implements Factory<AddMemoRepository> {
  private final Provider<AddMemoRemoteDataSource> remoteDataSourceProvider;

  public AddMemoRepository_Factory(Provider<AddMemoRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AddMemoRepository get() {
    // Each call makes a new repository. The data source it receives is new or shared depending on
    // its own provider, not on this factory.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static AddMemoRepository_Factory create(
      Provider<AddMemoRemoteDataSource> remoteDataSourceProvider) {
    return new AddMemoRepository_Factory(remoteDataSourceProvider);
  }

  public static AddMemoRepository newInstance(AddMemoRemoteDataSource remoteDataSource) {
    return new AddMemoRepository(remoteDataSource);
  }
}
