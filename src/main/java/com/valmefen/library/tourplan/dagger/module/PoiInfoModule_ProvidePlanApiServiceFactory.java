/*
 * Supplies IPlanApiService from PoiInfoModule.providePlanApiService, needing only the module.
 * PlanHomeModule and RecommendRouteModule have factories for the same type; this one consults only
 * PoiInfoModule.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IPlanApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PoiInfoModule_ProvidePlanApiServiceFactory implements Factory<IPlanApiService> {
  private final PoiInfoModule module;

  public PoiInfoModule_ProvidePlanApiServiceFactory(PoiInfoModule module) {
    this.module = module;
  }

  @Override
  public IPlanApiService get() {
    return providePlanApiService(module);
  }

  public static PoiInfoModule_ProvidePlanApiServiceFactory create(PoiInfoModule module) {
    return new PoiInfoModule_ProvidePlanApiServiceFactory(module);
  }

  public static IPlanApiService providePlanApiService(PoiInfoModule instance) {
    // A null service throws NullPointerException here, so a null never reaches a data source built
    // from this result.
    return Preconditions.checkNotNull(instance.providePlanApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
