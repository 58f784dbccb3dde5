/*
 * Supplies RecommendRouteRemoteDataSource by taking an IPlanApiService from its provider and
 * passing it to RecommendRouteModule.provideRecommendRouteRemoteDataSource. Creation only stores
 * the module and provider, so the service is first requested in get(), and every get() repeats
 * both the request and the module call.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.RecommendRouteRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IPlanApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendRouteModule_ProvideRecommendRouteRemoteDataSourceFactory implements Factory<RecommendRouteRemoteDataSource> {
  private final RecommendRouteModule module;

  /**
   * Its type matches what RecommendRouteModule_ProvidePlanApiServiceFactory supplies, though any
   * Provider of IPlanApiService can be passed in.
   */
  private final Provider<IPlanApiService> planApiServiceProvider;

  public RecommendRouteModule_ProvideRecommendRouteRemoteDataSourceFactory(
      RecommendRouteModule module, Provider<IPlanApiService> planApiServiceProvider) {
    this.module = module;
    this.planApiServiceProvider = planApiServiceProvider;
  }

  @Override
  public RecommendRouteRemoteDataSource get() {
    return provideRecommendRouteRemoteDataSource(module, planApiServiceProvider.get());
  }

  public static RecommendRouteModule_ProvideRecommendRouteRemoteDataSourceFactory create(
      RecommendRouteModule module, Provider<IPlanApiService> planApiServiceProvider) {
    return new RecommendRouteModule_ProvideRecommendRouteRemoteDataSourceFactory(module, planApiServiceProvider);
  }

  /**
   * Direct path that takes the service itself; a null from the module throws NullPointerException
   * with the given message.
   */
  public static RecommendRouteRemoteDataSource provideRecommendRouteRemoteDataSource(
      RecommendRouteModule instance, IPlanApiService planApiService) {
    return Preconditions.checkNotNull(instance.provideRecommendRouteRemoteDataSource(planApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
