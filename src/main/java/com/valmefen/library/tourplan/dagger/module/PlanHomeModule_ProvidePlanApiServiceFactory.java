/*
 * Supplies IPlanApiService from PlanHomeModule.providePlanApiService, which takes no inputs, so
 * this factory needs only the module and has no provider fields. Its output type is the input of
 * PlanHomeModule_ProvidePlanRemoteDataSourceFactory.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IPlanApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanHomeModule_ProvidePlanApiServiceFactory implements Factory<IPlanApiService> {
  private final PlanHomeModule module;

  public PlanHomeModule_ProvidePlanApiServiceFactory(PlanHomeModule module) {
    this.module = module;
  }

  @Override
  public IPlanApiService get() {
    return providePlanApiService(module);
  }

  public static PlanHomeModule_ProvidePlanApiServiceFactory create(PlanHomeModule module) {
    return new PlanHomeModule_ProvidePlanApiServiceFactory(module);
  }

  public static IPlanApiService providePlanApiService(PlanHomeModule instance) {
    // A null service fails here with NullPointerException rather than later in a data source.
    return Preconditions.checkNotNull(instance.providePlanApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
