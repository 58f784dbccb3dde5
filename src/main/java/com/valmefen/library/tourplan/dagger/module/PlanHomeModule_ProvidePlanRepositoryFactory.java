/*
 * Builds a PlanRepository from a local and a remote data source, each taken from its own provider,
 * by passing both to PlanHomeModule.providePlanRepository. It joins the outputs of the PlanHome
 * local and remote data source factories, and its result in turn feeds the home view model
 * factory. A non-null result is enforced before it is returned.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.PlanLocalDataSource;
import com.valmefen.library.tourplan.repository.plan.PlanRemoteDataSource;
import com.valmefen.library.tourplan.repository.plan.PlanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanHomeModule_ProvidePlanRepositoryFactory implements Factory<PlanRepository> {
  private final PlanHomeModule module;

  private final Provider<PlanLocalDataSource> localDataSourceProvider;

  private final Provider<PlanRemoteDataSource> remoteDataSourceProvider;

  public PlanHomeModule_ProvidePlanRepositoryFactory(PlanHomeModule module,
      Provider<PlanLocalDataSource> localDataSourceProvider,
      Provider<PlanRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PlanRepository get() {
    // Java evaluates arguments left to right, so the local data source is requested before the
    // remote one; if the local provider throws, the remote provider is never asked.
    return providePlanRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static PlanHomeModule_ProvidePlanRepositoryFactory create(PlanHomeModule module,
      Provider<PlanLocalDataSource> localDataSourceProvider,
      Provider<PlanRemoteDataSource> remoteDataSourceProvider) {
    return new PlanHomeModule_ProvidePlanRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static PlanRepository providePlanRepository(PlanHomeModule instance,
      PlanLocalDataSource localDataSource, PlanRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNull(instance.providePlanRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
