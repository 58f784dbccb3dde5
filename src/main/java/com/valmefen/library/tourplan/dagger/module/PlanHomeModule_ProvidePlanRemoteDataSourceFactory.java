/*
 * Supplies PlanRemoteDataSource by fetching an IPlanApiService from its provider and passing it to
 * PlanHomeModule.providePlanRemoteDataSource. The remote data source then feeds
 * PlanHomeModule_ProvidePlanRepositoryFactory, making this the link between the API service and
 * the repository in the PlanHome chain.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.PlanRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IPlanApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanHomeModule_ProvidePlanRemoteDataSourceFactory implements Factory<PlanRemoteDataSource> {
  private final PlanHomeModule module;

  /**
   * Read on every get(); the service passed on is whatever this provider returns at that moment,
   * with no caching here.
   */
  private final Provider<IPlanApiService> planApiServiceProvider;

  public PlanHomeModule_ProvidePlanRemoteDataSourceFactory(PlanHomeModule module,
      Provider<IPlanApiService> planApiServiceProvider) {
    this.module = module;
    this.planApiServiceProvider = planApiServiceProvider;
  }

  @Override
  public PlanRemoteDataSource get() {
    return providePlanRemoteDataSource(module, planApiServiceProvider.get());
  }

  public static PlanHomeModule_ProvidePlanRemoteDataSourceFactory create(PlanHomeModule module,
      Provider<IPlanApiService> planApiServiceProvider) {
    return new PlanHomeModule_ProvidePlanRemoteDataSourceFactory(module, planApiServiceProvider);
  }

  public static PlanRemoteDataSource providePlanRemoteDataSource(PlanHomeModule instance,
      IPlanApiService planApiService) {
    return Preconditions.checkNotNull(instance.providePlanRemoteDataSource(planApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
