/*
 * Assembles a ShowAllDestRepository from a local and a remote data source. get() resolves both
 * through their providers and passes them to ShowAllDestModule.provideRepository, and a null
 * result raises an exception. Both sources are requested afresh on each call, so any sharing
 * between calls comes from how those providers are scoped.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.destination.ShowAllDestLocalDataSource;
import com.valmefen.library.tourplan.repository.destination.ShowAllDestRemoteDataSource;
import com.valmefen.library.tourplan.repository.destination.ShowAllDestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowAllDestModule_ProvideRepositoryFactory
    implements Factory<ShowAllDestRepository> {
  private final ShowAllDestModule module;

  /**
   * Provider fields defer resolution of both data sources until get() is called.
   */
  private final Provider<ShowAllDestLocalDataSource> localDataSourceProvider;

  private final Provider<ShowAllDestRemoteDataSource> remoteDataSourceProvider;

  public ShowAllDestModule_ProvideRepositoryFactory(
      ShowAllDestModule module,
      Provider<ShowAllDestLocalDataSource> localDataSourceProvider,
      Provider<ShowAllDestRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static ShowAllDestModule_ProvideRepositoryFactory create(
      ShowAllDestModule module,
      Provider<ShowAllDestLocalDataSource> localDataSourceProvider,
      Provider<ShowAllDestRemoteDataSource> remoteDataSourceProvider) {
    return new ShowAllDestModule_ProvideRepositoryFactory(
        module, localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * This static variant is for callers with both sources already in hand. The module receives them
   * in local-then-remote order, and a null repository throws a NullPointerException.
   */
  public static ShowAllDestRepository provideRepository(
      ShowAllDestModule module,
      ShowAllDestLocalDataSource localDataSource,
      ShowAllDestRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNull(
        module.provideRepository(localDataSource, remoteDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ShowAllDestRepository get() {
    // Arguments are evaluated left to right, so the local source is obtained before the remote
    // one. An exception from the local provider means the remote provider is never called.
    return provideRepository(module, localDataSourceProvider.get(),
        remoteDataSourceProvider.get());
  }
}
