/*
 * Supplies a PlanRemoteDataSource that SelectOptionModule builds around an IPlanApiService. get()
 * pulls the service from planApiServiceProvider, then the static method calls the module and
 * rejects null. The service type matches SelectOptionModule_ProvidePlanApiServiceFactory's output,
 * and the result feeds SelectOptionModule_ProvidePlanRepositoryFactory.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.PlanRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IPlanApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectOptionModule_ProvidePlanRemoteDataSourceFactory implements Factory<PlanRemoteDataSource> {
  private final SelectOptionModule module;

  private final Provider<IPlanApiService> planApiServiceProvider;

  public SelectOptionModule_ProvidePlanRemoteDataSourceFactory(SelectOptionModule module,
      Provider<IPlanApiService> planApiServiceProvider) {
    this.module = module;
    this.planApiServiceProvider = planApiServiceProvider;
  }

  public static SelectOptionModule_ProvidePlanRemoteDataSourceFactory create(
      SelectOptionModule module, Provider<IPlanApiService> planApiServiceProvider) {
    return new SelectOptionModule_ProvidePlanRemoteDataSourceFactory(module, planApiServiceProvider);
  }

  public static PlanRemoteDataSource providePlanRemoteDataSource(SelectOptionModule module,
      IPlanApiService planApiService) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.providePlanRemoteDataSource(planApiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlanRemoteDataSource get() {
    // The service is fetched from the provider before every module call.
    return providePlanRemoteDataSource(module, planApiServiceProvider.get());
  }
}
