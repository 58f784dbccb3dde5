/*
 * Supplies an IPlanApiService by calling the module's no-argument providePlanApiService method;
 * the module instance is the only state kept.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IPlanApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPlanListModule_ProvidePlanApiServiceFactory implements Factory<IPlanApiService> {
  private final MyPlanListModule module;

  public MyPlanListModule_ProvidePlanApiServiceFactory(MyPlanListModule module) {
    this.module = module;
  }

  public static MyPlanListModule_ProvidePlanApiServiceFactory create(MyPlanListModule module) {
    return new MyPlanListModule_ProvidePlanApiServiceFactory(module);
  }

  public static IPlanApiService providePlanApiService(MyPlanListModule instance) {
    // If the module returns a null service, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.providePlanApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IPlanApiService get() {
    // Each call invokes the module afresh, since this class caches nothing.
    return providePlanApiService(module);
  }
}
