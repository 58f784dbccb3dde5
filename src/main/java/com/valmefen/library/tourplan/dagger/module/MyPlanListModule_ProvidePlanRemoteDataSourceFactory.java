/*
 * Builds a PlanRemoteDataSource around an IPlanApiService: get obtains the service from its
 * provider and passes it to the module's providePlanRemoteDataSource method. The service has the
 * type that the MyPlanListModule API service provider supplies, and the data source has the type
 * that the PlanRepository provider takes as its remote input.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.PlanRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IPlanApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPlanListModule_ProvidePlanRemoteDataSourceFactory implements Factory<PlanRemoteDataSource> {
  private final MyPlanListModule module;

  private final Provider<IPlanApiService> planApiServiceProvider;

  public MyPlanListModule_ProvidePlanRemoteDataSourceFactory(MyPlanListModule module,
      Provider<IPlanApiService> planApiServiceProvider) {
    this.module = module;
    this.planApiServiceProvider = planApiServiceProvider;
  }

  public static MyPlanListModule_ProvidePlanRemoteDataSourceFactory create(MyPlanListModule module,
      Provider<IPlanApiService> planApiServiceProvider) {
    return new MyPlanListModule_ProvidePlanRemoteDataSourceFactory(module, planApiServiceProvider);
  }

  public static PlanRemoteDataSource providePlanRemoteDataSource(MyPlanListModule instance,
      IPlanApiService planApiService) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePlanRemoteDataSource(planApiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlanRemoteDataSource get() {
    // The API service is requested anew on each call.
    return providePlanRemoteDataSource(module, planApiServiceProvider.get());
  }
}
