/*
 * Supplies IPlanApiService from RecommendRouteModule.providePlanApiService using only the module,
 * independently of the PlanHome and PoiInfo factories for the same type. Its result is the input
 * type of RecommendRouteModule_ProvideRecommendRouteRemoteDataSourceFactory.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IPlanApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendRouteModule_ProvidePlanApiServiceFactory implements Factory<IPlanApiService> {
  private final RecommendRouteModule module;

  public RecommendRouteModule_ProvidePlanApiServiceFactory(RecommendRouteModule module) {
    this.module = module;
  }

  @Override
  public IPlanApiService get() {
    return providePlanApiService(module);
  }

  public static RecommendRouteModule_ProvidePlanApiServiceFactory create(RecommendRouteModule module) {
    return new RecommendRouteModule_ProvidePlanApiServiceFactory(module);
  }

  public static IPlanApiService providePlanApiService(RecommendRouteModule instance) {
    // A null service throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.providePlanApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
