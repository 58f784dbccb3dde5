/*
 * Assembles a CalculateAgeRepository from a local data source and a remote data source, each taken
 * from its own provider, through CalculateAgeModule.provideCalculateAgeRepository. This is the
 * middle link in the chain. The two data-source factories in this package produce its inputs, and
 * the view model factory factory consumes its output.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.common.CalculateAgeLocalDataSource;
import com.valmefen.library.tourplan.repository.common.CalculateAgeRemoteDataSource;
import com.valmefen.library.tourplan.repository.common.CalculateAgeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalculateAgeModule_ProvideCalculateAgeRepositoryFactory implements Factory<CalculateAgeRepository> {
  private final CalculateAgeModule module;

  /**
   * Provider for the first argument to the module; it is paired with the remote provider below and
   * both are queried on each get().
   */
  private final Provider<CalculateAgeLocalDataSource> localDataSourceProvider;

  private final Provider<CalculateAgeRemoteDataSource> remoteDataSourceProvider;

  public CalculateAgeModule_ProvideCalculateAgeRepositoryFactory(CalculateAgeModule module,
      Provider<CalculateAgeLocalDataSource> localDataSourceProvider,
      Provider<CalculateAgeRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CalculateAgeRepository get() {
    // Java evaluates arguments left to right, so the local source is obtained before the remote
    // one. If the local provider throws, the remote provider is never asked. Each call requests
    // both sources anew.
    return provideCalculateAgeRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static CalculateAgeModule_ProvideCalculateAgeRepositoryFactory create(
      CalculateAgeModule module, Provider<CalculateAgeLocalDataSource> localDataSourceProvider,
      Provider<CalculateAgeRemoteDataSource> remoteDataSourceProvider) {
    // Argument order matters: local first, then remote. Swapping the two providers would not
    // compile, because their types differ.
    return new CalculateAgeModule_ProvideCalculateAgeRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static CalculateAgeRepository provideCalculateAgeRepository(CalculateAgeModule instance,
      CalculateAgeLocalDataSource localDataSource,
      CalculateAgeRemoteDataSource remoteDataSource) {
    // A null repository triggers NullPointerException here instead of failing later inside a view
    // model.
    return Preconditions.checkNotNull(instance.provideCalculateAgeRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
