/*
 * Supplies an IPlanApiService by calling SelectOptionModule.providePlanApiService, which takes no
 * arguments, so only the module instance is held.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IPlanApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectOptionModule_ProvidePlanApiServiceFactory implements Factory<IPlanApiService> {
  private final SelectOptionModule module;

  public SelectOptionModule_ProvidePlanApiServiceFactory(SelectOptionModule module) {
    this.module = module;
  }

  public static SelectOptionModule_ProvidePlanApiServiceFactory create(SelectOptionModule module) {
    return new SelectOptionModule_ProvidePlanApiServiceFactory(module);
  }

  public static IPlanApiService providePlanApiService(SelectOptionModule module) {
    // A null service from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePlanApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IPlanApiService get() {
    // Every call goes back to the module, and no instance is kept here.
    return providePlanApiService(module);
  }
}
