/*
 * Joins a PlanDestLocalDataSource and a PlanDestRemoteDataSource into a PlanDestRepository through
 * the module's provideRepository method. Each get resolves the local source first, then the remote
 * one, calls the module and rejects a null result. This class keeps no instance, so whether
 * callers share one repository depends on the module or on a caching provider placed around this
 * factory.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.destination.PlanDestLocalDataSource;
import com.valmefen.library.tourplan.repository.destination.PlanDestRemoteDataSource;
import com.valmefen.library.tourplan.repository.destination.PlanDestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanDestModule_ProvideRepositoryFactory implements Factory<PlanDestRepository> {
  private final PlanDestModule module;

  private final Provider<PlanDestLocalDataSource> localDataSourceProvider;

  private final Provider<PlanDestRemoteDataSource> remoteDataSourceProvider;

  public PlanDestModule_ProvideRepositoryFactory(PlanDestModule module,
      Provider<PlanDestLocalDataSource> localDataSourceProvider,
      Provider<PlanDestRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static PlanDestModule_ProvideRepositoryFactory create(PlanDestModule module,
      Provider<PlanDestLocalDataSource> localDataSourceProvider,
      Provider<PlanDestRemoteDataSource> remoteDataSourceProvider) {
    return new PlanDestModule_ProvideRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static PlanDestRepository provideRepository(PlanDestModule instance,
      PlanDestLocalDataSource localDataSource, PlanDestRemoteDataSource remoteDataSource) {
    // checkNotNull turns a null module result into a NullPointerException carrying this message,
    // so get never returns null.
    return Preconditions.checkNotNull(instance.provideRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlanDestRepository get() {
    // Both sources are fetched afresh on each call.
    return provideRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }
}
